// Stand-in for the Open Source Physics 2D drawing panel: a plain renderer of its elements over
// fixed x and y ranges, which with a square aspect widen so that a unit is as long on both axes.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square;

  public void addElement(Element _element) { elements.add(_element); }

  public void setPreferredMinMaxX(double _min, double _max) { xmin = _min; xmax = _max; }
  public void setPreferredMinMaxY(double _min, double _max) { ymin = _min; ymax = _max; }
  public void setSquareAspect(boolean _square) { square = _square; }

  public double getPixelsPerUnitX() {
    double perUnit = getWidth()/(xmax-xmin);
    return square ? Math.min(perUnit, getHeight()/(ymax-ymin)) : perUnit;
  }

  public double getPixelsPerUnitY() {
    double perUnit = getHeight()/(ymax-ymin);
    return square ? Math.min(perUnit, getWidth()/(xmax-xmin)) : perUnit;
  }

  public double xToPix(double _x) { return getWidth()/2.0+(_x-(xmin+xmax)/2)*getPixelsPerUnitX(); }
  public double yToPix(double _y) { return getHeight()/2.0-(_y-(ymin+ymax)/2)*getPixelsPerUnitY(); }

  @Override protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.isVisible()) element.draw(g, this);
    g.dispose();
  }
}
