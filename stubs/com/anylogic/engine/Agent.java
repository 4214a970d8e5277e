// Stand-in for the engine: the base of an agent, with the lifecycle, the equations, the events and
// the presentation hooks that Root overrides. The base itself has no parameters, equations or events.
package com.anylogic.engine;

import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Agent extends Utilities implements AgentConstants {
	Engine engine;
	boolean parametersSet;
	private AgentList<?> population;

	/** An agent made without an engine gets the engine that starts it. */
	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<?> population) {
		this.engine = engine;
		this.population = population;
	}

	public Engine getEngine() {
		return engine;
	}

	public double time() {
		return engine.time();
	}

	/** The duration, given in unit, in the engine's time unit. */
	public double toModelTime(double duration, double unit) {
		return duration * unit / engine.timeUnit;
	}

	// Parameters

	/** The agent keeps the parameter values it was made with, instead of the defaults. */
	protected void markParametersAreSet() {
		parametersSet = true;
	}

	public void setParametersToDefaultValues() {
	}

	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	public <T> T getParameter(String name) {
		return null;
	}

	public String[] getParameterNames() {
		return new String[0];
	}

	protected void onChange() {
	}

	// Lifecycle, in the order the engine calls it

	public void instantiateBaseStructure_xjal() {
	}

	public void onOwnerChanged_xjal() {
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void onDestroy() {
	}

	// Equations

	public SDIntegrationManager getIntegrationManager_xjal() {
		return null;
	}

	public int getDifferentialFlatEquationsCount_xjal() {
		return 0;
	}

	public int getRuntimeAlgebraicFlatEquationsCount_xjal() {
		return 0;
	}

	public int getRuntimeFormulaFlatEquationsCount_xjal() {
		return 0;
	}

	public int getInitialAlgebraicFlatEquationsCount_xjal() {
		return 0;
	}

	public int getInitialFormulaFlatEquationsCount_xjal() {
		return 0;
	}

	public void getPhaseVector_xjal(double[] d, int dIndex, double[] a, int aIndex) {
	}

	public void putPhaseVector_xjal(double[] d, int dIndex, double[] a, int aIndex) {
	}

	public void getRightPart_xjal(double[] d, int dIndex, double[] a, int aIndex) {
	}

	public void assignInitialConditions_xjal() {
	}

	public void formulasExecute_xjal() {
	}

	// Events

	public String getNameOf(EventTimeout event) {
		return null;
	}

	public EventTimeout.Mode getModeOf(EventTimeout event) {
		return EventTimeout.Mode.ONCE;
	}

	public double getFirstOccurrenceTime(EventTimeout event) {
		return 0;
	}

	public double evaluateTimeoutOf(EventTimeout event) {
		return 0;
	}

	public void executeActionOf(EventTimeout event) {
	}

	public boolean isLoggingToDB(EventOriginator originator) {
		return false;
	}

	/** The stand-in has no database: it prints the name and the points to standard output. */
	public void logToDB(DataSet dataSet, String name) {
		System.out.println(name);
		for (int i = 0; i < dataSet.size(); i++) {
			System.out.println(dataSet.getX(i) + "\t" + dataSet.getY(i));
		}
	}

	// Presentation

	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return null;
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return false;
	}

	public void executeShapeControlAction(int shape, int index, double value) {
	}

	public double getShapeControlDefaultValueDouble(int shape, int index) {
		return 0;
	}

	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}

	// Space: the stand-in's agents have no extensions and no neighbours

	public <T extends AgentExtension> T tryExt(Class<T> type) {
		return null;
	}

	public AgentList<?> getPopulation() {
		return population;
	}

	public <T extends Agent> List<T> agentsInRange(double distance) {
		return new ArrayList<>();
	}
}
