// Stand-in for the Open Source Physics 3D element: a position, a size, colours and a line
// width; inside a group its points are carried by the group's transformation.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  private final double[] position = new double[3], size = { 1, 1, 1 };
  private boolean visible = true;
  private Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  private float lineWidth = 1;
  Group group;

  public void setX(double _x) { position[0] = _x; }
  public void setY(double _y) { position[1] = _y; }
  public void setZ(double _z) { position[2] = _z; }
  public void setSizeX(double _size) { size[0] = _size; }
  public void setSizeY(double _size) { size[1] = _size; }
  public void setSizeZ(double _size) { size[2] = _size; }
  public void setVisible(boolean _visible) { visible = _visible; }
  public void setLineColor(Color _color) { lineColor = _color; }
  public void setFillColor(Color _color) { fillColor = _color; }
  public void setLineWidth(double _width) { lineWidth = (float) _width; }

  public double getX() { return position[0]; }
  public double getY() { return position[1]; }
  public double getZ() { return position[2]; }
  public double getSizeX() { return size[0]; }
  public double getSizeY() { return size[1]; }
  public double getSizeZ() { return size[2]; }
  public boolean isVisible() { return visible; }
  public Color getLineColor() { return lineColor; }
  public Color getFillColor() { return fillColor; }

  /** A point of the element's own space in the panel's space, through the enclosing groups. */
  public double[] toSpace(double _x, double _y, double _z) {
    double[] point = { _x, _y, _z };
    for (Group g = group; g!=null; g = g.group) point = g.transform(point);
    return point;
  }

  /** The pixel place of a point of the element's own space. */
  protected double[] toPixels(DrawingPanel3D _panel, double _x, double _y, double _z) {
    double[] point = toSpace(_x, _y, _z);
    return _panel.project(point[0], point[1], point[2]);
  }

  /** Sets the graphics to draw lines of this element; false when it has no line colour. */
  protected boolean useLine(Graphics2D _g) {
    if (lineColor==null) return false;
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke(lineWidth));
    return true;
  }

  abstract void draw(Graphics2D _g, DrawingPanel3D _panel);
}
