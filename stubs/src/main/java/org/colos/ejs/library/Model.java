// Stand-in for the EJS runtime's model base class: the simulation drives a model through the
// hooks below, and the model answers for its simulation, view and applet.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public abstract class Model {
  private static final Map<String,String> htmlPages = new HashMap<>();
  protected LauncherApplet _applet;

  /** Registers the description page of a simulation: its resource path, by page name. */
  public static void _addHtmlPageInfo(String _page, String _locale, String _title, String _path) {
    htmlPages.put(_page, _path);
  }

  static String htmlPagePath(String _page) { return htmlPages.get(_page); }

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public Simulation getSimulation() { return _getSimulation(); }
  public boolean _isApplet() { return _applet!=null; }
  public LauncherApplet _getApplet() { return _applet; }

  /** Start values of the variables. */
  public abstract void _resetModel();
  /** One step of the evolution. */
  public abstract void _stepModel();
  /** The fixed relations, run after each step and each user action. */
  public abstract void _updateModel();
}
