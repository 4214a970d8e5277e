// Stand-in for the engine: an experiment that makes the model and runs it on a thread of its own.
package com.anylogic.engine;

import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

public abstract class ExperimentSimulation<ROOT extends Agent> extends Utilities implements AgentConstants {
	private String[] commandLineArguments;
	private String name;
	private Engine engine;

	public static void prepareBeforeExperimentStart_xjal(Class<?> experimentClass) {
	}

	public void setCommandLineArguments_xjal(String[] commandLineArguments) {
		this.commandLineArguments = commandLineArguments;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Engine getEngine() {
		return engine;
	}

	public abstract void setupEngine(Engine engine);

	public abstract void initDefaultRandomNumberGenerator(Engine engine);

	public abstract ROOT createRoot(Engine engine);

	public abstract void setupRootParameters(ROOT root, boolean callOnChangeActions);

	/** Called when the model reaches its stop time. */
	public abstract void onEngineFinished();

	public abstract int getWindowWidth();

	public abstract int getWindowHeight();

	public abstract ShapeTopLevelPresentationGroup getPresentationShape();

	/** Makes the engine and the model, starts the model and runs it on a thread of its own. */
	public void run() {
		Engine engine = new Engine();
		setupEngine(engine);
		initDefaultRandomNumberGenerator(engine);
		ROOT root = createRoot(engine);
		setupRootParameters(root, false);
		engine.start(root);
		this.engine = engine;
		new Thread(() -> {
			engine.run();
			if (engine.getRoot() != null) {
				onEngineFinished();
			}
		}, "engine").start();
	}

	/** Stops and destroys the model; the window closes then. */
	public void close() {
		engine.stop();
		onDestroy_xjal();
	}

	public void onDestroy_xjal() {
	}
}
