package users.mmaloney.source.smallPendulumComparison5_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class smallPendulumComparison5Applet extends LauncherApplet {

  /** Disables the translator tool in applet mode and the export tool */
  static {
    // The translator tool is loaded only outside applet mode; the export tool is never loaded.
    OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode; 
    OSPRuntime.loadExportTool = false;	  
  }
  /** Sets up ResourceLoader search path for this applet (in appletMode)
   */
  public void init() {
    super.init();
    // Three search paths in turn: inside the jar, relative to the code base, and the local file
    // system.
    ResourceLoader.addAppletSearchPath("/users/sampleuser/source/"); // this is for resources bundled with jar file
    ResourceLoader.addSearchPath(getCodeBase() + "users/sampleuser/source/"); // this is for remote resources
    ResourceLoader.addSearchPath("users/sampleuser/source/"); // this is for local resources not in jar file
    // instanceof is already false for null; "framo" is used as communicator id only when a parent
    // frame exists.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model = new smallPendulumComparison5("framo",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new smallPendulumComparison5(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs after model, simulation and view are all assigned.
    _simulation.initEmersion();
  }
  /**
   * Resets the whole simulation calling _reset() in the model.
   */
  public void _reset() { _model._reset(); }
  /** 
   * Initializes the model calling _initialize() in the model.
   */
  public void _initialize() { _model._initialize(); }
  /** 
   * Performs necessary actions when exiting the simulation.
   */
  public void stop() { _model._onExit(); }
}
