package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * The model of the KeplerSystem simulation: Earth and one other planet on Kepler orbits around
 * the Sun, and the planet's apparent place among the stars as seen from Earth. Time is in years
 * from J2000, lengths in AU, angles in radians (the ...deg variables in degrees).
 */
public class KeplerSystem extends Model {
  /**
   * Row indices into PLANET_ELEMENTS and PLANET_COLORS, so the order of those rows must follow
   * these numbers.
   */
  static final int MERCURY = 0, VENUS = 1, MARS = 2, JUPITER = 3, SATURN = 4;
  // J2000 mean elements: a (AU), e, i, longitude of the ascending node, longitude of perihelion,
  // mean longitude (degrees)
  static final double[][] PLANET_ELEMENTS = {
    { 0.38709927, 0.20563593, 7.00497902, 48.33076593, 77.45779628, 252.25032350 },
    { 0.72333566, 0.00677672, 3.39467605, 76.67984255, 131.60246718, 181.97909950 },
    { 1.52371034, 0.09339410, 1.84969142, 49.55953891, -23.94362959, -4.55343205 },
    { 5.20288700, 0.04838624, 1.30439695, 100.47390909, 14.72847983, 34.39644051 },
    { 9.53667594, 0.05386179, 2.48599187, 113.66242448, 92.59887831, 49.95424423 } };
  /**
   * Inclination and node are zero because the ecliptic is Earth's own orbital plane.
   */
  static final double[] EARTH_ELEMENTS = { 1.00000261, 0.01671123, 0, 0, 102.93768193, 100.46457166 };
  static final Color[] PLANET_COLORS = {
    Color.LIGHT_GRAY, new Color(255,230,160), Color.RED, new Color(230,170,110), new Color(230,210,140) };
  static final double OBLIQUITY = Math.toRadians(23.44);
  // Stars nearer the ecliptic than this (radians) are drawn in the Ecliptic View
  static final double ECLIPTIC_BAND = 0.5;
  // Right ascension (hours), declination (degrees) and visual magnitude of each star
  static final double[][] STARS = readStars();

  public KeplerSystemSimulation _simulation=null;
  public KeplerSystemView _view=null;

  public double t; // years since J2000
  public double rE, phiE, aE, eE, xE, yE, lonPE, lonPEdeg; // Earth: distance, true anomaly, orbit, place
  public double lonS; // the Sun's longitude seen from Earth
  public double scale; // half-size of the 3D box and radius of the celestial sphere
  public double dt, zoom;
  public double r, phi, a, e, x, y; // planet: distance, true anomaly, orbit, place in its orbital plane from the node
  public double incl, lat, lon, dist, inclDeg, lonAN, lonANdeg, arg, argDeg;
  public Color pColor;
  public double xP, yP, zP; // planet in the ecliptic frame
  public double xlos, ylos, zlos; // Earth-to-planet direction, of length scale
  public int nst;
  public double[] xstar, ystar, zstar, magstar; // stars: unit vectors in the ecliptic frame, magnitudes
  public int nES;
  public double[] lonES, latES, magES; // stars of the ecliptic band: longitude, latitude, size
  public double[] xst, yst, zst, magst; // stars on the celestial sphere and their sizes
  public boolean traceEV, showEcl, eTrace, pTrace, lineES, lineEP, los, userDef, traceon, eGrid, globeStars, evStars;
  public boolean poPlane, vearrow, sunFront, useTrans, mars, notmars;
  double M0, M0E; // mean anomalies of the planet and Earth at J2000
  /**
   * NaN means no trail point has been drawn since the last reset.
   */
  private double lastTrailLon;

  public KeplerSystem(String _mainWindow, Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    _applet = _anApplet;
    new KeplerSystemSimulation(this, _mainWindow, _frame, _codebase, _allowAutoplay);
  }

  public static void main(String[] _args) {
    _addHtmlPageInfo("KeplerSystem","_default_","KeplerSystem","/users/berry/timberlake/astronomy/KeplerSystem/KeplerSystem.html");
    new KeplerSystem(null, null, null, null, _args, true);
  }

