// Stand-in for the Open Source Physics runtime settings: whether the translator, data and export
// tools are loaded (none of them is here, so nothing reads the flags).
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
}
