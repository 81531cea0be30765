/*
 * Lazily builds one shared instance whose getLogos call turns the listed PNG paths into textures.
 */
package pzy.logo;

import com.wiyun.engine.opengl.Texture2D;

public class LogoManager {

	private static LogoManager _instance;

	public static LogoManager getInstance() {
		if (_instance == null) {
			_instance = new LogoManager();
		}
		return _instance;
	}
	String[] logoPaths = new String[] { "logo_manager/ant_logo.png" };

	private LogoManager() {
	}

	public Texture2D[] getLogos() {
		// A new array sized to logoPaths is built on every call, so callers each get their own
		// textures.
		Texture2D[] ret = new Texture2D[logoPaths.length];
		ret[0] = Texture2D.makePNG(logoPaths[0]);
		return ret;
	}
}
