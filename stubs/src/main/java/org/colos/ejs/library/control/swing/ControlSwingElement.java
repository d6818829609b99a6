// Stand-in for the EJS runtime's base of Swing elements: a component placed in its parent by
// its "position", with a tooltip and a background; containers lay out their children.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  protected final Component component;

  protected ControlSwingElement(Component _component) { component = _component; }

  @Override public Object getObject() { return component; }

  /** The container that children are laid out in. */
  protected Container getContainer() { return (Container) component; }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "tooltip": ((JComponent) component).setToolTipText(_value.toString()); break;
      case "background": getContainer().setBackground(toColor(_value)); break;
      case "layout": getContainer().setLayout(toLayout(_value.toString())); break;
      default: break;
    }
  }

  @Override protected void addChild(ControlElement _child) {
    Container container = getContainer();
    Component child = (Component) _child.getObject();
    if (container.getLayout() instanceof BorderLayout) container.add(child, toBorderPosition(_child));
    else container.add(child);
    container.revalidate();
  }

  private static String toBorderPosition(ControlElement _child) {
    String position = String.valueOf(_child.getText("position"));
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** "border", "BORDER:hgap,vgap" or "GRID:rows,columns,hgap,vgap". */
  static LayoutManager toLayout(String _text) {
    String[] parts = _text.split(":");
    int[] numbers = parts.length>1 ? toInts(parts[1]) : new int[0];
    if (parts[0].equalsIgnoreCase("grid")) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
    return numbers.length>1 ? new BorderLayout(numbers[0], numbers[1]) : new BorderLayout();
  }

  /** An image of the class path, or none where the path names nothing. */
  static ImageIcon toIcon(Object _path) {
    URL url = ControlSwingElement.class.getResource(_path.toString());
    return url==null ? null : new ImageIcon(url);
  }

  /** Label text with $\Name$ shown as the Greek letter of that name. */
  static String toText(Object _text) {
    String text = _text.toString();
    String[] greek = { "alpha", "beta", "gamma", "delta", "epsilon", "zeta", "eta", "theta", "iota", "kappa", "lambda", "mu",
      "nu", "xi", "omicron", "pi", "rho", "sigma", "tau", "upsilon", "phi", "chi", "psi", "omega" };
    for (int i=0; i<greek.length; i++) {
      int gap = i>16 ? 1 : 0; // the final sigma stands between rho and sigma in the small letters
      text = text.replace("$\\"+greek[i]+"$", String.valueOf((char) (0x03B1+i+gap)));
      text = text.replace("$\\"+Character.toUpperCase(greek[i].charAt(0))+greek[i].substring(1)+"$", String.valueOf((char) (0x0391+i+gap)));
    }
    return text;
  }
}
