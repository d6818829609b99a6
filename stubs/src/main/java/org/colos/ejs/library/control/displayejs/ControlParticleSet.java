// Stand-in for the EJS runtime's set of particles: an array gives each member its own value, a
// single value gives all members the same.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlElement {
  private final ElementSet set = new ElementSet();
  private double scaleX = 1, scaleY = 1;

  @Override public Object getObject() { return set; }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "elementnumber": set.setNumberOfElements((int) toDouble(_value)); break;
      case "visible": set.setVisible(toBoolean(_value)); break;
      case "scalex": scaleX = toDouble(_value); set.setScale(scaleX, scaleY); break;
      case "scaley": scaleY = toDouble(_value); set.setScale(scaleX, scaleY); break;
      default:
        for (int i=0; i<set.getNumberOfElements(); i++) {
          ControlParticle.applyTo(set.elementAt(i), _property, _value instanceof double[] ? ((double[]) _value)[i] : _value);
        }
    }
  }
}
