// Stand-in for the OSP interface org.opensourcephysics.numerics.ODESolverInterpolator, written from this project's calls.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();
  double getInternalStepSize();
  void setInternalStepSize(double stepSize);
  /** Advances the ODE's state in place by dt, in steps of the internal step size */
  void advance(double dt);
}
