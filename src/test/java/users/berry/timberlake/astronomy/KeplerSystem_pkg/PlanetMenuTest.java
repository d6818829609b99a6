/*
 * Drives the planet menu and the Orbital Parameters window with the view's own controls on the
 * event thread, then checks that model fields and drawn elements follow. One test cycles through
 * the five planets, checking Kepler's third law, the drawing scale, the colour and that only the
 * clicked button is selected. It also checks that reset restores Mars. A second test compares two
 * paintings, with and without the trace, to find which pixels the trace draws. A third test types
 * orbital elements for a user-defined planet and checks the orbit's period and tilt, how bad input
 * is rejected, and how the window closes and reopens.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JRadioButtonMenuItem;

import org.junit.jupiter.api.Test;

/** The Select Planet menu and the user-defined planet's Orbital Parameters window. */
class PlanetMenuTest extends ProgramTest {

  @Test void choosingAPlanetLoadsItsOrbitAndResetBringsBackMars() throws Exception {
    JRadioButtonMenuItem[] buttons = { view.mercuryButton, view.venusButton, view.marsButton, view.jupiterButton, view.saturnButton };
    // Periods in years: with a in AU, P = a^1.5, e.g. Mars 1.52371^1.5 ≈ 1.8808.
    double[] periods = { 0.2408, 0.6152, 1.8808, 11.8677, 29.4507 };
    Set<Color> colors = new HashSet<>();
    for (int p=0; p<buttons.length; p++) {
      click(buttons[p]);
      assertEquals(periods[p], Math.pow(model.a, 1.5), 0.001);
      // The scale is 1.2 times the larger farthest distance a(1+e) of the planet and Earth, so
      // both orbits fit with a margin.
      assertEquals(1.2*Math.max(model.a*(1+model.e), model.aE*(1+model.eE)), model.scale, 1e-12);
      colors.add(model.pColor);
      assertEquals(model.pColor, view.planetBall.getFillColor());
      for (JRadioButtonMenuItem button : buttons) assertEquals(button==buttons[p], button.isSelected());
    }
    assertEquals(5, colors.size());
    // Saturn was chosen last, so its inclination in degrees must be stored in radians.
    assertEquals(Math.toRadians(2.48599187), model.incl, 1e-12);
    assertEquals(model.lon, view.eclipticPlanet.getX());
    click(view.playPauseButton);
    Thread.sleep(300);
    assertTrue(view.saturnButton.isSelected());
    click(view.playPauseButton);
    // Playing for 300 ms left Saturn chosen; reset alone brings back Mars, the starting planet.
    click(view.resetButton);
    assertEquals(1.52371034, model.a);
    assertTrue(model.mars && view.marsButton.isSelected() && !view.saturnButton.isSelected());
  }

  @Test void anOuterPlanetsTraceBehindTheCameraIsNotDrawn() throws Exception {
    // Mars's place at start, captured before any planet is chosen.
    double[] mars = { model.xP, model.yP, model.zP };
    click(view.saturnButton);
    for (int i=0; i<5; i++) click(view.stepButton);
    click(view.mercuryButton);
    // the box is now Earth's, so the camera stands inside Saturn's orbit, in front of its trace:
    // what is left of the trace are the dots where Mars started and Mercury stands
    BufferedImage withTrace = paint(view.orbitDrawingPanel3D);
    // A painting with the trace hidden is the baseline: every pixel that differs belongs to the
    // trace.
    onEdt(() -> view.planetTrace.setVisible(false));
    BufferedImage withoutTrace = paint(view.orbitDrawingPanel3D);
    double[] marsDot = view.orbitDrawingPanel3D.project(mars[0], mars[1], mars[2]);
    double[] mercuryDot = view.orbitDrawingPanel3D.project(model.xP, model.yP, model.zP);
    for (int x=0; x<withTrace.getWidth(); x++) for (int y=0; y<withTrace.getHeight(); y++) {
      if (withTrace.getRGB(x, y)==withoutTrace.getRGB(x, y)) continue;
      assertTrue(Math.hypot(x-marsDot[0], y-marsDot[1])<5 || Math.hypot(x-mercuryDot[0], y-mercuryDot[1])<5, x+","+y);
    }
  }

  @Test void userDefinedOrbitFollowsTheParametersTyped() throws Exception {
    click(view.userDefButton);
    // Choosing the item opens the parameters window and leaves Mars unselected.
    assertTrue(model.userDef && ((JFrame) view.orbitalParameterFrame).isShowing());
    assertFalse(model.mars || view.marsButton.isSelected());
    // The field starts from Mars's a = 1.52371034, shown to three decimals.
    assertEquals("1.524", view.aValue.getText());
    enter(view.aValue, "4");
    assertEquals(4, model.a);
    // With a = 4 the period is 4^1.5 = 8 years, so t = 8.5 repeats t = 0.5. Half a period later
    // the planet is across the orbit, whose width is about 2a = 8.
    double[] start = placesAt(0.5), half = placesAt(4.5), back = placesAt(8.5);
    assertTrue(Math.hypot(start[0]-half[0], start[1]-half[1])>6);
    for (int k=0; k<3; k++) assertEquals(start[k], back[k], 1e-9);
    enter(view.inclValue, "30");
    assertEquals(Math.toRadians(30), model.incl, 1e-12);
    double[] p = placesAt(1), q = placesAt(2);
    // The cross product of two places in the orbit plane is that plane's normal; its angle to the
    // z axis is the inclination.
    double nx = p[1]*q[2]-p[2]*q[1], ny = p[2]*q[0]-p[0]*q[2], nz = p[0]*q[1]-p[1]*q[0];
    assertEquals(30, Math.toDegrees(Math.acos(nz/Math.sqrt(nx*nx+ny*ny+nz*nz))), 1e-9);
    double e = model.e;
    // Text that is not a number leaves e unchanged and puts the current value back in the field.
    enter(view.eValue, "x");
    assertEquals(e, model.e);
    assertEquals("0.093", view.eValue.getText());
    JFrame parameters = (JFrame) view.orbitalParameterFrame;
    // Closing the window as the window manager does must also turn the user-defined mode off.
    onEdt(() -> parameters.dispatchEvent(new WindowEvent(parameters, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.userDef || parameters.isShowing());
    click(view.userDefButton);
    assertTrue(model.userDef && parameters.isShowing());
    // Reopening keeps the inclination typed before.
    assertEquals(Math.toRadians(30), model.incl, 1e-12);
    click(view.marsButton);
    assertFalse(model.userDef || ((JFrame) view.orbitalParameterFrame).isShowing());
  }
}
