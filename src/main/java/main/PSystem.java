/*
 * Stores the activity at startup, loads the save unless MainSetting.doNotReadSave, and saves at
 * game end.
 */
package main;

import android.app.Activity;

public class PSystem {
	public static void inital(Activity activity) {
		RefList.mainActivaty = activity;
	}

	public static void onGameStart() {
		if (!MainSetting.doNotReadSave)
			SaveAndLoadManager.getInstance().load();
	}

	public static void onGameEnd() {
		SaveAndLoadManager.getInstance().save();
	}
}
