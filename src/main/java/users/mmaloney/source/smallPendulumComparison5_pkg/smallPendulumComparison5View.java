/*
 * Builds and runs the Swing view of a two-pendulum simulation. The main frame draws a green bob
 * and rod at (x, y) and a red pair at (x2, y2), shows play, pause, reset and angle controls, and
 * opens four plot windows that trace green and red quantities against t. The constructor links the
 * view and the model, resets the model, builds every element on the event thread, and registers a
 * listener for each model variable. After that, propagateValues pushes model fields into the named
 * control variables and read pulls a control's value back into the model. A per-variable flag,
 * cleared by blockVariable and set again by read or reset, decides which fields propagateValues
 * may overwrite.
 */
package users.mmaloney.source.smallPendulumComparison5_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Binds the fields of the smallPendulumComparison5 model to controls by variable name. It keeps
 * typed references to the widgets that createControl builds. These references stay null until
 * createControl has run.
 */
class smallPendulumComparison5View extends EjsControl implements View {
  /**
   * Kept so that propagateValues can read the play and pause state. Translated strings are also
   * looked up through it.
   */
  private smallPendulumComparison5Simulation _simulation;
  /**
   * Obtained by casting _simulation.getModel(). The constructor also stores this view in
   * _model._view, so the model and the view refer to each other.
   */
  private smallPendulumComparison5 _model;

// VIEW VARIABLES
  public Component framo;
  /**
   * Holds both pendulums in fixed world coordinates from -0.4 to 0.4 across and from -0.8 to 0
   * down. The pivot at (0,0) therefore sits at the top centre.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Drawn at the model's (x, y), the same point where bar1 ends.
   */
  public ElementShape Bob1;
  /**
   * Starts at the origin and has size (x, y), so it reaches Bob1. For example, x = 0.1 and y =
   * -0.5 give a rod from (0,0) to (0.1,-0.5), with Bob1 centred on its end.
   */
  public ElementSegment bar1;
  /**
   * Drawn at (x2, y2) in red, at the end of bar2.
   */
  public ElementShape Bob2;
  /**
   * Built like bar1 but sized by (x2, y2) and drawn in red.
   */
  public ElementSegment bar2;
  public JLabel Directions;
  public JPanel Controls;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel buttonsPanel6;
  public JLabel theta0Label;
  public JTextField theta0Field;
  /**
   * Edits thetadeg within 0 to 60. The read-only theta0Field next to it shows the same variable.
   */
  public JSliderDouble slider;
  public JCheckBox showPlotCheckbox;
  /**
   * One of four plot frames whose visibility is bound to showPlot. Each frame holds one plotting
   * panel with a green trace and a red trace.
   */
  public Component theta_Plot;
  public PlottingPanel2D thetas;
  /**
   * Bound to the model variable theta2, not to this field. The binding strings inside
   * createControl name model variables, even where a field here has the same name.
   */
  public InteractiveTrace theta2;
  public InteractiveTrace theta;
  public Component X_Plot;
  public PlottingPanel2D x_plots;
  public InteractiveTrace x_plot;
  public InteractiveTrace x2_plot;
  public Component w_Plot;
  public PlottingPanel2D ws;
  public InteractiveTrace w;
  public InteractiveTrace w2;
  public Component vx_Plot;
  public PlottingPanel2D vx_s;
  public InteractiveTrace vx;
  public InteractiveTrace vx2;

// VARIABLES FLAGS
  private boolean __g_canBeChanged__ = true;
  /**
   * Each __name_canBeChanged__ flag, including the one for g above, belongs to one model variable.
   * A flag set to true lets propagateValues copy that model value into its control. blockVariable
   * sets it to false, and read(name) or reset sets it back to true.
   */
  private boolean __theta0_canBeChanged__ = true;
  private boolean __w0_canBeChanged__ = true;
  private boolean __showPlot_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __thetadeg_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __periods_canBeChanged__ = true;
  private boolean __theta2_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __w2_canBeChanged__ = true;

