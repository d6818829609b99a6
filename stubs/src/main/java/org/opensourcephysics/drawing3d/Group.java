// Stand-in for the Open Source Physics 3D group: its elements drawn through its transformation,
// a rotation written "x:angle", "y:angle" or "z:angle" (radians) about that axis.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
  private final List<Element> elements = new ArrayList<>();
  private int axis = 2;
  private double angle;

  public void addElement(Element _element) {
    elements.add(_element);
    _element.group = this;
  }

  public void setTransformation(String _rotation) {
    String[] parts = _rotation.split(":");
    axis = "xyz".indexOf(parts[0].trim().toLowerCase());
    angle = Double.parseDouble(parts[1].trim());
  }

  /** A point rotated by the group's transformation, with the right-hand rule about its axis. */
  double[] transform(double[] _point) {
    int a = (axis+1)%3, b = (axis+2)%3;
    double[] result = _point.clone();
    result[a] = _point[a]*Math.cos(angle)-_point[b]*Math.sin(angle);
    result[b] = _point[a]*Math.sin(angle)+_point[b]*Math.cos(angle);
    return result;
  }

  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    for (Element element : elements) if (element.isVisible()) element.draw(_g, _panel);
  }
}
