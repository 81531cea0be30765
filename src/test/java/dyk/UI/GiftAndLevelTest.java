/*
 * Robolectric tests that tap the running game's start menu, gift panel and level map, and check
 * strength, the add-time prop count, scene changes and the save file. One test replaces the
 * activity's IAP_PAY field with a payer that always calls onPast, so the paid gift items grant; in
 * the other tests they grant nothing.
 */
package dyk.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.aspire.demo.IAP1;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;

import device.Device;

import java.io.File;
import java.lang.reflect.Field;

import main.MainSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plib.PWiyunToolCase.PWiEngineActivity;
import pzy.activation.ActivationManager;
import pzy.activation.ICheckPointCallBack;

@RunWith(RobolectricTestRunner.class)
public class GiftAndLevelTest extends GameTest {
	ActivationManager manager = ActivationManager.getInstance();

	@Test
	public void freeItemGrantsAndSavesPaidItemsGrantNothingUnpaid() throws Exception {
		launch();
		// From 5, the tap at 240,480 leaves strength at 10 and one add-time prop, and a save file
		// exists afterwards.
		Device.tap(425, 150);
		assertTrue(find(gift_panle.class).isVisible());
		Device.tap(240, 480);
		assertEquals(10, manager.getPhysicalStrength());
		assertEquals(1, manager.getPorpCount_AddTime());
		assertEquals("10", find(Label.class).getText());
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), MainSetting.saveFileName).exists());
		// The taps at 240,400 and 240,320 change nothing while billing does not pay; 20,780 closes
		// the panel.
		Device.tap(240, 400);
		Device.tap(240, 320);
		assertEquals(10, manager.getPhysicalStrength());
		assertEquals(1, manager.getPorpCount_AddTime());
		Device.tap(20, 780);
		assertFalse(find(gift_panle.class).isVisible());
	}

	@Test
	public void paidItemsGrantWhenBillingPays() throws Exception {
		launch();
		Field pay = PWiEngineActivity.class.getDeclaredField("IAP_PAY");
		pay.setAccessible(true);
		pay.set(Device.controller.get(), new IAP1() {
			@Override
			public void pay(int code, Activity activity, ICheckPointCallBack callBack) {
				callBack.onPast();
			}
		});
		Device.tap(425, 150);
		Device.tap(240, 400);
		// From 5, the first paid item gives 25 and four props; the second adds 50 and ten more,
		// for 75 and 14.
		assertEquals(25, manager.getPhysicalStrength());
		assertEquals(4, manager.getPorpCount_AddTime());
		Device.tap(240, 320);
		assertEquals(75, manager.getPhysicalStrength());
		assertEquals(14, manager.getPorpCount_AddTime());
	}

	@Test
	public void onlyOpenLevelsSpendStrengthAndOpenTheLevel() throws Exception {
		launch();
		// 250,350 opens the map, a tap at 240,250 stays on it, and 120,150 opens a level and
		// spends one of the five points.
		Device.tap(250, 350);
		assertTrue(Director.getInstance().getRunningScene() instanceof TGLX_ChooseLevel);
		Device.tap(240, 250);
		assertTrue(Director.getInstance().getRunningScene() instanceof TGLX_ChooseLevel);
		Device.tap(120, 150);
		assertTrue(Director.getInstance().getRunningScene() instanceof TGLX_Game);
		assertEquals(4, manager.getPhysicalStrength());
		Device.tap(425, 60);
		assertTrue(find(gift_panle.class).isVisible());
		Device.tap(20, 780);
		assertFalse(find(gift_panle.class).isVisible());
		// Back goes from the level to the map, then from the map to the start menu.
		Device.back();
		assertTrue(Director.getInstance().getRunningScene() instanceof TGLX_ChooseLevel);
		Device.back();
		assertTrue(Director.getInstance().getRunningScene() instanceof TGLX_Start);
	}

	@Test
	public void noStrengthLeftOpensTheGiftPanelOnTheMap() throws Exception {
		launch();
		// Going from 5 to 0 makes the level tap open the gift panel instead of starting the level.
		manager.changedPhysicalStrength(-5, false);
		Device.tap(250, 350);
		Device.tap(120, 150);
		assertTrue(Director.getInstance().getRunningScene() instanceof TGLX_ChooseLevel);
		assertTrue(find(gift_panle.class).isVisible());
		Device.tap(20, 780);
		assertFalse(find(gift_panle.class).isVisible());
	}
}