  /**
   * The order of steps matters here. The model must be reset and the view initialized before the
   * first update, and the controls must exist before the second update and before any listener is
   * added.
   */
  public smallPendulumComparison5View(final smallPendulumComparison5Simulation _simulation, final String _name, final Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // This cast fails with ClassCastException if the simulation carries a model of another type.
    _model = (smallPendulumComparison5) _simulation.getModel();
    _model._view = this;
    // These two targets make the names "_simulation" and "_model" usable in action strings such as
    // "_model._onExit()" set in createControl.
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    // Resets the model before any control exists, so the first update below already sees the
    // model's initial values.
    _model._resetModel();
    initialize();
    // Simulation updates stay switched off while the controls are built. They are switched back on
    // once the second update has run.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. When the property is missing or
      // malformed, the exception is caught and ignored, and construction goes on without a user
      // codebase.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (final Exception exc) {}
    // The first update runs before createControl, so no widget exists yet to receive values.
    update();
    // Swing elements must be built on the event dispatch thread. When the constructor already runs
    // there, createControl is called directly. Otherwise invokeAndWait blocks until it finishes,
    // so the code below can rely on every element being registered.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait (new Runnable() {
          @Override
		public void run () {
            createControl ();
          }
        });
      } catch (final InvocationTargetException exc) {
        // When creation fails, the stack trace is printed and the constructor continues. Any
        // element that was not added stays null.
        exc.printStackTrace ();
      } catch (final InterruptedException exc) {
        exc.printStackTrace ();
      }
    }
    addElementsMenuEntries();
    // The second update runs with all controls in place, so each bound widget shows the current
    // model value before updates are switched back on.
    update();
    setUpdateSimulation(true);
    // Registers an action string apply("name") for each model variable. The same 18 names appear
    // in read, propagateValues, blockVariable and the flag fields, so adding a variable means
    // editing all five places.
    addListener("g", "apply(\"g\")");
    addListener("theta0", "apply(\"theta0\")");
    addListener("w0", "apply(\"w0\")");
    addListener("showPlot", "apply(\"showPlot\")");
    addListener("t", "apply(\"t\")");
    addListener("r", "apply(\"r\")");
    addListener("thetadeg", "apply(\"thetadeg\")");
    addListener("theta", "apply(\"theta\")");
    addListener("x", "apply(\"x\")");
    addListener("vx", "apply(\"vx\")");
    addListener("y", "apply(\"y\")");
    addListener("w", "apply(\"w\")");
    addListener("periods", "apply(\"periods\")");
    addListener("theta2", "apply(\"theta2\")");
    addListener("x2", "apply(\"x2\")");
    addListener("vx2", "apply(\"vx2\")");
    addListener("y2", "apply(\"y2\")");
    addListener("w2", "apply(\"w2\")");
  }

/**
 * The no-argument read copies nothing. Values move into the model only through read(String).
 */
public void read() {}


/**
 * Copies one control value into the model field of the same name, then sets that variable's flag
 * back to true. For example, read("thetadeg") with the control holding 30 sets _model.thetadeg to
 * 30.0. Names that match no branch, and null, change nothing, because the literal's equals returns
 * false for them.
 */
