/*
 * Builds the logo scene; when its logos end it replaces itself with the start menu.
 */
package dyk.UI;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

import pzy.logo.LogoScene;

public class UISetting {
	/**
	 * The logos, then the start menu.
	 */
	public static Scene getLogoScene() {
		return new LogoScene() {
			@Override
			protected void onLogoEnd() {
				Director.getInstance().replaceScene(new TGLX_Start());
			}
		};
	}
}
