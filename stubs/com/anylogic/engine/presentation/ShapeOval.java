// Stand-in for the engine: an oval, centred on x, y.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeOval extends AreaShape {
	private double radiusX;
	private double radiusY;

	public ShapeOval(int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, int lineStyle) {
		super(x, y, lineColor, fillColor, lineWidth, lineStyle);
		this.radiusX = radiusX;
		this.radiusY = radiusY;
	}

	public void setRadius(double radius) {
		radiusX = radius;
		radiusY = radius;
	}
}
