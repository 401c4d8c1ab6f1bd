// Stand-in for the EJS class org.colos.ejs.library.utils.TranslatorUtilClass: no translations, each string is its default.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation simulation) {}
}
