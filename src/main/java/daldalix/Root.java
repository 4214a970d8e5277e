/*
 * Simulates three point masses moving in a plane under mutual attraction inside the AnyLogic
 * engine, and draws them with trails, acceleration arrows and sliders. The engine reads the twelve
 * integrated state values through getPhaseVector_xjal, asks getRightPart_xjal for their
 * derivatives, and writes new values back through putPhaseVector_xjal. Before each derivative
 * request, formulasExecute_xjal refreshes the six accelerations from the current positions using
 * acc. Cyclic timeout events sample positions into the trail data sets, and shape callbacks read
 * the same shared fields to place discs, arrows and trail dots. doCreate must build shapes and
 * initial conditions before doStart starts the sampling events, and onDestroy releases them in
 * reverse.
 */
package daldalix;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentExtension;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventOriginator;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.ExtAgentWithSpatialMetrics;
import com.anylogic.engine.ExtWithSpaceType;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.SDIntegrationManager;
import com.anylogic.engine.Scale;
import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.analysis.DataUpdater_xjal;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeControl;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeSlider;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One agent holds the whole three-body state, so every formula, data set and shape reads and
 * writes the fields of the same instance.
 */
public class Root extends Agent
{
	/**
	 * Starting x of body 1; body 2 starts at its negation, so the pair is mirrored through the
	 * origin.
	 */
	public double x10;
	public double y10;
	/**
	 * Starting velocity of body 3; bodies 1 and 2 each start with minus half of it, so with equal
	 * masses the total momentum starts at zero.
	 */
	public double vx30;
	public double vy30;
	/**
	 * Multiplies every acceleration returned by acc, so doubling k doubles all accelerations at
	 * the same positions.
	 */
	public double  k;
	/**
	 * Each mass is used both as the attracting mass in acc and, times 15, as the radius of its
	 * disc on screen.
	 */
	public double m1;
	public double m2;
	public double m3;
	/**
	 * Static cache shared by all instances, filled on the first getParameterNames call and reused
	 * afterwards.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	/**
	 * Accelerations are algebraic values, not integrated: formulasExecute_xjal recomputes them
	 * from positions before the solver reads them as velocity derivatives.
	 */
	public double ax1, ay1;
	public double ax2, ay2;
	public double ax3, ay3;
	/**
	 * Positions and velocities are the integrated state; their order in the phase vector is fixed
	 * by getPhaseVector_xjal and putPhaseVector_xjal.
	 */
	public double x1, y1;
	public double vx1, vy1;
	public double x2, y2;
	public double vx2, vy2;
	public double x3, y3;
	public double vx3, vy3;

	// Parameters
	@AnyLogicInternalCodegenAPI
	public double _x10_DefaultValue_xjal() {
		// With this default, body 1 starts at x = -0.97000436 and body 2 at x = +0.97000436.
		return -0.97000436;
	}

