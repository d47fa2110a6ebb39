/* Stand-in for NewbieGuide (huburt-Hu, served only by JitPack): a guide is a layout shown over the activity, once per label. */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
