package dyk.UI;

import dyk.TGLX.PlayerScore_Library;

/**
 * Rebuilds the player scores, one entry per level with the first open, when the loaded ones do not
 * fit the levels.
 */
public class TGLX_Loading {
	public TGLX_Loading() {
		PlayerScore_Library pl = PlayerScore_Library.getInstance();
		if (!pl.check()) {
			pl.setToDefault();
			pl.rebuild();
		}
	}
}
