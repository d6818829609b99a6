// Stand-in for the EJS runtime's base of 3D elements: place, sizes, visibility, colours and line
// width of an Open Source Physics 3D element.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

public abstract class ControlElement3D extends ControlElement {
  protected final Element element;

  protected ControlElement3D(Element _element) { element = _element; }

  @Override public Object getObject() { return element; }

  @Override protected void apply(String _property, Object _value) { applyTo(element, _property, _value); }

  static void applyTo(Element _element, String _property, Object _value) {
    switch (_property) {
      case "x": _element.setX(toDouble(_value)); break;
      case "y": _element.setY(toDouble(_value)); break;
      case "z": _element.setZ(toDouble(_value)); break;
      case "sizeX": _element.setSizeX(toDouble(_value)); break;
      case "sizeY": _element.setSizeY(toDouble(_value)); break;
      case "sizeZ": _element.setSizeZ(toDouble(_value)); break;
      case "visible": _element.setVisible(toBoolean(_value)); break;
      case "lineColor": _element.setLineColor(toColor(_value)); break;
      case "fillColor": _element.setFillColor(toColor(_value)); break;
      case "lineWidth": _element.setLineWidth(toDouble(_value)); break;
      default: break; // resolution: the plain renderer draws with its own number of points
    }
  }
}