public void read(final String _variableName) {
    if ("g".equals(_variableName)) { _model.g = getDouble("g"); __g_canBeChanged__ = true; }
    if ("theta0".equals(_variableName)) { _model.theta0 = getDouble("theta0"); __theta0_canBeChanged__ = true; }
    if ("w0".equals(_variableName)) { _model.w0 = getDouble("w0"); __w0_canBeChanged__ = true; }
    // showPlot is the only boolean variable, so it is the only one read with getBoolean.
    if ("showPlot".equals(_variableName)) { _model.showPlot = getBoolean("showPlot"); __showPlot_canBeChanged__ = true; }
    if ("t".equals(_variableName)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
    if ("r".equals(_variableName)) { _model.r = getDouble("r"); __r_canBeChanged__ = true; }
    if ("thetadeg".equals(_variableName)) { _model.thetadeg = getDouble("thetadeg"); __thetadeg_canBeChanged__ = true; }
    if ("theta".equals(_variableName)) { _model.theta = getDouble("theta"); __theta_canBeChanged__ = true; }
    if ("x".equals(_variableName)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
    if ("vx".equals(_variableName)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; }
    if ("y".equals(_variableName)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
    if ("w".equals(_variableName)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
    if ("periods".equals(_variableName)) { _model.periods = getDouble("periods"); __periods_canBeChanged__ = true; }
    if ("theta2".equals(_variableName)) { _model.theta2 = getDouble("theta2"); __theta2_canBeChanged__ = true; }
    if ("x2".equals(_variableName)) { _model.x2 = getDouble("x2"); __x2_canBeChanged__ = true; }
    if ("vx2".equals(_variableName)) { _model.vx2 = getDouble("vx2"); __vx2_canBeChanged__ = true; }
    if ("y2".equals(_variableName)) { _model.y2 = getDouble("y2"); __y2_canBeChanged__ = true; }
    if ("w2".equals(_variableName)) { _model.w2 = getDouble("w2"); __w2_canBeChanged__ = true; }
  }

  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused are written on every call without a flag. The play/pause button is
    // bound to _isPaused, so its icon follows the simulation's state.
    setValue("_isPlaying", _simulation. isPlaying());
    setValue("_isPaused", _simulation. isPaused());
    // Each write below happens only while the variable's flag is true. A blocked variable keeps
    // whatever value its control holds until read or reset sets the flag again.
    if (__g_canBeChanged__) setValue("g",  _model.g);
    if (__theta0_canBeChanged__) setValue("theta0",  _model.theta0);
    if (__w0_canBeChanged__) setValue("w0",  _model.w0);
    if (__showPlot_canBeChanged__) setValue("showPlot",  _model.showPlot);
    if (__t_canBeChanged__) setValue("t",  _model.t);
    if (__r_canBeChanged__) setValue("r",  _model.r);
    if (__thetadeg_canBeChanged__) setValue("thetadeg",  _model.thetadeg);
    if (__theta_canBeChanged__) setValue("theta",  _model.theta);
    if (__x_canBeChanged__) setValue("x",  _model.x);
    if (__vx_canBeChanged__) setValue("vx",  _model.vx);
    if (__y_canBeChanged__) setValue("y",  _model.y);
    if (__w_canBeChanged__) setValue("w",  _model.w);
    if (__periods_canBeChanged__) setValue("periods",  _model.periods);
    if (__theta2_canBeChanged__) setValue("theta2",  _model.theta2);
    if (__x2_canBeChanged__) setValue("x2",  _model.x2);
    if (__vx2_canBeChanged__) setValue("vx2",  _model.vx2);
    if (__y2_canBeChanged__) setValue("y2",  _model.y2);
    if (__w2_canBeChanged__) setValue("w2",  _model.w2);
  }

  /**
   * Sets the flag of the named variable to false so that propagateValues stops overwriting its
   * control. The flag stays false until read of that name or reset. Unknown names and null change
   * nothing.
   */
  public void blockVariable(final String _varName) {
    if ("g".equals(_varName)) __g_canBeChanged__ = false;
    if ("theta0".equals(_varName)) __theta0_canBeChanged__ = false;
    if ("w0".equals(_varName)) __w0_canBeChanged__ = false;
    if ("showPlot".equals(_varName)) __showPlot_canBeChanged__ = false;
    if ("t".equals(_varName)) __t_canBeChanged__ = false;
    if ("r".equals(_varName)) __r_canBeChanged__ = false;
    if ("thetadeg".equals(_varName)) __thetadeg_canBeChanged__ = false;
    if ("theta".equals(_varName)) __theta_canBeChanged__ = false;
    if ("x".equals(_varName)) __x_canBeChanged__ = false;
    if ("vx".equals(_varName)) __vx_canBeChanged__ = false;
    if ("y".equals(_varName)) __y_canBeChanged__ = false;
    if ("w".equals(_varName)) __w_canBeChanged__ = false;
    if ("periods".equals(_varName)) __periods_canBeChanged__ = false;
    if ("theta2".equals(_varName)) __theta2_canBeChanged__ = false;
    if ("x2".equals(_varName)) __x2_canBeChanged__ = false;
    if ("vx2".equals(_varName)) __vx2_canBeChanged__ = false;
    if ("y2".equals(_varName)) __y2_canBeChanged__ = false;
    if ("w2".equals(_varName)) __w2_canBeChanged__ = false;
  }

  /**
   * Each addElement registers an element under a name, and a "parent" property refers to the name
   * of an element added earlier. The order of these calls therefore has to keep every parent
   * before its children. Unquoted property values such as "x" or "showPlot" name model variables.
   * Quoted literals go through translateString, with a lookup key and the default text.
   */
  private void createControl () {
// A frame that starts hidden, registered first under its own name and not stored in any field.
addElement(new ControlFrame()
    , "_TOP_SECRET_")
    .setProperty("waitForReset", "true")
    .setProperty("visible", "false")
    .setProperty("background", "green")
    .setProperty("size", "100,100")
    ;

// The main window, laid out with a border layout. Closing it exits and runs _model._onExit().
framo = (Component) addElement(new ControlFrame()
    , "framo")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("exit", "true")
    .setProperty("onExit", "_model._onExit()")
    .setProperty("waitForReset", "true")
    .setProperty("title", _simulation.translateString("View.framo.title", "\"Pendulums\""))
    .setProperty("layout", "BORDER:0,0")
    .setProperty("visible", "true")
    .setProperty("location", "11,172")
    .setProperty("size", _simulation.translateString("View.framo.size", "\"564,459\""))
    .getObject();

drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel()
    , "drawingPanel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "framo")
    .setProperty("autoscaleX", "false")
    .setProperty("autoscaleY", "false")
    .setProperty("minimumX", "-.4")
    .setProperty("maximumX", ".4")
    .setProperty("minimumY", "-.8")
    .setProperty("maximumY", "0")
    .setProperty("square", "true")
    .getObject();

// Only fillColor is a constant here. The position is bound to the model variables x and y, which
// is why reset restores just the colour.
Bob1 = (ElementShape) addElement(new ControlShape2D()
    , "Bob1")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "x")
    .setProperty("y", "y")
    .setProperty("fillColor", "GREEN")
    .getObject();

// The rod takes the default line colour, unlike bar2, and its start is fixed at the pivot.
bar1 = (ElementSegment) addElement(new ControlSegment2D()
    , "bar1")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "x")
    .setProperty("sizeY", "y")
    .getObject();

Bob2 = (ElementShape) addElement(new ControlShape2D()
    , "Bob2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "x2")
    .setProperty("y", "y2")
    .setProperty("fillColor", "RED")
    .getObject();

bar2 = (ElementSegment) addElement(new ControlSegment2D()
    , "bar2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "x2")
    .setProperty("sizeY", "y2")
    .setProperty("lineColor", "RED")
    .getObject();

// Sits in the north slot of framo, above the drawing panel.
Directions = (JLabel) addElement(new ControlLabel()
    , "Directions")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "north")
    .setProperty("parent", "framo")
    .setProperty("text", _simulation.translateString("View.Directions.text", "\"Enter a value for Theta0, and Press reset to test || Green is small angle approximation\""))
    .getObject();

// Sits in the south slot of framo and holds three groups: the buttons at west, the angle controls
// at centre and the plot checkbox at east.
Controls = (JPanel) addElement(new ControlPanel()
    , "Controls")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "south")
    .setProperty("parent", "framo")
    .setProperty("layout", "border")
    .getObject();

buttonsPanel = (JPanel) addElement(new ControlPanel()
    , "buttonsPanel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "Controls")
    .setProperty("layout", "GRID:1,2,0,0")
    .getObject();

// A two-state button bound to _isPaused. Each state has its own image and its own model method,
// _method_for_playPauseButton_actionOn and _method_for_playPauseButton_actionOff.
playPauseButton = (JButton) addElement(new ControlTwoStateButton()
    , "playPauseButton")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("variable", "_isPaused")
    .setProperty("alignment", "RIGHT")
    .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/Pause the simulation\""))
    .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
    .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
    .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
    .getObject();

// Calls _model._method_for_resetButton_action() when pressed.
resetButton = (JButton) addElement(new ControlButton()
    , "resetButton")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("alignment", "RIGHT")
    .setProperty("action", "_model._method_for_resetButton_action()")
    .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation\""))
    .getObject();

