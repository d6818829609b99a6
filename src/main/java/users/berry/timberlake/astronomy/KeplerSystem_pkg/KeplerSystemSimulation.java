/*
 * Builds and wires the controller for the KeplerSystem model: the constructor links the model, the
 * simulation and a single KeplerSystemView to each other, then sets timing, resets, adds the
 * description page and applies a locale. setViewLocale pushes titles, window sizes, label texts,
 * tooltips and number formats into named elements of that view, then lets the superclass finish.
 * getWindowsList and getMainWindow give the frame names the framework works with, and "orbitFrame"
 * is both the main window and the one the applet captures. initMoodle opens a MoodleConnection
 * only when the applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
* The Simulation (controller, model-view producer) class of the KeplerSystem simulation
* */
class KeplerSystemSimulation extends Simulation {
        /**
         * The one view built in the constructor; setViewLocale looks up its elements by string
         * name, so each name there must match an element the view defines.
         */
        private KeplerSystemView mMainView;

    /**
    * Creates the Simulation (controller, model-view producer)
    * @param _model, the model
    * @param _mainWindow, the name of the main window
    * @param _parentFrame, the parent frame
    * @param _codebase, the codebase, where the simulation is running.
    * @param _allowAutoplay, boolean, autoplay is turned off before the reset if it is true, after it if false
    */
    public KeplerSystemSimulation(KeplerSystem _model, String _mainWindow, Frame _parentFrame, URL _codebase, boolean _allowAutoplay) {
        videoUtil = new VideoUtilClass();
        // Only the exact text "true" turns under-EJS mode on; a missing property gives null, which
        // equals rejects, and an exception from reading system properties (for example a
        // SecurityException when a security manager forbids it) also leaves the mode off.
        try {
            this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception ex) {
            this.setUnderEjs(false);
        }
        this.setCodebase(_codebase);
        this.setModel(_model);
        // The model's back-reference to this simulation is set before the view is constructed, and
        // the view receives this simulation as its first argument.
        _model._simulation = this;
        mMainView = new KeplerSystemView(this, _mainWindow, _parentFrame);
        // The model's _view field and the simulation's view (set next) refer to the same instance,
        // so model and controller share one view.
        _model._view = mMainView;
        setView(mMainView);

        // Only when running as an applet is "orbitFrame" handed to the applet; this is the same
        // name getMainWindow returns.
        if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame"); // ref applet, window

        // At 20 frames per second, a preferred value of 5 steps per display would advance the
        // model 100 steps for each second of playback.
        this.setFPS(20);
        this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // Both branches end with autoplay off and a reset state; _allowAutoplay only decides which
        // of the two happens first.
        if (_allowAutoplay) { this.setAutoplay(false);this.reset(); } else { this.reset(); this.setAutoplay(false); }
        // Registers a description page named "KeplerSystem" sized 679 by 297; the panel is rebuilt
        // right afterwards so that it includes the page just added.
        this.addDescriptionPage("KeplerSystem",679,297,true);
        this.recreateDescriptionPanel();

        // The applet's "locale" parameter wins when present; otherwise the current locale item is
        // applied again, which still triggers the locale update of the view. The && short-circuit
        // keeps getParameter from being called on a null applet.
        if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) // Get the locale and set it
          this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
        else this.setLocaleItem(getLocaleItem(),false);
    }

    /**
     * Returns a new list on each call, so callers may change it freely; the three frame names come
     * in a fixed order with the main window first.
     */
    @Override
    public List<String> getWindowsList() {
      List<String> answer = new ArrayList<>();
      answer.add("orbitFrame");
      answer.add("eclipticViewFrame");
      answer.add("orbitalParameterFrame");
        return answer;
    }

      @Override
      public String getMainWindow() { return "orbitFrame"; }

    /**
     * Elements looked up without a following setProperty call have nothing changed here. Size
     * strings are width and height, so "607,467" makes the orbit frame 607 wide and 467 high. The
     * superclass call comes last, after every property below has been set.
     */
    protected void setViewLocale() {
        mMainView.getConfigurableElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("size","607,467");
        mMainView.getConfigurableElement("controlPanel");
        mMainView.getConfigurableElement("buttonsPanel");
        mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
        mMainView.getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one time step.");
        mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
        mMainView.getConfigurableElement("resetTraces").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces in all frames.");
        mMainView.getConfigurableElement("slidersPanel");
        mMainView.getConfigurableElement("timeStepPanel");
        // The label, slider and value display of the time step share one tooltip, so hovering any
        // of the three shows the same hint.
        mMainView.getConfigurableElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        mMainView.getConfigurableElement("timeStepSlider").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        mMainView.getConfigurableElement("timeStepValue").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        mMainView.getConfigurableElement("zoomPanel");
        mMainView.getConfigurableElement("zoomLabel").setProperty("text","       Zoom: ");
        mMainView.getConfigurableElement("zoomSlider");
        mMainView.getConfigurableElement("orbitDrawingPanel3D");
        mMainView.getConfigurableElement("sunBall");
        mMainView.getConfigurableElement("earthBall");
        mMainView.getConfigurableElement("planetBall");
        mMainView.getConfigurableElement("earthSunLine");
        mMainView.getConfigurableElement("earthPlanetLine");
        mMainView.getConfigurableElement("earthTrace");
        mMainView.getConfigurableElement("planetTrace");
        mMainView.getConfigurableElement("eclipticCylinder");
        mMainView.getConfigurableElement("eclipticCylinderNT");
        mMainView.getConfigurableElement("rotateZ");
        mMainView.getConfigurableElement("rotateY");
        mMainView.getConfigurableElement("orbitalPlane");
        mMainView.getConfigurableElement("orbitalPlaneNT");
        mMainView.getConfigurableElement("veArrow");
        mMainView.getConfigurableElement("veLabel").setProperty("text","VE");
        mMainView.getConfigurableElement("celestialSphere");
        mMainView.getConfigurableElement("starSet");
        mMainView.getConfigurableElement("lineOfSight");
        mMainView.getConfigurableElement("orbitMenuBar");
        mMainView.getConfigurableElement("displayOptionsMenu").setProperty("text","Display Options");
        mMainView.getConfigurableElement("showEclBox").setProperty("text","Show Ecliptic Plane");
        mMainView.getConfigurableElement("showOrbitalPlaneBox").setProperty("text","Show Planet's Orbital Plane");
        mMainView.getConfigurableElement("showETraceBox").setProperty("text","Show Trace of Earth's Orbit");
        mMainView.getConfigurableElement("showPTraceBox").setProperty("text","Show Trace of Planet's Orbit");
        mMainView.getConfigurableElement("showESLineBox").setProperty("text","Show Earth-Sun Line");
        mMainView.getConfigurableElement("showEPLineBox").setProperty("text","Show Earth-Planet Line");
        mMainView.getConfigurableElement("showGrid").setProperty("text","Show Ecliptic Grid");
        mMainView.getConfigurableElement("showVEarrow").setProperty("text","Show Direction to Vernal Equinox");
        mMainView.getConfigurableElement("showLineOfSight").setProperty("text","Show Line of Sight Vector");
        mMainView.getConfigurableElement("showGlobeStars").setProperty("text","Show Stars");
        mMainView.getConfigurableElement("useTransparency").setProperty("text","Use Transparent Planes");
        mMainView.getConfigurableElement("selectPlanetMenu").setProperty("text","Select Planet");
        // Each planet choice in the Select Planet menu gets only its display text here; nothing in
        // this method assigns the orbital values behind it.
        mMainView.getConfigurableElement("mercuryButton").setProperty("text","Mercury");
        mMainView.getConfigurableElement("venusButton").setProperty("text","Venus");
        mMainView.getConfigurableElement("marsButton").setProperty("text","Mars");
        mMainView.getConfigurableElement("jupiterButton").setProperty("text","Jupiter");
        mMainView.getConfigurableElement("saturnButton").setProperty("text","Saturn");
        mMainView.getConfigurableElement("userDefButton").setProperty("text","User Defined");
        mMainView.getConfigurableElement("eclipticViewFrame").setProperty("title","Ecliptic View Frame").setProperty("size","943,166");
        mMainView.getConfigurableElement("eclipticViewDrawingPanel");
        mMainView.getConfigurableElement("eclipticStars");
        mMainView.getConfigurableElement("planetTrail");
        mMainView.getConfigurableElement("eclipticSun");
        mMainView.getConfigurableElement("eclipticPlanet");
        mMainView.getConfigurableElement("frontSun");
        mMainView.getConfigurableElement("eclipticViewMenu");
        mMainView.getConfigurableElement("eclipticOptionsMenu").setProperty("text","Display Options");
        mMainView.getConfigurableElement("showEclipticTraceBox").setProperty("text","Show Trace of Planet's Path");
        mMainView.getConfigurableElement("showEclipticStars").setProperty("text","Show Stars");
        // At 285 by 41 the parameter frame is a thin strip sized for the five parameter panels
        // that follow.
        mMainView.getConfigurableElement("orbitalParameterFrame").setProperty("title","Orbital Parameters").setProperty("size","285,41");
        mMainView.getConfigurableElement("aPanel");
        mMainView.getConfigurableElement("aLabel").setProperty("text","  a: ").setProperty("tooltip","Semimajor axis of planet's orbit in AU.");
        // The pattern "0.000" shows three decimals, so a semimajor axis of 1.5237 appears as
        // 1.524; the e, i, Ω and ω values below use the same pattern.
        mMainView.getConfigurableElement("aValue").setProperty("format","0.000").setProperty("tooltip","Semimajor axis of planet's orbit in AU.");
        mMainView.getConfigurableElement("ePanel");
        mMainView.getConfigurableElement("eLabel").setProperty("text","  e: ").setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).");
        mMainView.getConfigurableElement("eValue").setProperty("format","0.000").setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).");
        mMainView.getConfigurableElement("inclPanel");
        mMainView.getConfigurableElement("inclLabel").setProperty("text","   i: ").setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.");
        mMainView.getConfigurableElement("inclValue").setProperty("format","0.000").setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.");
        mMainView.getConfigurableElement("lonANPanel");
        // The doubled backslash in Java source leaves a single one, so the label text is $\Omega$
        // padded with spaces; the ω label below follows the same escaping.
        mMainView.getConfigurableElement("lonANLabel").setProperty("text"," $\\Omega$: ").setProperty("tooltip","Longitude of planet's ascending node in degrees.");
        mMainView.getConfigurableElement("lonANValue").setProperty("format","0.000").setProperty("tooltip","Longitude of planet's ascending node in degrees.");
        mMainView.getConfigurableElement("argPanel");
        mMainView.getConfigurableElement("argLabel").setProperty("text"," $\\omega$: ").setProperty("tooltip","Argument of planet's perihelion in degrees.");
        mMainView.getConfigurableElement("argValue").setProperty("format","0.000").setProperty("tooltip","Argument of planet's perihelion in degrees.");
      super.setViewLocale();
    }

    /**
     * The superclass result is returned unchanged whether or not a connection is made.
     */
    @Override
    public LauncherApplet initMoodle() {
    	LauncherApplet applet = super.initMoodle();
    	// All six parameters must be non-null for a connection to be created; if any is missing,
    	// or there is no applet, the moodle field is left as the superclass set it.
    	if ((applet!=null) && (applet.getParameter("moodle_upload_file")!=null) && (applet.getParameter("ejsapp_id")!=null)
		 && (applet.getParameter("user_id")!=null) && (applet.getParameter("context_id")!=null) && (applet.getParameter("language")!=null)
		 && (applet.getParameter("username")!=null)) {
    		moodle = new MoodleConnection(applet, this);
    	}
		return applet;
    }

} // End class
