// Stand-in for the Open Source Physics particle: an oval of its sizes around its place, filled
// with its colour and edged with its secondary colour. No mouse interaction.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveParticle extends Element {
  private double x, y, sizeX = 0.1, sizeY = 0.1;
  private Color color = Color.BLUE, secondaryColor = Color.BLACK;

  public void setX(double _x) { x = _x; }
  public void setY(double _y) { y = _y; }
  public void setSizeX(double _size) { sizeX = _size; }
  public void setSizeY(double _size) { sizeY = _size; }
  public void setColor(Color _color) { color = _color; }
  public void setSecondaryColor(Color _color) { secondaryColor = _color; }

  public double getX() { return x; }
  public double getY() { return y; }

  @Override public void draw(Graphics2D _g, DrawingPanel2D _panel) { draw(_g, _panel, 1, 1); }

  /** Draws the particle with its sizes multiplied by the given scales. */
  void draw(Graphics2D _g, DrawingPanel2D _panel, double _scaleX, double _scaleY) {
    double width = Math.max(1, sizeX*_scaleX*_panel.getPixelsPerUnitX());
    double height = Math.max(1, sizeY*_scaleY*_panel.getPixelsPerUnitY());
    Ellipse2D oval = new Ellipse2D.Double(_panel.xToPix(x)-width/2, _panel.yToPix(y)-height/2, width, height);
    if (color!=null) {
      _g.setColor(color);
      _g.fill(oval);
    }
    if (secondaryColor!=null) {
      _g.setColor(secondaryColor);
      _g.draw(oval);
    }
  }
}
