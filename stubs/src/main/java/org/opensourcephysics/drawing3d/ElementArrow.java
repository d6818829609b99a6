// Stand-in for the Open Source Physics 3D arrow: a segment with a head at its end.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementArrow extends ElementSegment {
  private static final double HEAD = 8, SPREAD = 0.4;

  @Override void drawEnd(Graphics2D _g, double[] _from, double[] _to) {
    double angle = Math.atan2(_to[1]-_from[1], _to[0]-_from[0]);
    for (int side=-1; side<=1; side+=2) {
      double back = angle+Math.PI+side*SPREAD;
      _g.draw(new Line2D.Double(_to[0], _to[1], _to[0]+HEAD*Math.cos(back), _to[1]+HEAD*Math.sin(back)));
    }
  }
}
