/*
 * Draws a grey drop shadow behind the view's own area. onDraw paints a transparent rectangle over
 * the full bounds with a shadow layer, then lets View draw on top. The right and bottom gradient
 * strips are built once in init, and drawShadows sizes them as a fraction of the view set by
 * visibleItems.
 */
package aia.estore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ShadowImageView extends View {

    // shadows drawing
    private GradientDrawable rightShadow, bottomShadow;
    /**
     * The gradient fades from opaque dark grey at its start edge to fully transparent.
     */
    private static final int[] SHADOWS_COLORS = new int[] { 0xFF111111, 0x00aaaaaa,
            0x00aaaaaa };
    private Paint paint;
    private static final int DEF_VISIBLE_ITEMS = 10;
    /**
     * Divisor for the strip thickness: with width 200 and 10, the right strip is 200 / 10 = 20 px
     * wide.
     */
    private int visibleItems = DEF_VISIBLE_ITEMS;

    public ShadowImageView(Context context) {
        super(context);
        init();
    }
    
    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (rightShadow == null)
        	rightShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, SHADOWS_COLORS);
        if (bottomShadow == null)
        	bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        // Blur radius 5, offset 10 px right and 10 px down, so the shadow shows past the
        // bottom-right of the transparent rectangle.
        paint.setShadowLayer(5, 10, 10, Color.rgb(180, 180, 180));
        canvas.drawRect(getRect(canvas), paint);
        super.onDraw(canvas);
    }
    
    /**
     * Keeps the clip Rect object but overwrites all four edges with the view's own bounds.
     */
    Rect getRect(Canvas canvas) {
    	Rect r = canvas.getClipBounds();
    	
    	r.bottom = getHeight();
    	r.right = getWidth();
    	r.left = 0;
    	r.top = 0;
    	return r;
    }

    private void drawShadows(Canvas canvas) {
		// Integer division, so a width under visibleItems yields a zero-width strip.
		rightShadow.setBounds(getWidth() - getWidth() / visibleItems, 0, getWidth(), getHeight());
		rightShadow.draw(canvas);

		bottomShadow.setBounds(0, getHeight() - getHeight() / visibleItems, getWidth(), getHeight());
		bottomShadow.draw(canvas);
	}
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
    }
}
