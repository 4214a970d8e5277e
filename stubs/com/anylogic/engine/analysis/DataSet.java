// Stand-in for the engine: the last points of a series, the oldest dropped once it is full.
package com.anylogic.engine.analysis;

public class DataSet {
	private final double[] xs;
	private final double[] ys;
	private int first;
	private int size;
	private DataUpdater_xjal updater;

	public DataSet(int capacity, DataUpdater_xjal updater) {
		xs = new double[capacity];
		ys = new double[capacity];
		this.updater = updater;
	}

	public void add(double x, double y) {
		int i = (first + size) % xs.length;
		if (size == xs.length) {
			first = (first + 1) % xs.length;
		} else {
			size++;
		}
		xs[i] = x;
		ys[i] = y;
	}

	public double getX(int index) {
		return xs[(first + index) % xs.length];
	}

	public double getY(int index) {
		return ys[(first + index) % ys.length];
	}

	public int size() {
		return size;
	}

	/** Asks the updater for a point; after destroyUpdater_xjal it adds nothing. */
	public void update() {
		if (updater != null) {
			updater.update(this);
		}
	}

	public void destroyUpdater_xjal() {
		updater = null;
	}
}
