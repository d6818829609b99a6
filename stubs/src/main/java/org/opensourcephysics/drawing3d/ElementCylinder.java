// Stand-in for the Open Source Physics 3D cylinder: drawn as its rim, an ellipse of its x and y
// sizes around its place, filled unless drawing the fill is turned off.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementCylinder extends Element {
  private static final int POINTS = 72;
  private boolean drawingFill = true;

  public void setDrawingFill(boolean _fill) { drawingFill = _fill; }

  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    Path2D rim = new Path2D.Double();
    for (int i=0; i<POINTS; i++) {
      double angle = 2*Math.PI*i/POINTS;
      double[] p = toPixels(_panel, getX()+getSizeX()/2*Math.cos(angle), getY()+getSizeY()/2*Math.sin(angle), getZ());
      if (i==0) rim.moveTo(p[0], p[1]); else rim.lineTo(p[0], p[1]);
    }
    rim.closePath();
    if (drawingFill && getFillColor()!=null) {
      _g.setColor(getFillColor());
      _g.fill(rim);
    }
    if (useLine(_g)) _g.draw(rim);
  }
}
