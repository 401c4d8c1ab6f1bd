// Stand-in for the OSP class org.opensourcephysics.tools.ResourceLoader, written from this project's calls.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds a resource on the class path or in a file, by its name or under a search path */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  public static URL getResource(String name) {
    name = name.startsWith("./") ? name.substring(2) : name;
    List<String> candidates = new ArrayList<>(List.of(name));
    for (String path : searchPaths) candidates.add(path + name);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate);
      if (url != null) return url;
      try {
        if (new File(candidate).isFile()) return new File(candidate).toURI().toURL();
      } catch (MalformedURLException exc) { /* not a file */ }
    }
    return null;
  }
}
