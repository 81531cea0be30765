/* Stand-in for WiEngine's Sprite (the real engine is not rebuilt): a node showing a texture, or a rectangle of it. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	Texture2D texture;

	public static Sprite make(Texture2D texture) {
		return make(texture, WYRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	public static Sprite make(Texture2D texture, WYRect rect) {
		Sprite s = new Sprite();
		s.texture = texture;
		s.width = rect.width;
		s.height = rect.height;
		return s;
	}

	public Texture2D getTexture() {
		return texture;
	}
}