// A one-row, two-column grid that holds the angle label, field and slider.
buttonsPanel6 = (JPanel) addElement(new ControlPanel()
    , "buttonsPanel6")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "Controls")
    .setProperty("layout", "GRID:1,2,0,0")
    .getObject();

theta0Label = (JLabel) addElement(new ControlLabel()
    , "theta0Label")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel6")
    .setProperty("text", _simulation.translateString("View.theta0Label.text", "\"Theta0 (deg) = \""))
    .setProperty("alignment", "RIGHT")
    .setProperty("size", _simulation.translateString("View.theta0Label.size", "\"20,10\""))
    .getObject();

// Shows thetadeg but is not editable, so the user can change the angle only through the slider.
theta0Field = (JTextField) addElement(new ControlParsedNumberField()
    , "theta0Field")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel6")
    .setProperty("variable", "thetadeg")
    .setProperty("editable", "false")
    .setProperty("size", _simulation.translateString("View.theta0Field.size", "\"15,10\""))
    .getObject();

// The binding allows only 0 to 60 for thetadeg. The model method set as dragaction is called
// during dragging, and the method set as action is called for the slider's action.
slider = (JSliderDouble) addElement(new ControlSlider()
    , "slider")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel6")
    .setProperty("variable", "thetadeg")
    .setProperty("minimum", "0.0")
    .setProperty("maximum", "60")
    .setProperty("dragaction", "_model._method_for_slider_dragaction()")
    .setProperty("action", "_model._method_for_slider_action()")
    .setProperty("size", _simulation.translateString("View.slider.size", "\"15,10\""))
    .getObject();

