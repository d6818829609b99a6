// Stand-in for a browser's applet host, which no machine here has: it loads the applet class
// named first on its command line, gives it the other arguments (name=value) as parameters and
// the current folder as its code base, puts it in a window and calls init() and start(); closing
// the window calls stop() and destroy().
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class AppletHost implements AppletStub {
  private final Map<String,String> parameters = new HashMap<>();
  private final URL codebase;
  private final Applet applet;
  private final JFrame frame;

  public AppletHost(String[] _args) throws ReflectiveOperationException, MalformedURLException {
    for (int i=1; i<_args.length; i++) {
      int equals = _args[i].indexOf('=');
      if (equals>0) parameters.put(_args[i].substring(0, equals), _args[i].substring(equals+1));
    }
    codebase = new File(".").getAbsoluteFile().toURI().toURL();
    applet = (Applet) Class.forName(_args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(this);
    frame = new JFrame(_args[0]);
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent _event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "620")), Integer.parseInt(parameters.getOrDefault("height", "520")));
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
  }

  public Applet getApplet() { return applet; }
  public JFrame getFrame() { return frame; }

  @Override public boolean isActive() { return frame.isDisplayable(); }
  @Override public URL getDocumentBase() { return codebase; }
  @Override public URL getCodeBase() { return codebase; }
  @Override public String getParameter(String _name) { return parameters.get(_name); }
  /**
   * A browser's applet host returns a context here; this stub returns null, so any call made
   * through it throws.
   */
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int _width, int _height) { frame.setSize(_width, _height); }

  public static void main(String[] _args) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      try { new AppletHost(_args); }
      catch (Exception ex) { throw new IllegalStateException(ex); }
    });
  }
}
