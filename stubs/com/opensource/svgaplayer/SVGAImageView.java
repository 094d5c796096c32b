// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer.SVGAImageView), an SVGA animation view
// not served by Maven Central: a plain ImageView with the constructors a layout inflater needs.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * Layout attributes such as source and autoPlay are ignored in this stub; the real view loads
     * and plays the animation.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
