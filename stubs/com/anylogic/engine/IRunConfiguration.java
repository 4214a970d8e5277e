// Stand-in for the engine: what a host calls to run a model without the experiment's window.
package com.anylogic.engine;

public interface IRunConfiguration<ROOT extends Agent> {
	ROOT createRootAgent(Engine engine);

	void setupRootParameters(ROOT root, boolean callOnChangeActions, IRunValueAccessor parameterSource);

	void getOutputValues(ROOT root, IRunOutputsConsumer outputsConsumer);
}
