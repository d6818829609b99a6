// Stand-in for the Open Source Physics 3D text: its text written at its place.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

public class ElementText extends Element {
  private String text = "";

  public void setText(String _text) { text = _text; }

  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    if (!useLine(_g)) return;
    double[] p = toPixels(_panel, getX(), getY(), getZ());
    _g.drawString(text, (float) p[0], (float) p[1]);
  }
}
