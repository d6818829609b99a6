package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the program as its main does, drives the view's own controls on the event thread, and ends it. */
abstract class ProgramTest {
  KeplerSystem model;
  KeplerSystemView view;

  @BeforeEach void startProgram() {
    model = new KeplerSystem(null, null, null, null, null, true);
    view = model._view;
  }

  /**
   * onExit stops the timer and disposes the windows, so no animation or frame carries into the
   * next test.
   */
  @AfterEach void endProgram() throws Exception { onEdt(() -> model._simulation.onExit()); }

  /**
   * invokeAndWait returns only after the task has run, so the asserts that follow see its effects.
   */
  static void onEdt(Runnable _task) throws Exception { SwingUtilities.invokeAndWait(_task); }

  static <T> T get(Callable<T> _task) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      // A Runnable cannot throw a checked exception, so it is carried out wrapped.
      try { result.set(_task.call()); } catch (Exception ex) { throw new IllegalStateException(ex); }
    });
    return result.get();
  }

  /** Moves the model to time _t; gives the planet's place xP, yP, zP and Earth's xE, yE. */
  double[] placesAt(double _t) throws Exception {
    return get(() -> {
      // The place is set from t alone, without steps, so the same t always gives the same place.
      model.t = _t;
      model._updateModel();
      return new double[] { model.xP, model.yP, model.zP, model.xE, model.yE };
    });
  }

  /**
   * doClick fires the button's actions just as a user's click would.
   */
  static void click(AbstractButton _button) throws Exception { onEdt(_button::doClick); }

  /** Types the text into the field and presses Enter. */
  static void enter(JTextField _field, String _text) throws Exception {
    // postActionEvent runs the field's action listeners as pressing Enter does.
    onEdt(() -> { _field.setText(_text); _field.postActionEvent(); });
  }

  /** What the component shows, painted at its size on screen. */
  static BufferedImage paint(JComponent _component) throws Exception {
    return get(() -> {
      // A component not yet laid out has width or height 0, and BufferedImage throws on that.
      BufferedImage image = new BufferedImage(_component.getWidth(), _component.getHeight(), BufferedImage.TYPE_INT_RGB);
      _component.paint(image.getGraphics());
      return image;
    });
  }

  static Color pixel(BufferedImage _image, double[] _place) {
    // The place is rounded to the nearest pixel; a place outside the image makes getRGB throw.
    return new Color(_image.getRGB((int) Math.round(_place[0]), (int) Math.round(_place[1])));
  }
}
