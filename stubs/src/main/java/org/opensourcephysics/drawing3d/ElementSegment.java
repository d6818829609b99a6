// Stand-in for the Open Source Physics 3D segment: a line from its place along its sizes.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    if (!useLine(_g)) return;
    double[] from = toPixels(_panel, getX(), getY(), getZ());
    double[] to = toPixels(_panel, getX()+getSizeX(), getY()+getSizeY(), getZ()+getSizeZ());
    _g.draw(new Line2D.Double(from[0], from[1], to[0], to[1]));
    drawEnd(_g, from, to);
  }

  /** What a segment shows at its end: nothing. */
  void drawEnd(Graphics2D _g, double[] _from, double[] _to) { }
}
