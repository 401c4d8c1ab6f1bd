// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlFrame, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A window; a panel instead when the view replaces it for a caller's frame. On close: onExit, then exit if set */
public class ControlFrame extends ControlElement {
  @Override protected Object createObject() {
    if (isReplaced()) return new JPanel();
    JFrame frame = new JFrame();
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) {
        run("onExit");
        if (bool(props.getOrDefault("exit", "false"))) System.exit(0);
      }
    });
    return frame;
  }
}
