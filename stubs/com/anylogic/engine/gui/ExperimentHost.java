// Stand-in for the engine: the window that shows an experiment.
package com.anylogic.engine.gui;

import com.anylogic.engine.ExperimentSimulation;

public class ExperimentHost implements IExperimentHost {
	private final ExperimentSimulation<?> experiment;
	private double speed;
	private boolean zoomAndPanningEnabled;
	private boolean developerPanelEnabled;
	private boolean developerPanelVisibleOnStart;

	public ExperimentHost(ExperimentSimulation<?> experiment) {
		this.experiment = experiment;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public void setZoomAndPanningEnabled(boolean enabled) {
		zoomAndPanningEnabled = enabled;
	}

	public void setDeveloperPanelEnabled(boolean enabled) {
		developerPanelEnabled = enabled;
	}

	public void setDeveloperPanelVisibleOnStart(boolean visible) {
		developerPanelVisibleOnStart = visible;
	}

	public void launch() {
	}
}
