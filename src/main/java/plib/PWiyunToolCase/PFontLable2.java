package plib.PWiyunToolCase;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;

/**
 * Text in a PFont2: one sprite a character, cut from the font's strip, charW apart. Characters
 * that the font lacks are left out.
 */
public class PFontLable2 extends Node {
	PFont2 font;
	String text;

	public PFontLable2(PFont2 font, String text) {
		this.font = font;
		setText(text);
	}

	public void setText(String text) {
		this.text = text;
		for (Node n : getChildren())
			removeChild(n, true);
		for (int i = 0; i < text.length(); i++) {
			int glyph = font.chars.indexOf(text.charAt(i));
			if (glyph < 0)
				continue;
			Sprite s = Sprite.make(font.texture, WYRect.make(glyph * font.charW, 0, font.charW, font.charH));
			s.setPosition(i * font.charW, 0);
			addChild(s);
		}
	}

	public String getText() {
		return text;
	}
}
