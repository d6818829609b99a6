/*
 * Checks that the Ecliptic View and the stars in both frames follow the model. It steps the
 * program or sets the time through placesAt. Then it compares the markers with lon, lat and lonS,
 * checks the planet's motion near opposition and conjunction, and finds catalogue stars in both
 * frames.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The Ecliptic View Frame and the stars in both frames. */
class StarsTest extends ProgramTest {

  @Test void eclipticViewShowsThePlanetsApparentPath() throws Exception {
    int points = view.planetTrail.getNumberOfPoints();
    for (int i=0; i<10; i++) click(view.stepButton);
    // Each step adds exactly one trail point.
    assertEquals(points+10, view.planetTrail.getNumberOfPoints());
    assertEquals(model.lon, view.eclipticPlanet.getX());
    assertEquals(model.lat, view.eclipticPlanet.getY());
    assertEquals(model.lonS, view.eclipticSun.getX());
    // The front Sun is visible exactly when dist exceeds rE.
    assertEquals(model.dist>model.rE, view.frontSun.isVisible());
    assertTrue(view.planetTrail.isVisible() && view.eclipticStars.isVisible());
    click(view.showEclipticTraceBox);
    click(view.showEclipticStars);
    assertFalse(model.traceEV || view.planetTrail.isVisible());
    assertFalse(model.evStars || view.eclipticStars.isVisible());
  }

  double lonAt(double _t) throws Exception {
    placesAt(_t);
    return model.lon;
  }

  @Test void planetGoesRetrogradeAtOppositionAndBehindTheSunAtConjunction() throws Exception {
    // Longitude falling between 1.44 and 1.45 is retrograde motion; near t = 1.0 it rises.
    assertTrue(lonAt(1.45)<lonAt(1.44));
    assertTrue(lonAt(1.01)>lonAt(1.0));
    lonAt(0.48); // Mars in conjunction with the Sun, June 2000
    // At conjunction the planet and Sun share a longitude, so the sine of the difference is near
    // zero. The tolerance is 0.05, about 3°. Opposition also gives zero, so sunFront tells the two
    // apart.
    assertEquals(0, Math.sin(model.lon-model.lonS), 0.05);
    assertTrue(model.sunFront);
    lonAt(1.445);
    assertFalse(model.sunFront);
  }

  /** Asserts that a star stands at that ecliptic place (degrees) in both frames. */
  void assertStarAt(double _lonDeg, double _latDeg) {
    double lon = Math.toRadians(_lonDeg), lat = Math.toRadians(_latDeg);
    boolean inView = false, inSphere = false;
    for (int k=0; k<model.nES; k++) {
      // An Ecliptic View star matches when both lon and lat are within 1e-3 rad.
      inView |= Math.abs(view.eclipticStars.elementAt(k).getX()-lon)<1e-3 && Math.abs(view.eclipticStars.elementAt(k).getY()-lat)<1e-3;
    }
    // The place on a sphere of radius scale; the tolerance below scales with it, so the check
    // holds for every planet.
    double x = model.scale*Math.cos(lat)*Math.cos(lon), y = model.scale*Math.cos(lat)*Math.sin(lon), z = model.scale*Math.sin(lat);
    for (int i=0; i<model.nst; i++) {
      inSphere |= Math.abs(view.starSet.elementAt(i).getX()-x)+Math.abs(view.starSet.elementAt(i).getY()-y)
        +Math.abs(view.starSet.elementAt(i).getZ()-z)<1e-3*model.scale;
    }
    assertTrue(inView, "in the Ecliptic View");
    assertTrue(inSphere, "on the celestial sphere");
  }

  @Test void catalogueStarsStandAtTheirEclipticPlaces() throws Exception {
    // More than 250 stars on the sphere, fewer in the Ecliptic View.
    assertTrue(model.nst>250 && model.nES<model.nst);
    assertStarAt(149.829, 0.465); // Regulus
    assertStarAt(203.841, -2.054); // Spica
    click(view.showGlobeStars);
    assertTrue(view.starSet.isVisible());
    // Jupiter's larger scale must move the stars out to the new sphere.
    click(view.jupiterButton);
    assertStarAt(149.829, 0.465);
  }
}
