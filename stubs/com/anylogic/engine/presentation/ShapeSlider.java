// Stand-in for the engine: a slider over a range; the model says what moving it does (action) and
// what it shows at first (setValueToDefault).
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public abstract class ShapeSlider extends ShapeControl {
	private final Agent agent;
	private final double width;
	private final double height;
	private double min;
	private double max;
	protected double value;

	public ShapeSlider(Agent agent, boolean isPublic, double x, double y, double width, double height,
			boolean enabled, boolean vertical, double min, double max, int type) {
		super(x, y);
		this.agent = agent;
		this.width = width;
		this.height = height;
		this.min = min;
		this.max = max;
	}

	public void setRange(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public abstract void action();

	public abstract void setValueToDefault();
}
