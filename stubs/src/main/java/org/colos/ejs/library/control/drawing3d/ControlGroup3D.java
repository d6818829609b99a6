// Stand-in for the EJS runtime's 3D group element: its children drawn through its transformation.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

public class ControlGroup3D extends ControlElement3D {
  public ControlGroup3D() { super(new Group()); }

  @Override protected void apply(String _property, Object _value) {
    if ("transformation".equals(_property)) ((Group) element).setTransformation(_value.toString());
    else super.apply(_property, _value);
  }

  @Override protected void addChild(ControlElement _child) { ((Group) element).addElement((Element) _child.getObject()); }
}
