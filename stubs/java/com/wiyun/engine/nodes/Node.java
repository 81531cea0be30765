/* Stand-in for WiEngine's Node (the real engine is not rebuilt; nothing is drawn): a node tree with its
 * children in order, visible and enabled flags, position, size, scale, alpha and colour. Each frame steps
 * its actions and scheduled selectors, and a touch goes to the topmost visible, enabled button under it. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.FiniteTimeAction;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Node {
	List<Node> children = new CopyOnWriteArrayList<Node>();
	List<FiniteTimeAction> actions = new CopyOnWriteArrayList<FiniteTimeAction>();
	List<TargetSelector> selectors = new CopyOnWriteArrayList<TargetSelector>();
	boolean visible = true, enabled = true;
	float x, y, width, height, scale = 1;
	int alpha = 255;
	WYColor3B color = new WYColor3B(255, 255, 255);

	public void addChild(Node child) {
		children.add(child);
	}

	public void removeChild(Node child, boolean cleanup) {
		children.remove(child);
	}

	public List<Node> getChildren() {
		return children;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(WYPoint p) {
		setPosition(p.x, p.y);
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}

	public void runAction(FiniteTimeAction action) {
		action.start(this);
		actions.add(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	public void schedule(TargetSelector selector) {
		selectors.add(selector);
	}

	public void setTouchEnabled(boolean enabled) {
	}

	public void autoRelease(boolean release) {
	}

	void tick(float delta) {
		for (FiniteTimeAction a : actions)
			if (a.step(delta))
				actions.remove(a);
		for (TargetSelector s : selectors)
			s.invoke();
		for (Node child : children)
			child.tick(delta);
	}

	Button hit(float px, float py) {
		if (!visible || !enabled)
			return null;
		Node[] c = children.toArray(new Node[0]);
		for (int i = c.length - 1; i >= 0; i--) {
			Button b = c[i].hit(px - x, py - y);
			if (b != null)
				return b;
		}
		return null;
	}
}
