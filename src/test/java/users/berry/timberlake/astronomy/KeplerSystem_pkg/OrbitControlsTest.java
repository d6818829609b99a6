/*
 * Checks the Orbit Frame's controls on the running program. The time step slider and text field
 * both set dt, and the zoom slider scales the 3D picture. Each Display Options item toggles both
 * its model flag and its drawn element, and the drawn orbital plane contains the planet's path.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JCheckBoxMenuItem;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.Element;

/** The Orbit Frame's time step, zoom and Display Options. */
class OrbitControlsTest extends ProgramTest {

  @Test void sliderAndFieldShareTheTimeStep() throws Exception {
    onEdt(() -> view.timeStepSlider.setDoubleValue(0.02));
    assertEquals(0.02, model.dt, 1e-12);
    assertEquals("0.02", view.timeStepValue.getText());
    click(view.stepButton);
    assertEquals(0.02, model.t, 1e-12);
    // Typing 0.1 sets dt and pushes the slider to its maximum; the next step brings t from 0.02 to
    // 0.12.
    enter(view.timeStepValue, "0.1");
    assertEquals(0.1, model.dt);
    assertEquals(view.timeStepSlider.getMaximum(), view.timeStepSlider.getValue());
    click(view.stepButton);
    assertEquals(0.12, model.t, 1e-12);
  }

  @Test void timeStepFieldKeepsTypingUntilEnterAndRefusesWhatIsNotANumber() throws Exception {
    // Neither "abc" nor an empty field is accepted: dt stays at the reset value 0.005 and the
    // field shows it again.
    enter(view.timeStepValue, "abc");
    assertEquals(0.005, model.dt);
    assertEquals("0.005", view.timeStepValue.getText());
    enter(view.timeStepValue, "");
    assertEquals(0.005, model.dt);
    assertEquals("0.005", view.timeStepValue.getText());
    click(view.playPauseButton);
    // While playing, text set without an action event stays in the field and leaves dt alone; only
    // postActionEvent, as Enter does, applies it.
    onEdt(() -> view.timeStepValue.setText("0.03"));
    Thread.sleep(300);
    assertEquals("0.03", view.timeStepValue.getText());
    assertEquals(0.005, get(() -> model.dt));
    onEdt(() -> view.timeStepValue.postActionEvent());
    assertEquals(0.03, get(() -> model.dt));
    click(view.playPauseButton);
  }

  double earthOnScreen() throws Exception {
    double[] sun = view.orbitDrawingPanel3D.project(0, 0, 0), earth = view.orbitDrawingPanel3D.project(model.xE, model.yE, 0);
    // The on-screen distance between the projected Sun and Earth.
    return Math.hypot(earth[0]-sun[0], earth[1]-sun[1]);
  }

  @Test void zoomEnlargesThePicture() throws Exception {
    double before = earthOnScreen();
    // The camera distance to the screen, 0.15·zoom·scale, goes from 3·scale at the reset zoom of
    // 20 to 6·scale, so on-screen distances double within 5%.
    onEdt(() -> view.zoomSlider.setDoubleValue(40));
    assertEquals(40, model.zoom, 0.05);
    assertEquals(2*before, earthOnScreen(), 0.05*before);
  }

  @Test void displayOptionsShowAndHideWhatTheyName() throws Exception {
    Object[][] items = {
      { view.showEclBox, "showEcl", view.eclipticCylinder }, { view.showOrbitalPlaneBox, "poPlane", view.orbitalPlane },
      { view.showETraceBox, "eTrace", view.earthTrace }, { view.showPTraceBox, "pTrace", view.planetTrace },
      { view.showESLineBox, "lineES", view.earthSunLine }, { view.showEPLineBox, "lineEP", view.earthPlanetLine },
      { view.showGrid, "eGrid", view.celestialSphere }, { view.showVEarrow, "vearrow", view.veArrow },
      { view.showLineOfSight, "los", view.lineOfSight }, { view.showGlobeStars, "globeStars", view.starSet } };
    boolean[] atStart = new boolean[items.length];
    for (int i=0; i<items.length; i++) {
      JCheckBoxMenuItem item = (JCheckBoxMenuItem) items[i][0];
      // Each model flag is read through reflection by its public field name, so the table's
      // strings must match KeplerSystem's field names.
      atStart[i] = KeplerSystem.class.getField((String) items[i][1]).getBoolean(model);
      assertEquals(atStart[i], item.isSelected());
      assertEquals(atStart[i], ((Element) items[i][2]).isVisible());
      click(item);
      assertEquals(!atStart[i], KeplerSystem.class.getField((String) items[i][1]).getBoolean(model));
      assertEquals(!atStart[i], ((Element) items[i][2]).isVisible());
    }
    assertEquals(view.veArrow.isVisible(), view.veLabel.isVisible());
    // The loop turned showEcl and poPlane off from their reset value of true, so these clicks turn
    // them on again before the transparency switch.
    click(view.showEclBox);
    click(view.showOrbitalPlaneBox);
    assertTrue(model.useTrans && view.eclipticCylinder.isVisible() && view.orbitalPlane.isVisible());
    click(view.useTransparency);
    // Without transparency the NT versions take over, because the visible methods pair showEcl or
    // poPlane with useTrans or its negation.
    assertTrue(!model.useTrans && view.eclipticCylinderNT.isVisible() && view.orbitalPlaneNT.isVisible());
    assertTrue(!view.eclipticCylinder.isVisible() && !view.orbitalPlane.isVisible());
    click(view.resetButton);
    for (int i=0; i<items.length; i++) {
      assertEquals(atStart[i], KeplerSystem.class.getField((String) items[i][1]).getBoolean(model));
      assertEquals(atStart[i], ((JCheckBoxMenuItem) items[i][0]).isSelected());
    }
    assertTrue(model.useTrans && view.useTransparency.isSelected());
  }

  @Test void orbitalPlaneHoldsThePlanetsOrbit() throws Exception {
    // The element's local x and y axes, mapped into space, span the plane; their cross product is
    // its normal.
    double[] u = view.orbitalPlane.toSpace(1, 0, 0), v = view.orbitalPlane.toSpace(0, 1, 0);
    double[] normal = { u[1]*v[2]-u[2]*v[1], u[2]*v[0]-u[0]*v[2], u[0]*v[1]-u[1]*v[0] };
    // Turning by incl about y and then about z leaves the normal's z part at cos(incl).
    assertEquals(Math.cos(model.incl), Math.abs(normal[2]), 1e-12);
    // A nonzero zP keeps the in-plane check below from passing merely because the planet lies on
    // the ecliptic.
    assertNotEquals(0, model.zP);
    for (int i=0; i<20; i++) {
      click(view.stepButton);
      assertEquals(0, normal[0]*model.xP+normal[1]*model.yP+normal[2]*model.zP, 1e-12);
    }
  }
}
