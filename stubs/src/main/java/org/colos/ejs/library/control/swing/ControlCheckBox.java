// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlCheckBox, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  @Override protected Object createObject() {
    JCheckBox box = new JCheckBox();
    box.addActionListener(e -> input(box.isSelected(), "action"));
    return box;
  }

  @Override protected void set(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) ((JCheckBox) object).setSelected(bool(value));
    else super.set(property, value);
  }
}
