// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlTwoStateButton, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** Shows imageOn and runs actionOn while its variable is true, else imageOff and actionOff */
public class ControlTwoStateButton extends ControlElement {
  private boolean on;

  @Override protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(e -> input(null, on ? "actionOn" : "actionOff"));
    return button;
  }

  @Override protected void set(String property, Object value) {
    if ("variable".equals(property)) on = bool(value);
    else if (!property.startsWith("image")) {
      super.set(property, value);
      return;
    }
    ((JButton) object).setIcon(icon(props.get(on ? "imageOn" : "imageOff")));
  }
}
