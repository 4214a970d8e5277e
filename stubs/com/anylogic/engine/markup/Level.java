// Stand-in for the engine: a level of an agent's presentation, holding its top-level shapes. The
// top-level presentation group holds it as one element.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

public class Level implements LevelElement {
	private final List<LevelElement> elements = new ArrayList<>();

	public Level(Agent agent, String name, int drawMode, double z, boolean visible, boolean enabled) {
	}

	public void addAll(LevelElement[] added) {
		elements.addAll(Arrays.asList(added));
	}

	public void initialize() {
	}

	public void updateDynamicProperties() {
		for (LevelElement element : elements) {
			element.updateDynamicProperties();
		}
	}

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		for (LevelElement element : elements) {
			element.draw(g, canvas, x, y);
		}
	}
}
