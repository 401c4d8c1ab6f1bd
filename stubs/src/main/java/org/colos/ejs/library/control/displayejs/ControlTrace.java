// Stand-in for the EJS class org.colos.ejs.library.control.displayejs.ControlTrace, written from this project's calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** Adds its point x,y at every update of the view; reset clears it */
public class ControlTrace extends ControlElement {
  private double x, y;

  @Override protected Object createObject() { return new InteractiveTrace(name); }

  @Override protected void set(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) object;
    switch (property) {
      case "x": x = number(value); break;
      case "y": y = number(value); break;
      case "norepeat": trace.norepeat = bool(value); break;
      case "color": trace.color = color(value); break;
      default: super.set(property, value);
    }
  }

  @Override protected void update() {
    super.update();
    ((InteractiveTrace) object).addPoint(x, y);
  }

  @Override protected void reset() { ((InteractiveTrace) object).clear(); }
}
