/*
 * Resolves resources through a chosen Class's getResource methods, putting an optional base
 * directory string in front of each file name. The class and the base directory can be set
 * directly or through put, whose property names match case-insensitively.
 */
package ukv.midgard.framework;

import java.io.InputStream;
import java.net.URL;

public class ClassResourceLoader implements ResourceLoader {

  public static final String PROP_CLASSNAME = "className";
  public static final String PROP_BASEDIR_NAME = "baseDirName";

  private Class clazz;

  private String basedir;

  public ClassResourceLoader() {
    this(ClassResourceLoader.class);
  }

  public ClassResourceLoader(Class clazz) {
    // This default is replaced at once by setClass with the given class.
    this.clazz = ClassResourceLoader.class;
    this.basedir = null;
    setClass(clazz);
  }

  public URL getResource(String filename) {
    // The prefix is joined without a separator: base "img/" and "a.gif" give "img/a.gif", but base
    // "img" gives "imga.gif".
    return (basedir == null)
        ? (clazz.getResource(filename))
        : (clazz.getResource(basedir + filename));
  }

  public InputStream getResourceAsStream(String filename) {
    return (basedir == null)
        ? (clazz.getResourceAsStream(filename))
        : (clazz.getResourceAsStream(basedir + filename));
  }

  public void put(String key, Object value) {
    if (PROP_CLASSNAME.equalsIgnoreCase(key)) {
	    try {
	      // Loads the named class through Class.forName using value.toString(); a missing class
	      // becomes a RuntimeException carrying only the message.
	      clazz = Class.forName(value.toString());
	    } catch (ClassNotFoundException e) {
	      throw new RuntimeException(e.getMessage());
	    }
	    return;
	  }
    if (PROP_BASEDIR_NAME.equalsIgnoreCase(key)) {
      basedir = value.toString();
      return;
    }
    // Any key other than the two property names is rejected.
    throw new IllegalArgumentException("Property '" + key + "' is unknown in class ClassResourceLoader!");
  }

  public String getBaseDir() {
    return basedir;
  }

  public void setClass(Class clazz) {
    this.clazz = clazz;
  }

}
