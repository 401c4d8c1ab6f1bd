// Stand-in for the OSP class org.opensourcephysics.drawing2d.PlottingPanel2D, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Paint;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeriesCollection;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A JFreeChart line chart with one series a trace, in the trace's colour */
public class PlottingPanel2D extends ChartPanel {
  private final List<InteractiveTrace> traces = new ArrayList<>();
  private final XYSeriesCollection dataset = new XYSeriesCollection();

  public PlottingPanel2D() {
    super(null);
    JFreeChart chart = ChartFactory.createXYLineChart(null, null, null, dataset, PlotOrientation.VERTICAL, false, false, false);
    chart.getXYPlot().setRenderer(new XYLineAndShapeRenderer(true, false) {
      @Override public Paint getItemPaint(int series, int item) { return traces.get(series).color; }
    });
    setChart(chart);
  }

  public void addTrace(InteractiveTrace trace) {
    traces.add(trace);
    dataset.addSeries(trace);
  }
}
