// Stand-in for the engine: a line from x, y to x + dx, y + dy.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javax.swing.JComponent;

public class ShapeLine extends Shape {
	private final Color color;
	private double dx;
	private double dy;
	private final double lineWidth;
	private final int lineStyle;

	public ShapeLine(int drawMode, boolean isPublic, double x, double y, double z, Color color,
			double dx, double dy, double dz, double lineWidth, double unused, int lineStyle) {
		super(x, y);
		this.color = color;
		this.dx = dx;
		this.dy = dy;
		this.lineWidth = lineWidth;
		this.lineStyle = lineStyle;
	}

	public void setDx(double dx) {
		this.dx = dx;
	}

	public void setDy(double dy) {
		this.dy = dy;
	}

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		g.setColor(color);
		g.setStroke(stroke(lineWidth, lineStyle));
		g.draw(new Line2D.Double(x + this.x, y + this.y, x + this.x + dx, y + this.y + dy));
	}
}
