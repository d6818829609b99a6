// Stand-in for the EJS runtime's 3D text element.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlElement3D {
  public ControlText3D() { super(new ElementText()); }

  @Override protected void apply(String _property, Object _value) {
    if ("text".equals(_property)) ((ElementText) element).setText(_value.toString());
    else super.apply(_property, _value);
  }
}
