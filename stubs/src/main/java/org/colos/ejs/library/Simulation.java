// Stand-in for the EJS runtime's simulation: the animation loop that steps the model and
// updates the view, reset and initialization, the description window, the locale and the exit.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, e -> { for (int i=0; i<stepsPerDisplay; i++) stepModel(); updateView(); });
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private String descriptionPage;
  private int descriptionWidth, descriptionHeight;
  private JFrame descriptionFrame;

  // Resources come from the class path, in and out of the editor alike.
  public void setUnderEjs(boolean _underEjs) { }
  public void setCodebase(URL _codebase) { }
  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public void setFPS(int _fps) { timer.setDelay(1000/_fps); }
  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }
  public void setAutoplay(boolean _autoplay) { if (_autoplay) play(); else pause(); }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); updateView(); }
  public void pause() { timer.stop(); updateView(); }
  public void step() { timer.stop(); stepModel(); updateView(); }

  /** Start values back, every element reset (trails emptied), the initialization, and the view updated. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
  }

  /** Brings the view up to the model without a reset: the fixed relations, then the view. */
  public void initialize() {
    model._updateModel();
    updateView();
  }

  /** Run after every user action: the fixed relations, then the view. */
  public void updateAfterModelAction() {
    model._updateModel();
    updateView();
  }

  private void stepModel() {
    model._stepModel();
    model._updateModel();
  }

  private void updateView() { if (view!=null) view.update(); }

  /** Ends the animation and closes the simulation's windows. */
  public void onExit() {
    timer.stop();
    if (descriptionFrame!=null) descriptionFrame.dispose();
    for (String name : getWindowsList()) {
      Object window = ((EjsControl) view).getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  public List<String> getWindowsList() { return new ArrayList<>(); }
  public String getMainWindow() { return null; }

  public void setLocaleItem(LocaleItem _item, boolean _ask) {
    localeItem = _item;
    setViewLocale();
  }
  public LocaleItem getLocaleItem() { return localeItem; }
  /** Where a generated simulation sets its texts in the chosen language; the view follows. */
  protected void setViewLocale() { updateView(); }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void addDescriptionPage(String _name, int _width, int _height, boolean _inherit) {
    descriptionPage = _name;
    descriptionWidth = _width;
    descriptionHeight = _height;
  }

  /** Builds the description window, hidden until the user asks for it. */
  public void recreateDescriptionPanel() {
    String path = Model.htmlPagePath(descriptionPage);
    URL page = path==null ? null : Simulation.class.getResource(path);
    if (page==null) return;
    JEditorPane pane;
    try { pane = new JEditorPane(page); }
    catch (java.io.IOException ex) { ex.printStackTrace(); return; }
    pane.setEditable(false);
    if (descriptionFrame!=null) descriptionFrame.dispose();
    descriptionFrame = new JFrame("Description");
    descriptionFrame.getContentPane().add(new JScrollPane(pane));
    descriptionFrame.setSize(descriptionWidth, descriptionHeight);
  }

  /** Shows the description window near the component from whose menu it was asked for. */
  public void showDescription(Component _near) {
    if (descriptionFrame==null) return;
    descriptionFrame.setLocationRelativeTo(_near);
    descriptionFrame.setVisible(true);
  }
}
