// Stand-in for the EJS runtime's 3D cylinder element.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementCylinder;

public class ControlCylinder3D extends ControlElement3D {
  public ControlCylinder3D() { super(new ElementCylinder()); }

  @Override protected void apply(String _property, Object _value) {
    if ("drawingFill".equals(_property)) ((ElementCylinder) element).setDrawingFill(toBoolean(_value));
    else super.apply(_property, _value);
  }
}
