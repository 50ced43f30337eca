/*
 * Contract for looking up resources by file name, exposing a base directory and accepting
 * key/value settings through put.
 */
package ukv.midgard.framework;

import java.io.InputStream;
import java.net.URL;

public interface ResourceLoader {
  
  public String getBaseDir();
  
  public URL getResource(String filename);
  
  public InputStream getResourceAsStream(String filename);
  
  public void put(String key, Object value);

}
