/* Stand-in for WiEngine's WYColor3B (the real engine is not rebuilt): a red, green and blue colour. */
package com.wiyun.engine.types;

public class WYColor3B {
	public int r, g, b;

	public WYColor3B(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
