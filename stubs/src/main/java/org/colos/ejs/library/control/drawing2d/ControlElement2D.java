// Stand-in for the EJS class org.colos.ejs.library.control.drawing2d.ControlElement2D: what ControlShape2D and ControlSegment2D share.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  @Override protected void set(String property, Object value) {
    Element element = (Element) object;
    switch (property) {
      case "x": element.x = number(value); break;
      case "y": element.y = number(value); break;
      case "sizeX": element.sizeX = number(value); break;
      case "sizeY": element.sizeY = number(value); break;
      case "fillColor": case "lineColor": element.color = color(value); break;
      default: super.set(property, value);
    }
  }
}
