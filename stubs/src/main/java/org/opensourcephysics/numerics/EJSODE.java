// Stand-in for the OSP interface org.opensourcephysics.numerics.EJSODE, written from this project's calls.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  void initializeSolver();
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
}
