// Stand-in for the EJS class org.colos.ejs.library.Simulation, written from this project's calls.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.RootPaneContainer;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int fps = 10, stepsPerDisplay = 1;
  private boolean autoplay;
  private Timer timer;
  private final JPopupMenu pagesMenu = new JPopupMenu();

  public static void setPathToLibrary(String path) {}

  /** The library's own messages (no translations) */
  public static String getEjsString(String key) {
    switch (key) {
      case "ODEError.Continue": return "The ODE solver failed. Ignore further errors?";
      default: return key;
    }
  }

  public void setUnderEjs(boolean underEjs) {}
  public void setCodebase(URL codebase) {}
  public void processArguments(String[] args) {}
  public void initEmersion() {}
  protected void setViewLocale() {}

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public String getMainWindow() { return null; }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  public void play() {
    if (timer != null) return;
    timer = new Timer(1000 / fps, e -> {
      for (int i = 0; i < stepsPerDisplay; i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    });
    timer.start();
  }

  public void pause() {
    if (timer != null) timer.stop();
    timer = null;
  }

  public boolean isPlaying() { return timer != null; }
  public boolean isPaused() { return timer == null; }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  /** The model's fixed relations, then the view */
  public void update() {
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() { update(); }

  public void onExit() {
    pause();
    model._freeMemory();
  }

  /** Reads the view's value of the variable into the model */
  public void apply(String variable) { view.read(variable); }

  /** Adds an entry to the main window's right-click menu that shows the page in a window of its own */
  public void addDescriptionPage(String title, String path, int width, int height) {
    JMenuItem item = new JMenuItem(title);
    item.addActionListener(e -> {
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try { page.setPage(ResourceLoader.getResource(path)); }
      catch (Exception exc) { page.setText("Page not found: " + path); }
      JFrame frame = new JFrame(title);
      frame.add(new JScrollPane(page));
      frame.setSize(width, height);
      frame.setVisible(true);
    });
    if (pagesMenu.getComponentCount() == 0) {
      Component main = view.getComponent(getMainWindow());
      if (main instanceof RootPaneContainer) main = ((RootPaneContainer) main).getContentPane();
      main.addMouseListener(new MouseAdapter() {
        @Override public void mousePressed(MouseEvent e) { mouseReleased(e); }
        @Override public void mouseReleased(MouseEvent e) {
          if (e.isPopupTrigger()) pagesMenu.show(e.getComponent(), e.getX(), e.getY());
        }
      });
    }
    pagesMenu.add(item);
  }
}
