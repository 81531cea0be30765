/*
 * Robolectric tests of saving and loading through PSystem; each starts from a fresh activity, a
 * load and TGLX_Loading. They check that saved values load back, that a truncated or deleted save
 * gives the defaults, how PlayerScore_Library picks its latest points and level, and a direct save
 * and load of the scores.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wiyun.engine.types.WYPoint;

import dyk.TGLX.Level_Library;
import dyk.TGLX.PlayerScore_Library;
import dyk.TGLX.UserData;
import dyk.UI.TGLX_Loading;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pzy.activation.ActivationManager;

@RunWith(RobolectricTestRunner.class)
public class SaveAndLoadTest {
	PlayerScore_Library scores = PlayerScore_Library.getInstance();
	ActivationManager manager = ActivationManager.getInstance();
	UserData user = UserData.getInstance();

	@Before
	public void startWithoutASave() {
		PSystem.inital(Robolectric.buildActivity(Activity.class).get());
		// Loading comes before TGLX_Loading, so its check can rebuild the scores when no save fits
		// the levels.
		PSystem.onGameStart();
		new TGLX_Loading();
	}

	@Test
	public void whatIsSavedLoadsBackInOrder() {
		manager.changedPhysicalStrength(-2, false);
		manager.setPorpCount_AddTime(3);
		user.isBg_MusicOn = false;
		user.isVolOn = false;
		scores.getPlayerScore(1).isOpen = true;
		PSystem.onGameEnd();
		PSystem.onGameStart();
		// 5 minus 2 is 3, below the maximum, so loading restarts the countdown.
		assertEquals(3, manager.getPhysicalStrength());
		assertTrue(manager.isRestroration());
		assertEquals(3, manager.getPorpCount_AddTime());
		assertFalse(user.isBg_MusicOn || user.isVolOn);
		assertTrue(scores.check() && scores.getPlayerScore(1).isOpen);
	}

	@Test
	public void aBrokenOrMissingSaveGivesTheDefaults() throws Exception {
		manager.changedPhysicalStrength(-2, false);
		user.isVolOn = false;
		PSystem.onGameEnd();
		File save = new File(RefList.mainActivaty.getFilesDir(), MainSetting.saveFileName);
		try (FileOutputStream out = new FileOutputStream(save, true)) {
			// Cutting the last three bytes makes a load fail partway, which returns every saveable
			// to its default: strength 5, no countdown, sound on.
			out.getChannel().truncate(save.length() - 3);
		}
		PSystem.onGameStart();
		assertEquals(5, manager.getPhysicalStrength());
		assertFalse(manager.isRestroration());
		assertTrue(user.isVolOn);
		new TGLX_Loading();
		// After the defaults, TGLX_Loading rebuilds the scores with only level 0 open; a deleted
		// save also loads full strength.
		assertTrue(scores.check() && scores.getPlayerScore(0).isOpen && !scores.getPlayerScore(1).isOpen);
		manager.changedPhysicalStrength(-2, false);
		assertTrue(save.delete());
		PSystem.onGameStart();
		assertEquals(5, manager.getPhysicalStrength());
	}

	@Test
	public void latestPointsFollowTheFirstClosedLevel() {
		Level_Library levels = Level_Library.getInstance();
		// With only level 0 open, the latest point is level 1's and the second is level 0's.
		// Closing level 0 gives level 0's point, no second point and -1. Opening every level gives
		// neither point and the last level's number.
		assertEquals(levels.getLevel(1).position.y, scores.getLatestPoint().y, 0);
		assertEquals(levels.getLevel(0).position.y, scores.getLatest2Point().y, 0);
		assertEquals(0, scores.getLatestBianHao());
		scores.getPlayerScore(0).isOpen = false;
		assertEquals(levels.getLevel(0).position.y, scores.getLatestPoint().y, 0);
		assertNull(scores.getLatest2Point());
		assertEquals(-1, scores.getLatestBianHao());
		for (int i = 0; i < levels.getListSize(); i++)
			scores.getPlayerScore(i).isOpen = true;
		assertNull(scores.getLatestPoint());
		assertNull(scores.getLatest2Point());
		assertEquals(levels.getListSize() - 1, scores.getLatestBianHao());
	}

	@Test
	public void scoresReadBackAndATruncatedStreamFails() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		scores.save(out);
		byte[] bytes = out.toByteArray();
		scores.setToDefault();
		assertTrue(scores.load(new ByteArrayInputStream(bytes)));
		assertTrue(scores.check() && scores.getPlayerScore(0).isOpen && !scores.getPlayerScore(1).isOpen);
		scores.setToDefault();
		// Dropping one byte from the scores' own bytes makes load return false.
		assertFalse(scores.load(new ByteArrayInputStream(Arrays.copyOf(bytes, bytes.length - 1))));
	}
}
