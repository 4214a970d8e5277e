// Stand-in for the engine: an oval, centred on x, y.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.JComponent;

public class ShapeOval extends AreaShape {
	private double radiusX;
	private double radiusY;

	public ShapeOval(int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, int lineStyle) {
		// This stub ignores the rotation argument, unlike AnyLogic, which turns the oval by it.
		super(x, y, lineColor, fillColor, lineWidth, lineStyle);
		this.radiusX = radiusX;
		this.radiusY = radiusY;
	}

	public void setRadius(double radius) {
		radiusX = radius;
		radiusY = radius;
	}

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		paint(g, new Ellipse2D.Double(x + this.x - radiusX, y + this.y - radiusY, 2 * radiusX, 2 * radiusY));
	}
}
