// Stand-in for the engine: how links are drawn; it holds what the model gives it.
package com.anylogic.engine;

import java.awt.Color;

public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	private final boolean visible;
	private final Color color;
	private final double width;
	private final int lineStyle;
	private final int arrow;
	private final double arrowSize;

	public LinkToAgentAnimationSettingsImpl(boolean visible, Color color, double width, int lineStyle, int arrow, double arrowSize) {
		this.visible = visible;
		this.color = color;
		this.width = width;
		this.lineStyle = lineStyle;
		this.arrow = arrow;
		this.arrowSize = arrowSize;
	}
}
