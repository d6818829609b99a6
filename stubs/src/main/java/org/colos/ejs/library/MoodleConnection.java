// Stand-in for the EJS runtime's link to a Moodle server. No server is rebuilt: making one is
// all the link does here.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet _applet, Simulation _simulation) { }
}
