/* Stand-in for WiEngine's Texture2D (the real engine is not rebuilt; nothing is drawn): opens a PNG from the
 * app's assets and reads its width and height from its header. A missing file fails. */
package com.wiyun.engine.opengl;

import java.io.DataInputStream;
import java.io.IOException;

public class Texture2D {
	String path;
	int width, height;

	public static Texture2D makePNG(String path) {
		try (DataInputStream in = new DataInputStream(WYGLSurfaceView.context.getAssets().open(path))) {
			in.skipBytes(16);
			Texture2D t = new Texture2D();
			t.path = path;
			t.width = in.readInt();
			t.height = in.readInt();
			return t;
		} catch (IOException e) {
			throw new RuntimeException("no texture " + path, e);
		}
	}

	public String getPath() {
		return path;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
