// Stand-in for the EJS runtime's control element: a named view element whose properties are
// constants, variables of the view, or %target.method()% expressions read at every update.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "actionon", "_ejs_SecondAction_");
  protected EjsControl control;
  private final Map<String,String> texts = new HashMap<>();
  private final Map<String,String> bound = new LinkedHashMap<>();
  private final Map<String,Object> applied = new HashMap<>();
  private boolean applying;

  /** The Swing component or drawable that the view casts to its own type. */
  public abstract Object getObject();

  /** Gives a property its value: a constant's text, or the current value of what it is bound to. */
  protected abstract void apply(String _property, Object _value);

  void setControl(EjsControl _control) { control = _control; }

  public ControlElement setProperty(String _property, String _text) {
    texts.put(_property, _text);
    if (ACTIONS.contains(_property)) return this;
    if (_text.startsWith("%") || control.isVariable(_text)) {
      bound.put(_property, _text);
      set(_property, control.valueOf(_text));
    }
    else {
      bound.remove(_property);
      set(_property, _text);
    }
    return this;
  }

  /** The text a property was given: a constant, a variable's name, an expression or an action. */
  public String getText(String _property) { return texts.get(_property); }
  String getBinding(String _property) {
    String text = bound.get(_property);
    return text==null || text.startsWith("%") ? null : text;
  }

  /** Brings every bound property up to date; a value that has not changed is not given again. */
  void update() {
    for (Map.Entry<String,String> entry : bound.entrySet()) {
      Object value = control.valueOf(entry.getValue());
      if (value!=null && !value.getClass().isArray() && Objects.equals(value, applied.get(entry.getKey()))) continue;
      set(entry.getKey(), value);
    }
    updated();
  }

  private void set(String _property, Object _value) {
    applied.put(_property, _value);
    applying = true;
    try {
      if ("parent".equals(_property)) control.getElement((String) _value).addChild(this);
      else apply(_property, _value);
    }
    finally { applying = false; }
  }

  /** Runs after each update, once the bound properties have their values. */
  protected void updated() { }
  /** Runs when the view resets. */
  protected void reset() { }
  /** Takes in an element whose parent this is. */
  protected void addChild(ControlElement _child) { }

  /** True for a change that the user made, false for one that the view is making. */
  protected boolean isUserInput() { return !applying && control.isUpdateSimulation(); }

  /** The user gave the variable bound to this property a new value. */
  protected void userInput(String _property, Object _value) { control.userInput(this, _property, _value); }
  /** The user acted: the given action runs, then the element's second action. */
  protected void userAction(String _actionProperty) { control.runActions(this, _actionProperty); }

  public static double toDouble(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString().trim());
  }

  public static boolean toBoolean(Object _value) {
    return _value instanceof Boolean ? (Boolean) _value : "true".equalsIgnoreCase(_value.toString().trim());
  }

  public static int[] toInts(Object _value) {
    String[] parts = _value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i=0; i<parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A colour: a Color, "none" (null), "r,g,b[,a]", or a java.awt.Color name such as orange or LIGHTGRAY. */
  public static Color toColor(Object _value) {
    if (_value==null || _value instanceof Color) return (Color) _value;
    String text = _value.toString().trim();
    if (text.equalsIgnoreCase("none")) return null;
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length>3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType()==Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); } catch (IllegalAccessException ex) { break; }
      }
    }
    throw new IllegalArgumentException("Not a colour: "+text);
  }
}
