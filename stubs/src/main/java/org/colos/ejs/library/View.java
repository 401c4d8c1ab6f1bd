// Stand-in for the EJS interface org.colos.ejs.library.View, written from this project's calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  Component getComponent(String name);
  void update();
  void reset();
  void read(String variable);
}
