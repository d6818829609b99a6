// Stand-in for the Open Source Physics set of particles: a number of particles drawn as its
// members, their sizes multiplied by the set's scale.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ElementSet extends Element {
  private InteractiveParticle[] elements = new InteractiveParticle[0];
  private double scaleX = 1, scaleY = 1;

  public void setNumberOfElements(int _number) {
    InteractiveParticle[] old = elements;
    elements = new InteractiveParticle[_number];
    for (int i=0; i<_number; i++) elements[i] = i<old.length ? old[i] : new InteractiveParticle();
  }

  public int getNumberOfElements() { return elements.length; }
  public InteractiveParticle elementAt(int _index) { return elements[_index]; }
  public void setScale(double _scaleX, double _scaleY) { scaleX = _scaleX; scaleY = _scaleY; }

  @Override public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    for (InteractiveParticle element : elements) element.draw(_g, _panel, scaleX, scaleY);
  }
}
