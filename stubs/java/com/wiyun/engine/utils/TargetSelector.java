/* Stand-in for WiEngine's TargetSelector (the real engine is not rebuilt): calls the public method
 * named by "name(type,...)" on its target by reflection, with the given arguments. */
package com.wiyun.engine.utils;

import java.lang.reflect.Method;

public class TargetSelector {
	Object target;
	String name;
	Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.name = selector.substring(0, selector.indexOf('('));
		this.args = args == null ? new Object[0] : args;
	}

	public void invoke() {
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				try {
					m.invoke(target, args);
					return;
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		throw new IllegalArgumentException("no method " + name + " on " + target.getClass());
	}
}
