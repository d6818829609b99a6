// Stand-in for the EJS runtime's slider element: moving the knob sets its variable.
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {
  private double minimum = 0, maximum = 1;

  public ControlSlider() {
    super(new JSliderDouble());
    getSlider().addChangeListener(e -> {
      if (!isUserInput()) return;
      userInput("variable", getSlider().getDoubleValue());
      userAction("action");
    });
  }

  private JSliderDouble getSlider() { return (JSliderDouble) component; }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": getSlider().setDoubleValue(toDouble(_value)); break;
      case "minimum": minimum = toDouble(_value); getSlider().setDoubleRange(minimum, maximum); break;
      case "maximum": maximum = toDouble(_value); getSlider().setDoubleRange(minimum, maximum); break;
      default: super.apply(_property, _value);
    }
  }
}
