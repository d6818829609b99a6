// Stand-in for the EJS runtime's slider of doubles: a JSlider whose steps span a double range.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleRange(double _minimum, double _maximum) {
    minimum = _minimum;
    maximum = _maximum;
    setDoubleValue(value);
  }

  /** The value; the knob stops at the ends of the range for a value outside it. */
  public void setDoubleValue(double _value) {
    value = _value;
    setValue((int) Math.round((_value-minimum)/(maximum-minimum)*STEPS));
  }

  public double getDoubleValue() { return minimum+(maximum-minimum)*getValue()/STEPS; }
}
