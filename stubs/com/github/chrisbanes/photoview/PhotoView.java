/* Stand-in for chrisbanes PhotoView (not served): a plain image view, without pinch zoom. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * Only the XML constructor is here; the library's PhotoView also has one taking just a
     * Context.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
