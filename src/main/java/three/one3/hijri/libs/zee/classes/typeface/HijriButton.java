/*
 * Button that uses the locale-chosen font from Utils.getFont at construction. Text given to
 * setText(String) is passed through Utils.getString, which shapes it only when the device language
 * is Arabic.
 */
package three.one3.hijri.libs.zee.classes.typeface;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class HijriButton extends AppCompatButton {
    public HijriButton(Context context) {
        super(context);
        setFont();
    }

    public HijriButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public HijriButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        setTypeface(Utils.getFont(getContext()));
    }

    /**
     * This overloads setText(CharSequence) rather than overriding it, so text set from XML or
     * through a CharSequence-typed reference skips the shaping step.
     */
    public void setText(String text) {
        text = Utils.getString(text, getContext());
        super.setText(text);
    }
}
