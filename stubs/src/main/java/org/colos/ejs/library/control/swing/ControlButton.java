// Stand-in for the EJS runtime's button element: a click runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) component).addActionListener(e -> { if (isUserInput()) userAction("action"); });
  }

  @Override protected void apply(String _property, Object _value) {
    if ("image".equals(_property)) ((JButton) component).setIcon(toIcon(_value));
    else super.apply(_property, _value);
  }
}
