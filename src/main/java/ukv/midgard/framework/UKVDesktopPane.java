/*
 * A desktop pane with helpers that pick internal frames by selection state. Each helper casts the
 * frame it picks to UKVInternalFrame.
 */
package ukv.midgard.framework;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;


public class UKVDesktopPane extends JDesktopPane {

public UKVInternalFrame activateNextFrame() {

	JInternalFrame jifa[] = this.getAllFrames();
	JInternalFrame jif;

	if (jifa.length > 0)
		jif = jifa[0];
	else
		jif = null;

	// The last non-iconified frame in getAllFrames order wins; when every frame is iconified, the
	// first frame is kept.
	for (int j = 0; j < jifa.length; j++)
		if (!jifa[j].isIcon()) {
			jif = jifa[j];
		}

	try {
		if (jif != null) {
			jif.setSelected(true);
		}
		// An empty desktop returns null; a frame that is not a UKVInternalFrame raises
		// ClassCastException.
		return((UKVInternalFrame) jif);
	} catch (PropertyVetoException e) {
		// A vetoed selection gives null.
		return null;
	}
}
public UKVInternalFrame getActiveFrame() {

	JInternalFrame jifa[] = this.getAllFrames();
	UKVInternalFrame jif = null;

	// Should several frames report selected, the last one in getAllFrames order is returned.
	for (int j = 0; j < jifa.length; j++)
		if (jifa[j].isSelected())
			jif = (UKVInternalFrame)jifa[j];

	return jif;

}
}
