// Stand-in for the EJS runtime's 3D sphere element.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSphere;

public class ControlSphere3D extends ControlElement3D {
  public ControlSphere3D() { super(new ElementSphere()); }

  @Override protected void apply(String _property, Object _value) {
    if ("radius".equals(_property)) ((ElementSphere) element).setRadius(toDouble(_value));
    else super.apply(_property, _value);
  }
}
