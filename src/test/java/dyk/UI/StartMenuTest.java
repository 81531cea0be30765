/*
 * Robolectric tests of the start menu: the logo shown before it, the play button's slide-in, the
 * strength label, the music and sound switches, the about panel, the easter egg, the exit dialog,
 * the more link, and where the countdown sits on an xhdpi screen.
 */
package dyk.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;

import device.Device;
import dyk.TGLX.UserData;

import java.io.File;

import main.MainSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import pzy.activation.ActivationManager;
import pzy.logo.LogoScene;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest extends GameTest {
	@Test
	public void launchShowsTheLogoThenTheStartMenu() throws Exception {
		Device.start();
		assertTrue(Director.getInstance().getRunningScene() instanceof LogoScene);
		// After 2.5 s the logo has ended, the play button sits at y 350, and start.alpha is still
		// below 255.
		Device.waitFor(2.5f);
		TGLX_Start start = (TGLX_Start) Director.getInstance().getRunningScene();
		assertEquals(350, start.bt_play.getPositionY(), 0.01);
		assertTrue(start.alpha < 255);
		assertEquals("5", start.strengthLabel.getText());
		assertEquals("music/background/background1.mp3", AudioManager.backgroundMusic);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void countdownStandsBesideTheHeartsOnADenseScreen() throws Exception {
		TGLX_Start start = launch();
		ActivationManager.getInstance().changedPhysicalStrength(-1, false);
		// One loss starts the countdown, and waiting 1.2 s covers its first one-second tick.
		Device.waitFor(1.2f);
		assertEquals(2 * (30 + 220), start.remainingTime.getPositionX(), 0.01);
	}

	@Test
	public void musicAndSoundSwitches() throws Exception {
		TGLX_Start start = launch();
		// Music goes off and then back on at 240,200; turning it back on plays background2, not
		// the launch track background1.
		Device.tap(240, 200);
		assertFalse(UserData.getInstance().isBg_MusicOn);
		assertNull(AudioManager.backgroundMusic);
		assertTrue(start.bt_music_close.isVisible() && !start.bt_music.isVisible());
		Device.tap(240, 200);
		assertEquals("music/background/background2.mp3", AudioManager.backgroundMusic);
		// With sounds off at 320,200, opening and closing the gift panel plays no effect; once
		// sounds are on again, opening it plays exactly one.
		Device.tap(320, 200);
		AudioManager.effects.clear();
		Device.tap(425, 150);
		Device.tap(20, 780);
		assertTrue(AudioManager.effects.isEmpty());
		Device.tap(320, 200);
		Device.tap(425, 150);
		assertEquals(1, AudioManager.effects.size());
	}

	@Test
	public void aboutHidesOnClickAndOnBack() throws Exception {
		TGLX_Start start = launch();
		Device.tap(55, 150);
		Device.waitFor(1.4f);
		assertTrue(start.about.isVisible());
		// About shows after 1.4 s, and a tap or back hides it within 0.4 s; back here opens no
		// dialog.
		Device.tap(240, 400);
		Device.waitFor(0.4f);
		assertFalse(start.about.isVisible());
		Device.tap(55, 150);
		Device.waitFor(1.4f);
		Device.back();
		Device.waitFor(0.4f);
		assertFalse(start.about.isVisible());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void tenQuickTitleClicksShowTheEasterEggAndAPauseResetsThem() throws Exception {
		TGLX_Start start = launch();
		for (int i = 0; i < 5; i++)
			Device.tap(240, 610);
		// Five taps, a 1.3 s pause and nine more taps leave the egg hidden, so the pause reset the
		// count; the tenth quick tap shows it, and back hides it without a dialog.
		Device.waitFor(1.3f);
		for (int i = 0; i < 9; i++)
			Device.tap(240, 610);
		assertFalse(start.caodan.isVisible());
		Device.tap(240, 610);
		assertTrue(start.caodan.isVisible());
		Device.back();
		assertFalse(start.caodan.isVisible());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void exitAsksAndOnlyConfirmFinishesThenSaves() throws Exception {
		launch();
		// Cancelling the exit dialog keeps the activity; confirming it after back finishes the
		// activity, and destroying the activity writes a non-empty save.
		Device.tap(55, 50);
		Device.dialog(false);
		assertFalse(Device.controller.get().isFinishing());
		Device.back();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		Device.dialog(true);
		assertTrue(Device.controller.get().isFinishing());
		Device.controller.pause().stop().destroy();
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), MainSetting.saveFileName).length() > 0);
	}

	@Test
	public void moreOpensItsPage() throws Exception {
		launch();
		Device.tap(240, 60);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://m.play.cn/", intent.getDataString());
	}
}
