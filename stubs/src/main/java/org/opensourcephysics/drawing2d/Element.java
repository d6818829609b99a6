// Stand-in for the Open Source Physics 2D element: something a 2D panel draws while visible.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public abstract class Element {
  private boolean visible = true;

  public void setVisible(boolean _visible) { visible = _visible; }
  public boolean isVisible() { return visible; }

  public abstract void draw(Graphics2D _g, DrawingPanel2D _panel);
}
