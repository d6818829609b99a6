// Stand-in for the Open Source Physics 3D drawing panel: a plain perspective renderer with no
// lighting, hidden surfaces or mouse interaction. The camera looks at its focus from the given
// azimuth and altitude; the box's largest half-size fills half the panel when the distance to
// the screen is three such half-sizes.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private final double[] minimum = { -1, -1, -1 }, maximum = { 1, 1, 1 }, focus = new double[3];
  private double azimuth, altitude, distanceToScreen = 3;

  public void addElement(Element _element) { elements.add(_element); }

  public void setPreferredMinMax(int _axis, double _minimum, double _maximum) {
    minimum[_axis] = _minimum;
    maximum[_axis] = _maximum;
  }

  public void setCameraAzimuth(double _azimuth) { azimuth = _azimuth; }
  public void setCameraAltitude(double _altitude) { altitude = _altitude; }
  public void setCameraFocus(int _axis, double _value) { focus[_axis] = _value; }
  public void setDistanceToScreen(double _distance) { distanceToScreen = _distance; }

  private double getBoxSize() {
    double size = 0;
    for (int i=0; i<3; i++) size = Math.max(size, Math.max(Math.abs(minimum[i]), Math.abs(maximum[i])));
    return size;
  }

  /** The pixel x and y of a point in space, not numbers for a point behind the camera, and its depth towards the camera. */
  public double[] project(double _x, double _y, double _z) {
    double x = _x-focus[0], y = _y-focus[1], z = _z-focus[2];
    double ca = Math.cos(azimuth), sa = Math.sin(azimuth), cb = Math.cos(altitude), sb = Math.sin(altitude);
    double right = -x*sa+y*ca, up = -x*sb*ca-y*sb*sa+z*cb, depth = x*cb*ca+y*cb*sa+z*sb;
    double pixels = depth<3*getBoxSize() ? getPixelsPerUnit(depth) : Double.NaN;
    return new double[] { getWidth()/2.0+right*pixels, getHeight()/2.0-up*pixels, depth };
  }

  /** How many pixels a length at that depth takes on the screen. */
  public double getPixelsPerUnit(double _depth) {
    double box = getBoxSize();
    return Math.min(getWidth(), getHeight())/(2*box)*distanceToScreen/Math.max(3*box-_depth, 1e-3*box);
  }

  @Override protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.isVisible()) element.draw(g, this);
    g.dispose();
  }
}
