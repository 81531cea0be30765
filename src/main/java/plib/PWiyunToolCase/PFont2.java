package plib.PWiyunToolCase;

import com.wiyun.engine.opengl.Texture2D;

/**
 * A bitmap font: glyph i of the texture strip, charW by charH, draws chars.charAt(i).
 */
public class PFont2 {
	Texture2D texture;
	String chars;
	int charW, charH;

	public PFont2(Texture2D texture, String chars, int charW, int charH) {
		this.texture = texture;
		this.chars = chars;
		this.charW = charW;
		this.charH = charH;
	}
}