// Bound to showPlot. The four plot frames take their visibility from the same variable, so one
// checkbox shows or hides all of them.
showPlotCheckbox = (JCheckBox) addElement(new ControlCheckBox()
    , "showPlotCheckbox")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "east")
    .setProperty("parent", "Controls")
    .setProperty("variable", "showPlot")
    .setProperty("selected", "true")
    .setProperty("text", _simulation.translateString("View.showPlotCheckbox.text", "\"Show Plots \""))
    .getObject();

// The four plot frames share x = 600 and a size of 450 by 200. They sit at y = 0 (theta), 200 (w),
// 400 (x) and 600 (v_x), so they tile one column without overlapping.
theta_Plot = (Component) addElement(new ControlFrame()
    , "theta_Plot")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("waitForReset", "true")
    .setProperty("title", _simulation.translateString("View.theta_Plot.title", "\"theta vs. time\""))
    .setProperty("layout", "border")
    .setProperty("visible", "showPlot")
    .setProperty("location", "600,0")
    .setProperty("size", _simulation.translateString("View.theta_Plot.size", "\"450,200\""))
    .getObject();

// Autoscale is on for both axes, so the plotted range follows the data rather than fixed bounds.
thetas = (PlottingPanel2D) addElement(new ControlPlottingPanel()
    , "thetas")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "theta_Plot")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .setProperty("title", _simulation.translateString("View.thetas.title", "\"Theta vs. time\""))
    .setProperty("showAxes", "true")
    .setProperty("axesType", "CARTESIAN1")
    .setProperty("titleX", _simulation.translateString("View.thetas.titleX", "\"time (sec)\""))
    .setProperty("titleY", _simulation.translateString("View.thetas.titleY", "\"THETA W\""))
    .getObject();

// Each trace plots t against one model variable. The red traces use the variables ending in 2 and
// the green traces use the ones without that suffix, matching the colours of the bobs. norepeat is
// true and points are joined as a line.
theta2 = (InteractiveTrace) addElement(new ControlTrace()
    , "theta2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "thetas")
    .setProperty("x", "t")
    .setProperty("y", "theta2")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "RED")
    .getObject();

