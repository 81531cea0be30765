package dyk.UI;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * A level: its title, and a gift button with the gift panel. The play of a level is not part of
 * this scene.
 */
public class TGLX_Game extends Scene {
	private gift_panle gPanle;

	public TGLX_Game(int bianHao) {
		Label title = Label.make("第" + (bianHao + 1) + "关");
		title.setFontSize(50);
		title.setPosition(240, 700);
		addChild(title);
		Button bt_gift = Button.make(Sprite.make(Texture2D.makePNG("ui/gift.png")), null, null, null, this, "gift1_pressed");
		bt_gift.setPosition(425, 60);
		addChild(bt_gift);
		gPanle = new gift_panle(this);
		hide_gift();
		addChild(gPanle);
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
		Director.getInstance().replaceScene(new TGLX_ChooseLevel());
		return true;
	}
}
