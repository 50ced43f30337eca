/*
 * Creates one shared manager on first demand. That manager instantiates the configured
 * ResourceLoader class by name through reflection and passes each stored static property to it
 * through put. The class name and properties are static settings, so they must be in place before
 * the first instance() call. setResourceLoaderClass enforces this order, but
 * setResourceLoaderProperty does not.
 */
package ukv.midgard.framework;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResourceLoaderManager {

  private static Object mutex = new Object();
  /**
   * Volatile so the double-checked creation in instance() publishes a fully built manager to other
   * threads.
   */
  private static volatile ResourceLoaderManager instance = null;
  
  /**
   * Defaults to ClassResourceLoader unless changed before the first instance() call.
   */
  private static String resourceLoaderClass = ClassResourceLoader.class.getName();
  
  private static Map resourceLoaderProperties = null;

  private ResourceLoader resourceLoader;
  
  protected ResourceLoaderManager() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    super();
    // The configured class needs an accessible no-argument constructor and must implement
    // ResourceLoader.
    resourceLoader = (ResourceLoader) Class.forName(resourceLoaderClass).newInstance();
    if(resourceLoaderProperties != null) {
      // Properties reach put in HashMap iteration order, which is not defined; an unknown key
      // makes ClassResourceLoader.put throw.
      for (Iterator it = resourceLoaderProperties.keySet().iterator(); it.hasNext();) {
        String key = (String) it.next();
        resourceLoader.put(key,resourceLoaderProperties.get(key));
      }      
    }
  }
  
  public static ResourceLoaderManager instance() {
    // The second check inside the lock stops two threads that both saw null from creating two
    // managers.
    if(instance == null) {
      synchronized (mutex) {
        if(instance == null) {
          try {
            instance = new ResourceLoaderManager();
          } catch (ClassNotFoundException e) {
            // The checked reflection errors become RuntimeExceptions with the message only;
            // instance stays null, so a later call tries again.
            throw new RuntimeException(e.getMessage());
          } catch (IllegalAccessException e) {
            throw new RuntimeException(e.getMessage());
          } catch (InstantiationException e) {
            throw new RuntimeException(e.getMessage());
          }
        }
      }
    }
    return instance;
  }

  /**
   * Returns the class name that was replaced.
   */
  public static String setResourceLoaderClass(String classname) {
    if(instance != null)
      throw new IllegalStateException("ResourceLoader kann nur gesetzt werden, wenn ResourceLoaderManager noch nicht instanziert!");
    String oldValue = resourceLoaderClass;
    resourceLoaderClass = classname;
    return oldValue;
  }
  
  /**
   * Stored only in the static map, so a property set after the manager exists never reaches its
   * loader.
   */
  public static void setResourceLoaderProperty(String key, Object value) {
    if(resourceLoaderProperties == null)
      resourceLoaderProperties = new HashMap();
    resourceLoaderProperties.put(key, value);
  }

  public ResourceLoader getResourceLoader() {
    return resourceLoader;
  }

}
