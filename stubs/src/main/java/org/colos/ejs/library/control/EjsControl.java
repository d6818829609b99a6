// Stand-in for the EJS runtime's control: the view's variables, its named elements, and the
// targets whose methods the elements' %expressions% and actions call by reflection.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class EjsControl {
  /** A variable of the view. */
  public static class Value {
    private Object object;
    public Object getObject() { return object; }
  }

  private final Simulation simulation;
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,Value> variables = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private final Map<String,Method> methods = new HashMap<>();
  private boolean updateSimulation = true;
  private boolean resetDone;

  /** The applet captures the main window itself, so the window name and frame are not kept. */
  public EjsControl(Simulation _simulation, String _mainWindow, Frame _parentFrame) {
    simulation = _simulation;
  }

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
  /** Nothing to prepare: the first update() makes the variables. */
  public void initialize() { }
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }
  boolean isUpdateSimulation() { return updateSimulation; }
  /** Images and pages come from the class path, so the code base is not needed. */
  public void setUserCodebase(URL _codebase) { }
  public void addListener(String _variable) { listeners.add(_variable); }

  /** The model's values into the variables, then every element brought up to date. */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Every element back to its start (trails emptied); frames that wait for a reset may now show. */
  public void reset() {
    resetDone = true;
    for (ControlElement element : elements.values()) element.reset();
  }

  public boolean isResetDone() { return resetDone; }

  /** A right-click menu on each drawing panel opens the description window. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      Object panel = element.getObject();
      if (!(panel instanceof DrawingPanel3D || panel instanceof DrawingPanel2D)) continue;
      JPopupMenu menu = new JPopupMenu();
      JMenuItem item = new JMenuItem("Description");
      item.addActionListener(e -> simulation.showDescription((JComponent) panel));
      menu.add(item);
      ((JComponent) panel).setComponentPopupMenu(menu);
    }
  }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.setControl(this);
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }
  public ControlElement getConfigurableElement(String _name) { return getElement(_name); }

  public Value getValue(String _name) { return variables.get(_name); }
  public Object getObject(String _name) { return variables.get(_name).object; }
  public double getDouble(String _name) { return ControlElement.toDouble(getObject(_name)); }
  public int getInt(String _name) { return (int) getDouble(_name); }
  public boolean getBoolean(String _name) { return ControlElement.toBoolean(getObject(_name)); }

  public void setValue(String _name, Object _value) { variables.computeIfAbsent(_name, k -> new Value()).object = _value; }
  public void setValue(String _name, double _value) { setValue(_name, (Object) _value); }
  public void setValue(String _name, int _value) { setValue(_name, (Object) _value); }
  public void setValue(String _name, boolean _value) { setValue(_name, (Object) _value); }

  boolean isVariable(String _text) { return variables.containsKey(_text); }

  /** The value of a variable's name or of a %target.method()% expression. */
  Object valueOf(String _text) {
    if (_text.startsWith("%")) return invoke(_text.substring(1, _text.length()-1));
    Value value = variables.get(_text);
    return value==null ? null : value.object;
  }

  void userInput(ControlElement _element, String _property, Object _value) {
    String variable = _element.getBinding(_property);
    if (variable==null) return;
    setValue(variable, _value);
    if (listeners.contains(variable) && this instanceof View) ((View) this).read(variable);
  }

  void runActions(ControlElement _element, String _actionProperty) {
    String action = _element.getText(_actionProperty);
    if (action!=null) invoke(action);
    String second = _element.getText("_ejs_SecondAction_");
    if (second!=null) invoke(second);
  }

  /** Calls "target.method()" on the named target, or "method()" on the simulation. */
  private Object invoke(String _call) {
    int dot = _call.indexOf('.');
    Object target = dot<0 ? simulation : targets.get(_call.substring(0, dot));
    try {
      Method method = methods.get(_call);
      if (method==null) {
        method = target.getClass().getMethod(_call.substring(dot+1, _call.indexOf('(')).trim());
        methods.put(_call, method);
      }
      return method.invoke(target);
    }
    catch (InvocationTargetException ex) {
      if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
      throw new IllegalStateException(ex.getCause());
    }
    catch (ReflectiveOperationException ex) { throw new IllegalArgumentException("Cannot call "+_call, ex); }
  }
}
