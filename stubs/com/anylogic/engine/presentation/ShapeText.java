// Stand-in for the engine: text, its top-left corner at x, y; it is drawn left-aligned, the only
// alignment the model uses.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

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

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		g.setColor(color);
		g.setFont(font);
		FontMetrics metrics = g.getFontMetrics();
		String[] lines = text.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			// Alignment is ignored; AnyLogic also centres or right-aligns text.
			g.drawString(lines[i], (float) (x + this.x), (float) (y + this.y + metrics.getAscent() + i * metrics.getHeight()));
		}
	}
}
