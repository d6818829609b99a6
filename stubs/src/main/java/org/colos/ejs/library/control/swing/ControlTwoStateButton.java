// Stand-in for the EJS runtime's two-state button: its bound variable picks the image shown and
// the action that a click runs (imageOn and actionOn while it is true).
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private boolean state = true;
  private ImageIcon imageOn, imageOff;

  public ControlTwoStateButton() {
    super(new JButton());
    ((JButton) component).addActionListener(e -> { if (isUserInput()) userAction(state ? "actionOn" : "actionOff"); });
  }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": state = toBoolean(_value); break;
      case "imageOn": imageOn = toIcon(_value); break;
      case "imageOff": imageOff = toIcon(_value); break;
      default: super.apply(_property, _value); return;
    }
    ((JButton) component).setIcon(state ? imageOn : imageOff);
  }
}
