/*
 * Supplies the settings for one run of the Root model through the IRunConfiguration contract. It
 * gives the engine its solver, tolerance and time settings, builds the root agent, fills in that
 * agent's parameters, and reads three outputs back from it. The initial-state values always come
 * from Root's own defaults. The constant and the three masses can be supplied by display name from
 * a value accessor. setupRootParameters and getOutputValues both work on the agent that
 * createRootAgent returns.
 */
package daldalix;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunConfiguration;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.gui.IExperimentHost;

public class RunConfiguration implements IRunConfiguration<Root> {

	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine) {
		// These are the absolute, relative, time and h tolerances for the numeric solvers;
		// ordinary differential equations are integrated with the Euler method.
		engine.setATOL(0.0001);
		engine.setRTOL(0.0001);
		engine.setTTOL(1e-05);
		engine.setHTOL(0.0001);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427313);
		// When several events fall due at the same time, the one added last is chosen first.
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		engine.setStartTime(0.0D);
		// Model time counts in minutes from 0, so the stop time below ends the run after 100 model
		// minutes.
		engine.setTimeUnit(AgentConstants.MINUTE);
		engine.setStartDate(Utilities.toDate(2018, 3, 16, 16, 2, 45));
		engine.setStopTime(100D);
	}

	@Override
	public Root createRootAgent(Engine engine) {
		return new Root(engine, null, null);
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void setupRootParameters(final Root root, boolean callOnChangeActions, final IRunValueAccessor parameterSource) {
		// Every parameter follows the same pattern. When callOnChangeActions is true, the value
		// goes through its setter; when it is false, it is written straight to the field and the
		// setter is bypassed.
		final double x10_xjal = root._x10_DefaultValue_xjal();
		if(callOnChangeActions) {
			root.set_x10(x10_xjal);
		} else {
			root.x10 = x10_xjal;
		}
		final double y10_xjal = root._y10_DefaultValue_xjal();
		if(callOnChangeActions) {
			root.set_y10(y10_xjal);
		} else {
			root.y10 = y10_xjal;
		}
		final double vx30_xjal = root._vx30_DefaultValue_xjal();
		if(callOnChangeActions) {
			root.set_vx30(vx30_xjal);
		} else {
			root.vx30 = vx30_xjal;
		}
		final double vy30_xjal = root._vy30_DefaultValue_xjal();
		if(callOnChangeActions) {
			root.set_vy30(vy30_xjal);
		} else {
			root.vy30 = vy30_xjal;
		}
		// From here on, each value is looked up in parameterSource by its display name. orElseGet
		// calls the default getter only when no value is supplied, so a missing "K" falls back to
		// Root's default for k.
		final double k_xjal = parameterSource.<Double>getValue("K", double.class, null).orElseGet(() -> root._k_DefaultValue_xjal());
		if(callOnChangeActions) {
			root.set_k(k_xjal);
		} else {
			root.k = k_xjal;
		}
		final double m1_xjal = parameterSource.<Double>getValue("Mass of body 1", double.class, null).orElseGet(() -> root._m1_DefaultValue_xjal());
		if(callOnChangeActions) {
			root.set_m1(m1_xjal);
		} else {
			root.m1 = m1_xjal;
		}
		final double m2_xjal = parameterSource.<Double>getValue("Mass of body 2", double.class, null).orElseGet(() -> root._m2_DefaultValue_xjal());
		if(callOnChangeActions) {
			root.set_m2(m2_xjal);
		} else {
			root.m2 = m2_xjal;
		}
		final double m3_xjal = parameterSource.<Double>getValue("Mass of body 3", double.class, null).orElseGet(() -> root._m3_DefaultValue_xjal());
		if(callOnChangeActions) {
			root.set_m3(m3_xjal);
		} else {
			root.m3 = m3_xjal;
		}
	}
	
	@Override
	@AnyLogicInternalAPI
	public void getOutputValues(final Root root, final IRunOutputsConsumer outputsConsumer) {
		// Each output is stored under a display name, e.g. root.t1 is stored as "T 1".
		outputsConsumer.storeOutput("T 1", root.t1);
		outputsConsumer.storeOutput("T 2", root.t2);
		outputsConsumer.storeOutput("T 3", root.t3);
	}

@AnyLogicInternalAPI
	public void setup(IExperimentHost host) {
		// The host runs at speed 1.0, with zooming, panning and the developer panel all turned
		// off.
		host.setSpeed(1.0D);
		host.setZoomAndPanningEnabled(false);
		host.setDeveloperPanelEnabled(false);
		host.setDeveloperPanelVisibleOnStart(false);
	}


}
