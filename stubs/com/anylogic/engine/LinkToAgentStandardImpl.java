// Stand-in for the engine: the standard links of an agent; the model makes none.
package com.anylogic.engine;

public class LinkToAgentStandardImpl implements LinkToAgentCollection<Agent, Agent> {
	private final Agent agent;
	private final LinkToAgentAnimationSettings settings;

	public LinkToAgentStandardImpl(Agent agent, LinkToAgentAnimationSettings settings) {
		this.agent = agent;
		this.settings = settings;
	}
}
