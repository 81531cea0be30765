/* Stand-in for WiEngine's ResolutionIndependent (the real engine is not rebuilt): dp to pixels by the screen's density. */
package com.wiyun.engine.utils;

import android.content.res.Resources;

public class ResolutionIndependent {
	public static float resolveDp(float dp) {
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}
}
