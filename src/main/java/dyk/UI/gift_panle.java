/*
 * Shows a gift panel over the start screen, the level-select screen or the game screen, and lets
 * the player pick one of three packs. Each constructor stores its own owner and leaves the other
 * two owner fields null. Closing the panel calls hide_gift on that owner. Each pack button plays a
 * click sound when volume is on, then hands a callback to ActivationSetting.billingSDK. If the
 * billing call succeeds, the callback adds physical strength and add-time props and saves the
 * game; if it fails, nothing changes.
 */
package dyk.UI;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYSize;

import dyk.TGLX.UserData;

import main.SaveAndLoadManager;

import pzy.activation.ActivationManager;
import pzy.activation.ActivationSetting;
import pzy.activation.ICheckPointCallBack;

public class gift_panle extends Node {
	/**
	 * Exactly one of chooseLevel, game and start is non-null, set by whichever constructor built
	 * the panel; Hide relies on this to notify only that owner.
	 */
	private TGLX_ChooseLevel chooseLevel;
	private Sprite gift1_get, gift2_get, gift3_get, backSprite;
	private Button button_get1, button_get2, button_get3;
	private Sprite backdrop_sprite;
	private Button backdrop_button;
	private TGLX_Game game;
	private TGLX_Start start;

	/**
	 * All three constructors build the same layout and differ only in which owner field they set.
	 */
	public gift_panle(TGLX_Game game) {
		this.game = game;
		final WYSize size = Director.getInstance().getWindowSize();

		gift1_get = Sprite.make(Texture2D.makePNG("ui/get_1.png"));
		gift2_get = Sprite.make(Texture2D.makePNG("ui/get_2.png"));
		gift3_get = Sprite.make(Texture2D.makePNG("ui/get_3.png"));
		backSprite = Sprite.make(Texture2D.makePNG("ui/gift_back.png"));
		// Button.make binds the press to this object's method by its name string, so get1_pressed,
		// get2_pressed, get3_pressed and back_pressed must keep these exact names and stay public.
		button_get1 = Button.make(gift1_get, null, null, null, this,
				"get1_pressed");
		button_get2 = Button.make(gift2_get, null, null, null, this,
				"get2_pressed");
		button_get3 = Button.make(gift3_get, null, null, null, this,
				"get3_pressed");
		backdrop_sprite = Sprite.make(
				Texture2D.makePNG("ui/back_button.png"));

		backdrop_button = Button.make(backdrop_sprite, null, null, null, this,
				"back_pressed");
		// The back button is added before every other child so it draws beneath the panel, and it
		// is scaled tenfold around the window center; pressing it closes the panel.
		backdrop_button.setPosition(size.width / 2, size.height / 2);
		backdrop_button.setScale(10);
		addChild(backdrop_button);
		backSprite.setPosition(size.width / 2, size.height / 2);
		// The pack buttons stack 80 units apart around the center; for an 800-high window they sit
		// at y = 480, 400 and 320.
		button_get1.setPosition(size.width / 2, size.height / 2 + 80);
		button_get2.setPosition(size.width / 2, size.height / 2);
		button_get3.setPosition(size.width / 2, size.height / 2 - 80);
		addChild(backSprite);
		addChild(button_get1);
		addChild(button_get2);
		addChild(button_get3);
	}

	/**
	 * 选关卡也在用
	 * 
	 * @param chooseLevel
	 */
	public gift_panle(TGLX_ChooseLevel chooseLevel) {
		this.chooseLevel = chooseLevel;
		final WYSize size = Director.getInstance().getWindowSize();

		gift1_get = Sprite.make(Texture2D.makePNG("ui/get_1.png"));
		gift2_get = Sprite.make(Texture2D.makePNG("ui/get_2.png"));
		gift3_get = Sprite.make(Texture2D.makePNG("ui/get_3.png"));
		backSprite = Sprite.make(Texture2D.makePNG("ui/gift_back.png"));
		button_get1 = Button.make(gift1_get, null, null, null, this,
				"get1_pressed");
		button_get2 = Button.make(gift2_get, null, null, null, this,
				"get2_pressed");
		button_get3 = Button.make(gift3_get, null, null, null, this,
				"get3_pressed");
		backdrop_sprite = Sprite.make(
				Texture2D.makePNG("ui/back_button.png"));

		backdrop_button = Button.make(backdrop_sprite, null, null, null, this,
				"back_pressed");
		backdrop_button.setPosition(size.width / 2, size.height / 2);
		backdrop_button.setScale(10);
		addChild(backdrop_button);
		backSprite.setPosition(size.width / 2, size.height / 2);
		button_get1.setPosition(size.width / 2, size.height / 2 + 80);
		button_get2.setPosition(size.width / 2, size.height / 2);
		button_get3.setPosition(size.width / 2, size.height / 2 - 80);
		addChild(backSprite);
		addChild(button_get1);
		addChild(button_get2);
		addChild(button_get3);
	}

