// Stand-in for the Open Source Physics 3D trail: the points it is given, joined by lines, with a
// break where a point lies behind the camera.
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
    boolean joined = false;
    for (double[] point : points) {
      double[] p = toPixels(_panel, point[0], point[1], point[2]);
      if (Double.isNaN(p[0])) { joined = false; continue; } // behind the camera
      if (joined) path.lineTo(p[0], p[1]); else path.moveTo(p[0], p[1]);
      joined = true;
    }
    _g.draw(path);
  }
}
