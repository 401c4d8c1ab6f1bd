// Stand-in for the OSP class org.opensourcephysics.tools.ToolForDataFull: the data tool is not part of this project.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
