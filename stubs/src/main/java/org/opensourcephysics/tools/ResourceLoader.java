// Stand-in for the Open Source Physics resource loader: it records the folders that resources
// are looked for in; this program finds all of its resources on the class path.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addAppletSearchPath(String _path) { addSearchPath(_path); }

  /**
   * Never searched here, unlike OSP.
   */
  public static void addSearchPath(String _path) { if (!searchPaths.contains(_path)) searchPaths.add(_path); }
}
