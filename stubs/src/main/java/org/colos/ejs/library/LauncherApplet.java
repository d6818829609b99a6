// Stand-in for the EJS runtime's applet base: the model, simulation and view it runs, the frame
// that holds it, and the capture of a simulation window into the applet.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** Nothing to prepare: the subclass builds its model here. */
  @Override public void init() { }

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Shows the named window's contents inside the applet instead of in a frame of its own. */
  public void captureWindow(Model _aModel, String _name) {
    ((ControlFrame) ((EjsControl) _aModel._getView()).getElement(_name)).captureInto(this);
  }
}
