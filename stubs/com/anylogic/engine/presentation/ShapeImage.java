// Stand-in for the engine: an image from the class path, its top-left corner at x, y.
package com.anylogic.engine.presentation;

public class ShapeImage extends Shape {
	private final double width;
	private final double height;
	private final String folder;
	private final String[] files;

	public ShapeImage(Object owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			double width, double height, String folder, String[] files) {
		super(x, y);
		this.width = width;
		this.height = height;
		this.folder = folder;
		this.files = files;
	}
}
