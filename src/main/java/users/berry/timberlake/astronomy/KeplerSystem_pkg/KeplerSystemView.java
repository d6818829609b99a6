/*
 * Builds the three windows of this simulation and keeps their controls in step with the public
 * fields of the KeplerSystem model. The first window is an orbit frame with a 3D scene, buttons,
 * sliders and menus. The second is a 2D ecliptic view, and the third is a window of orbital
 * values. The constructor links view and model, builds every element on the Swing event thread,
 * and then registers one listener per model variable name. After that, values move by name in both
 * directions: propagateValues pushes model fields into the view, read(String) copies one edited
 * view variable back into the model, and blockVariable stops propagateValues from overwriting a
 * variable that a control still holds. The per-variable canBeChanged flags are the state those
 * three methods share, and reset re-applies the fixed element properties and clears every flag.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;
import org.opensourcephysics.drawing3d.Set;

/**
 * View class for KeplerSystem
 */
class KeplerSystemView extends EjsControl implements View
{
  /**
   * The simulation that owns this view. The constructor stores it and registers it under the
   * target name _simulation. propagateValues asks it for the playing and paused state on every
   * pass, so it must be set before the first update() runs.
   */
  private KeplerSystemSimulation _simulation=null;
  /**
   * The model whose public fields read(String) writes and propagateValues reads. It is taken from
   * the simulation and cast to KeplerSystem, so a simulation that holds any other model type makes
   * the constructor fail with a ClassCastException before any control exists.
   */
  private KeplerSystem _model=null;

  /**
   * Handles to the Swing components and drawing elements, one per addElement call in createControl
   * and createControl50. Each is the object returned by getObject() cast to the type that control
   * produces, and each stays null until the build has run on the event thread.
   */
  public Component orbitFrame;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton resetTraces;
  public JPanel slidersPanel;
  public JPanel timeStepPanel;
  public JLabel timeStepLabel;
  public JSliderDouble timeStepSlider;
  public JTextField timeStepValue;
  public JPanel zoomPanel;
  public JLabel zoomLabel;
  public JSliderDouble zoomSlider;
  public DrawingPanel3D orbitDrawingPanel3D;
  public ElementShape sunBall;
  public ElementShape earthBall;
  public ElementShape planetBall;
  public ElementSegment earthSunLine;
  public ElementSegment earthPlanetLine;
  public MultiTrail earthTrace;
  public MultiTrail planetTrace;
  public ElementCylinder eclipticCylinder;
  public ElementCylinder eclipticCylinderNT;
  public Group rotateZ;
  public Group rotateY;
  public ElementCylinder orbitalPlane;
  public ElementCylinder orbitalPlaneNT;
  public ElementArrow veArrow;
  public ElementText veLabel;
  public ElementSphere celestialSphere;
  public Set starSet;
  public ElementArrow lineOfSight;
  public JMenuBar orbitMenuBar;
  public JMenu displayOptionsMenu;
  public JCheckBoxMenuItem showEclBox;
  public JCheckBoxMenuItem showOrbitalPlaneBox;
  public JCheckBoxMenuItem showETraceBox;
  public JCheckBoxMenuItem showPTraceBox;
  public JCheckBoxMenuItem showESLineBox;
  public JCheckBoxMenuItem showEPLineBox;
  public JCheckBoxMenuItem showGrid;
  public JCheckBoxMenuItem showVEarrow;
  public JCheckBoxMenuItem showLineOfSight;
  public JCheckBoxMenuItem showGlobeStars;
  public JCheckBoxMenuItem useTransparency;
  public JMenu selectPlanetMenu;
  public JRadioButtonMenuItem mercuryButton;
  public JRadioButtonMenuItem venusButton;
  public JRadioButtonMenuItem marsButton;
  public JRadioButtonMenuItem jupiterButton;
  public JRadioButtonMenuItem saturnButton;
  public JRadioButtonMenuItem userDefButton;
  public Component eclipticViewFrame;
  public DrawingPanel2D eclipticViewDrawingPanel;
  public ElementSet eclipticStars;
  public ElementTrail planetTrail;
  public InteractiveParticle eclipticSun;
  public InteractiveParticle eclipticPlanet;
  public InteractiveParticle frontSun;
  public JMenuBar eclipticViewMenu;
  public JMenu eclipticOptionsMenu;
  public JCheckBoxMenuItem showEclipticTraceBox;
  public JCheckBoxMenuItem showEclipticStars;
  public Component orbitalParameterFrame;
  public JPanel aPanel;
  public JLabel aLabel;
  public JTextField aValue;
  public JPanel ePanel;
  public JLabel eLabel;
  public JTextField eValue;
  public JPanel inclPanel;
  public JLabel inclLabel;
  public JTextField inclValue;
  public JPanel lonANPanel;
  public JLabel lonANLabel;
  public JTextField lonANValue;
  public JPanel argPanel;
  public JLabel argLabel;
  public JTextField argValue;
  
