/*
 * Draws the level map with a button per level at its Level_Library position, greying and disabling
 * each level whose PlayerScore_Library entry is not open. Clicking an open level spends one
 * strength and switches to that level's game scene; with no strength left it shows the gift panel
 * instead. The gift button also shows the panel, and back returns to the start menu.
 */
package dyk.UI;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;

import dyk.TGLX.Level_Library;
import dyk.TGLX.PlayerScore_Library;

import pzy.activation.ActivationManager;

/**
 * Level map: a button per level at its map position, closed levels grey and not clickable. An
 * open level spends one strength; with none left the gift panel opens instead.
 */
public class TGLX_ChooseLevel extends Scene {
	private gift_panle gPanle;

	public TGLX_ChooseLevel() {
		WYSize s = Director.getInstance().getWindowSize();
		Sprite map_bg = Sprite.make(Texture2D.makePNG("ui/choose/map_bg.png"));
		map_bg.setPosition(s.width / 2, s.height / 2);
		addChild(map_bg);
		for (int i = 0; i < Level_Library.getInstance().getListSize(); i++) {
			Sprite level = Sprite.make(Texture2D.makePNG("ui/choose/level.png"));
			// Each button passes its loop index to onLevelClicked, so the level number and the
			// list index are the same.
			Button bt_level = Button.make(level, null, null, null, new TargetSelector(this, "onLevelClicked(int)", new Object[] { Integer.valueOf(i) }));
			bt_level.setPosition(Level_Library.getInstance().getLevel(i).position);
			if (!PlayerScore_Library.getInstance().getPlayerScore(i).isOpen) {
				level.setColor(new WYColor3B(100, 100, 100));
				bt_level.setEnabled(false);
			}
			addChild(bt_level);
		}
		Button bt_gift = Button.make(Sprite.make(Texture2D.makePNG("ui/gift.png")), null, null, null, this, "gift1_pressed");
		bt_gift.setPosition(425, 60);
		addChild(bt_gift);
		gPanle = new gift_panle(this);
		// The panel is hidden before it is added, so on entry it is neither drawn nor clickable.
		hide_gift();
		addChild(gPanle);
	}

	public void onLevelClicked(int bianHao) {
		// Strength is checked before it is spent, so a click here never takes it below zero; at 0
		// the click only opens the panel.
		if (ActivationManager.getInstance().getPhysicalStrength() <= 0) {
			gift1_pressed();
			return;
		}
		ActivationManager.getInstance().changedPhysicalStrength(-1, false);
		Director.getInstance().replaceScene(new TGLX_Game(bianHao));
	}

	public void gift1_pressed() {
		gPanle.setVisible(true);
		gPanle.setEnabled(true);
	}

	public void hide_gift() {
		gPanle.setVisible(false);
		gPanle.setEnabled(false);
	}

	@Override
	protected boolean onBackButton() {
		Director.getInstance().replaceScene(new TGLX_Start());
		return true;
	}
}
