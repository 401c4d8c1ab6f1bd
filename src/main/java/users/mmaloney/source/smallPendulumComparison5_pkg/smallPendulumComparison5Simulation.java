/*
 * Connects a pendulum model and its view to the EJS Simulation framework and supplies the window
 * names and translatable view text. The constructor fixes the order: tools and codebase first,
 * then the model, then the view built around this simulation, then timing settings and a reset.
 * getWindowsList and getMainWindow name the same frame, "framo", which the constructor also
 * captures in applet mode. setViewLocale pushes localized titles, sizes, tooltips and images into
 * view elements looked up by name, and then lets the superclass update the rest.
 */
package users.mmaloney.source.smallPendulumComparison5_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

class smallPendulumComparison5Simulation extends Simulation {

  /**
   * Constructs the Simulation.
   * @param _model the Model used in the Simulation
   * @param _comId the name of the communicator for model and view (may be null)
   * @param _frame the frame
   * @param _url the url from where the simulation is run
   * @param _autoplayFirst The autoplay the simulation the first time
   */
  public smallPendulumComparison5Simulation(final smallPendulumComparison5 _model, final String _comId, final Frame _frame, final URL _url, boolean _autoplayFirst) {
    // Applet mode gets a plain TranslatorUtil; otherwise the translator is a TranslatorUtilClass
    // built around this simulation.
    if (OSPRuntime.appletMode) translatorUtil = new TranslatorUtil();
    else translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw, for example under a security manager; any exception
    // falls back to not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_url); // set the code base before any call to setModel()
    setModel(_model);
    // The model's back-reference is set before the view is built and before reset runs, so model
    // code called during those steps can reach this simulation.
    _model._simulation = this;
    // One assignment stores the new view in the model's _view field and also registers it as this
    // simulation's view.
    setView(_model._view = new smallPendulumComparison5View(this,_comId,_frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"framo");
    // Twenty display frames per second; the model decides how many steps run per displayed frame.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off; the flag only decides whether autoplay is turned off
    // before or after reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // Adds an "Info" page from a relative HTML path, shown at 547 by 493.
    addDescriptionPage("Info","./smallPendulumComparison5_Intro 1.html",547,493);
  }

  /**
   * Returns a list with the names of the windows.
   */
  public List<String> getWindowsList() {
    // Builds a new list on each call, holding five window names with the main frame first.
    List<String> retval = new ArrayList<String>();
    retval.add("framo");
    retval.add("theta_Plot");
    retval.add("X_Plot");
    retval.add("w_Plot");
    retval.add("vx_Plot");
    return retval;
  }

  /** 
   * Gets the name of the main window
   */
  public String getMainWindow() {
    // Must match a name in getWindowsList and the frame captured in the constructor.
    return "framo";
  }

  /**
   * Sets the locale
   */
  protected void setViewLocale() {
    // translateString takes a key and a default; the defaults here keep their quotes because they
    // are property values.
    getView().getElement("framo").setProperty("title",translateString("View.framo.title","\"Pendulums\""))
      .setProperty("size",translateString("View.framo.size","\"564,459\""));
    // Elements with nothing to translate are still looked up by name, but no property is set on
    // them.
    getView().getElement("drawingPanel");
    getView().getElement("Bob1");
    getView().getElement("bar1");
    getView().getElement("Bob2");
    getView().getElement("bar2");
    getView().getElement("Directions").setProperty("text",translateString("View.Directions.text","\"Enter a value for Theta0, and Press reset to test || Green is small angle approximation\""));
    getView().getElement("Controls");
    getView().getElement("buttonsPanel");
    // Image resource paths also go through translation, so a locale can swap the play, pause and
    // reset icons.
    getView().getElement("playPauseButton").setProperty("tooltip",translateString("View.playPauseButton.tooltip","\"Play/Pause the simulation\""))
      .setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("tooltip",translateString("View.resetButton.tooltip","\"Reset the simulation\""));
    getView().getElement("buttonsPanel6");
    getView().getElement("theta0Label").setProperty("text",translateString("View.theta0Label.text","\"Theta0 (deg) = \""))
      .setProperty("size",translateString("View.theta0Label.size","\"20,10\""));
    getView().getElement("theta0Field").setProperty("size",translateString("View.theta0Field.size","\"15,10\""));
    getView().getElement("slider").setProperty("size",translateString("View.slider.size","\"15,10\""));
    getView().getElement("showPlotCheckbox").setProperty("text",translateString("View.showPlotCheckbox.text","\"Show Plots \""));
    getView().getElement("theta_Plot").setProperty("title",translateString("View.theta_Plot.title","\"theta vs. time\""))
      .setProperty("size",translateString("View.theta_Plot.size","\"450,200\""));
    getView().getElement("thetas").setProperty("title",translateString("View.thetas.title","\"Theta vs. time\""))
      .setProperty("titleX",translateString("View.thetas.titleX","\"time (sec)\""))
      .setProperty("titleY",translateString("View.thetas.titleY","\"THETA W\""));
    getView().getElement("theta2");
    getView().getElement("theta");
    getView().getElement("X_Plot").setProperty("title",translateString("View.X_Plot.title","\"x-position vs. time\""))
      .setProperty("size",translateString("View.X_Plot.size","\"450,200\""));
    getView().getElement("x_plots").setProperty("title",translateString("View.x_plots.title","\"x vs. t\""));
    getView().getElement("x_plot");
    getView().getElement("x2_plot");
    getView().getElement("w_Plot").setProperty("title",translateString("View.w_Plot.title","\"W vs. time\""))
      .setProperty("size",translateString("View.w_Plot.size","\"450,200\""));
    getView().getElement("ws").setProperty("title",translateString("View.ws.title","\"w vs t\""));
    getView().getElement("w");
    getView().getElement("w2");
    getView().getElement("vx_Plot").setProperty("title",translateString("View.vx_Plot.title","\"x-velocity vs. time\""))
      .setProperty("size",translateString("View.vx_Plot.size","\"450,200\""));
    getView().getElement("vx_s").setProperty("title",translateString("View.vx_s.title","\"v_x vs. t\""));
    getView().getElement("vx");
    getView().getElement("vx2");
    // Runs after every named element is set, so the superclass can then update the child elements.
    super.setViewLocale(); // update the children
  }


}
