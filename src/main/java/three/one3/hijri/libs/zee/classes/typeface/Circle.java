/*
 * Draws a small filled black dot in the centre of the view. Every constructor runs init, so the
 * Paint exists before onDraw uses it. Touch handling is passed straight to View.
 */
package three.one3.hijri.libs.zee.classes.typeface;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Circle extends View {
    private Paint paint = null;

    public Circle(Context context) {
        super(context);
        init();
    }

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Circle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public Circle(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre uses integer division, so a 15×15 view puts the dot at (7, 7). The radius is
        // a fixed 7 pixels and does not scale with the view size.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, 7, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
