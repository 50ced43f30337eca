/*
 * Checks the shared resource loader: it reads a classpath file, returns null for a missing path,
 * refuses a new loader class once instance() has been called, and rejects put with an unknown
 * property name.
 */
package ukv.midgard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.InputStream;

import org.junit.Test;

public class ResourceLoaderManagerTest {

	@Test
	public void laedtRessourcenAusDemKlassenpfad() throws Exception {
		ResourceLoader loader = ResourceLoaderManager.instance().getResourceLoader();
		InputStream in = loader.getResourceAsStream("/ukv/midgard/framework/icons/new.gif");
		// read() returns the first byte as an int, so it is compared with the char value of 'G'.
		assertEquals('G', in.read());
		in.close();
		assertNull(loader.getResource("/gibt/es/nicht.gif"));
		try {
			// The loader was already obtained above, so changing the class must fail.
			ResourceLoaderManager.setResourceLoaderClass(ClassResourceLoader.class.getName());
			fail("nach instance() nicht mehr setzbar");
		} catch (IllegalStateException e) {
		}
		try {
			loader.put("farbe", "rot");
			fail("unbekannte Eigenschaft");
		} catch (IllegalArgumentException e) {
		}
	}
}
