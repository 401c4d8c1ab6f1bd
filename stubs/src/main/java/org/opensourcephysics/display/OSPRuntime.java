// Stand-in for the OSP class org.opensourcephysics.display.OSPRuntime, written from this project's calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean appletMode;
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  /**
   * Fixed false; OSP reports whether the launcher started it.
   */
  public static boolean isLauncherMode() { return false; }

  /** Sets the Swing look and feel with this name (or class name), and whether it decorates the windows */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel) || info.getClassName().equals(lookAndFeel)) {
        try { UIManager.setLookAndFeel(info.getClassName()); }
        catch (Exception exc) { exc.printStackTrace(); }
      }
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
