// Stand-in for the engine: a control that the user operates.
package com.anylogic.engine.presentation;

public abstract class ShapeControl extends Shape {
	public static final int TYPE_DOUBLE = 0;

	protected ShapeControl(double x, double y) {
		super(x, y);
	}
}
