// Stand-in for the EJS runtime's video capture helper: a simulation holds one; nothing here
// records video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
  public VideoUtilClass() { }
}
