package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet entry point that builds a KeplerSystem model and keeps its simulation and view in the
 * inherited fields used by reset, initialize and stop.
 */
public class KeplerSystemApplet extends LauncherApplet {

  public KeplerSystemApplet() { }

  public void init() {
    super.init();
    /**
     * Should load in init() before controls are constructed.
     * You may delete these lines if your simulation loads no custom subcontrol classes
     * or you specify the search path some other way.
     */
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    // Three search paths are registered so resources resolve from the applet path, the code base
    // URL and a relative path alike.
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

    KeplerSystem._addHtmlPageInfo("KeplerSystem","_default_", "KeplerSystem","/users/berry/timberlake/astronomy/KeplerSystem/KeplerSystem.html");

    // With a parent frame the model captures "orbitFrame" into it; without one, null window name
    // and frame are passed instead.
    if (getParentFrame()!=null) {
      _model = new KeplerSystem("orbitFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new KeplerSystem(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after _simulation is assigned in either branch above; calling it earlier would
    // fail on a null field.
    _simulation.initMoodle();
  }

  public void _reset() { ((KeplerSystem) _model)._reset(); }
  public void _initialize() { ((KeplerSystem) _model)._initialize(); }
  /**
   * Stopping the applet ends the simulation through onExit rather than merely pausing it.
   */
  public void stop() { _model.getSimulation().onExit(); }

  static {
    // Skip loading the translator, data and export tools
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    // Runs once at class load, before init, so the flags are already set when the runtime would
    // load these tools.
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

} // class end
