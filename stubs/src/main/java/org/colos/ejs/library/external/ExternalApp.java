// Stand-in for the EJS interface org.colos.ejs.library.external.ExternalApp: this model uses no external application.
package org.colos.ejs.library.external;

public interface ExternalApp {}
