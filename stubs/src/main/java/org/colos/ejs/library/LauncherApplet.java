// Stand-in for the EJS class org.colos.ejs.library.LauncherApplet, written from this project's calls.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The frame the applet sits in, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the view's window with that name into the applet; the window stays hidden */
  public void captureWindow(Model model, String name) {
    Component window = model._getView().getComponent(name);
    if (window instanceof Window) {
      window.setVisible(false);
      window = ((RootPaneContainer) window).getContentPane();
    }
    getContentPane().add(window, BorderLayout.CENTER);
  }
}
