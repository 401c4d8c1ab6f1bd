// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlParsedNumberField, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** Shows the value of its variable */
public class ControlParsedNumberField extends ControlElement {
  private final DecimalFormat format = new DecimalFormat("0.00");

  @Override protected Object createObject() { return new JTextField(); }

  @Override protected void set(String property, Object value) {
    if ("variable".equals(property)) ((JTextField) object).setText(format.format(number(value)));
    else super.set(property, value);
  }
}
