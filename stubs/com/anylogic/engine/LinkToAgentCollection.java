// Stand-in for the engine: an agent's links to other agents.
package com.anylogic.engine;

public interface LinkToAgentCollection<A extends Agent, B extends Agent> {
}
