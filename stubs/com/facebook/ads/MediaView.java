// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The icon or media slot of a native ad: a plain view, usable from layout XML.
 */
public class MediaView extends RelativeLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
