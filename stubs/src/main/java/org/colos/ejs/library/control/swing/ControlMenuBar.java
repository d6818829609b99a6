// Stand-in for the EJS runtime's menu bar element.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

public class ControlMenuBar extends ControlSwingElement {
  public ControlMenuBar() { super(new JMenuBar()); }
}
