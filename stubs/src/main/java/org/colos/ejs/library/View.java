// Stand-in for the EJS runtime's view interface, which the generated view implements.
package org.colos.ejs.library;

public interface View {
  void read();
  void read(String _variable);
  void propagateValues();
  void blockVariable(String _variable);
  void reset();
  void update();
}
