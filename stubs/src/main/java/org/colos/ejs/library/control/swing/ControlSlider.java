// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlSlider, written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** Runs dragaction while the user drags it, action when it is released or moved by key */
public class ControlSlider extends ControlElement {
  @Override protected Object createObject() {
    JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(e -> input(slider.getDoubleValue(), slider.getValueIsAdjusting() ? "dragaction" : "action"));
    return slider;
  }

  @Override protected void set(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) object;
    switch (property) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
      default: super.set(property, value);
    }
  }
}
