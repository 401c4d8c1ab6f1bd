// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlDrawingPanel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  @Override protected Object createObject() { return new DrawingPanel2D(); }

  @Override protected void set(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) object;
    switch (property) {
      case "minimumX": panel.minimumX = number(value); break;
      case "maximumX": panel.maximumX = number(value); break;
      case "minimumY": panel.minimumY = number(value); break;
      case "maximumY": panel.maximumY = number(value); break;
      case "square": panel.square = bool(value); break;
      default: super.set(property, value);
    }
  }

  @Override protected void addChild(ControlElement child) {
    ((DrawingPanel2D) object).elements.add((Element) child.getObject());
  }

  @Override protected void update() {
    super.update();
    ((DrawingPanel2D) object).repaint();
  }
}
