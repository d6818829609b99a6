// Stand-in for the EJS runtime's 3D set of shapes: an array gives each member its own value,
// a single value gives all members the same.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Set;

public class ControlShapeSet3D extends ControlElement3D {
  public ControlShapeSet3D() { super(new Set()); }

  @Override protected void apply(String _property, Object _value) {
    Set set = (Set) element;
    if ("numberOfElements".equals(_property)) set.setNumberOfElements((int) toDouble(_value));
    else if ("visible".equals(_property) || _property.endsWith("Color")) super.apply(_property, _value);
    else for (int i=0; i<set.getNumberOfElements(); i++) {
      applyTo(set.elementAt(i), _property, _value instanceof double[] ? ((double[]) _value)[i] : _value);
    }
  }
}
