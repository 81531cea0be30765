/* Stand-in for WiEngine's Sequence (the real engine is not rebuilt): runs its actions one after another. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends FiniteTimeAction {
	FiniteTimeAction[] actions;
	int index;

	Sequence(FiniteTimeAction[] actions) {
		super(0);
		this.actions = actions;
	}

	public static Sequence make(FiniteTimeAction... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		index = 0;
		actions[0].start(target);
	}

	@Override
	public boolean step(float delta) {
		while (index < actions.length) {
			if (!actions[index].step(delta))
				return false;
			delta = 0;
			if (++index < actions.length)
				actions[index].start(target);
		}
		return true;
	}
}
