package dyk.UI;

import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * The easter egg: a panel like About with a line of its own, hidden until setCaoDanShow(true).
 */
public class CaoDan extends Node {
	public CaoDan() {
		Sprite bg = Sprite.make(Texture2D.makePNG("ui/back.png"));
		bg.setAlpha(200);
		bg.setPosition(240, 400);
		addChild(bg);
		Label text = Label.make("彩蛋：谢谢你找到了我！");
		text.setFontSize(30);
		text.setPosition(240, 400);
		addChild(text);
		setCaoDanShow(false);
	}

	/**
	 * Visibility and enabled state always change together.
	 */
	public void setCaoDanShow(boolean b) {
		setVisible(b);
		setEnabled(b);
	}
}
