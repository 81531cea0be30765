/* Stand-in for WiEngine's Label (the real engine is not rebuilt): a node holding a line of text. */
package com.wiyun.engine.nodes;

public class Label extends Node {
	String text;
	float fontSize, lineWidth;

	public static Label make(String text) {
		Label l = new Label();
		l.text = text;
		return l;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}
}
