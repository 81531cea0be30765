/* Stand-in for WiEngine's FiniteTimeAction (the real engine is not rebuilt): an action that the
 * frames step over its duration, from 0 to 1. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class FiniteTimeAction {
	float duration, elapsed;
	protected Node target;

	protected FiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public void start(Node target) {
		this.target = target;
		elapsed = 0;
	}

	/** @return true when the action is done */
	public boolean step(float delta) {
		elapsed += delta;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		return t >= 1;
	}

	protected void update(float t) {
	}
}
