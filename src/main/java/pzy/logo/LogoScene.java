/*
 * Shows LogoManager's logos one at a time in the middle of the screen, each for two seconds.
 * nextLogo removes the previous logo, advances the index, and after the last logo calls onLogoEnd,
 * which a subclass uses to leave the scene.
 */
package pzy.logo;

import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Shows each of LogoManager's logos in the middle of the screen for two seconds, then calls
 * onLogoEnd.
 */
public abstract class LogoScene extends Scene {
	Texture2D[] logos = LogoManager.getInstance().getLogos();
	/**
	 * Starting at -1 makes the constructor's first nextLogo show index 0; with no logos, onLogoEnd
	 * runs during construction.
	 */
	int index = -1;
	Sprite logo;

	public LogoScene() {
		nextLogo();
	}

	public void nextLogo() {
		if (logo != null)
			removeChild(logo, true);
		index++;
		if (index >= logos.length) {
			onLogoEnd();
			return;
		}
		logo = Sprite.make(logos[index]);
		logo.setPosition(Director.getInstance().getWindowSize().width / 2, Director.getInstance().getWindowSize().height / 2);
		addChild(logo);
		logo.runAction(Sequence.make(DelayTime.make(2), CallFunc.make(new TargetSelector(this, "nextLogo()", null))));
	}

	protected abstract void onLogoEnd();
}
