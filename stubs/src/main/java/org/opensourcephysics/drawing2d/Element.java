// Stand-in for the OSP class org.opensourcephysics.drawing2d.Element: what ElementShape and ElementSegment share.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class Element {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public Color color = Color.BLACK;

  /** Draws the element, its world coordinates taken to pixels by toPixels */
  public abstract void draw(Graphics2D g, AffineTransform toPixels);
}
