// Stand-in for the EJS runtime's check box menu item: it shows and sets its boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlSwingElement {
  public ControlCheckBoxMenuItem() {
    super(new JCheckBoxMenuItem());
    getItem().addActionListener(e -> {
      if (!isUserInput()) return;
      userInput("variable", getItem().isSelected());
      userAction("action");
    });
  }

  private JCheckBoxMenuItem getItem() { return (JCheckBoxMenuItem) component; }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": getItem().setSelected(toBoolean(_value)); break;
      case "text": getItem().setText(toText(_value)); break;
      default: super.apply(_property, _value);
    }
  }
}