theta = (InteractiveTrace) addElement(new ControlTrace()
    , "theta")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "thetas")
    .setProperty("x", "t")
    .setProperty("y", "theta")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "GREEN")
    .getObject();

// Placed at y = 400 in the plot column, below w_Plot.
X_Plot = (Component) addElement(new ControlFrame()
    , "X_Plot")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("waitForReset", "true")
    .setProperty("title", _simulation.translateString("View.X_Plot.title", "\"x-position vs. time\""))
    .setProperty("layout", "border")
    .setProperty("visible", "showPlot")
    .setProperty("location", "600,400")
    .setProperty("size", _simulation.translateString("View.X_Plot.size", "\"450,200\""))
    .getObject();

// The only settings are a title and autoscaling. Unlike thetas, no axis titles or axis type are
// set.
x_plots = (PlottingPanel2D) addElement(new ControlPlottingPanel()
    , "x_plots")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "X_Plot")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .setProperty("title", _simulation.translateString("View.x_plots.title", "\"x vs. t\""))
    .getObject();

// Plots the model's x against t in green, the same x that positions Bob1.
x_plot = (InteractiveTrace) addElement(new ControlTrace()
    , "x_plot")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "x_plots")
    .setProperty("x", "t")
    .setProperty("y", "x")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "GREEN")
    .getObject();

x2_plot = (InteractiveTrace) addElement(new ControlTrace()
    , "x2_plot")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "x_plots")
    .setProperty("x", "t")
    .setProperty("y", "x2")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "RED")
    .getObject();

// Placed at y = 200, between the theta and x frames.
w_Plot = (Component) addElement(new ControlFrame()
    , "w_Plot")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("waitForReset", "true")
    .setProperty("title", _simulation.translateString("View.w_Plot.title", "\"W vs. time\""))
    .setProperty("layout", "border")
    .setProperty("visible", "showPlot")
    .setProperty("location", "600,200")
    .setProperty("size", _simulation.translateString("View.w_Plot.size", "\"450,200\""))
    .getObject();

ws = (PlottingPanel2D) addElement(new ControlPlottingPanel()
    , "ws")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "w_Plot")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .setProperty("title", _simulation.translateString("View.ws.title", "\"w vs t\""))
    .getObject();

// Plots the model's w against t in green, with w2 in red on the same panel.
w = (InteractiveTrace) addElement(new ControlTrace()
    , "w")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "ws")
    .setProperty("x", "t")
    .setProperty("y", "w")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "GREEN")
    .getObject();

w2 = (InteractiveTrace) addElement(new ControlTrace()
    , "w2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "ws")
    .setProperty("x", "t")
    .setProperty("y", "w2")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "RED")
    .getObject();

// Placed at y = 600 in the plot column, the lowest of the four.
vx_Plot = (Component) addElement(new ControlFrame()
    , "vx_Plot")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("waitForReset", "true")
    .setProperty("title", _simulation.translateString("View.vx_Plot.title", "\"x-velocity vs. time\""))
    .setProperty("layout", "border")
    .setProperty("visible", "showPlot")
    .setProperty("location", "600,600")
    .setProperty("size", _simulation.translateString("View.vx_Plot.size", "\"450,200\""))
    .getObject();

vx_s = (PlottingPanel2D) addElement(new ControlPlottingPanel()
    , "vx_s")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "vx_Plot")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .setProperty("title", _simulation.translateString("View.vx_s.title", "\"v_x vs. t\""))
    .getObject();

// Plots vx against t in green, with vx2 in red on the same panel.
vx = (InteractiveTrace) addElement(new ControlTrace()
    , "vx")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "vx_s")
    .setProperty("x", "t")
    .setProperty("y", "vx")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "GREEN")
    .getObject();

vx2 = (InteractiveTrace) addElement(new ControlTrace()
    , "vx2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "vx_s")
    .setProperty("x", "t")
    .setProperty("y", "vx2")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "RED")
    .getObject();

  }

  /**
   * Reapplies only the constant properties given in createControl. Properties bound to model
   * variables, such as the bobs' positions or the slider's variable, are left to the next
   * propagation. The bare getElement calls have no constant property to restore.
   */
  @Override
