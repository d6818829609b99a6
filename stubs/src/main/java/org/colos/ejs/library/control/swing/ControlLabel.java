// Stand-in for the EJS runtime's label element.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
  public ControlLabel() { super(new JLabel()); }

  @Override protected void apply(String _property, Object _value) {
    JLabel label = (JLabel) component;
    switch (_property) {
      case "text": label.setText(toText(_value)); break;
      case "alignment":
        String alignment = _value.toString().toUpperCase();
        label.setHorizontalAlignment(alignment.equals("RIGHT") ? SwingConstants.RIGHT
          : alignment.equals("LEFT") ? SwingConstants.LEFT : SwingConstants.CENTER);
        break;
      default: super.apply(_property, _value);
    }
  }
}
