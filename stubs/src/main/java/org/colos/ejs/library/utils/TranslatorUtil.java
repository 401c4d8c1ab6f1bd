// Stand-in for the EJS class org.colos.ejs.library.utils.TranslatorUtil: no translations, each string is its default.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
