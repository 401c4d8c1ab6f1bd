package users.mmaloney.source.smallPendulumComparison5_pkg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class smallPendulumComparison5 extends Model {

  //---------------------------------------------------------------------------
  // Constructor section
  //---------------------------------------------------------------------------
    
  /** The Simulation that owns the model elements */
  public smallPendulumComparison5Simulation _simulation = null;
  
  /** The view associated to this model */
  public smallPendulumComparison5View _view = null;
  
  /** The model itself, equivalent to 'this' */
  public smallPendulumComparison5 _model = this;  
  
  /** Gets the ejs model xml file */
  public static String _getEjsModel() {
    return "/users/sampleuser/source/smallPendulumComparison5.xml"; 
  }
  
  /** Gets the base Directory for all resources inside the jar file */ 
  public static String _getModelDirectory() {
    return "users/sampleuser/source/";
  }
  
  /** Gets the preferred Dimension of the applet when working in applet mode */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(564,482); 
  }
  
  /** Returns the resources needed to launch this model */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    return resources; 
  }
  
  /** Common initialization for the main method and the getModelPane method*/
  public static boolean _common_initialization(String[] _args) {
    String look = null;
    boolean decorateWindows = true;
    // look for special arguments
    if (_args!=null) { // there are arguments passed
      for (int i=0; i<_args.length; i++) {
        if (_args[i].equals("-_lookAndFeel")) { // look & feel
          // Takes the next argument as the look-and-feel name and skips it; a trailing
          // "-_lookAndFeel" with no value throws ArrayIndexOutOfBoundsException.
          look = _args[++i];
        }
        else if (_args[i].equals("-_decorateWindows")) {
          decorateWindows = true;
        }
        else if (_args[i].equals("-_doNotDecorateWindows")) {
          decorateWindows = false;
        }
      }
    }
    // The decorate flags only take effect together with a look-and-feel name.
    if (look!=null) { // not default look for windows
      OSPRuntime.setLookAndFeel(decorateWindows,look);
    }
    ResourceLoader.addSearchPath(_getModelDirectory()); // search path for resources (relative to jar file)
    String pathToLibrary = null; // the path to the EJS library, once set
    try { // check if running under EJS
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("E:/EJS_4.3.0/bin/config/");
        pathToLibrary = "E:/EJS_4.3.0/bin/config/";
      }
    }catch(Exception exc){ pathToLibrary = null; } // capture exceptions (as for example security ones) and ignore
    try { // see if we have to override device default screen
      // With no "screen" property, parseInt(null) throws NumberFormatException, which is ignored
      // and the default screen is kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }catch(Exception exc){ /* If there is a problem just ignore it */ }
    if (pathToLibrary==null) // library path not set yet
      Simulation.setPathToLibrary("E:/EJS_4.3.0/bin/config/");
    return true;
  }
    
  /** Main method */
  public static void main(String[] _args)  {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new smallPendulumComparison5(_args); 
  }
  
  /** Gets the ejs model frame */
  public static JComponent getModelPane(String[] _args, JFrame _frame)  {
    if (!_common_initialization(_args)) return null;
    // "framo" is both the communicator id and the name of the view component returned, so the two
    // must match.
    return (JComponent) new smallPendulumComparison5("framo",_frame,null,null,_args,true)._getView().getComponent("framo");
  }

  /** Default constructor */
  public smallPendulumComparison5() {
    this(null, null, null, null, null, false);
  }

  /** Constructs the model with the given arguments, autoplaying the first time */
  public smallPendulumComparison5(String[] _args) {
    this(null, null, null, null, _args, true);
  }

  /** 
   * Constructs the Model, the View and the message communications 
   * @param _comId the name of the communicator for model and view (may be null)
   * @param _frame the frame
   * @param _url the Ejs model URL
   * @param _applet the LauncherApplet that launches this simulation (may be null)
   * @param _arguments the arguments used by the main method
   * @param _autoplayFirst The autoplay the simulation the first time
   */
  public smallPendulumComparison5(final String _comId, final Frame _frame, final URL _url, final LauncherApplet _applet, final String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments; 
    __theApplet = _applet; 
    NumberFormat nf = NumberFormat.getInstance(); // make sure we use a dot as decimal separator in the model
    if (nf instanceof DecimalFormat) {
      DecimalFormatSymbols ds = ((DecimalFormat) nf).getDecimalFormatSymbols();
      ds.setDecimalSeparator('.');
    }
    // The simulation must exist before its view can be fetched, and arguments are processed only
    // once the view exists.
    _simulation = new smallPendulumComparison5Simulation(smallPendulumComparison5.this,_comId,_frame,_url,_autoplayFirst);
    _view = (smallPendulumComparison5View) _simulation.getView();
    _simulation.processArguments(_arguments);
  }  
  
  /** 
   * Gets the corresponding view 
   * @return View
   */
  public View _getView() { return _view; }
  
  /** Gets the reference to the Simulation that contains this Model. */
  public Simulation _getSimulation() { return _simulation; }

  /**
   * Gets the preferred steps per display
   */
  public int _getPreferredStepsPerDisplay() {
    // With the 0.02 step set in the solver, two steps per display means the view refreshes every
    // 0.04 s of simulated time.
    return 2; // steps per display
  }

  //---------------------------------------------------------------------------
  // Reset section
  //---------------------------------------------------------------------------

  /** Resets the model */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    // Both pendulums start from the same theta0 and w0, so any divergence comes only from their
    // equations of motion.
    g = 9.8; // gravitational acceleration
    w0 =  0; // initial angular velocity
    showPlot = true;
    t = 0.0; // Time
    r = 0.500; // radius in meters
    // theta0 is assigned only in _constraints1, so a reset uses the value from the last
    // constraints pass over thetadeg.
    theta = theta0;
    w = w0; // angular velocity  rad/sec
    periods = 0.0;
    theta2 = theta0;
    w2 = w0;
    // The new ODE registers itself under "Equations", replacing the previous instance in
    // _privateOdesList.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  //---------------------------------------------------------------------------
  // ODE Solver Section
  //---------------------------------------------------------------------------
  
  /** Calls initializeSolver for all the ODEs */
  public void _initializeSolvers() {
    for (EJSODE theODE : _privateOdesList.values()) theODE.initializeSolver();
  }
   
  /** Runs the initialization page and initializes the solvers */
  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  /** Calls resetSolver for all the ODEs */
  public void _resetSolvers() {
    // Only flags the solver; the reinitialization happens at the start of the next step.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }
    
  /** Calls step() */
  public void _stepModel() {
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }
    
  /** Calls _constraints1() */
  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }
    
  /** Releases the ODE and requests garbage collection */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }

  //---------------------------------------------------------------------------
  // Public access methods for ODE objects
  //---------------------------------------------------------------------------
  
  /** A reference to a hashtable to store (and retrieve by name) all the odes */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
  
  /** Gets the ODE with the given name */
  public EJSODE _getODE(String name) {
    // Returns null for an unknown name, and also for a null name because Hashtable.get(null)
    // throws.
    try { return _privateOdesList.get(name); } 
    catch (Exception e) { return null; }
  }
  
  /** Gets a reference to the solver of the given ODE */
  public ODEInterpolatorEventSolver _getEventSolver(String _name) {
    // An unknown name makes get() return null; the resulting NullPointerException is caught and
    // null returned.
    try { return _privateOdesList.get(_name).getEventSolver(); } 
    catch (Exception e) { return null; }
  }
  
  /** Sets the solver class of the ODE with the given name */
  public void _setSolverClass(String name, Class<?> solverClass) {
    try { _privateOdesList.get(name).setSolverClass(solverClass); } 
    catch (Exception e) { System.err.println("There is no ODE with this name "+name); }
  }
    
  //---------------------------------------------------------------------------
  // Communication methods
  //---------------------------------------------------------------------------

  /** No external applications are used */
  public String _externalInitCommand(String name) { return null; }
  public void _externalSetValues(boolean launched, ExternalApp _sender) { }
  public void _externalGetValues(boolean launched, ExternalApp _sender) { }
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  //---------------------------------------------------------------------------
  // Variable section
  //---------------------------------------------------------------------------

  /** Gravitational acceleration */
  public double g = 9.8;
  /**   initial angle in radians */
  public double theta0;

  // initial angular velocity
  public double w0 =  0;
  /**   showPlot */
  public boolean showPlot = true;
  public double t = 0.0; // Time
  public double r = 0.500; // radius in meters
  /**   Angle in deg */
  public double thetadeg;
  /**   Theta in Radians */
  public double theta = theta0;
  public double x;
  public double vx;
  public double y;  // vertical position of the bob
  public double w = w0; // angular velocity  rad/sec
  public double periods = 0.0;
  public double theta2 = theta0;
  public double x2;
  public double vx2;
  public double y2;
  public double w2 = w0;

  //---------------------------------------------------------------------------
  // Init fixed declarations
  //---------------------------------------------------------------------------
  static { // in case there is no main method
    // Runs once at class load, so the data tool is set even when main is never called.
    ToolForData.setTool(new ToolForDataFull());
  }

  //---------------------------------------------------------------------------
  // Init variable declarations
  //---------------------------------------------------------------------------
  private boolean _isEnabled_initialization1 = true, _isEnabled_evolution1 = true, _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;

  //---------------------------------------------------------------------------
  // In fixed but has access to variables
  //---------------------------------------------------------------------------

  /** Sets the enabled/disabled state of a page in Init, Evolution or Constraints */
  public void _setPageEnabled(String _pageName, boolean _state) {
    boolean _found = false;
    if ("Init Page".equals(_pageName)) { _found = true; _isEnabled_initialization1 = _state; }
    // Names must match exactly. Toggling the equations also flags the solver, so re-enabling
    // resumes from the current variable values.
    if ("Equations".equals(_pageName)) { _found = true; _isEnabled_evolution1 = _state; _resetSolvers(); }
    if ("FixRel Page".equals(_pageName)) { _found = true; _isEnabled_constraints1 = _state; }
    if (!_found) { System.out.println("_setPageEnabled() warning. Page not found: " + _pageName); }
  }


  //---------------------------------------------------------------------------
  // Initialization method
  //---------------------------------------------------------------------------
  /** Initialize method */
  public void _initialization1()  {
  }
  //---------------------------------------------------------------------------
  // ODE object
  //---------------------------------------------------------------------------

  /** Implements a ODE object for the model*/
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null; // the state vector
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustReinitialize = true;
    _ODE_evolution1() {
      __solverClass = RK4.class; // solver created by default
      __instantiateSolver();
      // Registered under the same name as the equations page, which is the key _getODE and
      // _setSolverClass expect.
      smallPendulumComparison5.this._privateOdesList.put("Equations",this);
    }
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    public void setSolverClass(Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }
    private void __instantiateSolver() {
      // Slot order is w, theta, theta2, w2, t; __pushState, getRate and the copy-back in
      // __privateStep must all use this order.
      __state = new double[5];
      __pushState();
      try {
        // The solver class needs a public constructor taking an ODE; if reflection fails the
        // exception is printed and __solver keeps its previous value.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch (Exception e) { e.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Any new solver has to be initialized again before the next step.
      __mustInitialize = true;
    }
    public void setEnabled(boolean _enabled) { __isEnabled = _enabled; }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
    public void initializeSolver() {
      __pushState();
      // Sets the 0.02 step used throughout; __privateStep applies the same value again before
      // every step.
      __eventSolver.initialize(0.02);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(0.001,0.001);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState() {
      int _index = 0;
      // Any model variable that differs from the cached state, such as after a reset or a slider
      // move, forces the solver to reinitialize from the new values.
      if (__state[_index] != smallPendulumComparison5.this.w) __mustReinitialize = true;
      __state[_index++] = smallPendulumComparison5.this.w;
      if (__state[_index] != smallPendulumComparison5.this.theta) __mustReinitialize = true;
      __state[_index++] = smallPendulumComparison5.this.theta;
      if (__state[_index] != smallPendulumComparison5.this.theta2) __mustReinitialize = true;
      __state[_index++] = smallPendulumComparison5.this.theta2;
      if (__state[_index] != smallPendulumComparison5.this.w2) __mustReinitialize = true;
      __state[_index++] = smallPendulumComparison5.this.w2;
      if (__state[_index] != smallPendulumComparison5.this.t) __mustReinitialize = true;
      __state[_index++] = smallPendulumComparison5.this.t;
    }
    public void resetSolver() { __mustReinitialize = true; }
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      Component _parentComponent = smallPendulumComparison5.this._view.getComponent(smallPendulumComparison5.this._simulation.getMainWindow());
      int _option = JOptionPane.showConfirmDialog(_parentComponent,smallPendulumComparison5Simulation.getEjsString("ODEError.Continue"),smallPendulumComparison5Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (_option==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (_option==JOptionPane.CANCEL_OPTION) smallPendulumComparison5.this._pause();
    }
    public double step() {
      return __privateStep(false);
    }
    public double solverStep() {
      return __privateStep(true);
    }
    private double __privateStep(boolean _fullStep) {
      if(!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();
      // Settings are applied again on every step so a solver swapped in through setSolverClass
      // runs with the same parameters.
      __eventSolver.setStepSize(0.02);
      __eventSolver.setInternalStepSize(0.02);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(0.001,0.001);
      // Pushed before stepping so values changed between steps enter the solver instead of being
      // overwritten by stale state.
      __pushState();
      if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
      }
      // advance 1 step
      double _deltaT = (_fullStep? __eventSolver.maxStep(): __eventSolver.step());
      int _index = 0;
      // Copies back in the same slot order __pushState wrote.
      smallPendulumComparison5.this.w = __state[_index++];
      smallPendulumComparison5.this.theta = __state[_index++];
      smallPendulumComparison5.this.theta2 = __state[_index++];
      smallPendulumComparison5.this.w2 = __state[_index++];
      smallPendulumComparison5.this.t = __state[_index++];
      // NaN is the solver's error signal. Yes stops further dialogs for this ODE instance, Cancel
      // pauses, No continues and asks again on the next error.
      if (Double.isNaN(_deltaT)) __errorAction();
      return _deltaT;
    }
    public double[] getState() { return __state; }
    public void getRate(double[] _state, double[] _rate) {
      _rate[_rate.length-1] = 0.0;
      int _index = -1;
      double w = _state[++_index];
      double theta = _state[++_index];
      double theta2 = _state[++_index];
      double w2 = _state[++_index];
      double t = _state[++_index];
      _index = 0;
      // First pendulum uses the small-angle form -(g/r)·theta; with g=9.8 and r=0.5 this gives a
      // period 2π·√(0.5/9.8) ≈ 1.42 s at any amplitude.
      _rate[_index++] = (-smallPendulumComparison5.this.g / smallPendulumComparison5.this.r )* theta ; // small angle approximation
      _rate[_index++] = w;
      _rate[_index++] = w2;
      // Second pendulum keeps sin(theta2), so at large amplitudes its period grows and it falls
      // out of step with the first.
      _rate[_index++] = ( -smallPendulumComparison5.this.g / smallPendulumComparison5.this.r )* Math.sin (theta2);
      // Time is carried as a state variable with rate 1, so t advances with the solver.
      _rate[_index++] = 1.0;
    }
  }
  //---------------------------------------------------------------------------
  // Constraints method
  //---------------------------------------------------------------------------
  /** Computes the fixed relations */
  public void _constraints1()  {
    // Pi is taken as 3.1415; 30 degrees gives 30·3.1415/180 ≈ 0.52358 rad.
    theta0 = thetadeg * 3.1415/180.0;
    // Pivot at the origin with y negative below it; r=0.5 and theta≈0.5236 give x≈0.25, y≈-0.433.
    x = r * Math.sin(theta);
    y = -r*Math.cos(theta);
    x2 = r * Math.sin(theta2);
    y2 = -r * Math.cos(theta2);
    // r·w is the speed along the arc, e.g. r=0.5 and w=2 rad/s give 1.0 m/s.
    vx = r * w;
    vx2 = r * w2;
  }
  public void _method_for_playPauseButton_actionOn() { // code from EJS
    _play();
  }
  public void _method_for_playPauseButton_actionOff() { // code from EJS
    _pause();
  }
  public void _method_for_resetButton_action() { // code from EJS
    _reset();
  }
  /**
   * Dragging the slider resets, so both pendulums restart from the new angle once _constraints1
   * recomputes theta0.
   */
  public void _method_for_slider_dragaction() { // code from EJS
    _reset();
  }
  public void _method_for_slider_action() { // code from EJS
    _reset();
  }
}
