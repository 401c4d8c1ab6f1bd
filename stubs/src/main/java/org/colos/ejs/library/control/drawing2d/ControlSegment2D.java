// Stand-in for the EJS class org.colos.ejs.library.control.drawing2d.ControlSegment2D, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
  @Override protected Object createObject() { return new ElementSegment(); }
}
