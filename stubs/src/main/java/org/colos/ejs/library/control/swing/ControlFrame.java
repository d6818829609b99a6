// Stand-in for the EJS runtime's frame element: a window that shows once the first reset is
// done, and whose closing ends the program when "exit" is true, or else sets the variable that
// its "visible" is bound to false.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlSwingElement {
  private boolean waitForReset, wanted, exit, captured;

  public ControlFrame() {
    super(new JFrame());
    getFrame().addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent _event) {
        if (exit) System.exit(0);
        else if (isUserInput()) {
          userInput("visible", false);
          userAction("action");
        }
      }
    });
  }

  private JFrame getFrame() { return (JFrame) component; }

  @Override protected Container getContainer() { return getFrame().getContentPane(); }

  @Override protected void apply(String _property, Object _value) {
    JFrame frame = getFrame();
    switch (_property) {
      case "visible": wanted = toBoolean(_value); show(); break;
      case "waitForReset": waitForReset = toBoolean(_value); break;
      case "exit": exit = toBoolean(_value); break;
      case "title": frame.setTitle(_value.toString()); break;
      case "resizable": frame.setResizable(toBoolean(_value)); break;
      case "location": int[] xy = toInts(_value); frame.setLocation(xy[0], xy[1]); break;
      case "size":
        int[] size = toInts(_value);
        ((JPanel) getContainer()).setPreferredSize(new Dimension(size[0], size[1]));
        if (frame.isDisplayable()) frame.pack();
        break;
      default: super.apply(_property, _value);
    }
  }

  private void show() {
    if (captured || (waitForReset && !control.isResetDone())) return;
    if (wanted && !getFrame().isDisplayable()) getFrame().pack();
    getFrame().setVisible(wanted);
  }

  @Override protected void reset() { show(); }

  @Override protected void addChild(ControlElement _child) {
    if (_child.getObject() instanceof JMenuBar) getFrame().setJMenuBar((JMenuBar) _child.getObject());
    else super.addChild(_child);
  }

  /** Moves the window's contents, menu bar included, into an applet; the window itself stays hidden. */
  public void captureInto(JApplet _applet) {
    captured = true;
    getFrame().setVisible(false);
    _applet.setJMenuBar(getFrame().getJMenuBar());
    _applet.setContentPane(getFrame().getContentPane());
    getFrame().setContentPane(new JPanel());
    _applet.validate();
  }
}
