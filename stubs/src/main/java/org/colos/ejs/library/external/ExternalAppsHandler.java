// Stand-in for the EJS class org.colos.ejs.library.external.ExternalAppsHandler: this model uses no external application.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {}
  public void resetIC() {}
}
