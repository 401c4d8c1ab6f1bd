// Stand-in for the OSP class org.opensourcephysics.tools.ToolForData: the data tool is not part of this project.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData tool) {}
}
