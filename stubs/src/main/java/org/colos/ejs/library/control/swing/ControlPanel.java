// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlPanel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override protected Object createObject() { return new JPanel(); }
}
