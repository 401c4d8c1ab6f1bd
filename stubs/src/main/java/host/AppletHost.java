// Stand-in for a browser or applet viewer: does the host's part for an EJS applet, and no more.
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Paths;

import javax.swing.JApplet;
import javax.swing.JFrame;

/** Usage: AppletHost APPLET_CLASS. The model class is the applet's name without "Applet". */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception { start(args[0]); }

  /** Creates the applet with the folder it runs from as code base, in a window of the model's applet size */
  public static JApplet start(String appletClass) throws Exception {
    JApplet applet = (JApplet) Class.forName(appletClass).getDeclaredConstructor().newInstance();
    Class<?> model = Class.forName(appletClass.replaceFirst("Applet$", ""));
    URL codeBase = Paths.get("").toAbsolutePath().toUri().toURL();
    applet.setStub(new AppletStub() {
      @Override public boolean isActive() { return true; }
      @Override public URL getDocumentBase() { return codeBase; }
      @Override public URL getCodeBase() { return codeBase; }
      @Override public String getParameter(String name) { return null; }
      @Override public AppletContext getAppletContext() { return null; }
      @Override public void appletResize(int width, int height) {}
    });
    applet.setPreferredSize((Dimension) model.getMethod("_getEjsAppletDimension").invoke(null));
    JFrame frame = new JFrame(appletClass);
    frame.add(applet);
    frame.pack();
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) {
        applet.stop();
        System.exit(0);
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
    return applet;
  }
}
