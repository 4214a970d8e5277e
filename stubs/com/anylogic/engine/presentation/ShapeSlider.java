// Stand-in for the engine: a slider over a range; the model says what moving it does (action) and
// what it shows at first (setValueToDefault). It is drawn as a Swing slider on the canvas.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.JSlider;

public abstract class ShapeSlider extends ShapeControl {
	private static final int STEPS = 1000;

	private final Agent agent;
	private final double width;
	private final double height;
	private double min;
	private double max;
	protected double value;
	private JSlider component;
	private boolean placing;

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

	/** Places the Swing slider; when the user moves it, it sets the value and calls action(). */
	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		if (component == null) {
			// The enabled and vertical flags are ignored, unlike AnyLogic, which honours both.
			component = new JSlider(0, STEPS);
			component.addChangeListener(e -> {
				if (!placing) {
					synchronized (agent.getEngine()) {
						setValue(min + (max - min) * component.getValue() / STEPS);
						action();
					}
				}
			});
			canvas.add(component);
		}
		placing = true;
		component.setBounds((int) (x + this.x), (int) (y + this.y), (int) width, (int) height);
		if (!component.getValueIsAdjusting()) {
			component.setValue((int) Math.round((value - min) / (max - min) * STEPS));
		}
		placing = false;
	}
}