	/**
	 * Returns early when the value is unchanged, so no change hooks run; NaN never compares equal,
	 * so setting NaN always goes through. Within this class x10 is read only by the
	 * initial-condition formulas, so a change after start does not move a body.
	 */
	public void set_x10(double x10) {
		if (x10 == this.x10) return;
		double _oldValue_xjal = this.x10;
		this.x10 = x10;
		onChange_x10_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_x10() {
		onChange_x10_xjal(x10);
	}

	/**
	 * Empty hook, called by set_x10 with the previous value after the field is updated.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_x10_xjal(double oldValue) {
	}

	@AnyLogicInternalCodegenAPI
	public double _y10_DefaultValue_xjal() {
		return 0.24308753;
	}

	public void set_y10(double y10) {
		if (y10 == this.y10) return;
		double _oldValue_xjal = this.y10;
		this.y10 = y10;
		onChange_y10_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_y10() {
		onChange_y10_xjal(y10);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_y10_xjal(double oldValue) {
	}

	@AnyLogicInternalCodegenAPI
	public double _vx30_DefaultValue_xjal() {
		return 0.93240737;
	}

	/**
	 * Same early-return and hook pattern as set_x10; vx30 feeds only the starting velocities, so
	 * later changes have no effect on motion in this class.
	 */
	public void set_vx30(double vx30) {
		if (vx30 == this.vx30) return;
		double _oldValue_xjal = this.vx30;
		this.vx30 = vx30;
		onChange_vx30_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_vx30() {
		onChange_vx30_xjal(vx30);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_vx30_xjal(double oldValue) {
	}

	@AnyLogicInternalCodegenAPI
	public double _vy30_DefaultValue_xjal() {
		return 0.86473146;
	}

	public void set_vy30(double vy30) {
		if (vy30 == this.vy30) return;
		double _oldValue_xjal = this.vy30;
		this.vy30 = vy30;
		onChange_vy30_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_vy30() {
		onChange_vy30_xjal(vy30);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_vy30_xjal(double oldValue) {
	}

	@AnyLogicInternalCodegenAPI
	public double _k_DefaultValue_xjal() {
		return 1.0;
	}

	/**
	 * k is read by acc on every formulasExecute_xjal call, so a new value changes accelerations
	 * from the next evaluation on; the k slider calls this setter.
	 */
	public void set_k(double k) {
		if (k == this.k) return;
		double _oldValue_xjal = this.k;
		this.k = k;
		onChange_k_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_k() {
		onChange_k_xjal(k);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_k_xjal(double oldValue) {
	}

	@AnyLogicInternalCodegenAPI
	public double _m1_DefaultValue_xjal() {
		return 1.0;
	}

	/**
	 * m1 changes both the pull body 1 exerts on the others and disc1's radius; the first slider
	 * calls this setter.
	 */
	public void set_m1(double m1) {
		if (m1 == this.m1) return;
		double _oldValue_xjal = this.m1;
		this.m1 = m1;
		onChange_m1_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_m1() {
		onChange_m1_xjal(m1);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_m1_xjal(double oldValue) {
	}

	@AnyLogicInternalCodegenAPI
	public double _m2_DefaultValue_xjal() {
		return 1.0;
	}

	public void set_m2(double m2) {
		if (m2 == this.m2) return;
		double _oldValue_xjal = this.m2;
		this.m2 = m2;
		onChange_m2_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_m2() {
		onChange_m2_xjal(m2);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_m2_xjal(double oldValue) {
	}

	@AnyLogicInternalCodegenAPI
	public double _m3_DefaultValue_xjal() {
		return 1.0;
	}

	public void set_m3(double m3) {
		if (m3 == this.m3) return;
		double _oldValue_xjal = this.m3;
		this.m3 = m3;
		onChange_m3_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_m3() {
		onChange_m3_xjal(m3);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_m3_xjal(double oldValue) {
	}

	/**
	 * Assigns fields directly instead of calling the setters, so no onChange hooks fire while
	 * defaults are loaded.
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		x10 = _x10_DefaultValue_xjal();
		y10 = _y10_DefaultValue_xjal();
		vx30 = _vx30_DefaultValue_xjal();
		vy30 = _vy30_DefaultValue_xjal();
		k = _k_DefaultValue_xjal();
		m1 = _m1_DefaultValue_xjal();
		m2 = _m2_DefaultValue_xjal();
		m3 = _m3_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
		// Matches the parameter name exactly; any unknown name falls through to the superclass.
		switch (_name_xjal) {
		case "k":
			// The value must be a Number: another type throws ClassCastException and null throws
			// NullPointerException. Passing false for _callOnChange_xjal writes the field without
			// the equality check or hooks.
			if (_callOnChange_xjal) set_k(((Number) _value_xjal).doubleValue());
			else k = ((Number) _value_xjal).doubleValue();
			return true;
		case "m1":
			if (_callOnChange_xjal) set_m1(((Number) _value_xjal).doubleValue());
			else m1 = ((Number) _value_xjal).doubleValue();
			return true;
		case "m2":
			if (_callOnChange_xjal) set_m2(((Number) _value_xjal).doubleValue());
			else m2 = ((Number) _value_xjal).doubleValue();
			return true;
		case "m3":
			if (_callOnChange_xjal) set_m3(((Number) _value_xjal).doubleValue());
			else m3 = ((Number) _value_xjal).doubleValue();
			return true;
		case "x10":
			if (_callOnChange_xjal) set_x10(((Number) _value_xjal).doubleValue());
			else x10 = ((Number) _value_xjal).doubleValue();
			return true;
		case "y10":
			if (_callOnChange_xjal) set_y10(((Number) _value_xjal).doubleValue());
			else y10 = ((Number) _value_xjal).doubleValue();
			return true;
		case "vx30":
			if (_callOnChange_xjal) set_vx30(((Number) _value_xjal).doubleValue());
			else vx30 = ((Number) _value_xjal).doubleValue();
			return true;
		case "vy30":
			if (_callOnChange_xjal) set_vy30(((Number) _value_xjal).doubleValue());
			else vy30 = ((Number) _value_xjal).doubleValue();
			return true;
		default:
			break;
		}
		// Lets the superclass handle or reject names this class does not declare.
		return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
	}

	@Override
	public <T> T getParameter(String _name_xjal) {
		Object _result_xjal;
		switch (_name_xjal) {
		// The double is boxed as a Double before the unchecked cast to T, so a caller expecting
		// another type fails only where the result is used.
		case "k": _result_xjal = k; return (T) _result_xjal;
		case "m1": _result_xjal = m1; return (T) _result_xjal;
		case "m2": _result_xjal = m2; return (T) _result_xjal;
		case "m3": _result_xjal = m3; return (T) _result_xjal;
		case "x10": _result_xjal = x10; return (T) _result_xjal;
		case "y10": _result_xjal = y10; return (T) _result_xjal;
		case "vx30": _result_xjal = vx30; return (T) _result_xjal;
		case "vy30": _result_xjal = vy30; return (T) _result_xjal;
		default: break;
		}
		_result_xjal = super.getParameter(_name_xjal);
		return (T) _result_xjal;
	}

	@Override
	public String[] getParameterNames() {
		// Reads the static cache first; on the first call the superclass names are copied and this
		// class's eight names are appended after them.
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("x10");
			list.add("y10");
			list.add("vx30");
			list.add("vy30");
			list.add("k");
			list.add("m1");
			list.add("m2");
			list.add("m3");
			result = list.toArray(new String[list.size()]);
			// Later calls return this same array instance, so callers share it.
			_parameterNames_xjal = result;
		}
		return result;
	}

	// Differential equations
	@Override
	@AnyLogicInternalCodegenAPI
	public void getPhaseVector_xjal(double[] _d_xjal, int _d_idx_xjal, double[] _a_xjal, int _a_idx_xjal) {
		// Slot layout is fixed: for each body in turn x, y, vx, vy, twelve slots in all, which
		// must match putPhaseVector_xjal and getRightPart_xjal.
		_d_xjal[_d_idx_xjal + 0] = x1;
		_d_xjal[_d_idx_xjal + 1] = y1;
		_d_xjal[_d_idx_xjal + 2] = vx1;
		_d_xjal[_d_idx_xjal + 3] = vy1;
		_d_xjal[_d_idx_xjal + 4] = x2;
		_d_xjal[_d_idx_xjal + 5] = y2;
		_d_xjal[_d_idx_xjal + 6] = vx2;
		_d_xjal[_d_idx_xjal + 7] = vy2;
		_d_xjal[_d_idx_xjal + 8] = x3;
		_d_xjal[_d_idx_xjal + 9] = y3;
		_d_xjal[_d_idx_xjal + 10] = vx3;
		_d_xjal[_d_idx_xjal + 11] = vy3;
		// Advances the offset past these twelve slots so the superclass writes its own states
		// after them rather than over them.
		_d_idx_xjal += 12;
		super.getPhaseVector_xjal(_d_xjal, _d_idx_xjal, _a_xjal, _a_idx_xjal);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void putPhaseVector_xjal(double[] _d_xjal, int _d_idx_xjal, double[] _a_xjal, int _a_idx_xjal) {
		// Reads back in the same slot order getPhaseVector_xjal wrote; changing one order without
		// the others would swap state values between bodies.
		x1 = _d_xjal[_d_idx_xjal + 0];
		y1 = _d_xjal[_d_idx_xjal + 1];
		vx1 = _d_xjal[_d_idx_xjal + 2];
		vy1 = _d_xjal[_d_idx_xjal + 3];
		x2 = _d_xjal[_d_idx_xjal + 4];
		y2 = _d_xjal[_d_idx_xjal + 5];
		vx2 = _d_xjal[_d_idx_xjal + 6];
		vy2 = _d_xjal[_d_idx_xjal + 7];
		x3 = _d_xjal[_d_idx_xjal + 8];
		y3 = _d_xjal[_d_idx_xjal + 9];
		vx3 = _d_xjal[_d_idx_xjal + 10];
		vy3 = _d_xjal[_d_idx_xjal + 11];
		_d_idx_xjal += 12;
		super.putPhaseVector_xjal(_d_xjal, _d_idx_xjal, _a_xjal, _a_idx_xjal);
	}

	// Initial values
	@Override
	@AnyLogicInternalCodegenAPI
	public void assignInitialConditions_xjal() {
		// Order matters: positions are assigned before accelerations because acc reads x1..y3;
		// velocities depend only on parameters and can come last.
		super.assignInitialConditions_xjal();
		_assign_x1_Formula_xjal();
		_assign_y1_Formula_xjal();
		_assign_x2_Formula_xjal();
		_assign_y2_Formula_xjal();
		_assign_x3_Formula_xjal();
		_assign_y3_Formula_xjal();
		// Computes starting accelerations so arrows and data sets show correct values before the
		// first integration step.
		_assign_ax1_Formula_xjal();
		_assign_ay1_Formula_xjal();
		_assign_ax2_Formula_xjal();
		_assign_ay2_Formula_xjal();
		_assign_ax3_Formula_xjal();
		_assign_ay3_Formula_xjal();
		_assign_vx1_Formula_xjal();
		_assign_vy1_Formula_xjal();
		_assign_vx2_Formula_xjal();
		_assign_vy2_Formula_xjal();
		_assign_vx3_Formula_xjal();
		_assign_vy3_Formula_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void setupInitialConditions_xjal(Class<?> callerClass) {
		// Returns unless the caller passes Root.class, so only this class's doCreate triggers the
		// setup.
		if (callerClass != Root.class) return;
		// This class adds no initial algebraic equations, so the branch depends on what the
		// superclass reports.
		if (getInitialAlgebraicFlatEquationsCount_xjal() > 0) {
			// A separate manager with zero differential equations is built just to solve the
			// starting algebraic and formula equations in one step.
			SDIntegrationManager integrationManagerForInitialConditions = new SDIntegrationManager(0,
					getInitialAlgebraicFlatEquationsCount_xjal(), getInitialFormulaFlatEquationsCount_xjal());
			integrationManagerForInitialConditions.doStep(this, 0.0, 0.1, true);
		} else {
			// With no algebraic equations, the initial formulas are applied directly in their
			// listed order.
			assignInitialConditions_xjal();
		}
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_x1_Formula_xjal() {
		// Body 1 starts at (x10, y10); with defaults that is (-0.97000436, 0.24308753).
		x1 = x10;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_y1_Formula_xjal() {
		y1 = y10;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_x2_Formula_xjal() {
		// Mirrors body 1 through the origin; with defaults body 2 starts at (0.97000436,
		// -0.24308753).
		x2 = -x10;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_y2_Formula_xjal() {
		y2 = -y10;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_x3_Formula_xjal() {
		// Body 3 starts at the origin, midway between the mirrored pair.
		x3 = 0;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_y3_Formula_xjal() {
		y3 = 0;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_ax1_Formula_xjal() {
		// Sums the pulls of bodies 2 and 3. Default trace: body 3 is at distance about 1.0, giving
		// 0.970; body 2 is at distance about 2.0 with dx 1.940, giving 1.940/8 = 0.2425; so ax1 is
		// about 1.2125.
		ax1 = acc(x1, y1, x2, y2, m2) + acc(x1, y1, x3, y3, m3);
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_ay1_Formula_xjal() {
		// Swapping the x and y arguments makes acc return the y component: its first difference
		// becomes the y difference while the distance stays the same.
		ay1 = acc(y1, x1, y2, x2, m2) + acc(y1, x1, y3, x3, m3);
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_ax2_Formula_xjal() {
		ax2 = acc(x2, y2, x1, y1, m1) + acc(x2, y2, x3, y3, m3);
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_ay2_Formula_xjal() {
		ay2 = acc(y2, x2, y1, x1, m1) + acc(y2, x2, y3, x3, m3);
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_ax3_Formula_xjal() {
		ax3 = acc(x3, y3, x1, y1, m1) + acc(x3, y3, x2, y2, m2);
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_ay3_Formula_xjal() {
		ay3 = acc(y3, x3, y1, x1, m1) + acc(y3, x3, y2, x2, m2);
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_vx1_Formula_xjal() {
		// With default vx30 = 0.93240737 this gives -0.466203685; bodies 1 and 2 get equal
		// velocities that together cancel body 3's.
		vx1 = -vx30 / 2;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_vy1_Formula_xjal() {
		vy1 = -vy30 / 2;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_vx2_Formula_xjal() {
		vx2 = -vx30 / 2;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_vy2_Formula_xjal() {
		vy2 = -vy30 / 2;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_vx3_Formula_xjal() {
		// Body 3 takes the full parameter velocity; the two halves given to bodies 1 and 2 balance
		// it only when the masses are equal.
		vx3 = vx30;
	}

	@AnyLogicInternalCodegenAPI
	public void _assign_vy3_Formula_xjal() {
		vy3 = vy30;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void formulasExecute_xjal() {
		// Only accelerations are refreshed here; positions and velocities come from the
		// integrator, and accelerations are the values getRightPart_xjal reports.
		super.formulasExecute_xjal();
		// Each acceleration reads all three current positions, so these six calls must see
		// positions from the same solver stage.
		_assign_ax1_Formula_xjal();
		_assign_ay1_Formula_xjal();
		_assign_ax2_Formula_xjal();
		_assign_ay2_Formula_xjal();
		_assign_ax3_Formula_xjal();
		_assign_ay3_Formula_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void getRightPart_xjal(double[] _d_xjal, int _d_idx_xjal, double[] _a_xjal, int _a_idx_xjal) {
		// Each derivative goes to the same slot its state occupies in getPhaseVector_xjal:
		// position slots receive velocity, velocity slots receive acceleration.
		_get_x1_Derivative_xjal(_d_xjal, _d_idx_xjal + 0);
		_get_y1_Derivative_xjal(_d_xjal, _d_idx_xjal + 1);
		_get_vx1_Derivative_xjal(_d_xjal, _d_idx_xjal + 2);
		_get_vy1_Derivative_xjal(_d_xjal, _d_idx_xjal + 3);
		_get_x2_Derivative_xjal(_d_xjal, _d_idx_xjal + 4);
		_get_y2_Derivative_xjal(_d_xjal, _d_idx_xjal + 5);
		_get_vx2_Derivative_xjal(_d_xjal, _d_idx_xjal + 6);
		_get_vy2_Derivative_xjal(_d_xjal, _d_idx_xjal + 7);
		_get_x3_Derivative_xjal(_d_xjal, _d_idx_xjal + 8);
		_get_y3_Derivative_xjal(_d_xjal, _d_idx_xjal + 9);
		_get_vx3_Derivative_xjal(_d_xjal, _d_idx_xjal + 10);
		_get_vy3_Derivative_xjal(_d_xjal, _d_idx_xjal + 11);
		// Skips this class's twelve slots so the superclass derivatives follow them.
		_d_idx_xjal += 12;
		super.getRightPart_xjal(_d_xjal, _d_idx_xjal, _a_xjal, _a_idx_xjal);
	}

	@AnyLogicInternalCodegenAPI
	public void _get_x1_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = vx1;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_y1_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = vy1;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_vx1_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = ax1;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_vy1_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = ay1;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_x2_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = vx2;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_y2_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = vy2;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_vx2_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = ax2;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_vy2_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = ay2;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_x3_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = vx3;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_y3_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = vy3;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_vx3_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = ax3;
	}

	@AnyLogicInternalCodegenAPI
	public void _get_vy3_Derivative_xjal(double[] _d_xjal, int _d_idx_xjal) {
		_d_xjal[_d_idx_xjal] = ay3;
	}

	@AnyLogicInternalCodegenAPI
	protected SDIntegrationManager integrationManager_xjal = null;

	@AnyLogicInternalCodegenAPI
	public SDIntegrationManager getIntegrationManager_xjal() {
		// Created once on first request, sized from this agent's counts, and reused on later
		// calls.
		if (integrationManager_xjal == null) {
			integrationManager_xjal = new SDIntegrationManager(getDifferentialFlatEquationsCount_xjal(),
					getRuntimeAlgebraicFlatEquationsCount_xjal(), getRuntimeFormulaFlatEquationsCount_xjal());
		}
		return integrationManager_xjal;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public int getDifferentialFlatEquationsCount_xjal() {
		// Twelve differential equations: x, y, vx, vy for three bodies, matching the slots written
		// in getPhaseVector_xjal.
		return super.getDifferentialFlatEquationsCount_xjal() + 12;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public int getRuntimeFormulaFlatEquationsCount_xjal() {
		// Six runtime formulas, one per acceleration call in formulasExecute_xjal.
		return super.getRuntimeFormulaFlatEquationsCount_xjal() + 6;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public int getInitialFormulaFlatEquationsCount_xjal() {
		// Eighteen initial formulas, one per assignment in assignInitialConditions_xjal.
		return super.getInitialFormulaFlatEquationsCount_xjal() + 18;
	}

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Root.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	public Scale getScale() {
		return scale;
	}

	@AnyLogicInternalCodegenAPI
	public EventTimeout _t1_autoUpdateEvent_xjal = new EventTimeout(this);
	@AnyLogicInternalCodegenAPI
	public EventTimeout _t2_autoUpdateEvent_xjal = new EventTimeout(this);
	@AnyLogicInternalCodegenAPI
	public EventTimeout _t3_autoUpdateEvent_xjal = new EventTimeout(this);
	@AnyLogicInternalCodegenAPI
	public EventTimeout _autoCreatedDS_xjal = new EventTimeout(this);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	@Override
	@AnyLogicInternalCodegenAPI
	public String getNameOf(EventTimeout _e) {
		// Events are compared by reference; anything not created here goes to the superclass.
		if (_e == _t1_autoUpdateEvent_xjal ) return "t1 auto update event";
		if (_e == _t2_autoUpdateEvent_xjal ) return "t2 auto update event";
		if (_e == _t3_autoUpdateEvent_xjal ) return "t3 auto update event";
		if (_e == _autoCreatedDS_xjal      ) return "Auto-created DataSets auto update event";
		return super.getNameOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf(EventTimeout _e) {
		// All four events are cyclic, so each repeats at the interval from evaluateTimeoutOf.
		if (_e == _t1_autoUpdateEvent_xjal ) return EVENT_TIMEOUT_MODE_CYCLIC;
		if (_e == _t2_autoUpdateEvent_xjal ) return EVENT_TIMEOUT_MODE_CYCLIC;
		if (_e == _t3_autoUpdateEvent_xjal ) return EVENT_TIMEOUT_MODE_CYCLIC;
		if (_e == _autoCreatedDS_xjal      ) return EVENT_TIMEOUT_MODE_CYCLIC;
		return super.getModeOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double getFirstOccurrenceTime(EventTimeout _e) {
		// Every event first fires at model time zero, so samples start from the initial
		// conditions.
		if (_e == _t1_autoUpdateEvent_xjal ) return toModelTime(0.0, MINUTE);
		if (_e == _t2_autoUpdateEvent_xjal ) return toModelTime(0.0, MINUTE);
		if (_e == _t3_autoUpdateEvent_xjal ) return toModelTime(0.0, MINUTE);
		if (_e == _autoCreatedDS_xjal      ) return toModelTime(0.0, MINUTE);
		return super.getFirstOccurrenceTime(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(EventTimeout _e) {
		// Trail samples are taken every 0.1 minute of model time, converted to model units by
		// toModelTime.
		if (_e == _t1_autoUpdateEvent_xjal ) return toModelTime(0.1, MINUTE);
		if (_e == _t2_autoUpdateEvent_xjal ) return toModelTime(0.1, MINUTE);
		if (_e == _t3_autoUpdateEvent_xjal ) return toModelTime(0.1, MINUTE);
		// The per-variable data sets update ten times less often than the trails, once per model
		// minute.
		if (_e == _autoCreatedDS_xjal      ) return toModelTime(1, MINUTE);
		return super.evaluateTimeoutOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(EventTimeout _e) {
		// Each branch returns after its update so the superclass dispatch is not also run for the
		// same event.
		if (_e == _t1_autoUpdateEvent_xjal ) { t1.update(); return; }
		if (_e == _t2_autoUpdateEvent_xjal ) { t2.update(); return; }
		if (_e == _t3_autoUpdateEvent_xjal ) { t3.update(); return; }
		if (_e == _autoCreatedDS_xjal      ) {
			_ds_ax1.update();
			_ds_ay1.update();
			_ds_ax2.update();
			_ds_ay2.update();
			_ds_ax3.update();
			_ds_ay3.update();
			_ds_x1.update();
			_ds_y1.update();
			_ds_vx1.update();
			_ds_vy1.update();
			_ds_x2.update();
			_ds_y2.update();
			_ds_vx2.update();
			_ds_vy2.update();
			_ds_x3.update();
			_ds_y3.update();
			_ds_vx3.update();
			_ds_vy3.update();
			return;
		}
		super.executeActionOf(_e);
	}

	// Gravitational acceleration along the first coordinate caused by body b
	double acc(double x, double y, double xb, double yb, double mb) {
		// Differences point from the affected body toward body b, so a positive result pulls
		// toward b along the first coordinate.
		double dx = xb - x;
		double dy = yb - y;
		// If the two bodies coincide d is zero and the division below yields an infinite or NaN
		// result.
		double d = Math.sqrt(dx * dx + dy * dy);
		// Dividing dx by d cubed gives the inverse-square magnitude times the direction cosine
		// dx/d. Example: dx = 1, dy = 0, mb = 1, k = 1 gives 1.
		return k * mb * dx / (d * d * d);
	}

	@AnyLogicInternalCodegenAPI
	public DataSet _ds_ax1 = new DataSet(100, new DataUpdater_xjal() {
		// Starts as NaN, which never equals any time, so the first update is always recorded.
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512690726L;
		@Override
		public void update(DataSet ds) {
			// Skips a second sample at the same model time, so repeated update calls do not add
			// duplicate points.
			if (time() == _lastUpdateTime) return;
			ds.add(time(),ax1);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_ay1 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512690727L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),ay1);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_ax2 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525273635L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),ax2);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_ay2 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525273635L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),ay2);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_ax3 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525319010L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),ax3);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_ay3 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525319014L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),ay3);
			_lastUpdateTime = time();
		}
	});
	/**
	 * Position and velocity data sets follow the same pattern as the acceleration ones, each
	 * recording one variable against time.
	 */
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_x1 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609513804918L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),x1);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_y1 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609513804918L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),y1);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_vx1 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609513787682L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),vx1);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_vy1 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609513788530L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),vy1);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_x2 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525273650L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),x2);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_y2 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525273650L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),y2);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_vx2 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525273654L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),vx2);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_vy2 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525273655L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),vy2);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_x3 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525319010L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),x3);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_y3 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525319014L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),y3);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_vx3 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525319014L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),vx3);
			_lastUpdateTime = time();
		}
	});
	@AnyLogicInternalCodegenAPI
	public DataSet _ds_vy3 = new DataSet(100, new DataUpdater_xjal() {
		double _lastUpdateTime = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525319010L;
		@Override
		public void update(DataSet ds) {
			if (time() == _lastUpdateTime) return;
			ds.add(time(),vy3);
			_lastUpdateTime = time();
		}
	});
	/**
	 * Records body 1's path as (x1, y1) pairs rather than against time; capacity 40, and trail1
	 * draws one dot per stored point.
	 */
	public DataSet t1 = new DataSet(40, new DataUpdater_xjal() {
		double _lastUpdateX = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609530577250L;
		public void update(DataSet ds)
		{
			// The guard compares model time, not the stored x value, so two samples are never
			// taken at one moment even if the position repeats.
			if( time() == _lastUpdateX ) return;
			ds.add( _t1_XValue(), _t1_YValue() );
			_lastUpdateX = time();
		}
	});

	@AnyLogicInternalCodegenAPI
	private double _t1_XValue()
	{
		return x1 ;
	}
	@AnyLogicInternalCodegenAPI
	private double _t1_YValue()
	{
		return y1 ;
	}

	/**
	 * Same as t1 for body 2, sampled by its own 0.1-minute event.
	 */
	public DataSet t2 = new DataSet(40, new DataUpdater_xjal() {
		double _lastUpdateX = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525007463L;
		public void update(DataSet ds)
		{
			if( time() == _lastUpdateX ) return;
			ds.add( _t2_XValue(), _t2_YValue() );
			_lastUpdateX = time();
		}
	});

	@AnyLogicInternalCodegenAPI
	private double _t2_XValue()
	{
		return x2 ;
	}
	@AnyLogicInternalCodegenAPI
	private double _t2_YValue()
	{
		return y2 ;
	}

	/**
	 * Same as t1 for body 3.
	 */
	public DataSet t3 = new DataSet(40, new DataUpdater_xjal() {
		double _lastUpdateX = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525007651L;
		public void update(DataSet ds)
		{
			if( time() == _lastUpdateX ) return;
			ds.add( _t3_XValue(), _t3_YValue() );
			_lastUpdateX = time();
		}
	});

	@AnyLogicInternalCodegenAPI
	private double _t3_XValue()
	{
		return x3 ;
	}
	@AnyLogicInternalCodegenAPI
	private double _t3_YValue()
	{
		return y3 ;
	}

	/**
	 * Covers the full 900 by 600 area that the black rectangle outlines; onStartup navigates here.
	 */
	public ViewArea viewArea = new ViewArea(this,null,0,0,900,600);

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output) {
		if (output != null) output.put("viewArea",viewArea);
		// Counts this area plus any from the superclass; a null map still gets the count.
		return 1 + super.getViewAreas(output);
	}

	// Presentation
	@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font = new Font("SansSerif", Font.BOLD, 12);
	/**
	 * The four label fonts share one Font object.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text2_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text4_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text8_Font = new Font("SansSerif", Font.BOLD, 21);
	protected static final Color _line3_Line_Color = new Color(-2136080593, true);
	protected static final Color _line4_Line_Color = new Color(-2136080593, true);
	@AnyLogicInternalCodegenAPI
	protected static final int _slider = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _slider1 = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int _slider2 = 3;
	@AnyLogicInternalCodegenAPI
	protected static final int _slider3 = 4;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle = 5;
	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 6;
	@AnyLogicInternalCodegenAPI
	protected static final int _text2 = 7;
	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 8;
	@AnyLogicInternalCodegenAPI
	protected static final int _text4 = 9;
	@AnyLogicInternalCodegenAPI
	protected static final int _text8 = 10;
	@AnyLogicInternalCodegenAPI
	protected static final int _line3 = 11;
	@AnyLogicInternalCodegenAPI
	protected static final int _trail1 = 12;
	@AnyLogicInternalCodegenAPI
	protected static final int _trail2 = 13;
	@AnyLogicInternalCodegenAPI
	protected static final int _line = 14;
	@AnyLogicInternalCodegenAPI
	protected static final int _line1 = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _disc1 = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _arrow1 = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _body1 = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _disc2 = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _arrow2 = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _body2 = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _disc3 = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _arrow3 = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _body3 = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _trail3 = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _line4 = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _group = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _line2 = 28;
	/**
	 * Next free id after the 28 used above; a new shape should take this value and this constant
	 * should move up.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 29;

	protected ShapeSlider slider;
	protected ShapeSlider slider1;
	protected ShapeSlider slider2;
	protected ShapeSlider slider3;
	protected ShapeRectangle rectangle;
	protected ShapeText text1;
	protected ShapeText text2;
	protected ShapeText text3;
	protected ShapeText text4;
	protected ShapeText text8;
	protected ShapeLine line3;
	protected ReplicatedShape<ShapeOval> trail1;
	protected ReplicatedShape<ShapeOval> trail2;
	protected ShapeLine line;
	protected ShapeLine line1;
	protected ShapeOval disc1;
	protected ShapeLine arrow1;
	protected ShapeGroup body1;
	protected ShapeOval disc2;
	protected ShapeLine arrow2;
	protected ShapeGroup body2;
	protected ShapeOval disc3;
	protected ShapeLine arrow3;
	protected ShapeGroup body3;
	protected ReplicatedShape<ShapeOval> trail3;
	protected ShapeLine line4;
	protected ShapeGroup group;
	protected ShapeLine line2;

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
			// Only top-level shapes go on the level; the trails, axes and body groups are reached
			// through group.
			level.addAll(new LevelElement[] {
			rectangle, text1, text2, text3, text4, text8,
			group,
			line2,
			slider, slider1, slider2, slider3
			});

	}

	// Shape Control Source
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int shape, int index, double value) {
		// Routes slider moves by shape id; each slider writes one parameter through its setter so
		// change hooks run.
		switch( shape )
		{
		case _slider:
			set_m1(value); // Property Assignment
			break; // _slider
		case _slider1:
			set_m2(value); // Property Assignment
			break; // _slider1
		case _slider2:
			set_m3(value); // Property Assignment
			break; // _slider2
		case _slider3:
			set_k(value); // Property Assignment
			break; // _slider3
		default:
			super.executeShapeControlAction(shape,index,value);
		}
	}

			@Override
			@AnyLogicInternalCodegenAPI
			public double getShapeControlDefaultValueDouble(int shape, int index) {
				// Supplies the current parameter values that the sliders show when reset to
				// default.
				switch( shape )
				{
				case _slider:
					return m1;
				case _slider1:
					return m2;
				case _slider2:
					return m3;
				case _slider3:
					return k;
				default:
					return super.getShapeControlDefaultValueDouble(shape, index);
				}
			}


			@AnyLogicInternalCodegenAPI
			private void _slider_SetDynamicParams_xjal(ShapeSlider shape) {
				// Fixes the slider range at 0.5 to 1.5, the same bounds given in the slider
				// constructor.
				shape.setRange(0.5, 1.5);
				}


			@AnyLogicInternalCodegenAPI
			private void _slider1_SetDynamicParams_xjal(ShapeSlider shape) {
				shape.setRange(0.5, 1.5);
				}


			@AnyLogicInternalCodegenAPI
			private void _slider2_SetDynamicParams_xjal(ShapeSlider shape) {
				shape.setRange(0.5, 1.5);
				}


			@AnyLogicInternalCodegenAPI
			private void _slider3_SetDynamicParams_xjal(ShapeSlider shape) {
				shape.setRange(0.5, 1.5);
				}


			@AnyLogicInternalCodegenAPI
			private void _trail1_SetDynamicParams_xjal(ShapeOval shape, int index) {
				// Scales model units by 150 pixels. Example: a stored x of -0.97 places the dot at
				// -145.5 pixels from group's origin.
				shape.setX(t1.getX(index)*150);
				shape.setY(t1.getY(index)*150);
			}

			@AnyLogicInternalCodegenAPI
			protected ShapeOval _trail1_createShapeWithStaticProperties_xjal(int index) {
				// The position in this constructor is replaced by _trail1_SetDynamicParams_xjal
				// before the dot is drawn.
				return new ShapeOval(SHAPE_DRAW_2D, true, -200, -25, 0, 0, UtilitiesColor.red, null, 3, 3, 0, 1, LINE_STYLE_SOLID);
			}

			@AnyLogicInternalCodegenAPI
			private int _trail1_Replication() {
				return t1.size();
			}


			@AnyLogicInternalCodegenAPI
			private void _trail2_SetDynamicParams_xjal(ShapeOval shape, int index) {
				shape.setX(t2.getX(index)*150);
				shape.setY(t2.getY(index)*150);
			}

			@AnyLogicInternalCodegenAPI
			protected ShapeOval _trail2_createShapeWithStaticProperties_xjal(int index) {
				return new ShapeOval(SHAPE_DRAW_2D, true, 200, -25, 0, 0, UtilitiesColor.cornflowerBlue, null, 3, 3, 0, 1, LINE_STYLE_SOLID);
			}

			@AnyLogicInternalCodegenAPI
			private int _trail2_Replication() {
				return t2.size();
			}


			@AnyLogicInternalCodegenAPI
			private void _disc1_SetDynamicParams_xjal(ShapeOval shape) {
				// Radius grows with mass: over the slider range 0.5 to 1.5 it runs from 7.5 to
				// 22.5 pixels.
				shape.setRadius(m1*15);
				}


			@AnyLogicInternalCodegenAPI
			private void _arrow1_SetDynamicParams_xjal(ShapeLine shape) {
				// Arrow length is acceleration times 50 pixels; the default starting ax1 of about
				// 1.2125 gives about 61 pixels.
				shape.setDx(ax1*50);
				shape.setDy(ay1*50);
			}


			@AnyLogicInternalCodegenAPI
			private void _body1_SetDynamicParams_xjal(ShapeGroup shape) {
			// Moves the whole body group, so the disc and arrow inside it follow the body
			// together. Default start: -0.97 times 150 is -145.5 pixels left of the centre.
			shape.setX(x1*150);
			shape.setY(y1*150);
		}


			@AnyLogicInternalCodegenAPI
			private void _disc2_SetDynamicParams_xjal(ShapeOval shape) {
				shape.setRadius(m2*15);
				}


			@AnyLogicInternalCodegenAPI
			private void _arrow2_SetDynamicParams_xjal(ShapeLine shape) {
				shape.setDx(ax2*50);
				shape.setDy(ay2*50);
			}


			@AnyLogicInternalCodegenAPI
			private void _body2_SetDynamicParams_xjal(ShapeGroup shape) {
			shape.setX(x2*150);
			shape.setY(y2*150);
		}


			@AnyLogicInternalCodegenAPI
			private void _disc3_SetDynamicParams_xjal(ShapeOval shape) {
				shape.setRadius(m3*15);
				}


			@AnyLogicInternalCodegenAPI
			private void _arrow3_SetDynamicParams_xjal(ShapeLine shape) {
				shape.setDx(ax3*50);
				shape.setDy(ay3*50);
			}


			@AnyLogicInternalCodegenAPI
			private void _body3_SetDynamicParams_xjal(ShapeGroup shape) {
			shape.setX(x3*150);
			shape.setY(y3*150);
		}


			@AnyLogicInternalCodegenAPI
			private void _trail3_SetDynamicParams_xjal(ShapeOval shape, int index) {
				shape.setX(t3.getX(index)*150);
				shape.setY(t3.getY(index)*150);
			}

			@AnyLogicInternalCodegenAPI
			protected ShapeOval _trail3_createShapeWithStaticProperties_xjal(int index) {
				return new ShapeOval(SHAPE_DRAW_2D, true, 0, 125, 0, 0, UtilitiesColor.gold, null, 3, 3, 0, 1, LINE_STYLE_SOLID);
			}

			@AnyLogicInternalCodegenAPI
			private int _trail3_Replication() {
				return t3.size();
			}


	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);




	private Level[] _getLevels_xjal;

	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}




	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{

		// The constructor range matches the one set on every refresh by
		// _slider_SetDynamicParams_xjal.
		slider = new ShapeSlider(this, true, 60, 50, 120, 22, true, false, 0.5, 1.5, ShapeControl.TYPE_DOUBLE) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512689778L;
		@Override
		public void updateDynamicProperties() {
			_slider_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		@AnyLogicInternalCodegenAPI
		public void action() {
			// Forwards the slider's new value through the shared id-based dispatcher rather than
			// setting m1 here.
			executeShapeControlAction(_slider, 0, value );
		}
		@Override
		public void setValueToDefault() {
			// Clamps the parameter into the slider's range for display. Example: if m1 were 2.0
			// the slider shows 1.5 while m1 stays 2.0 until the slider is moved.
			setValue(Root.limit(getMin(), Root.this.getShapeControlDefaultValueDouble(_slider,0),getMax()));
		}
		};
		slider1 = new ShapeSlider(this, true, 60, 80, 120, 20, true, false, 0.5, 1.5, ShapeControl.TYPE_DOUBLE) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512689767L;
		@Override
		public void updateDynamicProperties() {
			_slider1_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		@AnyLogicInternalCodegenAPI
		public void action() {
			executeShapeControlAction(_slider1, 0, value );
		}
		@Override
		public void setValueToDefault() {
			setValue(Root.limit(getMin(), Root.this.getShapeControlDefaultValueDouble(_slider1,0),getMax()));
		}
		};
		slider2 = new ShapeSlider(this, true, 60, 110, 120, 20, true, false, 0.5, 1.5, ShapeControl.TYPE_DOUBLE) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512689766L;
		@Override
		public void updateDynamicProperties() {
			_slider2_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		@AnyLogicInternalCodegenAPI
		public void action() {
			executeShapeControlAction(_slider2, 0, value );
		}
		@Override
		public void setValueToDefault() {
			setValue(Root.limit(getMin(), Root.this.getShapeControlDefaultValueDouble(_slider2,0),getMax()));
		}
		};
		slider3 = new ShapeSlider(this, true, 60, 138, 120, 22, true, false, 0.5, 1.5, ShapeControl.TYPE_DOUBLE) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512689767L;
		@Override
		public void updateDynamicProperties() {
			_slider3_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		@AnyLogicInternalCodegenAPI
		public void action() {
			executeShapeControlAction(_slider3, 0, value );
		}
		@Override
		public void setValueToDefault() {
			setValue(Root.limit(getMin(), Root.this.getShapeControlDefaultValueDouble(_slider3,0),getMax()));
		}
		};
		// Outlines the 900 by 600 view area drawn at the origin.
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D, true, 0, 0, 0, 0, null, UtilitiesColor.black, 900, 600, 0, 1, LINE_STYLE_SOLID);
		text1 = new ShapeText(SHAPE_DRAW_2D, true, 30, 50, 0, 0, UtilitiesColor.greenYellow, "m1", _text1_Font, ALIGNMENT_LEFT);
		text2 = new ShapeText(SHAPE_DRAW_2D, true, 30, 80, 0, 0, UtilitiesColor.greenYellow, "m2", _text2_Font, ALIGNMENT_LEFT);
		text3 = new ShapeText(SHAPE_DRAW_2D, true, 30, 110, 0, 0, UtilitiesColor.greenYellow, "m3", _text3_Font, ALIGNMENT_LEFT);
		text4 = new ShapeText(SHAPE_DRAW_2D, true, 30, 140, 0, 0, UtilitiesColor.greenYellow, "k", _text4_Font, ALIGNMENT_LEFT);
		text8 = new ShapeText(SHAPE_DRAW_2D, true, 20, 10, 0, 0, UtilitiesColor.greenYellow, "3 Body Problem", _text8_Font, ALIGNMENT_LEFT);
		// Vertical dashed axis from -300 to +300 in group coordinates; with group at (450, 300) it
		// spans the full view height.
		line3 = new ShapeLine(SHAPE_DRAW_2D, true, 0, -300, 0, _line3_Line_Color, 0, 600, 0, 1, 10, LINE_STYLE_DASHED);
		// Replicated shapes are created here but have no dots until doCreate calls createShapes.
		trail1 = new ReplicatedShape<ShapeOval>(){
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525056563L;
		public Class<ShapeOval> getShapeClass() {
			return ShapeOval.class;
		}
		public int getReplication() {
			return _trail1_Replication();
		}
		@Override
		public ShapeOval createShapeWithStaticProperties_xjal(int index) {
			return _trail1_createShapeWithStaticProperties_xjal(index);
		}
		@Override
		public void setShapeDynamicProperties_xjal(ShapeOval shape,int index) {
			_trail1_SetDynamicParams_xjal( shape, index);
		}
		};
		trail2 = new ReplicatedShape<ShapeOval>(){
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525077047L;
		public Class<ShapeOval> getShapeClass() {
			return ShapeOval.class;
		}
		public int getReplication() {
			return _trail2_Replication();
		}
		@Override
		public ShapeOval createShapeWithStaticProperties_xjal(int index) {
			return _trail2_createShapeWithStaticProperties_xjal(index);
		}
		@Override
		public void setShapeDynamicProperties_xjal(ShapeOval shape,int index) {
			_trail2_SetDynamicParams_xjal( shape, index);
		}
		};
		// line and line1 form a 40-pixel cross at group's origin, marking model point (0, 0).
		line = new ShapeLine(SHAPE_DRAW_2D, true, 0, -20, 0, UtilitiesColor.greenYellow, 0, 40, 0, 1, 10, LINE_STYLE_SOLID);
		line1 = new ShapeLine(SHAPE_DRAW_2D, true, -20, 0, 0, UtilitiesColor.greenYellow, 40, 0, 0, 1, 10, LINE_STYLE_SOLID);
		disc1 = new ShapeOval(SHAPE_DRAW_2D, true, 0, 0, 0, 0, null, UtilitiesColor.red, 15, 15, 0, 1, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525253222L;
		@Override
		public void updateDynamicProperties() {
			_disc1_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		// The starting offset is replaced on each refresh by the scaled acceleration from
		// _arrow1_SetDynamicParams_xjal.
		arrow1 = new ShapeLine(SHAPE_DRAW_2D, true, 0, 0, 0, UtilitiesColor.white, 30, -20, 0, 1, 10, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512689958L;
		@Override
		public void updateDynamicProperties() {
			_arrow1_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		disc2 = new ShapeOval(SHAPE_DRAW_2D, true, 0, 0, 0, 0, null, UtilitiesColor.cornflowerBlue, 15, 15, 0, 1, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525338487L;
		@Override
		public void updateDynamicProperties() {
			_disc2_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		arrow2 = new ShapeLine(SHAPE_DRAW_2D, true, 0, 0, 0, UtilitiesColor.white, -30, 10, 0, 1, 10, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512689974L;
		@Override
		public void updateDynamicProperties() {
			_arrow2_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		disc3 = new ShapeOval(SHAPE_DRAW_2D, true, 0, 0, 0, 0, null, UtilitiesColor.gold, 15, 15, 0, 1, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525317942L;
		@Override
		public void updateDynamicProperties() {
			_disc3_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		arrow3 = new ShapeLine(SHAPE_DRAW_2D, true, 0, 0, 0, UtilitiesColor.white, -10, 30, 0, 1, 10, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609512689778L;
		@Override
		public void updateDynamicProperties() {
			_arrow3_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		trail3 = new ReplicatedShape<ShapeOval>(){
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609525273634L;
		public Class<ShapeOval> getShapeClass() {
			return ShapeOval.class;
		}
		public int getReplication() {
			return _trail3_Replication();
		}
		@Override
		public ShapeOval createShapeWithStaticProperties_xjal(int index) {
			return _trail3_createShapeWithStaticProperties_xjal(index);
		}
		@Override
		public void setShapeDynamicProperties_xjal(ShapeOval shape,int index) {
			_trail3_SetDynamicParams_xjal( shape, index);
		}
		};
		// Horizontal dashed axis from +450 to -450 in group coordinates, spanning the view width.
		line4 = new ShapeLine(SHAPE_DRAW_2D, true, 450, 0, 0, _line4_Line_Color, -900, 0, 0, 1, 10, LINE_STYLE_DASHED);
		// Underline beneath the title text, placed directly on the level.
		line2 = new ShapeLine(SHAPE_DRAW_2D, true, 20, 40, 0, UtilitiesColor.greenYellow, 160, 0, 0, 1, 10, LINE_STYLE_SOLID);

	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{

		// The pivot groups are created after _createPersistentElementsBP0_xjal because they
		// contain disc1/arrow1, disc2/arrow2 and disc3/arrow3, which must already exist.
		body1 = new ShapeGroup(this, SHAPE_DRAW_2D, true, -200, -50, 0, 0, 
		new Object[] {
		disc1,
		arrow1
		}
		) {
		// The body group refreshes its own position before its children, so disc and arrow are
		// drawn relative to the body's current place.
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609797903411L;
		@Override
		public void updateDynamicProperties() {
			_body1_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		body2 = new ShapeGroup(this, SHAPE_DRAW_2D, true, 200, -50, 0, 0, 
		new Object[] {
		disc2,
		arrow2
		}
		) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716608723943735L;
		@Override
		public void updateDynamicProperties() {
			_body2_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		body3 = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0, 100, 0, 0, 
		new Object[] {
		disc3,
		arrow3
		}
		) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 3037716609529463923L;
		@Override
		public void updateDynamicProperties() {
			_body3_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		// Centres the model origin at (450, 300), the middle of the 900 by 600 view, so model
		// coordinates times 150 become pixel offsets from there.
		group = new ShapeGroup(this, SHAPE_DRAW_2D, true, 450, 300, 0, 0, 
		new Object[] {
		line3,
		trail1,
		trail2,
		line,
		line1,
		body1,
		body2,
		body3,
		trail3,
		line4
		}
		);

	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{

	}

	/**
	 * Declared before the instance initializer below, because initializers run in textual order
	 * and the array would otherwise hold null.
	 */
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);

	{
		_getLevels_xjal = new Level[] {
		level
		};
	}

	// Source of the 'Presentation' section

	protected ShapeTopLevelPresentationGroup presentation;

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	// Source of the 'Icon' section

	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}

	// End of Presentations

	/**
	 * Creates agent instance
	 * @param engine            root model engine
	 * @param owner             owner of newly created agent
	 * @param ownerPopulation   population to which agent is added. May be null for top-level agents.
	 */
	public  Root(Engine engine, Agent owner, AgentList<? extends Root> ownerPopulation) {
		// Shapes made in _createPersistentElementsBP0_xjal must exist before anything references
		// them; body groups wait for doCreate.
		super(engine, owner, ownerPopulation);

		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);

		// Registers this agent's equations with the engine; the other two constructors leave this
		// to instantiateBaseStructure_xjal.
		instantiateBaseStructureThis_xjal();

	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		setupReferences_xjal();

		// Registration lets the engine integrate this agent's differential equations; onDestroy
		// removes it again.
		getEngine().registerAgentWithEquations(this);
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
	}

	public  Root() {
		// Builds shapes and the connections collection only; parameters keep their field defaults
		// until set later.
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);

	}

	// Alternative constructor

	public Root(double x10, double y10, double vx30, double vy30, double k, double m1, double m2, double m3) {
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);

		// Fields are assigned directly after this call, so set_* hooks and onChange are not
		// triggered by the constructor.
		markParametersAreSet();
		this.x10 = x10;
		this.y10 = y10;
		this.vx30 = vx30;
		this.vy30 = vy30;
		this.k = k;
		this.m1 = m1;
		this.m2 = m2;
		this.m3 = m3;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{

		// The superclass runs first; then body groups are built because they need shapes from the
		// constructor.
		super.doCreate();
		setupPlainVariables_Root_xjal();

		_createPersistentElementsAP0_xjal();

		// Creating persistent elements for 'presentation'
		_initialize_level_xjal();
		// Initialization follows _initialize_level_xjal so the level knows all its shapes before
		// presentation wraps it.
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[] {
		level
		});

		// Create elements with replications
		trail3.createShapes();

		// Trails must be created before the trail events begin sampling in doStart.
		trail2.createShapes();

		trail1.createShapes();

		// Creating persistent elements for 'icon'
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("daldalix.Root.icon","modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(0.0,0.0);

		// Runs after parameters are in place, since the initial formulas read x10, y10, vx30 and
		// vy30.
		setupInitialConditions_xjal(Root.class);


		_createPersistentElementsBS0_xjal();

		// Sliders are synced to parameter values last, after the parameters and initial conditions
		// are set.
		slider.setValueToDefault();
		slider1.setValueToDefault();
		slider2.setValueToDefault();
		slider3.setValueToDefault();
	}

	@AnyLogicInternalCodegenAPI
	public void setupExt_xjal(AgentExtension _ext) {
		// Speed is set only when the extension is both spatial and space-typed and the agent's
		// current spatial extension is not space-typed.
		if (_ext instanceof ExtAgentWithSpatialMetrics && _ext instanceof ExtWithSpaceType)
		{
			if (!(tryExt(ExtAgentWithSpatialMetrics.class) instanceof ExtWithSpaceType))
			{
				((ExtAgentWithSpatialMetrics)_ext).setSpeed(10.0, MPS);
			}
		}
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
		// Sampling begins only at start, after doCreate has built the data sets and initial state.
		_t1_autoUpdateEvent_xjal.start();
		_t2_autoUpdateEvent_xjal.start();
		_t3_autoUpdateEvent_xjal.start();
		_autoCreatedDS_xjal.start();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup()
	{
		super.onStartup();
		// Opens the model at the view area covering the whole drawing.
		viewArea.navigateTo();
	}


	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		setupPlainVariables_Root_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Root_xjal()
	{
	}

	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1, LINE_STYLE_SOLID,ARROW_NONE,0);
	public LinkToAgentCollection<Agent, Agent> connections;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 3037716608635880806L;


	public LinkToAgentCollection<? extends Agent,? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents,animator);

		// Connections are drawn only in the pass beneath agents.
		if (underAgents) animator.drawLink(this, connections, true, true);
	}

	@Override
	public AgentList<? extends Root> getPopulation(){
		return  (AgentList<? extends Root>)super.getPopulation();
	}

	@Override
	public List<? extends Root> agentsInRange(double distance){
		return  super.agentsInRange(distance);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isLoggingToDB(EventOriginator _e) {
		// None of the four sampling events is written to the database log; other events follow the
		// superclass rule.
		if (_e == _t1_autoUpdateEvent_xjal      ) return false;
		if (_e == _t2_autoUpdateEvent_xjal      ) return false;
		if (_e == _t3_autoUpdateEvent_xjal      ) return false;
		if (_e == _autoCreatedDS_xjal           ) return false;
		return super.isLoggingToDB(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy()
	{
		// Events stop before the agent leaves the equation list and before the data set updaters
		// are destroyed.
		_t1_autoUpdateEvent_xjal.onDestroy();
		_t2_autoUpdateEvent_xjal.onDestroy();
		_t3_autoUpdateEvent_xjal.onDestroy();
		_autoCreatedDS_xjal.onDestroy();
		getEngine().unregisterAgentWithEquations(this);
		_ds_ax1.destroyUpdater_xjal();
		_ds_ay1.destroyUpdater_xjal();
		_ds_ax2.destroyUpdater_xjal();
		_ds_ay2.destroyUpdater_xjal();
		_ds_ax3.destroyUpdater_xjal();
		_ds_ay3.destroyUpdater_xjal();
		_ds_x1.destroyUpdater_xjal();
		_ds_y1.destroyUpdater_xjal();
		_ds_vx1.destroyUpdater_xjal();
		_ds_vy1.destroyUpdater_xjal();
		_ds_x2.destroyUpdater_xjal();
		_ds_y2.destroyUpdater_xjal();
		_ds_vx2.destroyUpdater_xjal();
		_ds_vy2.destroyUpdater_xjal();
		_ds_x3.destroyUpdater_xjal();
		_ds_y3.destroyUpdater_xjal();
		_ds_vx3.destroyUpdater_xjal();
		_ds_vy3.destroyUpdater_xjal();
		t1.destroyUpdater_xjal();
		t2.destroyUpdater_xjal();
		t3.destroyUpdater_xjal();
		// Only the three trail data sets are logged, after their updaters are destroyed, so no new
		// points arrive while they are written.
		logToDB(t1, "t1");
		logToDB(t2, "t2");
		logToDB(t3, "t3");

		super.onDestroy();
	}
}
