// Stand-in for the OSP class org.opensourcephysics.numerics.ODEInterpolatorEventSolver, written from this project's calls.
// The solver steps at a fixed internal step size: the tolerance and limit setters have nothing to set.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private String errorMessage;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }
  public void initialize(double stepSize) { this.stepSize = stepSize; }
  /**
   * Empty here; the OSP solver restarts from the ODE's state, which this stub rereads every step
   * anyway.
   */
  public void reinitialize() {}
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }
  public void setBestInterpolation(boolean best) {}
  public void setMaximumInternalSteps(int steps) {}
  public void setEstimateFirstStep(boolean estimate) {}
  public void setEnableExceptions(boolean enable) {}
  public void setTolerances(double absolute, double relative) {}
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  /** Advances by the step size; returns the time advanced, or NaN when the state is no longer finite */
  public double step() { return advance(stepSize); }

  /** Advances by one internal step */
  public double maxStep() { return advance(solver.getInternalStepSize()); }

  private double advance(double dt) {
    double start = getIndependentVariableValue();
    solver.advance(dt);
    for (double value : solver.getODE().getState()) {
      if (!Double.isFinite(value)) {
        errorMessage = "The state of the ODE is no longer finite after t = " + start;
        return Double.NaN;
      }
    }
    return getIndependentVariableValue() - start;
  }
}
