// Stand-in for the engine: an image read from the class path, its top-left corner at x, y.
package com.anylogic.engine.presentation;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public class ShapeImage extends Shape {
	private final double width;
	private final double height;
	private final BufferedImage image;

	public ShapeImage(Object owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation,
			double width, double height, String folder, String[] files) {
		super(x, y);
		this.width = width;
		this.height = height;
		try {
			// This stub loads only the first file; AnyLogic's ShapeImage keeps every file and
			// shows the one its index selects.
			image = ImageIO.read(ShapeImage.class.getResource(folder + files[0]));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void draw(Graphics2D g, JComponent canvas, double x, double y) {
		g.drawImage(image, (int) (x + this.x), (int) (y + this.y), (int) width, (int) height, null);
	}
}