	public gift_panle(TGLX_Start start) {
		this.start = start;
		final WYSize size = Director.getInstance().getWindowSize();

		gift1_get = Sprite.make(Texture2D.makePNG("ui/get_1.png"));
		gift2_get = Sprite.make(Texture2D.makePNG("ui/get_2.png"));
		gift3_get = Sprite.make(Texture2D.makePNG("ui/get_3.png"));
		backSprite = Sprite.make(Texture2D.makePNG("ui/gift_back.png"));
		button_get1 = Button.make(gift1_get, null, null, null, this,
				"get1_pressed");
		button_get2 = Button.make(gift2_get, null, null, null, this,
				"get2_pressed");
		button_get3 = Button.make(gift3_get, null, null, null, this,
				"get3_pressed");
		backdrop_sprite = Sprite.make(
				Texture2D.makePNG("ui/back_button.png"));

		backdrop_button = Button.make(backdrop_sprite, null, null, null, this,
				"back_pressed");
		backdrop_button.setPosition(size.width / 2, size.height / 2);
		backdrop_button.setScale(10);
		addChild(backdrop_button);
		backSprite.setPosition(size.width / 2, size.height / 2);
		button_get1.setPosition(size.width / 2, size.height / 2 + 80);
		button_get2.setPosition(size.width / 2, size.height / 2);
		button_get3.setPosition(size.width / 2, size.height / 2 - 80);
		addChild(backSprite);
		addChild(button_get1);
		addChild(button_get2);
		addChild(button_get3);
	}

	public void back_pressed() {
		Hide();
	}

	/**
	 * Requests the smallest pack through billingSDK.activity; on success it grants 5 physical
	 * strength and 1 add-time prop.
	 */
	public void get1_pressed() {
		if (UserData.getInstance().isVolOn) {
			AudioManager.playEffect("music/buttonsound/buttonsound.ogg", false);
		}
		ICheckPointCallBack callBack = new ICheckPointCallBack() {

			@Override
			public void onPast() {
				ActivationManager.getInstance().changedPhysicalStrength(5, true);
				// Read-modify-write of the prop counter; the new count is only persisted by the
				// save on the next line.
				ActivationManager.getInstance().setPorpCount_AddTime(ActivationManager.getInstance().getPorpCount_AddTime()+1);
				// Saving inside onPast means a failed or cancelled purchase leaves the save file
				// untouched.
				SaveAndLoadManager.getInstance().save();
			}

			@Override
			public void onFailed() {
				
			}

		};
		ActivationSetting.billingSDK.activity(callBack);
	}

	/**
	 * Requests the middle pack through buyProp_ResetItem; on success it grants 20 physical
	 * strength and 4 add-time props.
	 */
	public void get2_pressed() {
		if (UserData.getInstance().isVolOn) {
			AudioManager.playEffect("music/buttonsound/buttonsound.ogg", false);
		}
		ICheckPointCallBack callBack = new ICheckPointCallBack() {

			@Override
			public void onPast() {
				ActivationManager.getInstance().changedPhysicalStrength(20, true);
				ActivationManager.getInstance().setPorpCount_AddTime(ActivationManager.getInstance().getPorpCount_AddTime()+4);
				SaveAndLoadManager.getInstance().save();
			}

			@Override
			public void onFailed() {
				
			}

		};
		ActivationSetting.billingSDK.buyProp_ResetItem(callBack);
	}

	/**
	 * Requests the largest pack through buyProp_AddTime; on success it grants 50 physical strength
	 * and 10 add-time props.
	 */
	public void get3_pressed() {
		if (UserData.getInstance().isVolOn) {
			AudioManager.playEffect("music/buttonsound/buttonsound.ogg", false);
		}
		ICheckPointCallBack callBack = new ICheckPointCallBack() {

			@Override
			public void onPast() {
				ActivationManager.getInstance().changedPhysicalStrength(50, true);
				ActivationManager.getInstance().setPorpCount_AddTime(ActivationManager.getInstance().getPorpCount_AddTime()+10);
				SaveAndLoadManager.getInstance().save();
			}

			@Override
			public void onFailed() {
				
			}

		};
		ActivationSetting.billingSDK.buyProp_AddTime(callBack);
	}

	/**
	 * 隐藏礼包界面
	 */
	private void Hide() {
		
		System.out.println("++++++++++++++++++++++++++++pressed++++++++++++++++");
		// The three checks are independent, but because only one owner is set, only one hide_gift
		// call runs.
		if (start != null) {
			start.hide_gift();
		}
		if (chooseLevel != null) {
			chooseLevel.hide_gift();
		}
		if (game != null) {
			game.hide_gift();
		}
	}

}
