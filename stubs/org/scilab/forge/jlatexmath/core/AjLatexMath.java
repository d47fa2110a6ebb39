/* Stand-in for the Android port of JLaTeXMath used by FlexibleRichTextView (not served): nothing to load, as LaTeX is not rendered. */
package org.scilab.forge.jlatexmath.core;

import android.content.Context;

public class AjLatexMath {
    public static void init(Context context) {
    }
}
