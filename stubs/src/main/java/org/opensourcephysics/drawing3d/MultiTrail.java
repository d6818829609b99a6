// Stand-in for the Open Source Physics 3D trail: the points it is given, joined by lines.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class MultiTrail extends Element {
  private final List<double[]> points = new ArrayList<>();

  public void addPoint(double _x, double _y, double _z) { points.add(new double[] { _x, _y, _z }); }
  public void clear() { points.clear(); }
  public int getNumberOfPoints() { return points.size(); }

  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    if (points.size()<2 || !useLine(_g)) return;
    Path2D path = new Path2D.Double();
    for (int i=0; i<points.size(); i++) {
      double[] p = toPixels(_panel, points.get(i)[0], points.get(i)[1], points.get(i)[2]);
      if (i==0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
    }
    _g.draw(path);
  }
}
