// Stand-in for the engine: the scale of an agent's space; it holds what the model gives it.
package com.anylogic.engine;

public class Scale {
	private final double pixelsPerUnit;

	public Scale(double pixelsPerUnit) {
		this.pixelsPerUnit = pixelsPerUnit;
	}
}
