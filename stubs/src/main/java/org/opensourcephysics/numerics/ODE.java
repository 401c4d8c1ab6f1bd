// Stand-in for the OSP interface org.opensourcephysics.numerics.ODE, written from this project's calls.
package org.opensourcephysics.numerics;

public interface ODE {
  /** The state; its last entry is the independent variable */
  double[] getState();
  void getRate(double[] state, double[] rate);
}
