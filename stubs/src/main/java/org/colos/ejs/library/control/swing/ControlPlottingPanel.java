// Stand-in for the EJS class org.colos.ejs.library.control.swing.ControlPlottingPanel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  @Override protected Object createObject() { return new PlottingPanel2D(); }

  @Override protected void set(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) object;
    switch (property) {
      case "title": panel.getChart().setTitle((String) value); break;
      case "titleX": panel.getChart().getXYPlot().getDomainAxis().setLabel((String) value); break;
      case "titleY": panel.getChart().getXYPlot().getRangeAxis().setLabel((String) value); break;
      case "autoscaleX": panel.getChart().getXYPlot().getDomainAxis().setAutoRange(bool(value)); break;
      case "autoscaleY": panel.getChart().getXYPlot().getRangeAxis().setAutoRange(bool(value)); break;
      default: super.set(property, value);
    }
  }

  @Override protected void addChild(ControlElement child) {
    ((PlottingPanel2D) object).addTrace((InteractiveTrace) child.getObject());
  }
}
