// Stand-in for the engine: integrates an agent's differential equations by the explicit Euler method.
package com.anylogic.engine;

public class SDIntegrationManager {
	private final double[] state;
	private final double[] derivatives;
	private final double[] algebraic;

	public SDIntegrationManager(int differential, int algebraic, int formulas) {
		state = new double[differential];
		derivatives = new double[differential];
		this.algebraic = new double[algebraic];
	}

	/**
	 * One Euler step of length h from time t. The formulas run before the derivatives are read and
	 * again after the step, so that they match the new state. With initial, it assigns the initial
	 * conditions instead.
	 */
	public void doStep(Agent agent, double t, double h, boolean initial) {
		if (initial) {
			agent.assignInitialConditions_xjal();
			return;
		}
		agent.getPhaseVector_xjal(state, 0, algebraic, 0);
		agent.formulasExecute_xjal();
		agent.getRightPart_xjal(derivatives, 0, algebraic, 0);
		for (int i = 0; i < state.length; i++) {
			state[i] += h * derivatives[i];
		}
		agent.putPhaseVector_xjal(state, 0, algebraic, 0);
		agent.formulasExecute_xjal();
	}
}
