// Stand-in for the OSP class org.opensourcephysics.drawing2d.ElementSegment, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

/** A line from x,y to x+sizeX,y+sizeY */
public class ElementSegment extends Element {
  @Override public void draw(Graphics2D g, AffineTransform toPixels) {
    g.setColor(color);
    g.draw(toPixels.createTransformedShape(new Line2D.Double(x, y, x + sizeX, y + sizeY)));
  }
}
