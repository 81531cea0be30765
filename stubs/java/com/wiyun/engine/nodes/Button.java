/* Stand-in for WiEngine's Button (the real engine is not rebuilt): shows its normal node and, when a
 * touch lands on it, invokes its selector. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	TargetSelector selector;

	public static Button make(Node normal, Node selected, Node disabled, Node focused, Object target, String selector) {
		return make(normal, selected, disabled, focused, new TargetSelector(target, selector + "()", null));
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		Button b = new Button();
		b.selector = selector;
		b.width = normal.width;
		b.height = normal.height;
		b.addChild(normal);
		return b;
	}

	public void setClickScale(float scale) {
	}

	@Override
	Button hit(float px, float py) {
		boolean inside = Math.abs(px - x) * 2 <= width * scale && Math.abs(py - y) * 2 <= height * scale;
		return visible && enabled && inside ? this : null;
	}

	void click() {
		selector.invoke();
	}
}
