// Stand-in for the Open Source Physics 2D trail: the points it is given while active, joined by
// lines at least a pixel wide; with no repeated points the same point is not taken twice in a
// row, and a point that is not a number breaks the line.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<>();
  private boolean active = true, noRepeat;
  private Color lineColor = Color.BLACK;
  private float lineWidth = 1;

  public void setActive(boolean _active) { active = _active; }
  public void setNoRepeatedPoints(boolean _noRepeat) { noRepeat = _noRepeat; }
  public void setLineColor(Color _color) { lineColor = _color; }
  public void setLineWidth(double _width) { lineWidth = (float) _width; }

  public void addPoint(double _x, double _y) {
    double[] point = { _x, _y };
    if (!active || (noRepeat && !points.isEmpty() && Arrays.equals(point, points.get(points.size()-1)))) return;
    points.add(point);
  }

  public void clear() { points.clear(); }
  public int getNumberOfPoints() { return points.size(); }

  @Override public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    Path2D path = new Path2D.Double();
    boolean joined = false;
    for (double[] point : points) {
      if (Double.isNaN(point[0]) || Double.isNaN(point[1])) { joined = false; continue; }
      double x = _panel.xToPix(point[0]), y = _panel.yToPix(point[1]);
      if (joined) path.lineTo(x, y); else path.moveTo(x, y);
      joined = true;
    }
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke(Math.max(1, lineWidth)));
    _g.draw(path);
  }
}
