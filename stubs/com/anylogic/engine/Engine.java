// Stand-in for the engine: it keeps model time, runs the events in time order and, between them,
// integrates the equations of the registered agents by the explicit Euler method with a fixed step.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;

public class Engine {
	/** The only solver the stand-in has, and the only one the model sets. */
	public static final int SOLVER_ODE_EULER = 1;
	public static final int SOLVER_NAE_MODIFIED_NEWTON = 1;
	public static final int SOLVER_DAE_RK45_NEWTON = 1;
	/** Of simultaneous events the one scheduled last occurs first. */
	public static final int EVENT_SELECTION_LIFO = 1;

	private double atol, rtol, ttol, htol;
	private int solverODE, solverNAE, solverDAE, vMethods, eventSelectionMode;
	private double startTime, stopTime;
	double timeUnit;
	private Date startDate;
	private boolean realTimeMode;
	private double realTimeScale;

	private final Random random = new Random();
	private final List<Agent> agentsWithEquations = new ArrayList<>();
	private final PriorityQueue<EventTimeout> events = new PriorityQueue<>((a, b) ->
			a.time != b.time ? Double.compare(a.time, b.time) : Long.compare(b.order, a.order));
	private long scheduled;
	private volatile double time;
	private Agent root;

	public void setATOL(double atol) {
		this.atol = atol;
	}

	public void setRTOL(double rtol) {
		this.rtol = rtol;
	}

	public void setTTOL(double ttol) {
		this.ttol = ttol;
	}

	/** The fixed integration step, in model time units. */
	public void setHTOL(double htol) {
		this.htol = htol;
	}

	public void setSolverODE(int solver) {
		solverODE = solver;
	}

	public void setSolverNAE(int solver) {
		solverNAE = solver;
	}

	public void setSolverDAE(int solver) {
		solverDAE = solver;
	}

	public void setVMethods(int vMethods) {
		this.vMethods = vMethods;
	}

	public void setSimultaneousEventsSelectionMode(int mode) {
		eventSelectionMode = mode;
	}

	public void setStartTime(double startTime) {
		this.startTime = startTime;
	}

	public void setStopTime(double stopTime) {
		this.stopTime = stopTime;
	}

	/** The length of one model time unit, in seconds. */
	public void setTimeUnit(double timeUnit) {
		this.timeUnit = timeUnit;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setRealTimeMode(boolean realTimeMode) {
		this.realTimeMode = realTimeMode;
	}

	/** In real-time mode, the model time units that pass in a second. */
	public void setRealTimeScale(double realTimeScale) {
		this.realTimeScale = realTimeScale;
	}

	public double time() {
		return time;
	}

	/** The top-level agent, from its start until the engine is stopped. */
	public Agent getRoot() {
		return root;
	}

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public void registerAgentWithEquations(Agent agent) {
		agentsWithEquations.add(agent);
	}

	public void unregisterAgentWithEquations(Agent agent) {
		agentsWithEquations.remove(agent);
	}

	void schedule(EventTimeout event, double delay) {
		event.time = time + delay;
		event.order = scheduled++;
		events.add(event);
	}

	void cancel(EventTimeout event) {
		events.remove(event);
	}

	/**
	 * Starts the top-level agent at the start time. An agent made without an engine gets this one,
	 * and the default parameter values unless it was made with its own.
	 */
	public void start(Agent root) {
		this.root = root;
		time = startTime;
		if (root.engine == null) {
			root.engine = this;
			if (!root.parametersSet) {
				root.setParametersToDefaultValues();
			}
			root.instantiateBaseStructure_xjal();
		}
		root.doCreate();
		root.doStart();
		root.onStartup();
	}

	/**
	 * Runs the model from now to the stop time, the events at the stop time included, or until it is
	 * stopped. The last step before an event is shortened so that the event sees the state at its own
	 * time. In real-time mode the run waits for the wall clock; its steps stay the same.
	 */
	public void run() {
		long wallStart = System.nanoTime();
		double modelStart = time;
		while (true) {
			synchronized (this) {
				if (root == null) {
					return;
				}
				EventTimeout next = events.peek();
				if (next != null && next.time <= time) {
					events.poll();
					next.occur();
					continue;
				}
				if (time >= stopTime) {
					return;
				}
				double to = Math.min(time + htol, stopTime);
				if (next != null) {
					to = Math.min(to, next.time);
				}
				for (Agent agent : agentsWithEquations) {
					agent.getIntegrationManager_xjal().doStep(agent, time, to - time, false);
				}
				time = to;
			}
			if (realTimeMode) {
				double ahead = (time - modelStart) / realTimeScale - (System.nanoTime() - wallStart) / 1e9;
				if (ahead > 0.01) {
					try {
						Thread.sleep((long) (ahead * 1000));
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
		}
	}

	/** Stops the model and destroys the top-level agent. */
	public synchronized void stop() {
		if (root == null) {
			return;
		}
		Agent destroyed = root;
		root = null;
		destroyed.onDestroy();
	}
}
