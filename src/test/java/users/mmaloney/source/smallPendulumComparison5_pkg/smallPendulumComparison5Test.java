/*
 * Tests for the pendulum comparison that start it through main, an applet host and getModelPane,
 * and drive it through its Swing controls. Control actions run synchronously on the event dispatch
 * thread through onEdt. Anything the running timer produces is polled with waitUntil. Components
 * are located by a depth-first search of the window tree, and windows by their showing title. Each
 * test builds its own model through model(), so the assertions read that model's fields and its
 * _view directly.
 */
package users.mmaloney.source.smallPendulumComparison5_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import host.AppletHost;

class smallPendulumComparison5Test {
  /**
   * Titles of the plot windows that main must leave showing.
   */
  private static final String[] PLOTS = { "theta vs. time", "W vs. time", "x-position vs. time", "x-velocity vs. time" };

  /** A model as main builds it */
  private static smallPendulumComparison5 model() {
    // The static setup runs first, as in main; each call then builds a new model instance.
    smallPendulumComparison5._common_initialization(new String[0]);
    return new smallPendulumComparison5(new String[0]);
  }

  private static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  private static void waitUntil(BooleanSupplier condition) throws Exception {
    // Polls at most 100 times, 50 ms apart (about 5 s); the final assertTrue fails the test if the
    // condition never held.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  @SuppressWarnings("unchecked")
  private static <T> T find(Component root, Class<T> type) {
    // Checks the root itself before its children, so the first match in depth-first order is
    // returned, or null when there is none.
    if (type.isInstance(root)) return (T) root;
    if (root instanceof Container) {
      for (Component child : ((Container) root).getComponents()) {
        T found = find(child, type);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static List<Frame> showing(String title) {
    // Only showing frames count, so hidden windows with the same title are ignored.
    return Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && title.equals(f.getTitle())).collect(Collectors.toList());
  }

  /**
   * For an ImageIcon made from a URL the description is that URL, so its ending tells which image
   * the button shows.
   */
  private static String icon(AbstractButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

  @Test
  void mainShowsTheWindowAndThePlots() throws Exception {
    // Earlier tests in the same JVM may have left "Pendulums" windows open, so the check is that
    // main adds exactly one, and the last such frame is inspected.
    int before = showing("Pendulums").size();
    smallPendulumComparison5.main(new String[0]);
    List<Frame> mains = showing("Pendulums");
    assertEquals(before + 1, mains.size());
    Frame main = mains.get(mains.size() - 1);
    DrawingPanel2D panel = find(main, DrawingPanel2D.class);
    assertEquals(4, panel.elements.size());
    assertEquals(0, panel.elements.get(0).x, 1e-12); // theta0 is 0: straight down
    assertEquals(-0.5, panel.elements.get(0).y, 1e-12);
    assertTrue(find(main, JButton.class).isShowing());
    for (String title : PLOTS) assertFalse(showing(title).isEmpty(), title);
  }

  @Test
  void playAndPauseThroughTheButton() throws Exception {
    smallPendulumComparison5 model = model();
    smallPendulumComparison5View view = model._view;
    assertTrue(icon(view.playPauseButton).endsWith("play.gif"));
    onEdt(view.playPauseButton::doClick);
    // Both conditions are needed: t > 0.2 shows the model stepped, and more than two trace points
    // show the view updated too.
    waitUntil(() -> model.t > 0.2 && view.theta.getItemCount() > 2);
    assertTrue(model._simulation.isPlaying());
    assertTrue(icon(view.playPauseButton).endsWith("pause.gif"));
    onEdt(view.playPauseButton::doClick);
    // The click ran to completion on the event thread, so t is read after the pause; 200 ms with
    // no change means no further step ran.
    double t = model.t;
    Thread.sleep(200);
    assertEquals(t, model.t);
    assertTrue(icon(view.playPauseButton).endsWith("play.gif"));
  }

  @Test
  void resetThroughTheButton() throws Exception {
    smallPendulumComparison5 model = model();
    smallPendulumComparison5View view = model._view;
    onEdt(() -> view.slider.setValue(50)); // 30 degrees
    onEdt(view.playPauseButton::doClick);
    // The run must have advanced before reset, so that reset has something to undo.
    waitUntil(() -> model.t > 0.2);
    onEdt(view.resetButton::doClick);
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.t);
    // The expected angle uses 3.1415, not Math.PI, so the 1e-12 tolerance holds only if the model
    // converts degrees with the same constant.
    assertEquals(30 * 3.1415 / 180, model.theta, 1e-12);
    assertEquals(model.theta, model.theta2);
    assertEquals(0, model.w2);
    // Every trace was cleared, then got the single point of the restarted state.
    for (InteractiveTrace trace : List.of(view.theta, view.theta2, view.x_plot, view.w, view.vx2)) {
      assertEquals(1, trace.getItemCount()); // the point at t = 0
    }
  }

  @Test
  void smallAngleEquationIsHarmonicAndTheExactOneSlower() throws Exception {
    smallPendulumComparison5 model = model();
    // The angle is set on the field directly, so _updateModel runs before _reset, which then
    // restarts from it.
    model.thetadeg = 60;
    model._updateModel();
    model._reset();
    double period = 2 * Math.PI / Math.sqrt(model.g / model.r);
    // One small-angle period in steps of 0.02 (the step size that disabledEquationsStopTime
    // checks).
    int steps = (int) Math.round(period / 0.02);
    for (int i = 0; i < steps; i++) {
      model._stepModel();
      // After every step the small-angle solution must match the harmonic solution
      // theta0·cos(√(g/r)·t) to within 1e-4.
      assertEquals(model.theta0 * Math.cos(Math.sqrt(model.g / model.r) * model.t), model.theta, 1e-4);
    }
    assertTrue(model.theta2 < model.theta - 0.05); // the exact pendulum has not come back yet
    // A positive w2 means the exact pendulum is still swinging back toward its starting angle.
    assertTrue(model.w2 > 0);
  }

  @Test
  void disabledEquationsStopTime() throws Exception {
    smallPendulumComparison5 model = model();
    // With the "Equations" page off, a step leaves t at 0; turned back on, one step adds 0.02.
    model._setPageEnabled("Equations", false);
    model._stepModel();
    assertEquals(0, model.t);
    model._setPageEnabled("Equations", true);
    model._stepModel();
    assertEquals(0.02, model.t, 1e-12);
  }

  @Test
  void sliderSetsTheStartAngle() throws Exception {
    smallPendulumComparison5 model = model();
    smallPendulumComparison5View view = model._view;
    onEdt(() -> {
      // This mimics a drag: the value is set while adjusting, and adjusting then ends.
      view.slider.setValueIsAdjusting(true);
      view.slider.setValue(75); // dragged to 45 degrees
      view.slider.setValueIsAdjusting(false);
    });
    assertEquals(45, model.thetadeg, 1e-12);
    // The field shows the angle with two decimals.
    assertEquals("45.00", view.theta0Field.getText());
    assertEquals(45 * 3.1415 / 180, model.theta0, 1e-12);
    assertEquals(model.theta0, model.theta);
    assertEquals(model.theta0, model.theta2);
    assertEquals(0, model.t);
  }

  @Test
  void checkBoxHidesAndShowsThePlots() throws Exception {
    smallPendulumComparison5 model = model();
    Component[] plots = { model._view.theta_Plot, model._view.w_Plot, model._view.X_Plot, model._view.vx_Plot };
    // The first click clears showPlot and hides all four plots.
    onEdt(model._view.showPlotCheckbox::doClick);
    assertFalse(model.showPlot);
    for (Component plot : plots) assertFalse(plot.isVisible());
    onEdt(model._view.showPlotCheckbox::doClick);
    // isShowing is stricter than isVisible: the plots and the windows they sit in must be on
    // screen again.
    for (Component plot : plots) assertTrue(plot.isShowing());
  }

  @Test
  void rightClickOpensTheInfoPage() throws Exception {
    smallPendulumComparison5 model = model();
    Container content = ((JFrame) model._view.framo).getContentPane();
    // A MOUSE_PRESSED marked as a popup trigger (the true argument) on the content pane should
    // open the right-click menu.
    onEdt(() -> content.dispatchEvent(new MouseEvent(content, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
        100, 100, 1, true, MouseEvent.BUTTON3)));
    // While the popup is open, the first element of the selected menu path is the popup itself.
    JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
    JMenuItem info = (JMenuItem) menu.getComponent(0);
    assertEquals("Info", info.getText());
    onEdt(info::doClick);
    Frame page = showing("Info").get(0);
    // 547 is the width the Info page window must have.
    assertEquals(547, page.getWidth());
    JEditorPane text = find(page, JEditorPane.class);
    // JEditorPane may load a page asynchronously, so the text is polled rather than read at once.
    waitUntil(() -> text.getText().contains("small angle approximation"));
  }

  /** Play in the pane moves the bob (the slider first puts it at 30 degrees) */
  private static void playMovesTheBob(Container pane) throws Exception {
    DrawingPanel2D panel = find(pane, DrawingPanel2D.class);
    // The slider is set first, so the bob starts away from x = 0 and any later move shows up as a
    // change in x.
    onEdt(() -> find(pane, org.colos.ejs.library.control.swing.JSliderDouble.class).setValue(50));
    double x = panel.elements.get(0).x;
    assertNotEquals(0, x);
    // The first JButton found depth-first is clicked as the play control.
    onEdt(find(pane, JButton.class)::doClick);
    waitUntil(() -> panel.elements.get(0).x != x);
  }

  @Test
  @SuppressWarnings("removal")
  void appletRunsInItsHost() throws Exception {
    // The host creates the applet, calls init and start, and shows it in a frame of the model's
    // applet size.
    JApplet applet = AppletHost.start(smallPendulumComparison5Applet.class.getName());
    assertTrue(find(applet.getContentPane(), DrawingPanel2D.class).isShowing());
    playMovesTheBob(applet.getContentPane());
  }

  @Test
  void modelPaneGoesInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    // The pane is built for the caller's frame, which adds and shows it, instead of the model
    // opening its own window.
    JComponent pane = smallPendulumComparison5.getModelPane(null, frame);
    frame.add(pane);
    frame.pack();
    frame.setVisible(true);
    assertTrue(find(pane, DrawingPanel2D.class).isShowing());
    playMovesTheBob(pane);
  }
}
