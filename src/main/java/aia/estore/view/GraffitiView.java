package aia.estore.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Blank placeholder cell of the galleries, shown until the products load.
 */
public class GraffitiView extends ShadowImageView {

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
