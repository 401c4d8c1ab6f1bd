// Stand-in for the EJS class org.colos.ejs.library.control.ControlElement, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * An element of the view. A property value that names a variable of the view binds the property to it;
 * one in double quotes is that string; anything else is a constant.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected Object object;
  /** The current value of each property (a String constant, or the value of the bound variable) */
  protected final Map<String, Object> props = new HashMap<>();
  private final Map<String, String> bound = new LinkedHashMap<>();
  private boolean updating;

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = createObject();
  }

  /** Creates the visual object of this element */
  protected abstract Object createObject();

  public Object getObject() { return object; }

  public ControlElement setProperty(String property, String value) {
    if (control.values.containsKey(value)) {
      bound.put(property, value);
      apply(property, control.values.get(value));
    } else {
      bound.remove(property);
      boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
      apply(property, quoted ? value.substring(1, value.length() - 1) : value);
    }
    return this;
  }

  private void apply(String property, Object value) {
    props.put(property, value);
    updating = true; // values that the program sets fire no input
    try { set(property, value); }
    finally { updating = false; }
  }

  /** Every bound property takes its variable's value */
  protected void update() {
    bound.forEach((property, variable) -> apply(property, control.values.get(variable)));
  }

  protected void reset() {}

  /** Whether this element gives a panel for the caller's frame instead of a window */
  protected boolean isReplaced() {
    return name.equals(control.replaceName) && control.replaceFrame != null;
  }

  protected void run(String actionProperty) { control.invoke((String) props.get(actionProperty)); }

  /** The user changed the element: its variable takes the value (when not null), then its actions run */
  protected void input(Object value, String actionProperty) {
    if (updating) return;
    if (value != null && bound.containsKey("variable")) control.variableChanged(bound.get("variable"), value);
    run(actionProperty);
    run("_ejs_SecondAction_");
  }

  /** Places a child element's component in this element's container, at the child's position */
  protected void addChild(ControlElement child) {
    Container container = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
    String position = (String) child.props.get("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
    container.add((Component) child.object, position);
    container.revalidate();
  }

  /** The properties of Swing elements */
  protected void set(String property, Object value) {
    Component component = object instanceof Component ? (Component) object : null;
    switch (property) {
      case "parent": control.getElement((String) value).addChild(this); break;
      case "visible": if (component.isVisible() != bool(value)) component.setVisible(bool(value)); break;
      case "layout": ((Container) component).setLayout(layout((String) value)); break;
      case "title": if (component instanceof Frame) ((Frame) component).setTitle((String) value); break;
      case "tooltip": ((JComponent) component).setToolTipText((String) value); break;
      case "image": ((AbstractButton) component).setIcon(icon(value)); break;
      case "editable": ((JTextComponent) component).setEditable(bool(value)); break;
      case "size": {
        int[] size = ints(value);
        if (component instanceof Window) component.setSize(size[0], size[1]);
        else ((JComponent) component).setPreferredSize(new Dimension(size[0], size[1]));
        break;
      }
      case "location": {
        int[] location = ints(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        if (EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length) {
          Rectangle bounds = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds();
          location[0] += bounds.x;
          location[1] += bounds.y;
        }
        component.setLocation(location[0], location[1]);
        break;
      }
      case "text":
        if (component instanceof JLabel) ((JLabel) component).setText((String) value);
        else ((AbstractButton) component).setText((String) value);
        break;
      case "alignment": {
        int alignment = "RIGHT".equals(value) ? SwingConstants.RIGHT : SwingConstants.CENTER;
        if (component instanceof JLabel) ((JLabel) component).setHorizontalAlignment(alignment);
        else ((AbstractButton) component).setHorizontalAlignment(alignment);
        break;
      }
      default: // an action, or a property with no effect here
    }
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  /** A colour by its name in java.awt.Color, such as GREEN */
  protected static Color color(Object value) {
    try { return (Color) Color.class.getField((String) value).get(null); }
    catch (ReflectiveOperationException exc) { return Color.BLACK; }
  }

  protected static Icon icon(Object path) {
    URL url = path == null ? null : ResourceLoader.getResource((String) path);
    return url == null ? null : new ImageIcon(url);
  }

  private static int[] ints(Object value) {
    return Arrays.stream(((String) value).split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  /** "border", "BORDER:h,v" or "GRID:rows,columns,h,v" */
  private static LayoutManager layout(String value) {
    String[] parts = value.split(":");
    int[] n = parts.length > 1 ? Arrays.copyOf(ints(parts[1]), 4) : new int[4];
    return "GRID".equalsIgnoreCase(parts[0]) ? new GridLayout(n[0], n[1], n[2], n[3]) : new BorderLayout(n[0], n[1]);
  }
}
