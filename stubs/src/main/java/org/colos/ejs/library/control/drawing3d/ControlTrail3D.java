// Stand-in for the EJS runtime's 3D trail element: a point from its inputs at each update,
// emptied when the view resets.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlElement3D {
  private final double[] input = new double[3];

  public ControlTrail3D() { super(new MultiTrail()); }

  @Override protected void apply(String _property, Object _value) {
    int axis = _property.startsWith("input") ? "XYZ".indexOf(_property.charAt(5)) : -1;
    if (axis>=0) input[axis] = toDouble(_value);
    else super.apply(_property, _value);
  }

  @Override protected void updated() { ((MultiTrail) element).addPoint(input[0], input[1], input[2]); }

  @Override protected void reset() { ((MultiTrail) element).clear(); }
}