public void reset () {
    getElement("framo").setProperty("title", _simulation.translateString("View.framo.title", "\"Pendulums\"")).setProperty("visible", "true");
    getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-.4").setProperty("maximumX", ".4").setProperty("minimumY", "-.8").setProperty("maximumY", "0").setProperty("square", "true");
    getElement("Bob1").setProperty("fillColor", "GREEN");
    getElement("bar1").setProperty("x", "0").setProperty("y", "0");
    getElement("Bob2").setProperty("fillColor", "RED");
    getElement("bar2").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "RED");
    getElement("Directions").setProperty("text", _simulation.translateString("View.Directions.text", "\"Enter a value for Theta0, and Press reset to test || Green is small angle approximation\""));
    getElement("Controls");
    getElement("buttonsPanel");
    getElement("playPauseButton").setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/Pause the simulation\"")).setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation\""));
    getElement("buttonsPanel6");
    getElement("theta0Label").setProperty("text", _simulation.translateString("View.theta0Label.text", "\"Theta0 (deg) = \"")).setProperty("alignment", "RIGHT").setProperty("size", _simulation.translateString("View.theta0Label.size", "\"20,10\""));
    getElement("theta0Field").setProperty("editable", "false").setProperty("size", _simulation.translateString("View.theta0Field.size", "\"15,10\""));
    getElement("slider").setProperty("minimum", "0.0").setProperty("maximum", "60").setProperty("size", _simulation.translateString("View.slider.size", "\"15,10\""));
    getElement("showPlotCheckbox").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.showPlotCheckbox.text", "\"Show Plots \""));
    getElement("theta_Plot").setProperty("title", _simulation.translateString("View.theta_Plot.title", "\"theta vs. time\""));
    getElement("thetas").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.thetas.title", "\"Theta vs. time\"")).setProperty("showAxes", "true").setProperty("axesType", "CARTESIAN1").setProperty("titleX", _simulation.translateString("View.thetas.titleX", "\"time (sec)\"")).setProperty("titleY", _simulation.translateString("View.thetas.titleY", "\"THETA W\""));
    getElement("theta2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED");
    getElement("theta").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "GREEN");
    getElement("X_Plot").setProperty("title", _simulation.translateString("View.X_Plot.title", "\"x-position vs. time\""));
    getElement("x_plots").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.x_plots.title", "\"x vs. t\""));
    getElement("x_plot").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "GREEN");
    getElement("x2_plot").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED");
    getElement("w_Plot").setProperty("title", _simulation.translateString("View.w_Plot.title", "\"W vs. time\""));
    getElement("ws").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.ws.title", "\"w vs t\""));
    getElement("w").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "GREEN");
    getElement("w2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED");
    getElement("vx_Plot").setProperty("title", _simulation.translateString("View.vx_Plot.title", "\"x-velocity vs. time\""));
    getElement("vx_s").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.vx_s.title", "\"v_x vs. t\""));
    getElement("vx").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "GREEN");
    getElement("vx2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED");

  // Every flag is set back to true so that the next propagateValues writes all model values,
  // including any that blockVariable had held back.
  __g_canBeChanged__ = true;
  __theta0_canBeChanged__ = true;
  __w0_canBeChanged__ = true;
  __showPlot_canBeChanged__ = true;
  __t_canBeChanged__ = true;
  __r_canBeChanged__ = true;
  __thetadeg_canBeChanged__ = true;
  __theta_canBeChanged__ = true;
  __x_canBeChanged__ = true;
  __vx_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __w_canBeChanged__ = true;
  __periods_canBeChanged__ = true;
  __theta2_canBeChanged__ = true;
  __x2_canBeChanged__ = true;
  __vx2_canBeChanged__ = true;
  __y2_canBeChanged__ = true;
  __w2_canBeChanged__ = true;
  // The superclass reset runs last, after the properties and flags have been restored.
  super.reset ();
  }
}
