// Stand-in for the engine: a population of agents; the model has none.
package com.anylogic.engine;

public class AgentList<T extends Agent> {
}
