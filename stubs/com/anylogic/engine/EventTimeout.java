// Stand-in for the engine: an event that occurs after a timeout, once or cyclically, as its agent
// says.
package com.anylogic.engine;

public class EventTimeout extends EventOriginator {
	public enum Mode { ONCE, CYCLIC }

	private final Agent agent;
	double time;
	long order;

	public EventTimeout(Agent agent) {
		this.agent = agent;
	}

	/** Schedules the first occurrence, getFirstOccurrenceTime after now. */
	public void start() {
		agent.getEngine().schedule(this, agent.getFirstOccurrenceTime(this));
	}

	void occur() {
		agent.executeActionOf(this);
		if (agent.getModeOf(this) == Mode.CYCLIC) {
			agent.getEngine().schedule(this, agent.evaluateTimeoutOf(this));
		}
	}

	/** Cancels the next occurrence. */
	public void onDestroy() {
		agent.getEngine().cancel(this);
	}
}
