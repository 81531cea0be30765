/* Stand-in for WiEngine's ScaleTo (the real engine is not rebuilt): scales its node from one scale to another. */
package com.wiyun.engine.actions;

public class ScaleTo extends FiniteTimeAction {
	float from, to;

	ScaleTo(float duration) {
		super(duration);
	}

	public static ScaleTo make(float duration, float from, float to) {
		ScaleTo s = new ScaleTo(duration);
		s.from = from;
		s.to = to;
		return s;
	}

	@Override
	protected void update(float t) {
		target.setScale(from + (to - from) * t);
	}
}
