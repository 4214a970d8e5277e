// Stand-in for the engine: a shape that covers an area, with an outline and a fill; either colour
// may be null.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;

abstract class AreaShape extends Shape {
	private final Color lineColor;
	private final Color fillColor;
	private final double lineWidth;
	private final int lineStyle;

	AreaShape(double x, double y, Color lineColor, Color fillColor, double lineWidth, int lineStyle) {
		super(x, y);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.lineWidth = lineWidth;
		this.lineStyle = lineStyle;
	}

	void paint(Graphics2D g, java.awt.Shape area) {
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fill(area);
		}
		if (lineColor != null) {
			g.setColor(lineColor);
			g.setStroke(stroke(lineWidth, lineStyle));
			g.draw(area);
		}
	}
}
