// Stand-in for the Open Source Physics 3D sphere: drawn as its grid of parallels and meridians,
// 30 degrees apart.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementSphere extends Element {
  private static final int POINTS = 72, GRID = 12;
  private double radius = 1;

  public void setRadius(double _radius) { radius = _radius; }

  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    // This stub draws the sphere only as grid lines in the line colour, never as the filled
    // surface the Open Source Physics sphere shows.
    if (!useLine(_g)) return;
    for (int line=0; line<GRID; line++) {
      Path2D meridian = new Path2D.Double(), parallel = new Path2D.Double();
      double longitude = 2*Math.PI*line/GRID, latitude = Math.PI*(line-GRID/2)/(GRID/2);
      for (int i=0; i<=POINTS; i++) {
        double angle = 2*Math.PI*i/POINTS;
        addPoint(meridian, i, _panel, Math.cos(longitude)*Math.cos(angle), Math.sin(longitude)*Math.cos(angle), Math.sin(angle));
        addPoint(parallel, i, _panel, Math.cos(latitude)*Math.cos(angle), Math.cos(latitude)*Math.sin(angle), Math.sin(latitude));
      }
      if (line<GRID/2) _g.draw(meridian);
      if (Math.abs(latitude)<Math.PI/2) _g.draw(parallel);
    }
  }

  private void addPoint(Path2D _path, int _index, DrawingPanel3D _panel, double _x, double _y, double _z) {
    double[] p = toPixels(_panel, getX()+radius*_x, getY()+radius*_y, getZ()+radius*_z);
    if (_index==0) _path.moveTo(p[0], p[1]); else _path.lineTo(p[0], p[1]);
  }
}
