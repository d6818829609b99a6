/*
 * Drives the running program through the model and view inherited from ProgramTest. It checks the
 * frames and bodies drawn at start, play and pause, a single step, reset, erasing the traces, and
 * how the program ends. The last check needs a JVM of its own, so the test runs this class's main
 * in a child process, which opens the program, closes its Orbit Frame and waits. An exit status of
 * 0 within 30 seconds shows that closing the frame ended the process.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/** The jobs of the Orbit Frame's buttons, the start and the end of the program. */
class KeplerSystemTest extends ProgramTest {

  /**
   * The icon's description holds the image file's name, which tells whether the button offers play
   * or pause.
   */
  static String image(javax.swing.JButton _button) { return ((ImageIcon) _button.getIcon()).getDescription(); }

  /**
   * Returns the first showing frame with that title, or null if none matches.
   */
  static Frame frame(String _title) {
    for (Frame frame : Frame.getFrames()) if (_title.equals(frame.getTitle()) && frame.isShowing()) return frame;
    return null;
  }

  @Test void startOpensBothFramesWithSunEarthAndMarsDrawn() throws Exception {
    assertTrue(((JFrame) view.orbitFrame).isShowing());
    assertTrue(((JFrame) view.eclipticViewFrame).isShowing());
    assertFalse(((JFrame) view.orbitalParameterFrame).isShowing());
    assertEquals("Orbit Frame", ((JFrame) view.orbitFrame).getTitle());
    BufferedImage picture = paint(view.orbitDrawingPanel3D);
    Color sun = pixel(picture, view.orbitDrawingPanel3D.project(0, 0, 0));
    Color earth = pixel(picture, view.orbitDrawingPanel3D.project(model.xE, model.yE, 0));
    // Reads the picture's colour at each body's projected centre; Mars's colour in the model is
    // Color.RED, hence red above 150 with low green and blue.
    Color mars = pixel(picture, view.orbitDrawingPanel3D.project(model.xP, model.yP, model.zP));
    assertTrue(sun.getRed()>150 && sun.getGreen()>100 && sun.getBlue()<100, "Sun " + sun);
    assertTrue(earth.getBlue()>150 && earth.getRed()<100, "Earth " + earth);
    assertTrue(mars.getRed()>150 && mars.getGreen()<100 && mars.getBlue()<100, "Mars " + mars);
  }

  @Test void playAndPauseFollowThePausedState() throws Exception {
    assertTrue(image(view.playPauseButton).endsWith("play.gif"));
    double xE = model.xE;
    click(view.playPauseButton);
    assertTrue(get(() -> model._simulation.isPlaying()));
    assertTrue(image(view.playPauseButton).endsWith("pause.gif"));
    Thread.sleep(600);
    click(view.playPauseButton);
    assertFalse(model._simulation.isPlaying());
    assertTrue(image(view.playPauseButton).endsWith("play.gif"));
    // t must be a whole number of dt steps, for example 0.015/0.005 = 3, and at least two steps
    // show that playing ran during the 600 ms.
    double t = model.t, steps = t/model.dt;
    assertTrue(steps>=2, "steps " + steps);
    assertEquals(Math.round(steps), steps, 1e-6);
    assertNotEquals(xE, model.xE);
    Thread.sleep(200);
    // Once paused, another 200 ms leaves t unchanged.
    assertEquals(t, model.t);
  }

  @Test void stepAdvancesOneTimeStep() throws Exception {
    double xE = model.xE, xP = model.xP;
    click(view.stepButton);
    assertEquals(model.dt, model.t, 1e-12);
    assertNotEquals(xE, model.xE);
    assertNotEquals(xP, model.xP);
    // After the update that comes with the step, the balls' drawn x positions follow the model.
    assertEquals(model.xE, view.earthBall.getX());
    assertEquals(model.xP, view.planetBall.getX());
  }

  @Test void resetBringsBackTheStart() throws Exception {
    int atStart = view.earthTrace.getNumberOfPoints();
    double xE = model.xE, dt = model.dt;
    click(view.showESLineBox);
    onEdt(() -> { view.timeStepSlider.setDoubleValue(0.03); });
    for (int i=0; i<5; i++) click(view.stepButton);
    assertTrue(view.earthTrace.getNumberOfPoints()>atStart);
    // Reset must undo the changed dt (0.03 back to 0.005) and the lineES option, and bring the
    // traces back to their starting counts.
    click(view.resetButton);
    assertEquals(0, model.t);
    assertEquals(xE, model.xE);
    assertEquals(dt, model.dt);
    assertFalse(model.lineES);
    assertFalse(view.showESLineBox.isSelected());
    assertEquals(atStart, view.earthTrace.getNumberOfPoints());
    assertEquals(atStart, view.planetTrace.getNumberOfPoints());
    assertEquals(1, view.planetTrail.getNumberOfPoints());
  }

  @Test void eraseEmptiesEveryTrailAndKeepsTheBodies() throws Exception {
    for (int i=0; i<5; i++) click(view.stepButton);
    double t = model.t, xP = model.xP;
    click(view.resetTraces);
    assertEquals(t, model.t);
    assertEquals(xP, model.xP);
    // the update after the action starts each trail again at the bodies' places
    assertEquals(1, view.earthTrace.getNumberOfPoints());
    assertEquals(1, view.planetTrace.getNumberOfPoints());
    assertEquals(1, view.planetTrail.getNumberOfPoints());
  }

  /** Started in a process of its own by the test below: opens the program and closes its Orbit Frame. */
  public static void main(String[] _args) throws Exception {
    KeplerSystem.main(_args);
    onEdt(() -> {
      Frame orbit = frame("Orbit Frame");
      orbit.dispatchEvent(new WindowEvent(orbit, WindowEvent.WINDOW_CLOSING));
    });
    // If closing the Orbit Frame has not ended the process within 10 seconds, it exits with 3,
    // which the test below reads as a failure.
    Thread.sleep(10000);
    System.exit(3);
  }

  @Test void closingTheOrbitFrameEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), KeplerSystemTest.class.getName())
      .inheritIO().start();
    // The child uses the same Java and class path as the test; inheritIO passes its output through
    // to this process.
    assertTrue(program.waitFor(30, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
  }
}
