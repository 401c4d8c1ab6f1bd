// Stand-in for the EJS class org.colos.ejs.library.control.swing.JSliderDouble, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over a double range, in STEPS steps */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 100;
  private double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; }
  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }
  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }
}
