// Stand-in for the EJS class org.colos.ejs.library.control.EjsControl, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EjsControl {
  static int defaultScreen = -1;
  final String replaceName;
  final Frame replaceFrame;
  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /**
   * @param target the object that runs actions with no target (the Simulation)
   * @param replaceName the element that gives a panel instead of a window
   * @param replaceFrame the frame of the caller that takes that panel
   */
  public EjsControl(Object target, String replaceName, Frame replaceFrame) {
    defaultTarget = target;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void initialize() {}
  public void setUserCodebase(URL codebase) {}
  public void addElementsMenuEntries() {}
  public void propagateValues() {}

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public void setValue(String variable, double value) { values.put(variable, value); }
  public void setValue(String variable, boolean value) { values.put(variable, value); }
  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : (Component) element.getObject();
  }

  /** Takes the model's values, then every bound property takes its variable's value */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** A value the user gave: stored, the variable's listeners run, then the model's constraints and the view */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
    if (updateSimulation) invoke("update()");
  }

  /** Runs an action "target.method()" or "method(\"arg\")" */
  void invoke(String action) {
    if (action == null) return;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? defaultTarget : targets.get(action.substring(0, dot));
    String name = action.substring(dot + 1, open).trim();
    String arg = action.substring(open + 1, action.lastIndexOf(')')).trim().replace("\"", "");
    try {
      if (arg.isEmpty()) target.getClass().getMethod(name).invoke(target);
      else target.getClass().getMethod(name, String.class).invoke(target, arg);
    } catch (Exception exc) {
      System.err.println("Action failed: " + action);
      exc.printStackTrace();
    }
  }
}
