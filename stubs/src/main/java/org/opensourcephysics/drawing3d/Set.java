// Stand-in for the Open Source Physics 3D set: a number of shapes, each drawn as a member.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

public class Set extends Element {
  private ElementShape[] elements = new ElementShape[0];

  public void setNumberOfElements(int _number) {
    ElementShape[] old = elements;
    elements = new ElementShape[_number];
    for (int i=0; i<_number; i++) {
      elements[i] = i<old.length ? old[i] : new ElementShape();
      elements[i].group = group;
      elements[i].setLineColor(getLineColor());
      elements[i].setFillColor(getFillColor());
    }
  }

  public int getNumberOfElements() { return elements.length; }
  public ElementShape elementAt(int _index) { return elements[_index]; }

  @Override public void setLineColor(java.awt.Color _color) {
    super.setLineColor(_color);
    for (ElementShape element : elements) element.setLineColor(_color);
  }

  @Override public void setFillColor(java.awt.Color _color) {
    super.setFillColor(_color);
    for (ElementShape element : elements) element.setFillColor(_color);
  }

  @Override void draw(Graphics2D _g, DrawingPanel3D _panel) {
    for (ElementShape element : elements) element.draw(_g, _panel);
  }
}
