// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlButton, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  @Override protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(e -> input(null, "action"));
    return button;
  }
}
