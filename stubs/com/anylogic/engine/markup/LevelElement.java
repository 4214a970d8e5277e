// Stand-in for the engine: an element of a level, or of a group.
package com.anylogic.engine.markup;

import java.awt.Graphics2D;

import javax.swing.JComponent;

public interface LevelElement {
	/** Runs the model's code that places the element before it is drawn. */
	void updateDynamicProperties();

	/** Draws the element on the canvas, moved by x, y: the position of what holds it. */
	void draw(Graphics2D g, JComponent canvas, double x, double y);
}