  public Simulation _getSimulation() { return _simulation; }
  public View _getView() { return _view; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  public void _reset() { _simulation.reset(); }
  public void _initialize() { _simulation.initialize(); }

  /**
   * Restores every default and rebuilds the star arrays from STARS, so reset also undoes any orbit
   * change.
   */
  public void _resetModel() {
    t = 0.0;
    aE = EARTH_ELEMENTS[0];
    eE = EARTH_ELEMENTS[1];
    lonPE = Math.toRadians(EARTH_ELEMENTS[4]);
    // Mean anomaly = mean longitude minus longitude of perihelion.
    M0E = Math.toRadians(EARTH_ELEMENTS[5]-EARTH_ELEMENTS[4]);
    dt = 0.005;
    zoom = 20.0;
    traceEV = true; showEcl = true; eTrace = true; pTrace = true; lineES = false; lineEP = true; los = false;
    traceon = true; eGrid = false; globeStars = false; evStars = true; poPlane = true; vearrow = false; useTrans = true;
    notmars = false;
    // Also clears userDef, so a reset always comes back to Mars's J2000 orbit.
    setPlanet(MARS);
    nst = STARS.length;
    xstar = new double[nst]; ystar = new double[nst]; zstar = new double[nst]; magstar = new double[nst];
    xst = new double[nst]; yst = new double[nst]; zst = new double[nst]; magst = new double[nst];
    List<Integer> band = new ArrayList<>();
    for (int i=0; i<nst; i++) {
      // Right ascension in hours times 15 gives degrees; for example, 6 h becomes 90 degrees.
      double ra = Math.toRadians(15*STARS[i][0]), dec = Math.toRadians(STARS[i][1]);
      double xq = Math.cos(dec)*Math.cos(ra), yq = Math.cos(dec)*Math.sin(ra), zq = Math.sin(dec);
      xstar[i] = xq;
      // Turns the equatorial unit vector about the x axis (the vernal equinox) by the obliquity
      // into the ecliptic frame.
      ystar[i] = yq*Math.cos(OBLIQUITY)+zq*Math.sin(OBLIQUITY);
      zstar[i] = -yq*Math.sin(OBLIQUITY)+zq*Math.cos(OBLIQUITY);
      magstar[i] = STARS[i][2];
      // asin of the ecliptic z is the ecliptic latitude, so the band spans ±0.5 rad, about ±28.6
      // degrees.
      if (Math.abs(Math.asin(zstar[i]))<ECLIPTIC_BAND) band.add(i);
    }
    nES = band.size();
    lonES = new double[nES]; latES = new double[nES]; magES = new double[nES];
    for (int k=0; k<nES; k++) {
      int i = band.get(k);
      lonES[k] = longitude(xstar[i], ystar[i]);
      latES[k] = Math.asin(zstar[i]);
      // Brighter stars get bigger dots: magnitude 0 gives 0.03, magnitude 1 gives 0.024.
      magES[k] = 0.03-0.006*magstar[i];
    }
    // abs(lon - NaN) is NaN and NaN > PI is false, so the first trail point after a reset is
    // always drawn.
    lastTrailLon = Double.NaN;
  }

  /** Evolution: positions follow from the time through Kepler's equation. */
  public void _stepModel() {
    // Only the time advances, and every place is recomputed from t, so steps never pile up
    // integration error.
    t += dt;
  }

  /** Fixed relations: the places of Earth and planet at time t and what follows from them. */
  public void _updateModel() {
    // Mean motion 2 pi / a^1.5 per year from Kepler's third law; Mars, with a = 1.5237, has a
    // period of 1.881 years.
    phiE = trueAnomaly(M0E+2*Math.PI*t/Math.pow(aE,1.5), eE);
    // Conic equation of the ellipse: at perihelion (phi = 0), r = a(1-e).
    rE = aE*(1-eE*eE)/(1+eE*Math.cos(phiE));
    xE = rE*Math.cos(phiE+lonPE);
    yE = rE*Math.sin(phiE+lonPE);
    phi = trueAnomaly(M0+2*Math.PI*t/Math.pow(a,1.5), e);
    r = a*(1-e*e)/(1+e*Math.cos(phi));
    x = r*Math.cos(phi+arg);
    y = r*Math.sin(phi+arg);
    // Rotates the place in the orbital plane by the inclination about the node line, then by the
    // node's longitude about the ecliptic pole.
    xP = x*Math.cos(lonAN)-y*Math.cos(incl)*Math.sin(lonAN);
    yP = x*Math.sin(lonAN)+y*Math.cos(incl)*Math.cos(lonAN);
    zP = y*Math.sin(incl);
    double dx = xP-xE, dy = yP-yE, dz = zP;
    dist = Math.sqrt(dx*dx+dy*dy+dz*dz);
    lon = longitude(dx, dy);
    lat = Math.asin(dz/dist);
    // The Sun seen from Earth lies opposite Earth's heliocentric direction.
    lonS = longitude(-xE, -yE);
    sunFront = dist>rE;
    // 1.2 times the larger aphelion distance: for Mars, 1.2 * 1.5237 * 1.0934 = 2.0 AU.
    scale = 1.2*Math.max(aE*(1+eE), a*(1+e));
    xlos = scale*dx/dist;
    ylos = scale*dy/dist;
    zlos = scale*dz/dist;
    lonPEdeg = Math.toDegrees(lonPE);
    inclDeg = Math.toDegrees(incl);
    lonANdeg = Math.toDegrees(lonAN);
    argDeg = Math.toDegrees(arg);
    for (int i=0; i<nst; i++) {
      xst[i] = scale*xstar[i];
      yst[i] = scale*ystar[i];
      zst[i] = scale*zstar[i];
      // Star positions and sizes are multiplied by scale, so they keep their look when scale
      // changes with the planet.
      magst[i] = scale*(0.03-0.005*magstar[i]);
    }
  }

  /** Loads one planet's J2000 elements and colour. */
  void setPlanet(int _planet) {
    double[] elements = PLANET_ELEMENTS[_planet];
    a = elements[0];
    e = elements[1];
    incl = Math.toRadians(elements[2]);
    lonAN = Math.toRadians(elements[3]);
    // Argument of perihelion = longitude of perihelion minus longitude of the node.
    arg = Math.toRadians(elements[4]-elements[3]);
    M0 = Math.toRadians(elements[5]-elements[4]);
    pColor = PLANET_COLORS[_planet];
    mars = _planet==MARS;
    userDef = false;
  }

  /** The true anomaly for a mean anomaly, from Kepler's equation M = E - e sin E. */
  static double trueAnomaly(double _meanAnomaly, double _e) {
    // This start keeps Newton's method converging near perihelion even for e close to 1
    double eccentricAnomaly = _meanAnomaly+0.85*_e*Math.signum(Math.sin(_meanAnomaly));
    // Newton's method stops once a change falls below 1e-13, or after 50 rounds at most; 1 - e cos
    // E stays positive for e < 1.
    for (int i=0; i<50; i++) {
      double change = (eccentricAnomaly-_e*Math.sin(eccentricAnomaly)-_meanAnomaly)/(1-_e*Math.cos(eccentricAnomaly));
      eccentricAnomaly -= change;
      if (Math.abs(change)<1e-13) break;
    }
    // The half-angle form through atan2 keeps the quadrant and returns an angle in (-pi, pi].
    return 2*Math.atan2(Math.sqrt(1+_e)*Math.sin(eccentricAnomaly/2), Math.sqrt(1-_e)*Math.cos(eccentricAnomaly/2));
  }

  /** The angle of (x,y) from the x axis, from 0 to 2 pi. */
  static double longitude(double _x, double _y) {
    // atan2 gives (-pi, pi]; for example, (0, -1) gives -pi/2, which becomes 3 pi/2.
    double angle = Math.atan2(_y, _x);
    return angle<0 ? angle+2*Math.PI : angle;
  }

  private static double[][] readStars() {
    List<double[]> stars = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
        KeplerSystem.class.getResourceAsStream("stars.txt"), StandardCharsets.UTF_8))) {
      // In the file, declination comes before right ascension; the row is stored in STARS order
      // (RA, dec, magnitude).
      for (String line = reader.readLine(); line!=null; line = reader.readLine()) {
        String[] columns = line.trim().split("\\s+");
        // A blank line splits into a single empty column, so it is skipped as well; only a '#' in
        // the very first column marks a comment.
        if (line.startsWith("#") || columns.length<3) continue;
        double dec = Double.parseDouble(columns[0]), ra = Double.parseDouble(columns[1]);
        stars.add(new double[] { ra, dec, Double.parseDouble(columns[2]) });
      }
    }
    catch (IOException ex) { throw new UncheckedIOException(ex); }
    return stars.toArray(new double[0][]);
  }

  public double _method_for_orbitDrawingPanel3D_minimumX () { return -scale; }
  public double _method_for_orbitDrawingPanel3D_minimumY () { return -scale; }
  public double _method_for_orbitDrawingPanel3D_minimumZ () { return -scale; }
  /**
   * Grows with scale, so the camera keeps the whole box in view after the planet changes.
   */
  public double _method_for_orbitDrawingPanel3D_cameraDistanceToScreen () { return 0.15*zoom*scale; }
  public double _method_for_sunBall_sizeX () { return 0.1*scale; }
  public double _method_for_sunBall_sizeY () { return 0.1*scale; }
  public double _method_for_sunBall_sizeZ () { return 0.1*scale; }
  public double _method_for_earthBall_sizeX () { return 0.05*scale; }
  public double _method_for_earthBall_sizeY () { return 0.05*scale; }
  public double _method_for_earthBall_sizeZ () { return 0.05*scale; }
  public double _method_for_planetBall_sizeX () { return 0.05*scale; }
  public double _method_for_planetBall_sizeY () { return 0.05*scale; }
  public double _method_for_planetBall_sizeZ () { return 0.05*scale; }
  /**
   * The line starts at Earth; its sizes are the Earth-to-planet components in the ecliptic plane.
   */
  public double _method_for_earthPlanetLine_sizeX () { return xP-xE; }
  public double _method_for_earthPlanetLine_sizeY () { return yP-yE; }
  public double _method_for_eclipticCylinder_sizeX () { return 2*scale; }
  public double _method_for_eclipticCylinder_sizeY () { return 2*scale; }
  /**
   * With showEcl on, exactly one of the transparent and opaque cylinders is visible.
   */
  public boolean _method_for_eclipticCylinder_visible () { return showEcl && useTrans; }
  public double _method_for_eclipticCylinderNT_sizeX () { return 2*scale; }
  public double _method_for_eclipticCylinderNT_sizeY () { return 2*scale; }
  public boolean _method_for_eclipticCylinderNT_visible () { return showEcl && !useTrans; }
  // The orbital plane lies in rotateY's xy plane: turned by i about the y axis, then by
  // lonAN-90 degrees about z, which brings the y axis to the ascending node.
  public String _method_for_rotateZ_transformation () { return "z:"+(lonAN-Math.PI/2); }
  public String _method_for_rotateY_transformation () { return "y:"+incl; }
  /**
   * Square side of 2.2 aphelion distances: for Mars, 2.2 * 1.666 = 3.67 AU.
   */
  public double _method_for_orbitalPlane_sizeX () { return 2.2*a*(1+e); }
  public double _method_for_orbitalPlane_sizeY () { return 2.2*a*(1+e); }
  public boolean _method_for_orbitalPlane_visible () { return poPlane && useTrans; }
  public double _method_for_orbitalPlaneNT_sizeX () { return 2.2*a*(1+e); }
  public double _method_for_orbitalPlaneNT_sizeY () { return 2.2*a*(1+e); }
  public boolean _method_for_orbitalPlaneNT_visible () { return poPlane && !useTrans; }
  /**
   * The arrow runs from 0.7 to 0.95 of scale, and the label at 0.98 sits just past its tip.
   */
  public double _method_for_veArrow_x () { return 0.7*scale; }
  public double _method_for_veArrow_sizeX () { return 0.25*scale; }
  public double _method_for_veLabel_x () { return 0.98*scale; }
  public double _method_for_eclipticViewDrawingPanel_minimumX () { return 0.0; }
  /**
   * Matches the [0, 2 pi) range that longitude() returns.
   */
  public double _method_for_eclipticViewDrawingPanel_maximumX () { return 2*Math.PI; }
  // Where the longitude wraps round from 2 pi to 0 the trail gets a gap instead of a line
  // across the whole view
  public double _method_for_planetTrail_inputX () {
    // Example: going from 6.27 to 0.01 is a jump of 6.26 > pi, which gives NaN.
    double jump = Math.abs(lon-lastTrailLon);
    lastTrailLon = lon;
    return jump>Math.PI ? Double.NaN : lon;
  }
  public double _method_for_eclipticPlanet_x () { return lon; }
  /**
   * Dots shrink as 1/sqrt(dist): dist 0.5 gives 0.071, dist 2 gives 0.035.
   */
  public double _method_for_eclipticPlanet_sizex () { return 0.05/Math.sqrt(dist); }
  public double _method_for_eclipticPlanet_sizey () { return 0.05/Math.sqrt(dist); }
  public void _method_for_playPauseButton_actionOn () { _simulation.play(); }
  public void _method_for_playPauseButton_actionOff () { _simulation.pause(); }
  public void _method_for_stepButton_action () { _simulation.step(); }
  public void _method_for_resetButton_action () { _simulation.reset(); }
  public void _method_for_resetTraces_action () {
    _view.earthTrace.clear();
    _view.planetTrace.clear();
    _view.planetTrail.clear();
  }
  public void _method_for_mercuryButton_actionon () { setPlanet(MERCURY); }
  public void _method_for_venusButton_actionon () { setPlanet(VENUS); }
  public void _method_for_marsButton_actionon () { setPlanet(MARS); }
  public void _method_for_jupiterButton_actionon () { setPlanet(JUPITER); }
  public void _method_for_saturnButton_actionon () { setPlanet(SATURN); }
  /**
   * Only switches the mode; the elements stay as they are until a field is edited.
   */
  public void _method_for_userDefButton_actionon () { userDef = true; }
  public void _method_for_aValue_action () { userOrbit(); }
  public void _method_for_eValue_action () { userOrbit(); }
  public void _method_for_inclValue_action () { userOrbit(); }
  public void _method_for_lonANValue_action () { userOrbit(); }
  public void _method_for_argValue_action () { userOrbit(); }

  /** The user-defined orbit's angles, typed in degrees, into the radians the model uses. */
  private void userOrbit() {
    // _updateModel rewrites the degree fields from these radians, so a typed value must be
    // converted here, before the next update, or it is lost.
    incl = Math.toRadians(inclDeg);
    lonAN = Math.toRadians(lonANdeg);
    arg = Math.toRadians(argDeg);
  }

} // class end
