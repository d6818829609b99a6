// Stand-in for the EJS runtime's menu element: its radio items form one group.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenu extends ControlSwingElement {
  private final ButtonGroup group = new ButtonGroup();

  public ControlMenu() { super(new JMenu()); }

  @Override protected void apply(String _property, Object _value) {
    if ("text".equals(_property)) ((JMenu) component).setText(toText(_value));
    else super.apply(_property, _value);
  }

  @Override protected void addChild(ControlElement _child) {
    ((JMenu) component).add((AbstractButton) _child.getObject());
    if (_child.getObject() instanceof JRadioButtonMenuItem) group.add((AbstractButton) _child.getObject());
  }
}
