// Stand-in for the engine: what a data set asks for its next point.
package com.anylogic.engine.analysis;

public abstract class DataUpdater_xjal {
	public abstract void update(DataSet dataSet);
}
