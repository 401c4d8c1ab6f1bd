// Stand-in for the OSP class org.opensourcephysics.drawing2d.ElementShape, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

/** A filled ellipse of size sizeX by sizeY centred at x,y */
public class ElementShape extends Element {
  @Override public void draw(Graphics2D g, AffineTransform toPixels) {
    g.setColor(color);
    g.fill(toPixels.createTransformedShape(new Ellipse2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY)));
  }
}
