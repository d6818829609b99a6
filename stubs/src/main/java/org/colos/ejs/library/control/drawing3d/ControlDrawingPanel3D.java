// Stand-in for the EJS runtime's 3D drawing panel element: the box, the camera and the distance
// to the screen; the projection mode, rotation and decoration stay the plain renderer's.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private final double[] minimum = { -1, -1, -1 }, maximum = { 1, 1, 1 };

  public ControlDrawingPanel3D() { super(new DrawingPanel3D()); }

  private DrawingPanel3D getPanel() { return (DrawingPanel3D) component; }

  @Override protected void apply(String _property, Object _value) {
    int axis = "XYZ".indexOf(_property.charAt(_property.length()-1));
    if (_property.startsWith("minimum")) minimum[axis] = toDouble(_value);
    else if (_property.startsWith("maximum")) maximum[axis] = toDouble(_value);
    else if (_property.startsWith("cameraFocus")) getPanel().setCameraFocus(axis, toDouble(_value));
    else switch (_property) {
      case "cameraAzimuth": getPanel().setCameraAzimuth(toDouble(_value)); break;
      case "cameraAltitude": getPanel().setCameraAltitude(toDouble(_value)); break;
      case "cameraDistanceToScreen": getPanel().setDistanceToScreen(toDouble(_value)); break;
      case "projectionMode": case "cameraRotation": case "decorationType": case "allowQuickRedraw": break;
      default: super.apply(_property, _value);
    }
    if (axis>=0) getPanel().setPreferredMinMax(axis, minimum[axis], maximum[axis]);
  }

  @Override protected void addChild(ControlElement _child) { getPanel().addElement((Element) _child.getObject()); }

  @Override protected void updated() { component.repaint(); }
}
