/* Stand-in for WiEngine's AudioManager (the real engine and its sound are not rebuilt): plays nothing,
 * keeps which background music plays and which effects were played. */
package com.wiyun.engine.sound;

import java.util.ArrayList;
import java.util.List;

public class AudioManager {
	public static String backgroundMusic;
	public static List<String> effects = new ArrayList<String>();

	public static void playBackgroundMusic(String path, boolean loop, int loopCount) {
		backgroundMusic = path;
	}

	public static void stopBackgroundMusic() {
		backgroundMusic = null;
	}

	public static void playEffect(String path, boolean loop) {
		effects.add(path);
	}
}
