// Stand-in for the EJS runtime's locale item: the language a simulation's texts are set in.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale _locale) { locale = _locale; }

  /** The item for a locale name such as "es" or "en_GB"; "_default_" is the machine's locale. */
  public static LocaleItem getLocaleItem(String _name) {
    if (_name==null || "_default_".equals(_name)) return new LocaleItem(Locale.getDefault());
    return new LocaleItem(new Locale.Builder().setLanguageTag(_name.replace('_','-')).build());
  }

  public Locale getLocale() { return locale; }
}
