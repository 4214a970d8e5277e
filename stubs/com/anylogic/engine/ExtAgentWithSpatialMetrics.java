// Stand-in for the engine: an extension that moves an agent in space.
package com.anylogic.engine;

public interface ExtAgentWithSpatialMetrics extends AgentExtension {
	void setSpeed(double speed, double unit);
}
