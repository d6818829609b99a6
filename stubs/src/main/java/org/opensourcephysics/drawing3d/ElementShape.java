// Stand-in for the Open Source Physics 3D shape: drawn as a disc of its x size around its place.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    double[] center = toPixels(_panel, getX(), getY(), getZ());
    double radius = Math.max(1, getSizeX()/2*_panel.getPixelsPerUnit(center[2]));
    Ellipse2D disc = new Ellipse2D.Double(center[0]-radius, center[1]-radius, 2*radius, 2*radius);
    if (getFillColor()!=null) {
      _g.setColor(getFillColor());
      _g.fill(disc);
    }
    if (useLine(_g)) _g.draw(disc);
  }
}