  /**
   * One flag per bound model variable, all starting true. propagateValues sends a variable to the
   * view only while its flag is true. blockVariable clears the flag, read(String) sets it again
   * once the view's value is in the model, and reset sets every flag back to true. A variable
   * added to the model needs its own flag here and a matching case in all four of those methods.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __rE_canBeChanged__ = true;
  private boolean __phiE_canBeChanged__ = true;
  private boolean __aE_canBeChanged__ = true;
  private boolean __eE_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __lonPE_canBeChanged__ = true;
  private boolean __lonPEdeg_canBeChanged__ = true;
  private boolean __lonS_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __zoom_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __e_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __incl_canBeChanged__ = true;
  private boolean __lat_canBeChanged__ = true;
  private boolean __lon_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __inclDeg_canBeChanged__ = true;
  private boolean __lonAN_canBeChanged__ = true;
  private boolean __lonANdeg_canBeChanged__ = true;
  private boolean __arg_canBeChanged__ = true;
  private boolean __argDeg_canBeChanged__ = true;
  private boolean __pColor_canBeChanged__ = true;
  private boolean __xP_canBeChanged__ = true;
  private boolean __yP_canBeChanged__ = true;
  private boolean __zP_canBeChanged__ = true;
  private boolean __xlos_canBeChanged__ = true;
  private boolean __ylos_canBeChanged__ = true;
  private boolean __zlos_canBeChanged__ = true;
  private boolean __nst_canBeChanged__ = true;
  private boolean __xstar_canBeChanged__ = true;
  private boolean __ystar_canBeChanged__ = true;
  private boolean __zstar_canBeChanged__ = true;
  private boolean __magstar_canBeChanged__ = true;
  private boolean __nES_canBeChanged__ = true;
  private boolean __lonES_canBeChanged__ = true;
  private boolean __latES_canBeChanged__ = true;
  private boolean __magES_canBeChanged__ = true;
  private boolean __xst_canBeChanged__ = true;
  private boolean __yst_canBeChanged__ = true;
  private boolean __zst_canBeChanged__ = true;
  private boolean __magst_canBeChanged__ = true;
  private boolean __traceEV_canBeChanged__ = true;
  private boolean __showEcl_canBeChanged__ = true;
  private boolean __eTrace_canBeChanged__ = true;
  private boolean __pTrace_canBeChanged__ = true;
  private boolean __lineES_canBeChanged__ = true;
  private boolean __lineEP_canBeChanged__ = true;
  private boolean __los_canBeChanged__ = true;
  private boolean __userDef_canBeChanged__ = true;
  private boolean __traceon_canBeChanged__ = true;
  private boolean __eGrid_canBeChanged__ = true;
  private boolean __globeStars_canBeChanged__ = true;
  private boolean __evStars_canBeChanged__ = true;
  private boolean __poPlane_canBeChanged__ = true;
  private boolean __vearrow_canBeChanged__ = true;
  private boolean __sunFront_canBeChanged__ = true;
  private boolean __useTrans_canBeChanged__ = true;
  private boolean __mars_canBeChanged__ = true;
  private boolean __notmars_canBeChanged__ = true;

  /**
   * The order of steps matters. The model first gets its back-reference, and both objects are
   * registered as targets before _resetModel() and initialize() run. The elements are built only
   * after that, because their property strings name those targets. Listeners are added last, once
   * every element they refer to exists.
   */
  public KeplerSystemView(KeplerSystemSimulation _simulation, String _interfaceName, Frame _parentFrame) {
    super(_simulation, _interfaceName, _parentFrame);
    this._simulation = _simulation;
    this._model = (KeplerSystem) _simulation.getModel();
    // Set before _resetModel(), so any model code that runs during the reset can already reach
    // this view through _view.
    _model._view = this;
    // Action and property strings such as _model._method_for_stepButton_action() begin with these
    // target names. Without the two registrations, those strings would have no object to call, and
    // the link is only checked by name at run time, not by the compiler.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    _model._resetModel();
    initialize();
        
    // Held false while the first update(), the element build and the second update() run.
    // setUpdateSimulation(true), near the end of the constructor, restores it only after every
    // element exists and has received its first values.
    setUpdateSimulation(false);
    // The codebase comes from the jnlp.codebase system property. When that property is absent, new
    // URL(null) throws and the empty catch swallows the exception, leaving the codebase unset. A
    // malformed value ends the same way, and construction carries on in both cases.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception e) {}
    // This first update() runs before any element has been added, so it works only on the model
    // values left by _resetModel() and initialize(). The update() after the build is the one that
    // reaches the newly created controls.
    update();
    // Swing components must be created on the event dispatch thread. When the constructor already
    // runs there, createControl() is called directly. Otherwise invokeAndWait blocks until the
    // build finishes, so addElementsMenuEntries() and the second update() see every element. An
    // exception thrown by the build, or an interrupt while waiting, is only printed, and
    // construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException  ex) {
        ex.printStackTrace();
      } catch (InterruptedException ex) { ex.printStackTrace();
      }
    }
    // Called only once the build has returned, so it works on the complete set of named elements,
    // including those added by createControl50.
    addElementsMenuEntries();
    // Second update(), now with every element present: the bound controls get their first values
    // from the model fields before simulation updates are switched back on.
    update();
    setUpdateSimulation(true);
    // Listeners are registered by the same names that read(String), blockVariable and
    // propagateValues test. A name missing here would never reach read(String), so a control bound
    // to it would change the view but never the model.
    addListener("t");
    addListener("rE");
    addListener("phiE");
    addListener("aE");
    addListener("eE");
    addListener("xE");
    addListener("yE");
    addListener("lonPE");
    addListener("lonPEdeg");
    addListener("lonS");
    addListener("scale");
    addListener("dt");
    addListener("zoom");
    addListener("r");
    addListener("phi");
    addListener("a");
    addListener("e");
    addListener("x");
    addListener("y");
    addListener("incl");
    addListener("lat");
    addListener("lon");
    addListener("dist");
    addListener("inclDeg");
    addListener("lonAN");
    addListener("lonANdeg");
    addListener("arg");
    addListener("argDeg");
    addListener("pColor");
    addListener("xP");
    addListener("yP");
    addListener("zP");
    addListener("xlos");
    addListener("ylos");
    addListener("zlos");
    addListener("nst");
    addListener("xstar");
    addListener("ystar");
    addListener("zstar");
    addListener("magstar");
    addListener("nES");
    addListener("lonES");
    addListener("latES");
    addListener("magES");
    addListener("xst");
    addListener("yst");
    addListener("zst");
    addListener("magst");
    addListener("traceEV");
    addListener("showEcl");
    addListener("eTrace");
    addListener("pTrace");
    addListener("lineES");
    addListener("lineEP");
    addListener("los");
    addListener("userDef");
    addListener("traceon");
    addListener("eGrid");
    addListener("globeStars");
    addListener("evStars");
    addListener("poPlane");
    addListener("vearrow");
    addListener("sunFront");
    addListener("useTrans");
    addListener("mars");
    addListener("notmars");
  }

  /**
   * The no-argument read does nothing. Model fields are updated one variable at a time, through
   * read(String) with the name of the variable that changed.
   */
  public void read() { }

  /**
   * Copies the view's current value of the named variable into the matching model field, then sets
   * that variable's flag true so propagateValues may send it again. The tests are separate ifs
   * rather than an else-if chain, so every name is compared on each call. Because the names are
   * distinct, at most one branch runs. A null or unknown name changes nothing, since a string
   * literal's equals(null) is false.
   */
  public void read(String _variable) {
    // Scalar doubles are fetched with getDouble and stored directly in the model field. The flag
    // is set true in the same branch because a control that blocked this variable has now handed
    // its value over.
    if("t".equals(_variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("rE".equals(_variable)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if("phiE".equals(_variable)) {
      _model.phiE = getDouble("phiE");
      __phiE_canBeChanged__ = true;
    }
    if("aE".equals(_variable)) {
      _model.aE = getDouble("aE");
      __aE_canBeChanged__ = true;
    }
    if("eE".equals(_variable)) {
      _model.eE = getDouble("eE");
      __eE_canBeChanged__ = true;
    }
    if("xE".equals(_variable)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if("yE".equals(_variable)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if("lonPE".equals(_variable)) {
      _model.lonPE = getDouble("lonPE");
      __lonPE_canBeChanged__ = true;
    }
    if("lonPEdeg".equals(_variable)) {
      _model.lonPEdeg = getDouble("lonPEdeg");
      __lonPEdeg_canBeChanged__ = true;
    }
    if("lonS".equals(_variable)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if("scale".equals(_variable)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    // dt is the variable bound to both timeStepSlider and timeStepValue, so an edit in either one
    // lands here and updates the model's dt.
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    // zoom arrives here from zoomSlider, whose range is 5 to 50.
    if("zoom".equals(_variable)) {
      _model.zoom = getDouble("zoom");
      __zoom_canBeChanged__ = true;
    }
    if("r".equals(_variable)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("phi".equals(_variable)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    // a, e, inclDeg, lonANdeg and argDeg are the variables bound to the five number fields of the
    // orbital parameter window. An edit in one of those fields is copied into the model through
    // these branches.
    if("a".equals(_variable)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("e".equals(_variable)) {
      _model.e = getDouble("e");
      __e_canBeChanged__ = true;
    }
    if("x".equals(_variable)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_variable)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("incl".equals(_variable)) {
      _model.incl = getDouble("incl");
      __incl_canBeChanged__ = true;
    }
    if("lat".equals(_variable)) {
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if("lon".equals(_variable)) {
      _model.lon = getDouble("lon");
      __lon_canBeChanged__ = true;
    }
    if("dist".equals(_variable)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    // The inclination field is bound to inclDeg, not to incl, so typing there updates only
    // inclDeg. Any change to incl has to come from the model method that the field's action calls.
    if("inclDeg".equals(_variable)) {
      _model.inclDeg = getDouble("inclDeg");
      __inclDeg_canBeChanged__ = true;
    }
    if("lonAN".equals(_variable)) {
      _model.lonAN = getDouble("lonAN");
      __lonAN_canBeChanged__ = true;
    }
    if("lonANdeg".equals(_variable)) {
      _model.lonANdeg = getDouble("lonANdeg");
      __lonANdeg_canBeChanged__ = true;
    }
    if("arg".equals(_variable)) {
      _model.arg = getDouble("arg");
      __arg_canBeChanged__ = true;
    }
    if("argDeg".equals(_variable)) {
      _model.argDeg = getDouble("argDeg");
      __argDeg_canBeChanged__ = true;
    }
    // The colour arrives as a plain Object and is cast to Color. A value of any other type would
    // throw a ClassCastException here, before the flag is set back to true.
    if("pColor".equals(_variable)) {
      _model.pColor = (Color) getObject("pColor");
      __pColor_canBeChanged__ = true;
    }
    if("xP".equals(_variable)) {
      _model.xP = getDouble("xP");
      __xP_canBeChanged__ = true;
    }
    if("yP".equals(_variable)) {
      _model.yP = getDouble("yP");
      __yP_canBeChanged__ = true;
    }
    if("zP".equals(_variable)) {
      _model.zP = getDouble("zP");
      __zP_canBeChanged__ = true;
    }
    if("xlos".equals(_variable)) {
      _model.xlos = getDouble("xlos");
      __xlos_canBeChanged__ = true;
    }
    if("ylos".equals(_variable)) {
      _model.ylos = getDouble("ylos");
      __ylos_canBeChanged__ = true;
    }
    if("zlos".equals(_variable)) {
      _model.zlos = getDouble("zlos");
      __zlos_canBeChanged__ = true;
    }
    // The counts nst and nES are read with getInt. nst sets numberOfElements of starSet, and nES
    // sets elementnumber of eclipticStars, so together they decide how many elements those two
    // sets hold.
    if("nst".equals(_variable)) {
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    // Array variables are copied element by element into the model's existing array rather than
    // replacing it, and only up to the shorter of the two lengths. Example: an incoming xstar of
    // length 5 and a model xstar of length 3 copies indices 0 to 2 and drops the other two. An
    // incoming array of length 2 overwrites indices 0 and 1 and leaves index 2 as it was.
    if("xstar".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("xstar").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.xstar.length) _tmpLength = _model.xstar.length;
      for(int k=0; k<_tmpLength; k++) _model.xstar[k] = _tmpStar[k];
      __xstar_canBeChanged__ = true;
    }
    if("ystar".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("ystar").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.ystar.length) _tmpLength = _model.ystar.length;
      for(int k=0; k<_tmpLength; k++) _model.ystar[k] = _tmpStar[k];
      __ystar_canBeChanged__ = true;
    }
    if("zstar".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("zstar").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.zstar.length) _tmpLength = _model.zstar.length;
      for(int k=0; k<_tmpLength; k++) _model.zstar[k] = _tmpStar[k];
      __zstar_canBeChanged__ = true;
    }
    if("magstar".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("magstar").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.magstar.length) _tmpLength = _model.magstar.length;
      for(int k=0; k<_tmpLength; k++) _model.magstar[k] = _tmpStar[k];
      __magstar_canBeChanged__ = true;
    }
    if("nES".equals(_variable)) {
      _model.nES = getInt("nES");
      __nES_canBeChanged__ = true;
    }
    // The same bounded in-place copy applies to lonES, latES and magES, the arrays that supply the
    // positions and sizes of eclipticStars in the 2D view.
    if("lonES".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("lonES").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.lonES.length) _tmpLength = _model.lonES.length;
      for(int k=0; k<_tmpLength; k++) _model.lonES[k] = _tmpStar[k];
      __lonES_canBeChanged__ = true;
    }
    if("latES".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("latES").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.latES.length) _tmpLength = _model.latES.length;
      for(int k=0; k<_tmpLength; k++) _model.latES[k] = _tmpStar[k];
      __latES_canBeChanged__ = true;
    }
    if("magES".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("magES").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.magES.length) _tmpLength = _model.magES.length;
      for(int k=0; k<_tmpLength; k++) _model.magES[k] = _tmpStar[k];
      __magES_canBeChanged__ = true;
    }
    // The same bounded copy applies to xst, yst, zst and magst, the arrays that place and size
    // each member of starSet in the 3D panel.
    if("xst".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("xst").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.xst.length) _tmpLength = _model.xst.length;
      for(int k=0; k<_tmpLength; k++) _model.xst[k] = _tmpStar[k];
      __xst_canBeChanged__ = true;
    }
    if("yst".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("yst").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.yst.length) _tmpLength = _model.yst.length;
      for(int k=0; k<_tmpLength; k++) _model.yst[k] = _tmpStar[k];
      __yst_canBeChanged__ = true;
    }
    if("zst".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("zst").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.zst.length) _tmpLength = _model.zst.length;
      for(int k=0; k<_tmpLength; k++) _model.zst[k] = _tmpStar[k];
      __zst_canBeChanged__ = true;
    }
    if("magst".equals(_variable)) {
      double [] _tmpStar = (double []) getValue("magst").getObject();
      int _tmpLength = _tmpStar.length;
      if(_tmpLength > _model.magst.length) _tmpLength = _model.magst.length;
      for(int k=0; k<_tmpLength; k++) _model.magst[k] = _tmpStar[k];
      __magst_canBeChanged__ = true;
    }
    // Boolean switches are read with getBoolean. Many of them are bound both to a menu check box
    // and to an element's visible or active property, so copying them here keeps the model in step
    // with what the menus show.
    if("traceEV".equals(_variable)) {
      _model.traceEV = getBoolean("traceEV");
      __traceEV_canBeChanged__ = true;
    }
    if("showEcl".equals(_variable)) {
      _model.showEcl = getBoolean("showEcl");
      __showEcl_canBeChanged__ = true;
    }
    if("eTrace".equals(_variable)) {
      _model.eTrace = getBoolean("eTrace");
      __eTrace_canBeChanged__ = true;
    }
    if("pTrace".equals(_variable)) {
      _model.pTrace = getBoolean("pTrace");
      __pTrace_canBeChanged__ = true;
    }
    if("lineES".equals(_variable)) {
      _model.lineES = getBoolean("lineES");
      __lineES_canBeChanged__ = true;
    }
    if("lineEP".equals(_variable)) {
      _model.lineEP = getBoolean("lineEP");
      __lineEP_canBeChanged__ = true;
    }
    if("los".equals(_variable)) {
      _model.los = getBoolean("los");
      __los_canBeChanged__ = true;
    }
    // userDef is the visible property of orbitalParameterFrame, so the parameter window appears or
    // hides with this value.
    if("userDef".equals(_variable)) {
      _model.userDef = getBoolean("userDef");
      __userDef_canBeChanged__ = true;
    }
    if("traceon".equals(_variable)) {
      _model.traceon = getBoolean("traceon");
      __traceon_canBeChanged__ = true;
    }
    if("eGrid".equals(_variable)) {
      _model.eGrid = getBoolean("eGrid");
      __eGrid_canBeChanged__ = true;
    }
    if("globeStars".equals(_variable)) {
      _model.globeStars = getBoolean("globeStars");
      __globeStars_canBeChanged__ = true;
    }
    if("evStars".equals(_variable)) {
      _model.evStars = getBoolean("evStars");
      __evStars_canBeChanged__ = true;
    }
    if("poPlane".equals(_variable)) {
      _model.poPlane = getBoolean("poPlane");
      __poPlane_canBeChanged__ = true;
    }
    if("vearrow".equals(_variable)) {
      _model.vearrow = getBoolean("vearrow");
      __vearrow_canBeChanged__ = true;
    }
    if("sunFront".equals(_variable)) {
      _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true;
    }
    if("useTrans".equals(_variable)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    // mars is both the variable and the selected state of marsButton. notmars is the selected
    // state of the other five planet buttons, so these two branches carry the planet menu's
    // selection into the model.
    if("mars".equals(_variable)) {
      _model.mars = getBoolean("mars");
      __mars_canBeChanged__ = true;
    }
    if("notmars".equals(_variable)) {
      _model.notmars = getBoolean("notmars");
      __notmars_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model fields into the view's named variables. _isPlaying and _isPaused are set on every
   * call, with no flag, because playPauseButton is bound to _isPaused to pick its image and
   * action. Every other variable is sent only while its flag is true. This way a value that a
   * control has just edited is not overwritten before read(String) has copied it into the model.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__rE_canBeChanged__) {
      setValue("rE", _model.rE);
    }
    if(__phiE_canBeChanged__) {
      setValue("phiE", _model.phiE);
    }
    if(__aE_canBeChanged__) {
      setValue("aE", _model.aE);
    }
    if(__eE_canBeChanged__) {
      setValue("eE", _model.eE);
    }
    if(__xE_canBeChanged__) {
      setValue("xE", _model.xE);
    }
    if(__yE_canBeChanged__) {
      setValue("yE", _model.yE);
    }
    if(__lonPE_canBeChanged__) {
      setValue("lonPE", _model.lonPE);
    }
    if(__lonPEdeg_canBeChanged__) {
      setValue("lonPEdeg", _model.lonPEdeg);
    }
    if(__lonS_canBeChanged__) {
      setValue("lonS", _model.lonS);
    }
    if(__scale_canBeChanged__) {
      setValue("scale", _model.scale);
    }
    // Example: after blockVariable("dt"), a slider drag sets dt in the view. Until read("dt")
    // runs, this branch is skipped, so _model.dt cannot push the older number back onto the slider
    // or the text field.
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    // zoom is held back the same way while zoomSlider owns it. Otherwise it flows back to the
    // slider on every pass.
    if(__zoom_canBeChanged__) {
      setValue("zoom", _model.zoom);
    }
    if(__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if(__phi_canBeChanged__) {
      setValue("phi", _model.phi);
    }
    if(__a_canBeChanged__) {
      setValue("a", _model.a);
    }
    if(__e_canBeChanged__) {
      setValue("e", _model.e);
    }
    if(__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__incl_canBeChanged__) {
      setValue("incl", _model.incl);
    }
    if(__lat_canBeChanged__) {
      setValue("lat", _model.lat);
    }
    if(__lon_canBeChanged__) {
      setValue("lon", _model.lon);
    }
    if(__dist_canBeChanged__) {
      setValue("dist", _model.dist);
    }
    if(__inclDeg_canBeChanged__) {
      setValue("inclDeg", _model.inclDeg);
    }
    if(__lonAN_canBeChanged__) {
      setValue("lonAN", _model.lonAN);
    }
    if(__lonANdeg_canBeChanged__) {
      setValue("lonANdeg", _model.lonANdeg);
    }
    if(__arg_canBeChanged__) {
      setValue("arg", _model.arg);
    }
    if(__argDeg_canBeChanged__) {
      setValue("argDeg", _model.argDeg);
    }
    // One push of pColor recolours planetBall, earthPlanetLine, planetTrace, lineOfSight and
    // eclipticPlanet, because all five name pColor in their colour properties.
    if(__pColor_canBeChanged__) {
      setValue("pColor", _model.pColor);
    }
    if(__xP_canBeChanged__) {
      setValue("xP", _model.xP);
    }
    if(__yP_canBeChanged__) {
      setValue("yP", _model.yP);
    }
    if(__zP_canBeChanged__) {
      setValue("zP", _model.zP);
    }
    if(__xlos_canBeChanged__) {
      setValue("xlos", _model.xlos);
    }
    if(__ylos_canBeChanged__) {
      setValue("ylos", _model.ylos);
    }
    if(__zlos_canBeChanged__) {
      setValue("zlos", _model.zlos);
    }
    // nst is sent before xst, yst, zst and magst, so starSet receives its element count in the
    // same pass as the arrays that fill it.
    if(__nst_canBeChanged__) {
      setValue("nst", _model.nst);
    }
    if(__xstar_canBeChanged__) {
      setValue("xstar", _model.xstar);
    }
    if(__ystar_canBeChanged__) {
      setValue("ystar", _model.ystar);
    }
    if(__zstar_canBeChanged__) {
      setValue("zstar", _model.zstar);
    }
    if(__magstar_canBeChanged__) {
      setValue("magstar", _model.magstar);
    }
    if(__nES_canBeChanged__) {
      setValue("nES", _model.nES);
    }
    // lonES, latES and magES feed eclipticStars. nES, sent just above, sets how many elements that
    // set holds.
    if(__lonES_canBeChanged__) {
      setValue("lonES", _model.lonES);
    }
    if(__latES_canBeChanged__) {
      setValue("latES", _model.latES);
    }
    if(__magES_canBeChanged__) {
      setValue("magES", _model.magES);
    }
    // xst, yst, zst and magst feed the x, y, z and the three sizes of every member of starSet.
    if(__xst_canBeChanged__) {
      setValue("xst", _model.xst);
    }
    if(__yst_canBeChanged__) {
      setValue("yst", _model.yst);
    }
    if(__zst_canBeChanged__) {
      setValue("zst", _model.zst);
    }
    if(__magst_canBeChanged__) {
      setValue("magst", _model.magst);
    }
    if(__traceEV_canBeChanged__) {
      setValue("traceEV", _model.traceEV);
    }
    if(__showEcl_canBeChanged__) {
      setValue("showEcl", _model.showEcl);
    }
    if(__eTrace_canBeChanged__) {
      setValue("eTrace", _model.eTrace);
    }
    if(__pTrace_canBeChanged__) {
      setValue("pTrace", _model.pTrace);
    }
    if(__lineES_canBeChanged__) {
      setValue("lineES", _model.lineES);
    }
    if(__lineEP_canBeChanged__) {
      setValue("lineEP", _model.lineEP);
    }
    if(__los_canBeChanged__) {
      setValue("los", _model.los);
    }
    // userDef is pushed like the other switches. When it is true, orbitalParameterFrame is shown,
    // because that frame's visible property names userDef.
    if(__userDef_canBeChanged__) {
      setValue("userDef", _model.userDef);
    }
    if(__traceon_canBeChanged__) {
      setValue("traceon", _model.traceon);
    }
    if(__eGrid_canBeChanged__) {
      setValue("eGrid", _model.eGrid);
    }
    if(__globeStars_canBeChanged__) {
      setValue("globeStars", _model.globeStars);
    }
    if(__evStars_canBeChanged__) {
      setValue("evStars", _model.evStars);
    }
    if(__poPlane_canBeChanged__) {
      setValue("poPlane", _model.poPlane);
    }
    if(__vearrow_canBeChanged__) {
      setValue("vearrow", _model.vearrow);
    }
    if(__sunFront_canBeChanged__) {
      setValue("sunFront", _model.sunFront);
    }
    if(__useTrans_canBeChanged__) {
      setValue("useTrans", _model.useTrans);
    }
    // mars and notmars go out as a pair. The first drives marsButton, and the second drives the
    // selected state of every other planet button.
    if(__mars_canBeChanged__) {
      setValue("mars", _model.mars);
    }
    if(__notmars_canBeChanged__) {
      setValue("notmars", _model.notmars);
    }
  }

  /**
   * Marks one variable as held by the view, so propagateValues stops sending it. The hold lasts
   * until read(String) for the same name, or reset(), sets the flag again. Names are matched
   * exactly and case-sensitively, and an unknown name is ignored. Example: blockVariable("zoom")
   * leaves __zoom_canBeChanged__ false, so zoomSlider keeps its own value while the model's zoom
   * is not pushed to it.
   */
  public void blockVariable(String _variable) {
    if("t".equals(_variable)) __t_canBeChanged__ = false;
    if("rE".equals(_variable)) __rE_canBeChanged__ = false;
    if("phiE".equals(_variable)) __phiE_canBeChanged__ = false;
    if("aE".equals(_variable)) __aE_canBeChanged__ = false;
    if("eE".equals(_variable)) __eE_canBeChanged__ = false;
    if("xE".equals(_variable)) __xE_canBeChanged__ = false;
    if("yE".equals(_variable)) __yE_canBeChanged__ = false;
    if("lonPE".equals(_variable)) __lonPE_canBeChanged__ = false;
    if("lonPEdeg".equals(_variable)) __lonPEdeg_canBeChanged__ = false;
    if("lonS".equals(_variable)) __lonS_canBeChanged__ = false;
    if("scale".equals(_variable)) __scale_canBeChanged__ = false;
    if("dt".equals(_variable)) __dt_canBeChanged__ = false;
    if("zoom".equals(_variable)) __zoom_canBeChanged__ = false;
    if("r".equals(_variable)) __r_canBeChanged__ = false;
    if("phi".equals(_variable)) __phi_canBeChanged__ = false;
    if("a".equals(_variable)) __a_canBeChanged__ = false;
    if("e".equals(_variable)) __e_canBeChanged__ = false;
    if("x".equals(_variable)) __x_canBeChanged__ = false;
    if("y".equals(_variable)) __y_canBeChanged__ = false;
    if("incl".equals(_variable)) __incl_canBeChanged__ = false;
    if("lat".equals(_variable)) __lat_canBeChanged__ = false;
    if("lon".equals(_variable)) __lon_canBeChanged__ = false;
    if("dist".equals(_variable)) __dist_canBeChanged__ = false;
    if("inclDeg".equals(_variable)) __inclDeg_canBeChanged__ = false;
    if("lonAN".equals(_variable)) __lonAN_canBeChanged__ = false;
    if("lonANdeg".equals(_variable)) __lonANdeg_canBeChanged__ = false;
    if("arg".equals(_variable)) __arg_canBeChanged__ = false;
    if("argDeg".equals(_variable)) __argDeg_canBeChanged__ = false;
    if("pColor".equals(_variable)) __pColor_canBeChanged__ = false;
    if("xP".equals(_variable)) __xP_canBeChanged__ = false;
    if("yP".equals(_variable)) __yP_canBeChanged__ = false;
    if("zP".equals(_variable)) __zP_canBeChanged__ = false;
    if("xlos".equals(_variable)) __xlos_canBeChanged__ = false;
    if("ylos".equals(_variable)) __ylos_canBeChanged__ = false;
    if("zlos".equals(_variable)) __zlos_canBeChanged__ = false;
    if("nst".equals(_variable)) __nst_canBeChanged__ = false;
    if("xstar".equals(_variable)) __xstar_canBeChanged__ = false;
    if("ystar".equals(_variable)) __ystar_canBeChanged__ = false;
    if("zstar".equals(_variable)) __zstar_canBeChanged__ = false;
    if("magstar".equals(_variable)) __magstar_canBeChanged__ = false;
    if("nES".equals(_variable)) __nES_canBeChanged__ = false;
    if("lonES".equals(_variable)) __lonES_canBeChanged__ = false;
    if("latES".equals(_variable)) __latES_canBeChanged__ = false;
    if("magES".equals(_variable)) __magES_canBeChanged__ = false;
    if("xst".equals(_variable)) __xst_canBeChanged__ = false;
    if("yst".equals(_variable)) __yst_canBeChanged__ = false;
    if("zst".equals(_variable)) __zst_canBeChanged__ = false;
    if("magst".equals(_variable)) __magst_canBeChanged__ = false;
    if("traceEV".equals(_variable)) __traceEV_canBeChanged__ = false;
    if("showEcl".equals(_variable)) __showEcl_canBeChanged__ = false;
    if("eTrace".equals(_variable)) __eTrace_canBeChanged__ = false;
    if("pTrace".equals(_variable)) __pTrace_canBeChanged__ = false;
    if("lineES".equals(_variable)) __lineES_canBeChanged__ = false;
    if("lineEP".equals(_variable)) __lineEP_canBeChanged__ = false;
    if("los".equals(_variable)) __los_canBeChanged__ = false;
    if("userDef".equals(_variable)) __userDef_canBeChanged__ = false;
    if("traceon".equals(_variable)) __traceon_canBeChanged__ = false;
    if("eGrid".equals(_variable)) __eGrid_canBeChanged__ = false;
    if("globeStars".equals(_variable)) __globeStars_canBeChanged__ = false;
    if("evStars".equals(_variable)) __evStars_canBeChanged__ = false;
    if("poPlane".equals(_variable)) __poPlane_canBeChanged__ = false;
    if("vearrow".equals(_variable)) __vearrow_canBeChanged__ = false;
    if("sunFront".equals(_variable)) __sunFront_canBeChanged__ = false;
    if("useTrans".equals(_variable)) __useTrans_canBeChanged__ = false;
    if("mars".equals(_variable)) __mars_canBeChanged__ = false;
    if("notmars".equals(_variable)) __notmars_canBeChanged__ = false;
  }

  /**
   * Builds the first part of the element tree. Each addElement registers a control under a name,
   * and the chained setProperty calls configure it. The parent and position properties place it
   * inside an element added earlier, so a parent must be added before its children. A property
   * value that names a model variable, such as dt or xE, binds the element to it. A value wrapped
   * in percent signs is evaluated through the named _model method. Every element also gets
   * updateAfterModelAction() as a second action.
   */
  private void createControl() {
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window: the 3D orbit view in the center, the menu bar in the north and the controls in
    // the south. Its exit property is true. At 607 by 467 with its corner at 11,22, its bottom
    // edge sits at y 489, above the ecliptic view frame placed at y 574.
    orbitFrame = (Component)
    addElement(new ControlFrame(),"orbitFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Orbit Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","11,22")
      .setProperty("size","607,467")
      .getObject();
    // Border-layout strip at the bottom of orbitFrame. buttonsPanel takes the west side and
    // slidersPanel takes the remaining center.
    controlPanel = (JPanel)
    addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","orbitFrame")
      .setProperty("layout","border")
      .getObject();
    // A 2 by 2 grid holds the four buttons, filled row by row in the order they are added.
    // Play/pause and step form the first row, and reset and the erase button form the second. A
    // fifth button added here would need a larger grid.
    buttonsPanel = (JPanel)
    addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","GRID:2,2,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Two-state button bound to _isPaused, which propagateValues refreshes on every pass. Its on
    // state shows the play image and runs the model's actionOn method, and its off state shows the
    // pause image and runs actionOff.
    playPauseButton = (JButton)
    addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Start or stop the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Each button's action string calls a _model method by name. The link to the model is only
    // this string, so a renamed model method is not caught by the compiler and shows up only when
    // the button is pressed.
    stepButton = (JButton)
    addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip","Advance the simulation by one time step.")
      .getObject();
    resetButton = (JButton)
    addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Reset the simulation to its initial state.")
      .getObject();
    // Fourth cell of the button grid. Like the others, it runs its model method and then
    // updateAfterModelAction().
    resetTraces = (JButton)
    addElement(new ControlButton(),"resetTraces")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("action","_model._method_for_resetTraces_action()")
      .setProperty("tooltip","Clear all traces in all frames.")
      .getObject();
    // slidersPanel stacks the time-step row in its north over the zoom row in its south. Each row
    // is a border panel with a label on the west and the slider in the center.
    slidersPanel = (JPanel)
    addElement(new ControlPanel(),"slidersPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlPanel")
      .setProperty("layout","border")
      .getObject();
    timeStepPanel = (JPanel)
    addElement(new ControlPanel(),"timeStepPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","slidersPanel")
      .setProperty("layout","border")
      .getObject();
    timeStepLabel = (JLabel)
    addElement(new ControlLabel(),"timeStepLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","timeStepPanel")
      .setProperty("text"," Time Step: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.")
      .getObject();
    // timeStepSlider and timeStepValue are both bound to dt, so moving the slider updates the
    // field and typing in the field moves the slider. The slider runs from 0.002 to 0.05, while
    // the number field sets no limits of its own.
    timeStepSlider = (JSliderDouble)
    addElement(new ControlSlider(),"timeStepSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","timeStepPanel")
      .setProperty("variable","dt")
      .setProperty("minimum","0.002")
      .setProperty("maximum","0.05")
      .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.")
      .getObject();
    timeStepValue = (JTextField)
    addElement(new ControlParsedNumberField(),"timeStepValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","timeStepPanel")
      .setProperty("variable","dt")
      .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.")
      .getObject();
    zoomPanel = (JPanel)
    addElement(new ControlPanel(),"zoomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","slidersPanel")
      .setProperty("layout","border")
      .getObject();
    zoomLabel = (JLabel)
    addElement(new ControlLabel(),"zoomLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","zoomPanel")
      .setProperty("text","       Zoom: ")
      .setProperty("alignment","RIGHT")
      .getObject();
    // zoomSlider is bound to zoom over 5 to 50. Its value reaches the model through read("zoom").
    zoomSlider = (JSliderDouble)
    addElement(new ControlSlider(),"zoomSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","zoomPanel")
      .setProperty("variable","zoom")
      .setProperty("minimum","5")
      .setProperty("maximum","50")
      .getObject();
    // 3D view of the orbits. The maximum of each axis is bound to scale, while the minimums come
    // from model methods, so the box the camera frames changes with scale. The camera starts at
    // azimuth 0.05 and altitude 0.33, aimed at the origin, and its distance to the screen comes
    // from a model method. Quick redraw is off and no decoration is drawn.
    orbitDrawingPanel3D = (DrawingPanel3D)
    addElement(new ControlDrawingPanel3D(),"orbitDrawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","orbitFrame")
      .setProperty("minimumX","%_model._method_for_orbitDrawingPanel3D_minimumX()%")
      .setProperty("maximumX","scale")
      .setProperty("minimumY","%_model._method_for_orbitDrawingPanel3D_minimumY()%")
      .setProperty("maximumY","scale")
      .setProperty("minimumZ","%_model._method_for_orbitDrawingPanel3D_minimumZ()%")
      .setProperty("maximumZ","scale")
      .setProperty("projectionMode","PERSPECTIVE_ON")
      .setProperty("cameraAzimuth","0.05")
      .setProperty("cameraAltitude","0.32999999999999996")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","%_model._method_for_orbitDrawingPanel3D_cameraDistanceToScreen()%")
      .setProperty("decorationType","NONE")
      .setProperty("allowQuickRedraw","false")
      .setProperty("background","black")
      .getObject();
    // sunBall is fixed at the origin. Its three sizes come from model methods rather than
    // constants.
    sunBall = (ElementShape)
    addElement(new ControlShape3D(),"sunBall")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_sunBall_sizeX()%")
      .setProperty("sizeY","%_model._method_for_sunBall_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_sunBall_sizeZ()%")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange")
      .getObject();
    // earthBall moves in the z = 0 plane at (xE, yE). Its z is a constant 0, so only planetBall
    // and the elements that use zP leave that plane.
    earthBall = (ElementShape)
    addElement(new ControlShape3D(),"earthBall")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","xE")
      .setProperty("y","yE")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_earthBall_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthBall_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_earthBall_sizeZ()%")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","blue")
      .getObject();
    // planetBall is the only ball whose z is bound to the model (zP), and it takes both of its
    // colours from pColor.
    planetBall = (ElementShape)
    addElement(new ControlShape3D(),"planetBall")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","xP")
      .setProperty("y","yP")
      .setProperty("z","zP")
      .setProperty("sizeX","%_model._method_for_planetBall_sizeX()%")
      .setProperty("sizeY","%_model._method_for_planetBall_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_planetBall_sizeZ()%")
      .setProperty("lineColor","pColor")
      .setProperty("fillColor","pColor")
      .getObject();
    // Segment from the origin with extent (xE, yE, 0), the same numbers that place earthBall, so
    // its far end sits on earthBall. It is shown only while lineES is true.
    earthSunLine = (ElementSegment)
    addElement(new ControlSegment3D(),"earthSunLine")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","xE")
      .setProperty("sizeY","yE")
      .setProperty("sizeZ","0")
      .setProperty("visible","lineES")
      .setProperty("lineColor","orange")
      .getObject();
    // Segment that starts at earthBall's position. It starts at z 0 with a z extent of zP, so its
    // end reaches z = zP, the height of planetBall. For example, with zP = 0.1 it climbs from z 0
    // to z 0.1. The x and y extents come from model methods.
    earthPlanetLine = (ElementSegment)
    addElement(new ControlSegment3D(),"earthPlanetLine")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","xE")
      .setProperty("y","yE")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_earthPlanetLine_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthPlanetLine_sizeY()%")
      .setProperty("sizeZ","zP")
      .setProperty("visible","lineEP")
      .setProperty("lineColor","pColor")
      .getObject();
    // Trails of the Earth and planet positions, each 2 wide. eTrace and pTrace drive only their
    // visible property. The Earth trail stays in z = 0 through its constant inputZ, and the planet
    // trail shares pColor with its ball.
    earthTrace = (MultiTrail)
    addElement(new ControlTrail3D(),"earthTrace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("inputX","xE")
      .setProperty("inputY","yE")
      .setProperty("inputZ","0")
      .setProperty("visible","eTrace")
      .setProperty("lineColor","blue")
      .setProperty("lineWidth","2")
      .getObject();
    planetTrace = (MultiTrail)
    addElement(new ControlTrail3D(),"planetTrace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("inputX","xP")
      .setProperty("inputY","yP")
      .setProperty("inputZ","zP")
      .setProperty("visible","pTrace")
      .setProperty("lineColor","pColor")
      .setProperty("lineWidth","2")
      .getObject();
    // Translucent disc at the origin made from a cylinder with zero height (sizeZ 0). Its colour
    // has a fourth component of 50, so it is drawn see-through. eclipticCylinderNT below uses the
    // same flat geometry drawn as a pink outline with no fill. Both take their size and their
    // visibility from model methods.
    eclipticCylinder = (ElementCylinder)
    addElement(new ControlCylinder3D(),"eclipticCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_eclipticCylinder_sizeX()%")
      .setProperty("sizeY","%_model._method_for_eclipticCylinder_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_eclipticCylinder_visible()%")
      .setProperty("lineColor","255,175,175,50")
      .setProperty("fillColor","255,175,175,50")
      .setProperty("resolution","10,18,0")
      .getObject();
    eclipticCylinderNT = (ElementCylinder)
    addElement(new ControlCylinder3D(),"eclipticCylinderNT")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_eclipticCylinderNT_sizeX()%")
      .setProperty("sizeY","%_model._method_for_eclipticCylinderNT_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_eclipticCylinderNT_visible()%")
      .setProperty("lineColor","PINK")
      .setProperty("drawingFill","false")
      .setProperty("resolution","10,18,0")
      .getObject();
    // rotateZ and rotateY are nested groups whose transformations come from model methods.
    // orbitalPlane and orbitalPlaneNT sit inside rotateY, which sits inside rotateZ, so both
    // planes receive both rotations, with the inner rotateY transform applied first. Moving a
    // plane to another parent would drop one or both rotations.
    rotateZ = (Group)
    addElement(new ControlGroup3D(),"rotateZ")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("transformation","%_model._method_for_rotateZ_transformation()%")
      .getObject();
    rotateY = (Group)
    addElement(new ControlGroup3D(),"rotateY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","rotateZ")
      .setProperty("transformation","%_model._method_for_rotateY_transformation()%")
      .getObject();
    // Green counterpart of the ecliptic pair: orbitalPlane is the translucent filled disc and
    // orbitalPlaneNT is the outline-only one. Both are sized and shown by model methods and are
    // placed at the origin of the rotated frame.
    orbitalPlane = (ElementCylinder)
    addElement(new ControlCylinder3D(),"orbitalPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","rotateY")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_orbitalPlane_sizeX()%")
      .setProperty("sizeY","%_model._method_for_orbitalPlane_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_orbitalPlane_visible()%")
      .setProperty("lineColor","0,255,0,50")
      .setProperty("fillColor","0,255,0,50")
      .setProperty("resolution","10,18,0")
      .getObject();
    orbitalPlaneNT = (ElementCylinder)
    addElement(new ControlCylinder3D(),"orbitalPlaneNT")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","rotateY")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_orbitalPlaneNT_sizeX()%")
      .setProperty("sizeY","%_model._method_for_orbitalPlaneNT_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_orbitalPlaneNT_visible()%")
      .setProperty("lineColor","GREEN")
      .setProperty("drawingFill","false")
      .setProperty("resolution","10,18,0")
      .getObject();
    // veArrow lies along the x axis, because y, z, sizeY and sizeZ are all 0 and only its start
    // and length come from model methods. veLabel sits on the same axis with the text VE, and both
    // show only while vearrow is true.
    veArrow = (ElementArrow)
    addElement(new ControlArrow3D(),"veArrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","%_model._method_for_veArrow_x()%")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_veArrow_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","vearrow")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange")
      .setProperty("lineWidth","2")
      .getObject();
    veLabel = (ElementText)
    addElement(new ControlText3D(),"veLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","%_model._method_for_veLabel_x()%")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("visible","vearrow")
      .setProperty("text","VE")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange")
      .getObject();
    // Wire sphere of radius scale centred on the origin, with no fill, shown while eGrid is true.
    // The axis maximums are also scale, so the sphere reaches the positive faces of the view box.
    celestialSphere = (ElementSphere)
    addElement(new ControlSphere3D(),"celestialSphere")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","scale")
      .setProperty("visible","eGrid")
      .setProperty("lineColor","LIGHTGRAY")
      .setProperty("fillColor","none")
      .setProperty("resolution","36,36,18")
      .getObject();
    // One white shape per star. numberOfElements comes from nst, and each element i takes its
    // position from xst[i], yst[i] and zst[i]. It takes the same size on all three axes from
    // magst[i], so every star keeps equal proportions. The whole set shows only while globeStars
    // is true.
    starSet = (Set)
    addElement(new ControlShapeSet3D(),"starSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("numberOfElements","nst")
      .setProperty("x","xst")
      .setProperty("y","yst")
      .setProperty("z","zst")
      .setProperty("sizeX","magst")
      .setProperty("sizeY","magst")
      .setProperty("sizeZ","magst")
      .setProperty("visible","globeStars")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white")
      .getObject();
    // Arrow from the origin with extent (xlos, ylos, zlos), coloured with pColor and shown only
    // while los is true.
    lineOfSight = (ElementArrow)
    addElement(new ControlArrow3D(),"lineOfSight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","xlos")
      .setProperty("sizeY","ylos")
      .setProperty("sizeZ","zlos")
      .setProperty("visible","los")
      .setProperty("lineColor","pColor")
      .setProperty("fillColor","pColor")
      .getObject();
    orbitMenuBar = (JMenuBar)
    addElement(new ControlMenuBar(),"orbitMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","orbitFrame")
      .getObject();
    // Each check box item below is bound through variable to a model boolean. Ticking one flips
    // that field, and any element whose visible property names the same field follows it.
    displayOptionsMenu = (JMenu)
    addElement(new ControlMenu(),"displayOptionsMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text","Display Options")
      .getObject();
    // The ecliptic discs take their visibility from model methods rather than from showEcl itself,
    // so this item affects them only through those methods.
    showEclBox = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showEclBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showEcl")
      .setProperty("text","Show Ecliptic Plane")
      .getObject();
    // Likewise, the orbital plane discs read their visibility from model methods and not from
    // poPlane directly.
    showOrbitalPlaneBox = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showOrbitalPlaneBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","poPlane")
      .setProperty("text","Show Planet's Orbital Plane")
      .getObject();
    showETraceBox = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showETraceBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","eTrace")
      .setProperty("text","Show Trace of Earth's Orbit")
      .getObject();
    showPTraceBox = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showPTraceBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","pTrace")
      .setProperty("text","Show Trace of Planet's Orbit")
      .getObject();
    showESLineBox = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showESLineBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","lineES")
      .setProperty("text","Show Earth-Sun Line")
      .getObject();
    showEPLineBox = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showEPLineBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","lineEP")
      .setProperty("text","Show Earth-Planet Line")
      .getObject();
    // eGrid drives the visibility of celestialSphere.
    showGrid = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showGrid")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","eGrid")
      .setProperty("text","Show Ecliptic Grid")
      .getObject();
    showVEarrow = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showVEarrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","vearrow")
      .setProperty("text","Show Direction to Vernal Equinox")
      .getObject();
    showLineOfSight = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showLineOfSight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","los")
      .setProperty("text","Show Line of Sight Vector")
      .getObject();
    showGlobeStars = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showGlobeStars")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","globeStars")
      .setProperty("text","Show Stars")
      .getObject();
    // useTrans is named only by this item; no element in this view names it in a property.
    useTransparency = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"useTransparency")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","useTrans")
      .setProperty("text","Use Transparent Planes")
      .getObject();
    selectPlanetMenu = (JMenu)
    addElement(new ControlMenu(),"selectPlanetMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text","Select Planet")
      .getObject();
    // The build continues in createControl50. That call must come after selectPlanetMenu exists,
    // because the planet buttons use it as their parent.
    createControl50();
  }

  /**
   * Second part of the element build, called only from the end of createControl, so every parent
   * it names is already registered. It adds the planet buttons, the ecliptic view window and the
   * orbital parameter window, in that order.
   */
  private void createControl50() {
    // Radio items for the planets and a user-defined entry. Only marsButton has a variable (mars),
    // while the other five take their selected state from notmars. Each item calls its own _model
    // method when switched on.
    mercuryButton = (JRadioButtonMenuItem)
    addElement(new ControlRadioButtonMenuItem(),"mercuryButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("selected","notmars")
      .setProperty("text","Mercury")
      .setProperty("actionon","_model._method_for_mercuryButton_actionon()")
      .getObject();
    venusButton = (JRadioButtonMenuItem)
    addElement(new ControlRadioButtonMenuItem(),"venusButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("selected","notmars")
      .setProperty("text","Venus")
      .setProperty("actionon","_model._method_for_venusButton_actionon()")
      .getObject();
    marsButton = (JRadioButtonMenuItem)
    addElement(new ControlRadioButtonMenuItem(),"marsButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("variable","mars")
      .setProperty("selected","mars")
      .setProperty("text","Mars")
      .setProperty("actionon","_model._method_for_marsButton_actionon()")
      .getObject();
    jupiterButton = (JRadioButtonMenuItem)
    addElement(new ControlRadioButtonMenuItem(),"jupiterButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("selected","notmars")
      .setProperty("text","Jupiter")
      .setProperty("actionon","_model._method_for_jupiterButton_actionon()")
      .getObject();
    saturnButton = (JRadioButtonMenuItem)
    addElement(new ControlRadioButtonMenuItem(),"saturnButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("selected","notmars")
      .setProperty("text","Saturn")
      .setProperty("actionon","_model._method_for_saturnButton_actionon()")
      .getObject();
    userDefButton = (JRadioButtonMenuItem)
    addElement(new ControlRadioButtonMenuItem(),"userDefButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("selected","notmars")
      .setProperty("text","User Defined")
      .setProperty("actionon","_model._method_for_userDefButton_actionon()")
      .getObject();
    // Second window, 943 by 166 with its corner at 10,574, below orbitFrame. BORDER:0,0 gives a
    // border layout with no gaps, and the window can be resized.
    eclipticViewFrame = (Component)
    addElement(new ControlFrame(),"eclipticViewFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Ecliptic View Frame")
      .setProperty("layout","BORDER:0,0")
      .setProperty("visible","true")
      .setProperty("location","10,574")
      .setProperty("size","943,166")
      .setProperty("resizable","true")
      .getObject();
    // 2D panel with autoscale off on both axes. y is fixed to the range -0.3 to 0.3, while the x
    // range comes from two model methods. square is on, so one unit has the same length on both
    // axes.
    eclipticViewDrawingPanel = (DrawingPanel2D)
    addElement(new ControlDrawingPanel(),"eclipticViewDrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","eclipticViewFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_eclipticViewDrawingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_eclipticViewDrawingPanel_maximumX()%")
      .setProperty("minimumY","-0.3")
      .setProperty("maximumY","0.3")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject();
    // Particle set of nES stars placed at (lonES[i], latES[i]), with size magES[i] on both axes.
    // scalex and scaley of 1.8 multiply each size, so a magES entry of 0.01 draws as 0.018. The
    // set shows only while evStars is true.
    eclipticStars = (ElementSet)
    addElement(new ControlParticleSet(),"eclipticStars")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticViewDrawingPanel")
      .setProperty("elementnumber","nES")
      .setProperty("x","lonES")
      .setProperty("y","latES")
      .setProperty("sizex","magES")
      .setProperty("sizey","magES")
      .setProperty("scalex","1.8")
      .setProperty("scaley","1.8")
      .setProperty("visible","evStars")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","white")
      .setProperty("color","white")
      .getObject();
    // Trail of the planet in the ecliptic view: x comes from a model method and y is lat. traceon
    // drives active, so points are recorded only while it is true, and traceEV drives visible, so
    // the trail can be hidden while it keeps recording. norepeat is on, so an input equal to the
    // last point is not appended again.
    planetTrail = (ElementTrail)
    addElement(new ControlTrail2D(),"planetTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticViewDrawingPanel")
      .setProperty("inputX","%_model._method_for_planetTrail_inputX()%")
      .setProperty("inputY","lat")
      .setProperty("visible","traceEV")
      .setProperty("active","traceon")
      .setProperty("norepeat","true")
      .setProperty("lineColor","green")
      .setProperty("lineWidth","0.1")
      .getObject();
    // eclipticSun sits at (lonS, 0) with size 0.1 and has no visible binding.
    eclipticSun = (InteractiveParticle)
    addElement(new ControlParticle(),"eclipticSun")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticViewDrawingPanel")
      .setProperty("x","lonS")
      .setProperty("y","0")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange")
      .getObject();
    // eclipticPlanet: x and both sizes come from model methods, y is lat, and both colours are
    // pColor.
    eclipticPlanet = (InteractiveParticle)
    addElement(new ControlParticle(),"eclipticPlanet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticViewDrawingPanel")
      .setProperty("x","%_model._method_for_eclipticPlanet_x()%")
      .setProperty("y","lat")
      .setProperty("sizex","%_model._method_for_eclipticPlanet_sizex()%")
      .setProperty("sizey","%_model._method_for_eclipticPlanet_sizey()%")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","pColor")
      .setProperty("color","pColor")
      .getObject();
    // Same position, size and colour as eclipticSun, but added after eclipticPlanet. Elements are
    // drawn in the order they were added, so while sunFront is true this copy paints over the
    // planet.
    frontSun = (InteractiveParticle)
    addElement(new ControlParticle(),"frontSun")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticViewDrawingPanel")
      .setProperty("x","lonS")
      .setProperty("y","0")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("visible","sunFront")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange")
      .getObject();
    eclipticViewMenu = (JMenuBar)
    addElement(new ControlMenuBar(),"eclipticViewMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","eclipticViewFrame")
      .getObject();
    eclipticOptionsMenu = (JMenu)
    addElement(new ControlMenu(),"eclipticOptionsMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticViewMenu")
      .setProperty("text","Display Options")
      .getObject();
    // The ecliptic window's own menu: traceEV toggles the planetTrail's visibility and evStars
    // toggles eclipticStars.
    showEclipticTraceBox = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showEclipticTraceBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticOptionsMenu")
      .setProperty("variable","traceEV")
      .setProperty("text","Show Trace of Planet's Path")
      .getObject();
    showEclipticStars = (JCheckBoxMenuItem)
    addElement(new ControlCheckBoxMenuItem(),"showEclipticStars")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticOptionsMenu")
      .setProperty("variable","evStars")
      .setProperty("text","Show Stars")
      .getObject();
    // Window for user-defined orbit values, shown only while userDef is true. Its GRID:2,3 layout
    // has six cells for the five label-and-field panels that follow, filled row by row.
    orbitalParameterFrame = (Component)
    addElement(new ControlFrame(),"orbitalParameterFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Orbital Parameters")
      .setProperty("layout","GRID:2,3,0,0")
      .setProperty("visible","userDef")
      .setProperty("location","630,61")
      .setProperty("size","285,41")
      .getObject();
    aPanel = (JPanel)
    addElement(new ControlPanel(),"aPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitalParameterFrame")
      .setProperty("layout","border")
      .getObject();
    aLabel = (JLabel)
    addElement(new ControlLabel(),"aLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","aPanel")
      .setProperty("text","  a: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Semimajor axis of planet's orbit in AU.")
      .getObject();
    // Field bound to a, with format 0.000, so 1.5 displays as 1.500, and four columns wide. Its
    // action calls a model method by name, like the other four parameter fields.
    aValue = (JTextField)
    addElement(new ControlParsedNumberField(),"aValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","aPanel")
      .setProperty("variable","a")
      .setProperty("format","0.000")
      .setProperty("action","_model._method_for_aValue_action()")
      .setProperty("columns","4")
      .setProperty("tooltip","Semimajor axis of planet's orbit in AU.")
      .getObject();
    ePanel = (JPanel)
    addElement(new ControlPanel(),"ePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitalParameterFrame")
      .setProperty("layout","border")
      .getObject();
    eLabel = (JLabel)
    addElement(new ControlLabel(),"eLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","ePanel")
      .setProperty("text","  e: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).")
      .getObject();
    eValue = (JTextField)
    addElement(new ControlParsedNumberField(),"eValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","ePanel")
      .setProperty("variable","e")
      .setProperty("format","0.000")
      .setProperty("action","_model._method_for_eValue_action()")
      .setProperty("columns","4")
      .setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).")
      .getObject();
    inclPanel = (JPanel)
    addElement(new ControlPanel(),"inclPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitalParameterFrame")
      .setProperty("layout","border")
      .getObject();
    inclLabel = (JLabel)
    addElement(new ControlLabel(),"inclLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","inclPanel")
      .setProperty("text","   i: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.")
      .getObject();
    // The three angle fields are bound to inclDeg, lonANdeg and argDeg, not to incl, lonAN and
    // arg. Any link to those other fields is left to the model methods named in their actions.
    inclValue = (JTextField)
    addElement(new ControlParsedNumberField(),"inclValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","inclPanel")
      .setProperty("variable","inclDeg")
      .setProperty("format","0.000")
      .setProperty("action","_model._method_for_inclValue_action()")
      .setProperty("columns","4")
      .setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.")
      .getObject();
    lonANPanel = (JPanel)
    addElement(new ControlPanel(),"lonANPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitalParameterFrame")
      .setProperty("layout","BORDER:0,0")
      .getObject();
    lonANLabel = (JLabel)
    addElement(new ControlLabel(),"lonANLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","lonANPanel")
      .setProperty("text"," $\\Omega$: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Longitude of planet's ascending node in degrees.")
      .getObject();
    lonANValue = (JTextField)
    addElement(new ControlParsedNumberField(),"lonANValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","lonANPanel")
      .setProperty("variable","lonANdeg")
      .setProperty("format","0.000")
      .setProperty("action","_model._method_for_lonANValue_action()")
      .setProperty("columns","4")
      .setProperty("tooltip","Longitude of planet's ascending node in degrees.")
      .getObject();
    argPanel = (JPanel)
    addElement(new ControlPanel(),"argPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitalParameterFrame")
      .setProperty("layout","border")
      .getObject();
    argLabel = (JLabel)
    addElement(new ControlLabel(),"argLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","argPanel")
      .setProperty("text"," $\\omega$: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Argument of planet's perihelion in degrees.")
      .getObject();
    argValue = (JTextField)
    addElement(new ControlParsedNumberField(),"argValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","argPanel")
      .setProperty("variable","argDeg")
      .setProperty("format","0.000")
      .setProperty("action","_model._method_for_argValue_action()")
      .setProperty("columns","4")
      .setProperty("tooltip","Argument of planet's perihelion in degrees.")
      .getObject();

  }

  /**
   * Restores the fixed properties set during the build: titles, texts, tooltips, colours, ranges
   * and camera settings. Properties bound to variables or model methods are left to the next
   * update. It then clears every block flag and hands over to the inherited reset.
   */
  public void reset() {
        // Frames are made visible again by this reset, except orbitalParameterFrame, whose
        // visibility stays bound to userDef.
        getElement("orbitFrame").setProperty("title","Orbit Frame")
                                .setProperty("visible","true");
        getElement("controlPanel");
        getElement("buttonsPanel")
                                .setProperty("borderType","LOWERED_ETCHED");
        getElement("playPauseButton")
                                .setProperty("tooltip","Start or stop the simulation.")
                                .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
                                .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
        getElement("stepButton")
                                .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
                                .setProperty("tooltip","Advance the simulation by one time step.");
        getElement("resetButton")
                                .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
                                .setProperty("tooltip","Reset the simulation to its initial state.");
        getElement("resetTraces")
                                .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
                                .setProperty("tooltip","Clear all traces in all frames.");
        getElement("slidersPanel");
        getElement("timeStepPanel");
        getElement("timeStepLabel")
                                .setProperty("text"," Time Step: ")
                                .setProperty("alignment","RIGHT")
                                .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        // The slider ranges are set again, so timeStepSlider returns to 0.002 to 0.05 and
        // zoomSlider to 5 to 50 after any change made at run time.
        getElement("timeStepSlider")
                                .setProperty("minimum","0.002")
                                .setProperty("maximum","0.05")
                                .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        getElement("timeStepValue")
                                .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        getElement("zoomPanel");
        getElement("zoomLabel")
                                .setProperty("text","       Zoom: ")
                                .setProperty("alignment","RIGHT");
        getElement("zoomSlider")
                                .setProperty("minimum","5")
                                .setProperty("maximum","50");
        // The camera returns to its starting azimuth, altitude, focus and rotation. Its distance
        // to the screen is not listed because it comes from a model method.
        getElement("orbitDrawingPanel3D")
                                .setProperty("projectionMode","PERSPECTIVE_ON")
                                .setProperty("cameraAzimuth","0.05")
                                .setProperty("cameraAltitude","0.32999999999999996")
                                .setProperty("cameraFocusX","0.0")
                                .setProperty("cameraFocusY","0.0")
                                .setProperty("cameraFocusZ","0.0")
                                .setProperty("cameraRotation","0.0")
                                .setProperty("decorationType","NONE")
                                .setProperty("allowQuickRedraw","false")
                                .setProperty("background","black");
        getElement("sunBall")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("lineColor","orange")
                                .setProperty("fillColor","orange");
        // Only constant properties are repeated here: earthBall's x and y stay bound to xE and yE,
        // so just z and the colours are set.
        getElement("earthBall")
                                .setProperty("z","0")
                                .setProperty("lineColor","blue")
                                .setProperty("fillColor","blue");
        getElement("planetBall");
        getElement("earthSunLine")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("sizeZ","0")
                                .setProperty("lineColor","orange");
        // Only the constant z start is restored; the rest of this segment is bound to Earth and
        // planet values.
        getElement("earthPlanetLine")
                                .setProperty("z","0");
        getElement("earthTrace")
                                .setProperty("inputZ","0")
                                .setProperty("lineColor","blue")
                                .setProperty("lineWidth","2");
        getElement("planetTrace")
                                .setProperty("lineWidth","2");
        // Both ecliptic discs and both orbital discs get back their flat shape, origin, colours
        // and resolution, while their sizes and visibility stay with model methods.
        getElement("eclipticCylinder")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("sizeZ","0")
                                .setProperty("lineColor","255,175,175,50")
                                .setProperty("fillColor","255,175,175,50")
                                .setProperty("resolution","10,18,0");
        getElement("eclipticCylinderNT")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("sizeZ","0")
                                .setProperty("lineColor","PINK")
                                .setProperty("drawingFill","false")
                                .setProperty("resolution","10,18,0");
        getElement("rotateZ");
        getElement("rotateY");
        getElement("orbitalPlane")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("sizeZ","0")
                                .setProperty("lineColor","0,255,0,50")
                                .setProperty("fillColor","0,255,0,50")
                                .setProperty("resolution","10,18,0");
        getElement("orbitalPlaneNT")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("sizeZ","0")
                                .setProperty("lineColor","GREEN")
                                .setProperty("drawingFill","false")
                                .setProperty("resolution","10,18,0");
        getElement("veArrow")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("sizeY","0")
                                .setProperty("sizeZ","0")
                                .setProperty("lineColor","orange")
                                .setProperty("fillColor","orange")
                                .setProperty("lineWidth","2");
        getElement("veLabel")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("text","VE")
                                .setProperty("lineColor","orange")
                                .setProperty("fillColor","orange");
        getElement("celestialSphere")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0")
                                .setProperty("lineColor","LIGHTGRAY")
                                .setProperty("fillColor","none")
                                .setProperty("resolution","36,36,18");
        // starSet's count, positions and sizes are bound to variables, so only its colours are
        // restored.
        getElement("starSet")
                                .setProperty("lineColor","white")
                                .setProperty("fillColor","white");
        getElement("lineOfSight")
                                .setProperty("x","0")
                                .setProperty("y","0")
                                .setProperty("z","0");
        getElement("orbitMenuBar");
        getElement("displayOptionsMenu")
                                .setProperty("text","Display Options");
        getElement("showEclBox")
                                .setProperty("text","Show Ecliptic Plane");
        getElement("showOrbitalPlaneBox")
                                .setProperty("text","Show Planet's Orbital Plane");
        getElement("showETraceBox")
                                .setProperty("text","Show Trace of Earth's Orbit");
        getElement("showPTraceBox")
                                .setProperty("text","Show Trace of Planet's Orbit");
        getElement("showESLineBox")
                                .setProperty("text","Show Earth-Sun Line");
        getElement("showEPLineBox")
                                .setProperty("text","Show Earth-Planet Line");
        getElement("showGrid")
                                .setProperty("text","Show Ecliptic Grid");
        getElement("showVEarrow")
                                .setProperty("text","Show Direction to Vernal Equinox");
        getElement("showLineOfSight")
                                .setProperty("text","Show Line of Sight Vector");
        getElement("showGlobeStars")
                                .setProperty("text","Show Stars");
        getElement("useTransparency")
                                .setProperty("text","Use Transparent Planes");
        getElement("selectPlanetMenu")
                                .setProperty("text","Select Planet");
        getElement("mercuryButton")
                                .setProperty("text","Mercury");
        getElement("venusButton")
                                .setProperty("text","Venus");
        getElement("marsButton")
                                .setProperty("text","Mars");
        getElement("jupiterButton")
                                .setProperty("text","Jupiter");
        getElement("saturnButton")
                                .setProperty("text","Saturn");
        getElement("userDefButton")
                                .setProperty("text","User Defined");
        getElement("eclipticViewFrame")
                                .setProperty("title","Ecliptic View Frame")
                                .setProperty("visible","true")
                                .setProperty("resizable","true");
        // Autoscale off and the fixed y range -0.3 to 0.3 are re-applied. The x limits come back
        // through their model methods.
        getElement("eclipticViewDrawingPanel")
                                .setProperty("autoscaleX","false")
                                .setProperty("autoscaleY","false")
                                .setProperty("minimumY","-0.3")
                                .setProperty("maximumY","0.3")
                                .setProperty("square","true")
                                .setProperty("background","black");
        getElement("eclipticStars")
                                .setProperty("scalex","1.8")
                                .setProperty("scaley","1.8")
                                .setProperty("enabled","true")
                                .setProperty("secondaryColor","white")
                                .setProperty("color","white");
        // planetTrail keeps norepeat and its colour and width; its inputs, visible and active stay
        // bound.
        getElement("planetTrail")
                                .setProperty("norepeat","true")
                                .setProperty("lineColor","green")
                                .setProperty("lineWidth","0.1");
        getElement("eclipticSun")
                                .setProperty("y","0")
                                .setProperty("sizex","0.1")
                                .setProperty("sizey","0.1")
                                .setProperty("enabled","true")
                                .setProperty("secondaryColor","orange")
                                .setProperty("color","orange");
        getElement("eclipticPlanet")
                                .setProperty("enabled","true");
        getElement("frontSun")
                                .setProperty("y","0")
                                .setProperty("sizex","0.1")
                                .setProperty("sizey","0.1")
                                .setProperty("enabled","true")
                                .setProperty("secondaryColor","orange")
                                .setProperty("color","orange");
        getElement("eclipticViewMenu");
        getElement("eclipticOptionsMenu")
                                .setProperty("text","Display Options");
        getElement("showEclipticTraceBox")
                                .setProperty("text","Show Trace of Planet's Path");
        getElement("showEclipticStars")
                                .setProperty("text","Show Stars");
        // Only the title is restored, leaving visibility with userDef.
        getElement("orbitalParameterFrame")
                                .setProperty("title","Orbital Parameters");
        getElement("aPanel");
        getElement("aLabel")
                                .setProperty("text","  a: ")
                                .setProperty("alignment","RIGHT")
                                .setProperty("tooltip","Semimajor axis of planet's orbit in AU.");
        getElement("aValue")
                                .setProperty("format","0.000")
                                .setProperty("columns","4")
                                .setProperty("tooltip","Semimajor axis of planet's orbit in AU.");
        getElement("ePanel");
        getElement("eLabel")
                                .setProperty("text","  e: ")
                                .setProperty("alignment","RIGHT")
                                .setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).");
        getElement("eValue")
                                .setProperty("format","0.000")
                                .setProperty("columns","4")
                                .setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).");
        getElement("inclPanel");
        getElement("inclLabel")
                                .setProperty("text","   i: ")
                                .setProperty("alignment","RIGHT")
                                .setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.");
        getElement("inclValue")
                                .setProperty("format","0.000")
                                .setProperty("columns","4")
                                .setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.");
        getElement("lonANPanel");
        getElement("lonANLabel")
                                .setProperty("text"," $\\Omega$: ")
                                .setProperty("alignment","RIGHT")
                                .setProperty("tooltip","Longitude of planet's ascending node in degrees.");
        getElement("lonANValue")
                                .setProperty("format","0.000")
                                .setProperty("columns","4")
                                .setProperty("tooltip","Longitude of planet's ascending node in degrees.");
        getElement("argPanel");
        getElement("argLabel")
                                .setProperty("text"," $\\omega$: ")
                                .setProperty("alignment","RIGHT")
                                .setProperty("tooltip","Argument of planet's perihelion in degrees.");
        getElement("argValue")
                                .setProperty("format","0.000")
                                .setProperty("columns","4")
                                .setProperty("tooltip","Argument of planet's perihelion in degrees.");
        // Every block is cleared before super.reset() is called. After a reset, the model's values
        // are sent again for all variables, including any held by a control that never reached
        // read(String).
        __t_canBeChanged__ = true;
        __rE_canBeChanged__ = true;
        __phiE_canBeChanged__ = true;
        __aE_canBeChanged__ = true;
        __eE_canBeChanged__ = true;
        __xE_canBeChanged__ = true;
        __yE_canBeChanged__ = true;
        __lonPE_canBeChanged__ = true;
        __lonPEdeg_canBeChanged__ = true;
        __lonS_canBeChanged__ = true;
        __scale_canBeChanged__ = true;
        __dt_canBeChanged__ = true;
        __zoom_canBeChanged__ = true;
        __r_canBeChanged__ = true;
        __phi_canBeChanged__ = true;
        __a_canBeChanged__ = true;
        __e_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __y_canBeChanged__ = true;
        __incl_canBeChanged__ = true;
        __lat_canBeChanged__ = true;
        __lon_canBeChanged__ = true;
        __dist_canBeChanged__ = true;
        __inclDeg_canBeChanged__ = true;
        __lonAN_canBeChanged__ = true;
        __lonANdeg_canBeChanged__ = true;
        __arg_canBeChanged__ = true;
        __argDeg_canBeChanged__ = true;
        __pColor_canBeChanged__ = true;
        __xP_canBeChanged__ = true;
        __yP_canBeChanged__ = true;
        __zP_canBeChanged__ = true;
        __xlos_canBeChanged__ = true;
        __ylos_canBeChanged__ = true;
        __zlos_canBeChanged__ = true;
        __nst_canBeChanged__ = true;
        __xstar_canBeChanged__ = true;
        __ystar_canBeChanged__ = true;
        __zstar_canBeChanged__ = true;
        __magstar_canBeChanged__ = true;
        __nES_canBeChanged__ = true;
        __lonES_canBeChanged__ = true;
        __latES_canBeChanged__ = true;
        __magES_canBeChanged__ = true;
        __xst_canBeChanged__ = true;
        __yst_canBeChanged__ = true;
        __zst_canBeChanged__ = true;
        __magst_canBeChanged__ = true;
        __traceEV_canBeChanged__ = true;
        __showEcl_canBeChanged__ = true;
        __eTrace_canBeChanged__ = true;
        __pTrace_canBeChanged__ = true;
        __lineES_canBeChanged__ = true;
        __lineEP_canBeChanged__ = true;
        __los_canBeChanged__ = true;
        __userDef_canBeChanged__ = true;
        __traceon_canBeChanged__ = true;
        __eGrid_canBeChanged__ = true;
        __globeStars_canBeChanged__ = true;
        __evStars_canBeChanged__ = true;
        __poPlane_canBeChanged__ = true;
        __vearrow_canBeChanged__ = true;
        __sunFront_canBeChanged__ = true;
        __useTrans_canBeChanged__ = true;
        __mars_canBeChanged__ = true;
        __notmars_canBeChanged__ = true;
    // The inherited reset runs last, after every element property and flag in this method has been
    // restored.
    super.reset();
  }

}
