// Stand-in for the OSP class org.opensourcephysics.displayejs.InteractiveTrace, written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;

import org.jfree.data.xy.XYSeries;

/** The points of a trace, in the order they come */
public class InteractiveTrace extends XYSeries {
  public Color color = Color.BLACK;
  public boolean norepeat;

  public InteractiveTrace(String name) { super(name, false, true); }

  /** Adds the point, but not when norepeat and it equals the last one */
  public void addPoint(double x, double y) {
    int last = getItemCount() - 1;
    if (norepeat && last >= 0 && getX(last).doubleValue() == x && getY(last).doubleValue() == y) return;
    add(x, y);
  }
}
