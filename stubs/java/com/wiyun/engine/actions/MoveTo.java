/* Stand-in for WiEngine's MoveTo (the real engine is not rebuilt): moves its node from a start to an end point. */
package com.wiyun.engine.actions;

public class MoveTo extends FiniteTimeAction {
	float startX, startY, endX, endY;

	MoveTo(float duration) {
		super(duration);
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		MoveTo m = new MoveTo(duration);
		m.startX = startX;
		m.startY = startY;
		m.endX = endX;
		m.endY = endY;
		return m;
	}

	@Override
	protected void update(float t) {
		target.setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t);
	}
}
