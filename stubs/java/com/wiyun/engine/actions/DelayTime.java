/* Stand-in for WiEngine's DelayTime (the real engine is not rebuilt): waits its duration. */
package com.wiyun.engine.actions;

public class DelayTime extends FiniteTimeAction {
	DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}
}
