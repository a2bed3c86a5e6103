/* Stand-in for the BlurKit library (a renderer, served by no registry): a plain container that draws no blur. */
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
    }

    public void pauseBlur() {
    }
}
