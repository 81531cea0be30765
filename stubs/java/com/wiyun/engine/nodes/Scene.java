/* Stand-in for WiEngine's Scene (the real engine is not rebuilt): the root node that the Director runs. */
package com.wiyun.engine.nodes;

public class Scene extends Node {
	/** @return true when the scene consumed the Back key */
	protected boolean onBackButton() {
		return false;
	}
}
