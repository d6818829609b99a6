// Stand-in for the EJS runtime's radio menu item: "selected" (or its variable) true selects it in
// its menu's group; choosing it sets its variable and runs "actionon", and an item that the
// choice deselects has its variable set to false.
package org.colos.ejs.library.control.swing;

import java.awt.event.ItemEvent;

import javax.swing.JRadioButtonMenuItem;

public class ControlRadioButtonMenuItem extends ControlSwingElement {
  public ControlRadioButtonMenuItem() {
    super(new JRadioButtonMenuItem());
    getItem().addItemListener(e -> {
      if (e.getStateChange()==ItemEvent.DESELECTED && isUserInput()) userInput("variable", false);
    });
    getItem().addActionListener(e -> {
      if (!isUserInput()) return;
      userInput("variable", true);
      userAction("actionon");
    });
  }

  private JRadioButtonMenuItem getItem() { return (JRadioButtonMenuItem) component; }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "selected": case "variable": if (toBoolean(_value)) getItem().setSelected(true); break;
      case "text": getItem().setText(toText(_value)); break;
      default: super.apply(_property, _value);
    }
  }
}
