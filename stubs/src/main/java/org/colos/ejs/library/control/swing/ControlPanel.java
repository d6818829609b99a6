// Stand-in for the EJS runtime's panel element: a container with a layout and a border.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
  public ControlPanel() { super(new JPanel()); }

  @Override protected void apply(String _property, Object _value) {
    if (!"borderType".equals(_property)) super.apply(_property, _value);
    else if (_value.toString().endsWith("ETCHED")) {
      int type = _value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED;
      ((JPanel) component).setBorder(BorderFactory.createEtchedBorder(type));
    }
  }
}
