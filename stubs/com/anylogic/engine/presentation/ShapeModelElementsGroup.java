// Stand-in for the engine: the icon of an agent or an experiment; it is not drawn.
package com.anylogic.engine.presentation;

public class ShapeModelElementsGroup {
	private final ModelElementDescriptor[] descriptors;
	private final Object[] contents;
	private double offsetX;
	private double offsetY;

	public ShapeModelElementsGroup(Object owner, ModelElementDescriptor[] descriptors, Object[] contents) {
		this.descriptors = descriptors;
		this.contents = contents;
	}

	public void setIconOffsets(double offsetX, double offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
}
