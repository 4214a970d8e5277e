// Stand-in for the engine: as many copies of a shape as getReplication() says.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public abstract class ReplicatedShape<T extends Shape> implements LevelElement {
	private final List<T> shapes = new ArrayList<>();

	public abstract int getReplication();

	public abstract T createShapeWithStaticProperties_xjal(int index);

	public abstract void setShapeDynamicProperties_xjal(T shape, int index);

	/** Makes the copies that are still missing. */
	public void createShapes() {
		for (int i = shapes.size(); i < getReplication(); i++) {
			shapes.add(createShapeWithStaticProperties_xjal(i));
		}
	}

	public void updateDynamicProperties() {
		createShapes();
		for (int i = 0; i < getReplication(); i++) {
			setShapeDynamicProperties_xjal(shapes.get(i), i);
			shapes.get(i).updateDynamicProperties();
		}
	}

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		for (int i = 0; i < getReplication(); i++) {
			shapes.get(i).draw(g, canvas, x, y);
		}
	}
}
