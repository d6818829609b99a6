// Stand-in for the EJS runtime's particle element.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override public Object getObject() { return particle; }

  @Override protected void apply(String _property, Object _value) { applyTo(particle, _property, _value); }

  static void applyTo(InteractiveParticle _particle, String _property, Object _value) {
    switch (_property) {
      case "x": _particle.setX(toDouble(_value)); break;
      case "y": _particle.setY(toDouble(_value)); break;
      case "sizex": _particle.setSizeX(toDouble(_value)); break;
      case "sizey": _particle.setSizeY(toDouble(_value)); break;
      case "visible": _particle.setVisible(toBoolean(_value)); break;
      case "color": _particle.setColor(toColor(_value)); break;
      case "secondaryColor": _particle.setSecondaryColor(toColor(_value)); break;
      default: break; // enabled: the plain renderer has no mouse interaction
    }
  }
}
