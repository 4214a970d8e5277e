// Stand-in for the engine: a shape that covers an area, with an outline and a fill; either colour
// may be null.
package com.anylogic.engine.presentation;

import java.awt.Color;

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
}
