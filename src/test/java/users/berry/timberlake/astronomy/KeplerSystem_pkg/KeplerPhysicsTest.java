/*
 * Checks the model's orbits against Kepler's laws and against an independent solution of Kepler's
 * equation, starting from the Mars orbit the model is reset to. Each test sets a time with
 * placesAt and then reads the model's fields. place() supplies the comparison values by
 * fixed-point iteration, not by the model's Newton steps.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The physics that the jobs rest on: Kepler's laws and the planet's apparent place. */
class KeplerPhysicsTest extends ProgramTest {

  @Test void planetAndEarthAreBackAtTheirStartAfterOnePeriod() throws Exception {
    // Kepler's third law with a in AU gives the period in years; for Mars, a^1.5 is about 1.881.
    double period = Math.pow(model.a, 1.5);
    double[] start = placesAt(0.3);
    double[] half = placesAt(0.3+period/2);
    assertTrue(Math.hypot(start[0]-half[0], start[1]-half[1])>2);
    double[] back = placesAt(0.3+period);
    assertArrayEquals(new double[] { start[0], start[1], start[2] }, new double[] { back[0], back[1], back[2] }, 1e-9);
    double[] earthBack = placesAt(0.3+Math.pow(model.aE, 1.5));
    assertEquals(start[3], earthBack[3], 1e-9);
    assertEquals(start[4], earthBack[4], 1e-9);
  }

  /** The area the planet's radius sweeps in the orbital plane from _t over _span years. */
  double sweptArea(double _t, double _span) throws Exception {
    // Adds up the triangles from the Sun at the origin to each of 2000 chords, each half the cross
    // product of two consecutive places. model.x and model.y lie in the orbital plane, so the tilt
    // plays no part.
    double area = 0;
    placesAt(_t);
    double x = model.x, y = model.y;
    for (int i=1; i<=2000; i++) {
      placesAt(_t+_span*i/2000);
      area += (x*model.y-y*model.x)/2;
      x = model.x;
      y = model.y;
    }
    return area;
  }

  @Test void equalAreasInEqualTimes() throws Exception {
    double period = Math.pow(model.a, 1.5);
    // The mean anomaly M0+2πt/period reaches 2π here; with Mars' M0 of about 19.39 degrees this is
    // 1.881·340.61/360, about 1.78 years.
    double perihelion = period*(2*Math.PI-model.M0)/(2*Math.PI);
    placesAt(perihelion);
    double rNear = model.r;
    placesAt(perihelion+period/2);
    // Aphelion minus perihelion distance is 2ae; for Mars, 2·1.524·0.0934 is about 0.285.
    assertTrue(model.r-rNear>0.25);
    assertEquals(sweptArea(perihelion-0.05, 0.1), sweptArea(perihelion+period/2-0.05, 0.1), 1e-6);
    // The whole ellipse's area πab is swept in one period, so any 0.1 year sweeps
    // πa²√(1−e²)/period·0.1.
    assertEquals(Math.PI*model.a*model.a*Math.sqrt(1-model.e*model.e)/period*0.1, sweptArea(0.7, 0.1), 1e-6);
  }

  /** Sun-centred ecliptic place for mean anomaly M, found by iterating E = M + e sin E. */
  static double[] place(double _a, double _e, double _i, double _node, double _arg, double _meanAnomaly) {
    double ecc = _meanAnomaly;
    // Each pass shrinks the error by about e·cos E, close to e near perihelion, so 5000 passes let
    // it converge even for e = 0.996.
    for (int k=0; k<5000; k++) ecc = _meanAnomaly+_e*Math.sin(ecc);
    double p = _a*(Math.cos(ecc)-_e), q = _a*Math.sqrt(1-_e*_e)*Math.sin(ecc);
    double px = p*Math.cos(_arg)-q*Math.sin(_arg), py = p*Math.sin(_arg)+q*Math.cos(_arg);
    double qy = py*Math.cos(_i);
    return new double[] { px*Math.cos(_node)-qy*Math.sin(_node), px*Math.sin(_node)+qy*Math.cos(_node), py*Math.sin(_i) };
  }

  @Test void apparentPlaceAgreesWithAnIndependentComputation() throws Exception {
    for (double t=0; t<3; t+=0.37) {
      placesAt(t);
      double[] planet = place(model.a, model.e, model.incl, model.lonAN, model.arg, model.M0+2*Math.PI*t/Math.pow(model.a, 1.5));
      double[] earth = place(model.aE, model.eE, 0, 0, model.lonPE, model.M0E+2*Math.PI*t/Math.pow(model.aE, 1.5));
      double dx = planet[0]-earth[0], dy = planet[1]-earth[1], dz = planet[2];
      double lon = Math.atan2(dy, dx), lat = Math.atan2(dz, Math.hypot(dx, dy));
      // Checking the sine of the difference and comparing the cosines matches the angles modulo
      // 2π, since model.lon lies from 0 to 2π while atan2 gives −π to π.
      assertEquals(0, Math.sin(model.lon-lon), 1e-9);
      assertEquals(Math.cos(lon), Math.cos(model.lon), 1e-9);
      assertEquals(lat, model.lat, 1e-9);
      assertEquals(0, Math.sin(model.lonS-Math.atan2(-earth[1], -earth[0])), 1e-9);
    }
  }

  @Test void keplersEquationHoldsOnAVeryEccentricOrbit() throws Exception {
    // e, then the times checked: on the nearly parabolic orbit, closely around its perihelion
    double[][] orbits = { { 0.97, 0, 2, 0.11 }, { 0.996, 1.76, 1.81, 0.0005 } };
    for (double[] orbit : orbits) {
      // Only e changes, so a and M0 stay Mars'. The second row's times, 1.76 to 1.81, bracket the
      // perihelion near 1.78 years, where r = a(1−e) is about 0.006 AU.
      onEdt(() -> model.e = orbit[0]);
      for (double t=orbit[1]; t<orbit[2]; t+=orbit[3]) {
        placesAt(t);
        double[] planet = place(model.a, model.e, model.incl, model.lonAN, model.arg, model.M0+2*Math.PI*t/Math.pow(model.a, 1.5));
        assertEquals(Math.sqrt(planet[0]*planet[0]+planet[1]*planet[1]+planet[2]*planet[2]), model.r, 1e-6);
        assertEquals(planet[2], model.zP, 1e-6);
      }
    }
  }

  @Test void atOppositionThePlanetStandsOppositeTheSun() throws Exception {
    double opposition = 0, best = 10;
    for (double t=0; t<2.5; t+=0.0005) {
      placesAt(t);
      // Halving the angle makes off zero only when lon equals lonS+π modulo 2π; at conjunction it
      // is 1 rather than 0.
      double off = Math.abs(Math.sin((model.lon-model.lonS-Math.PI)/2));
      if (off<best) { best = off; opposition = t; }
    }
    placesAt(opposition);
    assertTrue(best<1e-3);
    // Mars stood at opposition on 13 June 2001, 1.445 years after J2000
    assertEquals(1.445, opposition, 0.02);
    // Sun, Earth and planet are nearly in line here, so the Earth–planet distance is close to the
    // difference of their Sun distances.
    assertEquals(model.r-model.rE, model.dist, 0.01);
  }
}
