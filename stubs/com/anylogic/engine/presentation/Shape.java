// Stand-in for the engine: a shape at a position.
package com.anylogic.engine.presentation;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.markup.LevelElement;

import java.awt.BasicStroke;

public abstract class Shape implements LevelElement {
	protected double x;
	protected double y;

	protected Shape(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void updateDynamicProperties() {
	}

	static BasicStroke stroke(double width, int lineStyle) {
		if (lineStyle == AgentConstants.LINE_STYLE_DASHED) {
			return new BasicStroke((float) width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] { 6, 6 }, 0);
		}
		return new BasicStroke((float) width);
	}
}
