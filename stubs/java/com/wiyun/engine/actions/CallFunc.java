/* Stand-in for WiEngine's CallFunc (the real engine is not rebuilt): invokes its selector once. */
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends FiniteTimeAction {
	TargetSelector selector;

	CallFunc(TargetSelector selector) {
		super(0);
		this.selector = selector;
	}

	public static CallFunc make(TargetSelector selector) {
		return new CallFunc(selector);
	}

	@Override
	protected void update(float t) {
		selector.invoke();
	}
}
