/* Stand-in for WiEngine's WYSize (the real engine is not rebuilt): a width and a height. */
package com.wiyun.engine.types;

public class WYSize {
	public float width, height;

	public static WYSize make(float width, float height) {
		WYSize s = new WYSize();
		s.width = width;
		s.height = height;
		return s;
	}
}
