// Stand-in for the OSP class org.opensourcephysics.numerics.rk.RK4: hands on to commons-math3's classical Runge-Kutta.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;

  public RK4(ODE ode) { this.ode = ode; }

  @Override public ODE getODE() { return ode; }
  @Override public double getInternalStepSize() { return stepSize; }
  @Override public void setInternalStepSize(double stepSize) { this.stepSize = stepSize; }

  @Override public void advance(double dt) {
    double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      @Override public int getDimension() { return state.length; }
      @Override public void computeDerivatives(double t, double[] y, double[] rate) { ode.getRate(y, rate); }
    };
    double t = state[state.length - 1];
    new ClassicalRungeKuttaIntegrator(stepSize).integrate(equations, t, state, t + dt, state);
  }
}
