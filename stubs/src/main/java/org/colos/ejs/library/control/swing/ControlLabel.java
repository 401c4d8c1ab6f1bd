// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlLabel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  @Override protected Object createObject() { return new JLabel(); }
}
