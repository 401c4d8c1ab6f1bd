// Stand-in for the EJS class org.colos.ejs.library.control.drawing2d.ControlShape2D, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  @Override protected Object createObject() { return new ElementShape(); }
}
