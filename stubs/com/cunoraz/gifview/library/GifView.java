// Stand-in for com.cunoraz.gifview (not served on Maven Central): a plain view that a layout holds.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows no animation: the layout gives it a plain colour in the GIF's place.
 */
public class GifView extends View {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
