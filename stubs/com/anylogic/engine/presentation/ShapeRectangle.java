// Stand-in for the engine: a rectangle, its top-left corner at x, y.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

public class ShapeRectangle extends AreaShape {
	private final double width;
	private final double height;

	public ShapeRectangle(int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color lineColor, Color fillColor, double width, double height, double zHeight, double lineWidth, int lineStyle) {
		// This stub ignores the rotation argument, unlike AnyLogic, which turns the rectangle by
		// it.
		super(x, y, lineColor, fillColor, lineWidth, lineStyle);
		this.width = width;
		this.height = height;
	}

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		paint(g, new Rectangle2D.Double(x + this.x, y + this.y, width, height));
	}
}
