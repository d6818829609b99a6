// Stand-in for the EJS runtime's number field: Enter sets its variable to the number typed and
// runs its action; what the user is typing is kept until then, and text that is not a number
// changes nothing.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlParsedNumberField extends ControlSwingElement {
  private DecimalFormat format = toFormat("0.0###");
  private double value;
  private boolean edited, showing;

  public ControlParsedNumberField() {
    super(new JTextField());
    getField().getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent _event) { edited |= !showing; }
      public void removeUpdate(DocumentEvent _event) { edited |= !showing; }
      public void changedUpdate(DocumentEvent _event) { }
    });
    getField().addActionListener(e -> { if (isUserInput()) enter(); });
  }

  private JTextField getField() { return (JTextField) component; }

  private static DecimalFormat toFormat(String _pattern) {
    return new DecimalFormat(_pattern, DecimalFormatSymbols.getInstance(Locale.US));
  }

  private void enter() {
    try { value = Double.parseDouble(getField().getText().trim()); }
    catch (NumberFormatException ex) { showValue(); return; }
    edited = false;
    userInput("variable", value);
    userAction("action");
  }

  private void showValue() {
    showing = true;
    getField().setText(format.format(value));
    showing = false;
    edited = false;
  }

  @Override protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": value = toDouble(_value); if (!edited) showValue(); break;
      case "format": format = toFormat(_value.toString()); if (!edited) showValue(); break;
      case "columns": getField().setColumns((int) toDouble(_value)); break;
      default: super.apply(_property, _value);
    }
  }
}
