// Stand-in for the EJS runtime's 2D trail element: a point from its inputs at each update while
// active, emptied when the view resets.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();
  private double inputX, inputY;

  @Override public Object getObject() { return trail; }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "inputX": inputX = toDouble(_value); break;
      case "inputY": inputY = toDouble(_value); break;
      case "visible": trail.setVisible(toBoolean(_value)); break;
      case "active": trail.setActive(toBoolean(_value)); break;
      case "norepeat": trail.setNoRepeatedPoints(toBoolean(_value)); break;
      case "lineColor": trail.setLineColor(toColor(_value)); break;
      case "lineWidth": trail.setLineWidth(toDouble(_value)); break;
      default: break;
    }
  }

  @Override protected void updated() { trail.addPoint(inputX, inputY); }

  @Override protected void reset() { trail.clear(); }
}
