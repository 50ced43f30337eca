package ukv.midgard.framework;

import java.util.EventObject;
import java.util.Vector;

/**
 * Panel mit erweiterter Funktionalitaet
 *
 */
public class UKVPanel extends javax.swing.JPanel {
/**
 * Created on the first registration; no duplicate check, so a listener added twice is notified
 * twice.
 */
Vector aListener = null;
/**
 * UKVPanel constructor comment.
 */
public UKVPanel() {
	super();
}
/**
 * An object that is interested in an selections 
 * in the tabbed sheets will be added by this method.
 */
public void addTabbedPaneChangeListener(UKVTabbedPaneChangeListener l) { 
	if (aListener==null) {
		aListener = new Vector();
	}
	aListener.addElement(l);
}
/**
 * Meldet dem Reiter dass er jetzt den Focus hat 
 */
public void fireTabbedPaneFocusGained(UKVTabbedPaneChangeEvent e) {
	// Keiner angemeldet
	if (aListener==null) return;
	// Listeners are notified in registration order; an exception in one stops the remaining ones.
	java.util.Enumeration liste = aListener.elements();
	while (liste.hasMoreElements()){
		UKVTabbedPaneChangeListener theListener =
			(UKVTabbedPaneChangeListener)liste.nextElement();
			theListener.tabbedPaneFocusGained(e);
	}
}
/**
 * Meldet dem Reiter dass er den Focus verloren hat 
 */
public void fireTabbedPaneFocusLost(UKVTabbedPaneChangeEvent e) {
	// Keiner angemeldet
	if (aListener==null) return;
	// Same order and behaviour as for focus gained.
	java.util.Enumeration liste = aListener.elements();
	while (liste.hasMoreElements()){
		UKVTabbedPaneChangeListener theListener =
			(UKVTabbedPaneChangeListener)liste.nextElement();
			theListener.tabbedPaneFocusLost(e);
	}
}
/**
 * Entfernt einen TabbedPaneChangeListener
 */
public void removeTabbedPaneChangeListener(UKVTabbedPaneChangeListener l) { 
	if (aListener==null) { return; }
	// Removes only the first occurrence of the listener.
	aListener.removeElement(l);
}

/**
 * Event beim Wechsel des Reiters; enthaelt altes und neues Panel.
 */
public static class UKVTabbedPaneChangeEvent extends EventObject {
	UKVPanel oldPanel = null;
	UKVPanel newPanel = null;
	/**
	 * Both panels are stored as passed, without null check.
	 */
	public UKVTabbedPaneChangeEvent(Object source,UKVPanel oldP,UKVPanel newP){
		super(source);
		oldPanel = oldP;
		newPanel = newP;
	}
	public UKVPanel getOldPanel() {
		return oldPanel;
	}
	public UKVPanel getNewPanel() {
		return newPanel;
	}
}
/**
 * Listener, der ueber Focusgewinn und -verlust eines Reiters informiert wird <br>
 *
 */
public interface UKVTabbedPaneChangeListener extends java.util.EventListener {
	void tabbedPaneFocusGained(UKVTabbedPaneChangeEvent e);
	void tabbedPaneFocusLost(UKVTabbedPaneChangeEvent e);
}
}
