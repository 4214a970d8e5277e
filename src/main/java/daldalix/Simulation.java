/*
 * Runs the Root model as an interactive experiment in a 900 by 600 window, paced in real time.
 * main records the command-line arguments, builds the experiment and a host around it, then calls
 * setup. setup draws the static page shapes, groups them into the presentation, configures the
 * host and starts the run. The remaining methods configure the engine, seed its random generator,
 * create the root agent and fill every parameter from Root's defaults, and onEngineFinished closes
 * the experiment. The command-line arguments and the element descriptors are static, so all
 * instances share them.
 */
package daldalix;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentSimulation;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Font;
import java.util.Map;

public class Simulation extends ExperimentSimulation<Root>
{
    public Simulation() {
        // Reads the static argument array, which stays empty until main replaces it.
        this.setCommandLineArguments_xjal(Simulation.COMMAND_LINE_ARGUMENTS_xjal);
    }
    
    /**
     * Set to an empty array at class load; main overwrites it before it creates an instance.
     */
    @AnyLogicInternalCodegenAPI
    public static String[] COMMAND_LINE_ARGUMENTS_xjal;
    /**
     * Built once at class load from this class, and every instance returns the same map.
     */
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal;
    
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return Simulation.elementDesciptors_xjal;
    }
    
    @AnyLogicInternalCodegenAPI
    protected static final Font _text10_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text8_Font;
    /**
     * The shape IDs run from 1 to 5 in the order the shapes are listed in the presentation group,
     * and _SHAPE_NEXT_ID_xjal is one past the last, so with five shapes it is 6.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _rectangle = 1;
    @AnyLogicInternalCodegenAPI
    protected static final int _text10 = 2;
    @AnyLogicInternalCodegenAPI
    protected static final int _text8 = 3;
    @AnyLogicInternalCodegenAPI
    protected static final int _line2 = 4;
    @AnyLogicInternalCodegenAPI
    protected static final int _image = 5;
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 6;
    /**
     * These shape fields stay null until setup calls _createPersistentElementsBP0_xjal and then
     * builds the presentation and icon groups.
     */
    protected ShapeRectangle rectangle;
    protected ShapeText text10;
    protected ShapeText text8;
    protected ShapeLine line2;
    protected ShapeImage image;
    protected ShapeTopLevelPresentationGroup presentation;
    protected ShapeModelElementsGroup icon;
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -8646302517869021425L;
    
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal() {
        // Draws a 5000 by 3000 outline at the origin with a black line and no fill.
        this.rectangle = new ShapeRectangle(Simulation.SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, null, UtilitiesColor.black, 5000.0, 3000.0, 0.0, 1.0, Simulation.LINE_STYLE_SOLID);
        // Places the description text at (30, 50); CR LF sequences inside the string split it into
        // lines.
        this.text10 = new ShapeText(Simulation.SHAPE_DRAW_2D, true, 30.0, 50.0, 0.0, 0.0, UtilitiesColor.greenYellow, "In this model three objects (e.g. stars or planets)\r\nare moving in space in accordance with Newton's\r\nlaw. We idealize the objects as material points.\r\nThe example is based  on the work of Dr. Jane\r\nExample who discovered the possibility of \r\nexistence of stable systems like that and has\r\nobtained the parameters and the intial conditions.\r\nSee http://orbits.example/ for details.\r\n", Simulation._text10_Font, Simulation.ALIGNMENT_LEFT);
        this.text8 = new ShapeText(Simulation.SHAPE_DRAW_2D, true, 20.0, 10.0, 0.0, 0.0, UtilitiesColor.greenYellow, "3 Body Problem", Simulation._text8_Font, Simulation.ALIGNMENT_LEFT);
        // Draws a horizontal rule 160 long starting at (20, 40), just below the title that sits at
        // (20, 10).
        this.line2 = new ShapeLine(Simulation.SHAPE_DRAW_2D, true, 20.0, 40.0, 0.0, UtilitiesColor.greenYellow, 160.0, 0.0, 0.0, 1.0, 10.0, Simulation.LINE_STYLE_SOLID);
        // Places a 302 by 59 image at (24, 500), loaded by file name from the /daldalix/ resource
        // folder.
        this.image = new ShapeImage(this, Simulation.SHAPE_DRAW_2D, true, 24.0, 500.0, 0.0, 0.0, 302.0, 59.0, "/daldalix/", new String[]{"anylogic_logo.png"});
    }
    
    /**
     * Has no body, but setup still calls it in turn with the other element builders.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal() {
    }
    
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal() {
    }
    
    @AnyLogicInternalCodegenAPI
    public ShapeTopLevelPresentationGroup getPresentationShape() {
        return this.presentation;
    }
    
    @AnyLogicInternalCodegenAPI
    public ShapeModelElementsGroup getModelElementsShape() {
        return this.icon;
    }
    
    /**
     * The window size is fixed at 900 by 600 and does not depend on the model.
     */
    public int getWindowWidth() {
        return 900;
    }
    
    public int getWindowHeight() {
        return 600;
    }
    
    @AnyLogicInternalCodegenAPI
    @Override
    public void onDestroy_xjal() {
        // Only hands off to the superclass teardown.
        super.onDestroy_xjal();
    }
    
    @AnyLogicInternalCodegenAPI
    public static void main(final String[] args) {
        // The args are stored first because the Simulation constructor reads this static field.
        Simulation.COMMAND_LINE_ARGUMENTS_xjal = args;
        ExperimentSimulation.prepareBeforeExperimentStart_xjal(Simulation.class);
        final Simulation ex = new Simulation();
        // Sets the same arguments again, this time directly on the instance.
        ex.setCommandLineArguments_xjal(args);
        final IExperimentHost host = new ExperimentHost(ex);
        // setup builds the shapes and calls run() before the host is launched.
        ex.setup(host);
        host.launch();
    }
    
    @AnyLogicInternalCodegenAPI
    public void initDefaultRandomNumberGenerator(final Engine engine) {
        // A fixed seed of 1 makes every run draw the same random sequence.
        engine.getDefaultRandomGenerator().setSeed(1L);
    }
    
    @AnyLogicInternalCodegenAPI
    @Override
    public Root createRoot(final Engine engine) {
        return new Root(engine, null, null);
    }
    
    @AnyLogicInternalCodegenAPI
    @Override
    public void setupRootParameters(final Root self, final boolean callOnChangeActions) {
        // Unlike the run configuration, all eight parameters here come from Root's defaults.
        // callOnChangeActions still decides whether each value goes through its setter or is
        // written straight to the field.
        final double x10_xjal = self._x10_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_x10(x10_xjal);
        }
        else {
            self.x10 = x10_xjal;
        }
        final double y10_xjal = self._y10_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_y10(y10_xjal);
        }
        else {
            self.y10 = y10_xjal;
        }
        final double vx30_xjal = self._vx30_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_vx30(vx30_xjal);
        }
        else {
            self.vx30 = vx30_xjal;
        }
        final double vy30_xjal = self._vy30_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_vy30(vy30_xjal);
        }
        else {
            self.vy30 = vy30_xjal;
        }
        final double k_xjal = self._k_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_k(k_xjal);
        }
        else {
            self.k = k_xjal;
        }
        final double m1_xjal = self._m1_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_m1(m1_xjal);
        }
        else {
            self.m1 = m1_xjal;
        }
        final double m2_xjal = self._m2_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_m2(m2_xjal);
        }
        else {
            self.m2 = m2_xjal;
        }
        final double m3_xjal = self._m3_DefaultValue_xjal();
        if (callOnChangeActions) {
            self.set_m3(m3_xjal);
        }
        else {
            self.m3 = m3_xjal;
        }
    }
    
    @AnyLogicInternalCodegenAPI
    public void setupEngine(final Engine engine) {
        engine.setATOL(1.0E-4);
        engine.setRTOL(1.0E-4);
        engine.setTTOL(1.0E-5);
        engine.setHTOL(1.0E-4);
        engine.setSolverODE(Engine.SOLVER_ODE_EULER);
        engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
        engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
        engine.setVMethods(427313);
        engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
        engine.setStartTime(0.0);
        engine.setTimeUnit(Simulation.MINUTE);
        engine.setStartDate(toDate(2018, 3, 16, 16, 2, 45));
        // The run stops at 60 model minutes, unlike the 100 set in RunConfiguration. Real-time
        // mode then paces it against the wall clock at a scale of 1.0.
        engine.setStopTime(60.0);
        engine.setRealTimeMode(true);
        engine.setRealTimeScale(1.0);
    }
    
    @AnyLogicInternalCodegenAPI
    public void setup(final IExperimentHost host) {
        // The order matters here. The shapes must exist before the presentation group is built
        // from them, or the group would hold null entries.
        this.setName("Three Body Problem : Simulation");
        this._createPersistentElementsBP0_xjal();
        this._createPersistentElementsAP0_xjal();
        this.presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{this.rectangle, this.text10, this.text8, this.line2, this.image});
        this._createPersistentElementsBS0_xjal();
        // The icon group is built from descriptors looked up under this class's icon key, and no
        // extra shapes are added to it.
        this.icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])this.getElementProperty("daldalix.Simulation.icon", "modelElementDescriptors"), new Object[0]);
        // Unlike RunConfiguration.setup, the developer panel is enabled here, though it stays
        // hidden at start.
        host.setZoomAndPanningEnabled(false);
        host.setDeveloperPanelEnabled(true);
        host.setDeveloperPanelVisibleOnStart(false);
        // The run starts only at the end of setup, once the presentation and icon groups exist.
        this.run();
    }
    
    @AnyLogicInternalCodegenAPI
    public void onEngineFinished() {
        // Closes the experiment as soon as the engine reports that it has finished.
        this.close();
    }
    
    static {
        // Runs once at class load. It sets up empty arguments, the element descriptors for this
        // class, and the two fonts: a plain one for the description and a bold one for the title.
        Simulation.COMMAND_LINE_ARGUMENTS_xjal = new String[0];
        Simulation.elementDesciptors_xjal = ExperimentSimulation.createElementDescriptors(Simulation.class);
        _text10_Font = new Font("Tahoma", Font.PLAIN, 11);
        _text8_Font = new Font("SansSerif", Font.BOLD, 21);
    }
}
