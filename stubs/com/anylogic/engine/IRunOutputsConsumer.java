// Stand-in for the engine: what the host does with a run's outputs.
package com.anylogic.engine;

import com.anylogic.engine.analysis.DataSet;

public interface IRunOutputsConsumer {
	void storeOutput(String name, DataSet value);
}
