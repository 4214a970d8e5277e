// Stand-in for the engine: a group of shapes, placed relative to the group's x, y.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Graphics2D;
import java.util.Arrays;

import javax.swing.JComponent;

public class ShapeGroup extends Shape {
	private final LevelElement[] contents;

	public ShapeGroup(Object owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			Object[] contents) {
		// This stub ignores the rotation argument, unlike AnyLogic, whose group turns its contents
		// by it.
		super(x, y);
		this.contents = Arrays.copyOf(contents, contents.length, LevelElement[].class);
	}

	@Override
	public void updateDynamicProperties() {
		for (LevelElement element : contents) {
			element.updateDynamicProperties();
		}
	}

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		for (LevelElement element : contents) {
			element.draw(g, canvas, x + this.x, y + this.y);
		}
	}
}
