// Stand-in for the OSP class org.opensourcephysics.drawing2d.DrawingPanel2D, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** Paints its elements in world coordinates, with the same scale on both axes when square */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  public final List<Element> elements = new ArrayList<>();

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform toPixels = new AffineTransform();
    toPixels.translate(getWidth() / 2.0, getHeight() / 2.0);
    toPixels.scale(scaleX, -scaleY);
    toPixels.translate(-(minimumX + maximumX) / 2, -(minimumY + maximumY) / 2);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(g2, toPixels);
  }
}
