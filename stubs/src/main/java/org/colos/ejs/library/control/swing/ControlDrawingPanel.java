// Stand-in for the EJS runtime's 2D drawing panel element.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

  public ControlDrawingPanel() { super(new DrawingPanel2D()); }

  private DrawingPanel2D getPanel() { return (DrawingPanel2D) component; }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "minimumX": minimumX = toDouble(_value); break;
      case "maximumX": maximumX = toDouble(_value); break;
      case "minimumY": minimumY = toDouble(_value); break;
      case "maximumY": maximumY = toDouble(_value); break;
      case "square": getPanel().setSquareAspect(toBoolean(_value)); break;
      case "autoscaleX": case "autoscaleY": break; // the ranges are always the given ones
      default: super.apply(_property, _value);
    }
    getPanel().setPreferredMinMaxX(minimumX, maximumX);
    getPanel().setPreferredMinMaxY(minimumY, maximumY);
  }

  @Override protected void addChild(ControlElement _child) { getPanel().addElement((Element) _child.getObject()); }

  @Override protected void updated() { component.repaint(); }
}
