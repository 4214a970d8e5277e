// Stand-in for the engine: an area of an agent's presentation that the window can show.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ViewArea {
	private final Agent agent;
	private final double x;
	private final double y;

	public ViewArea(Agent agent, String title, double x, double y, double width, double height) {
		this.agent = agent;
		this.x = x;
		this.y = y;
	}

	/** Moves the agent's presentation so that this area starts at the window's top-left corner. */
	public void navigateTo() {
		ShapeTopLevelPresentationGroup presentation = agent.getPresentationShape();
		presentation.setX(-x);
		presentation.setY(-y);
	}
}
