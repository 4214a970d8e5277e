// Stand-in for the engine: what shows an experiment to the user.
package com.anylogic.engine.gui;

public interface IExperimentHost {
	void setSpeed(double speed);

	void setZoomAndPanningEnabled(boolean enabled);

	void setDeveloperPanelEnabled(boolean enabled);

	void setDeveloperPanelVisibleOnStart(boolean visible);

	void launch();
}
