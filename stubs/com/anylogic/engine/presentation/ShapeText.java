// Stand-in for the engine: text, its top-left corner at x, y.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeText extends Shape {
	private final Color color;
	private final String text;
	private final Font font;
	private final int alignment;

	public ShapeText(int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Color color, String text, Font font, int alignment) {
		super(x, y);
		this.color = color;
		this.text = text;
		this.font = font;
		this.alignment = alignment;
	}
}
