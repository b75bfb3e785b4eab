/*
 * TextView whose font and String text follow the device language through Utils. For Arabic it uses
 * the cached font asset and shaped text; otherwise it keeps the default font and leaves the text
 * unchanged.
 */
package three.one3.hijri.libs.zee.classes.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HijriTextView extends AppCompatTextView {
    public HijriTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HijriTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HijriTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // isInEditMode is true in layout-editor previews, where loading the asset font is skipped
        // and the default typeface is kept.
        if (!isInEditMode()) {
            Typeface tf = Utils.getFont(getContext());
            setTypeface(tf);
        }
    }

    /**
     * This overload bypasses shaping for CharSequence or XML-set text, as in the sibling widgets.
     */
    public void setText(String text) {

        text = Utils.getString(text, getContext());
        super.setText(text);
    }
}
