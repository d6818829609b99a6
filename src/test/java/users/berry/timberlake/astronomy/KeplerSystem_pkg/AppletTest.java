/*
 * Starts KeplerSystemApplet inside an AppletHost, as a browser would, then checks what the applet
 * shows, how its parameters act and that closing the host's window stops it. Each test calls
 * startApplet first, which fills host, applet and view. closeHost runs after every test, and a
 * test may also call it itself, for instance before starting a second applet with other
 * parameters.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/** The applet started as a browser's applet host does it. */
class AppletTest {
  private AppletHost host;
  private KeplerSystemApplet applet;
  private KeplerSystemView view;

  /**
   * The applet class's name goes first and the parameters after it, so startApplet("locale=es")
   * hands the host {KeplerSystemApplet's name, "locale=es"}. The host is built on the event
   * dispatch thread; an exception from its constructor is wrapped so it can leave the lambda, and
   * invokeAndWait then rethrows it wrapped once more.
   */
  void startApplet(String... _parameters) throws Exception {
    String[] args = new String[_parameters.length+1];
    args[0] = KeplerSystemApplet.class.getName();
    System.arraycopy(_parameters, 0, args, 1, _parameters.length);
    SwingUtilities.invokeAndWait(() -> {
      try { host = new AppletHost(args); } catch (Exception ex) { throw new IllegalStateException(ex); }
    });
    applet = (KeplerSystemApplet) host.getApplet();
    view = (KeplerSystemView) applet._view;
  }

  /** Closes the host's window, as the user does. */
  @AfterEach void closeHost() throws Exception {
    // A test that has already closed the host leaves the frame undisplayable, so this check keeps
    // a second closing event from being sent.
    JFrame frame = host.getFrame();
    if (frame.isDisplayable()) SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  KeplerSystem model() { return (KeplerSystem) applet._model; }

  @Test void appletHoldsTheOrbitFrameAndResetsAndStops() throws Exception {
    startApplet();
    assertTrue(SwingUtilities.isDescendingFrom(view.orbitDrawingPanel3D, applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.timeStepSlider, applet));
    assertEquals(view.orbitMenuBar, applet.getJMenuBar());
    assertFalse(((JFrame) view.orbitFrame).isShowing());
    assertTrue(((JFrame) view.eclipticViewFrame).isShowing());
    // Each click runs on the event dispatch thread, and three steps of dt take t above zero.
    for (int i=0; i<3; i++) SwingUtilities.invokeAndWait(view.stepButton::doClick);
    assertTrue(model().t>0);
    SwingUtilities.invokeAndWait(applet::_reset);
    assertEquals(0, model().t);
    SwingUtilities.invokeAndWait(view.playPauseButton::doClick);
    assertTrue(applet._simulation.isPlaying());
    closeHost();
    // Closing the host's window disposes its frame, stops the playing simulation and disposes the
    // Ecliptic View Frame as well.
    assertFalse(host.getFrame().isDisplayable());
    assertFalse(applet._simulation.isPlaying());
    assertFalse(((JFrame) view.eclipticViewFrame).isDisplayable());
  }

  @Test void moodleLinkNeedsAllSixParameters() throws Exception {
    String[] six = { "moodle_upload_file=state.xml", "ejsapp_id=7", "user_id=3", "context_id=12", "language=en", "username=ana" };
    startApplet(six);
    assertNotNull(applet._simulation.moodle);
    closeHost();
    // Only the first five parameters are passed, without username, so the moodle field stays null.
    startApplet(six[0], six[1], six[2], six[3], six[4]);
    assertNull(applet._simulation.moodle);
  }

  @Test void localeParameterPicksTheLocaleAndTextsStayEnglish() throws Exception {
    startApplet("locale=es");
    assertEquals(new Locale("es"), applet._simulation.getLocaleItem().getLocale());
    assertEquals("Ecliptic View Frame", ((JFrame) view.eclipticViewFrame).getTitle());
    assertEquals(" \u03A9: ", view.lonANLabel.getText());
    // Turning every digit into 0 checks only the format: three decimals after a point, which the
    // Spanish locale does not change.
    assertEquals("0.000", view.aValue.getText().replaceAll("[0-9]", "0"));
    closeHost();
    startApplet();
    assertEquals(Locale.getDefault(), applet._simulation.getLocaleItem().getLocale());
  }

  @Test void descriptionWindowShowsThePage() throws Exception {
    startApplet();
    JMenuItem description = (JMenuItem) view.orbitDrawingPanel3D.getComponentPopupMenu().getComponent(0);
    SwingUtilities.invokeAndWait(description::doClick);
    JFrame window = null;
    for (Frame frame : Frame.getFrames()) if ("Description".equals(frame.getTitle()) && frame.isShowing()) window = (JFrame) frame;
    assertNotNull(window);
    assertEquals(679, window.getWidth());
    assertEquals(297, window.getHeight());
    JEditorPane page = (JEditorPane) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView();
    // Polls up to 50 times at 100 ms, about five seconds in all, until the page text holds the
    // frame's title.
    for (int wait=0; wait<50 && !page.getText().contains("Ecliptic View Frame"); wait++) Thread.sleep(100); // pages load in the background
    assertTrue(page.getText().contains("Ecliptic View Frame"));
  }
}
