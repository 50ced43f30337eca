package ukv.midgard.framework;

import java.util.EventObject;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * Spezielles MenuItem, das Update-Events an seine Listener verteilt<br>
 * und sich mit den registrierten UKVActionItems verbindet
 */
public class UKVMenuItem extends JMenuItem implements UKVStatusBar.UKVStatustext{
/**
 * Created on the first registration; transient, so it is not serialized.
 */
private transient Vector aUKVUpdateMenuListener = null;
private String statustext = null;
/**
 * Icons stay hidden by default; setIcon only stores them until setIconPainted(true).
 */
private boolean iconPainted = false;
private Icon iconBackup = null;
/**
 * UKVMenuItem-Konstruktor.
 */
public UKVMenuItem() {
	super();
}
/**
 * UKVMenuItem-Konstruktor.
 * 
 * @param s java.lang.String
 */
public UKVMenuItem(String s) {
	super(s);
}
/**
 * UKVMenuItem-Konstruktor.
 * 
 * @param s java.lang.String
 * @param mnemonic char
 */
public UKVMenuItem(String s, char mnemonic) {
	super(s);
	// setMnemonic nimmt nur Grossbuchstaben, deshalb umwandeln
	int vk = mnemonic;
	// Lower-case letters are shifted by 'a' - 'A' = 32, e.g. 's' (115) becomes 'S' (83), because
	// key codes for letters equal the upper-case characters; other characters stay unchanged.
	if ( vk >= 'a' && vk <= 'z' ) vk -= 'a' - 'A';
	setMnemonic(vk);
}
/**
 * UKVMenuItem-Konstruktor.
 * 
 * @param s java.lang.String
 * @param mnemonic int
 */
public UKVMenuItem(String s, int mnemonic) {
	super(s, mnemonic);
}
/**
 * UKVMenuItem-Konstruktor.
 * 
 * @param s java.lang.String
 * @param icon Icon
 */
public UKVMenuItem(String s, Icon icon) {
	super(s, icon);
}
/**
 * UKVMenuItem-Konstruktor.
 * @param icon Icon
 */
public UKVMenuItem(Icon icon) {
	super(icon);
}
/**
 * An update menu listener will be added to element list.
 * 
 * @param newListener Event-Listener
 */
public synchronized void addUKVUpdateMenuListener(UKVUpdateMenuListener newListener) {
	// No duplicate check; a listener added twice is called twice.
	if (aUKVUpdateMenuListener == null) {
		aUKVUpdateMenuListener = new java.util.Vector();
	}
	aUKVUpdateMenuListener.addElement(newListener);
}
/**
 * Meldet allen Updatelistenern, dass sich das MenuItem aktualisieren soll.
 *
 * @param e Event-Objekt
 */
public void fireUKVUpdateMenuItem(UKVUpdateMenuEvent e) {
	// Keine Listener angemeldet
	if (aUKVUpdateMenuListener == null) { return; }

	// Anzahl der Listener
	int currentSize = aUKVUpdateMenuListener.size();
	// The size is read once, so listeners added during dispatch are not called this time; null
	// entries are skipped.
	UKVUpdateMenuListener tempListener = null;
	for (int i=0; i<currentSize; i++) {
		tempListener = (UKVUpdateMenuListener)aUKVUpdateMenuListener.elementAt(i);
		if (tempListener != null) {
			tempListener.updateMenu(e);
		};
	};
}
/**
 * <p>
 * Liefert, ob der Icon angezeigt werden soll oder nicht.
 * </p>
 * <p>
 * <i>true</i><br>
 * Icon wird zum Menu dazugezeichnet<br>
 * <i>false</i><br>
 * Keine Anzeige (voreingestellt)
 * </p>
 * @return boolean
 */
public boolean getIconPainted() {
	return iconPainted;
}
/**
 * <p>
 * Liefert den Statustext fuer dieses Menuitem
 * (z.B. 'CTL-S ' Speichert das Dokument ab) <br>
 * </p>
 * <p>
 * Nur fuer Bildschirmanzeige <br>
 * Wird im Hintergrund verwendet zum Fuellen der StatusBar ( UKVMenuBar )<br>
 * </p>
 *
 * @return java.lang.String
 */
public String getStatustext() {
	// Never returns null; a missing text is replaced by an empty string and kept.
	if (statustext == null) statustext = new String();
	return statustext;
}
/**
 * Removes an menu item listener from this panel.
 * 
 * @param listener Event-Listener
 */
public synchronized void removeUKVUpdateMenuListener(UKVUpdateMenuListener listener) {
	if (aUKVUpdateMenuListener == null) { return; }
	aUKVUpdateMenuListener.removeElement(listener);
}
/**
 * Setzt den Enable-Status ueber die gleichnamige Action,<br>
 * gibt es keine, direkt am MenuItem.
 *
 * @param enabled boolean
 */
public void setActionEnabled(boolean enabled) {
	// The lookup uses the item's name; with an action, the state reaches the item through the
	// listener that UKVMenu.add attached.
	Action action = UKVActionItem.getAction(getName());
	//	 Menu auf Action
	if (action !=null ) {
		action.setEnabled(enabled);
	} else {
		// Kein Action mit Namen also setEnabled()
		this.setEnabled(enabled);
	}
}
/**
 * <p>
 * Merkt sich den Icon; gezeichnet wird er nur,
 * wenn die Anzeige von Icons eingeschaltet ist.</p>
 */
public void setIcon(Icon icon) {
	// Always saved, so that a later setIconPainted(true) can show it.
	iconBackup= icon;
	// Uebermittel den Icon ins Menu
	if (iconPainted) super.setIcon(icon);
}
/**
 * Bestimmt, ob der Icon angezeigt werden soll oder nicht.
 * 
 */
public void setIconPainted(boolean b) {
	// Pruefen ob noetig
	if (b == iconPainted) return;
	// Unchanged flags return early above, so the icon is only set on a real switch.
	if (b) {
		// Icon darf gezeichnet werden
		// Position des Texts zum Image (Text rechts vom Image)
		setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		// Wenn es einen gesicherten Icon gibt
		if (iconBackup !=null) {
			// A saved icon takes precedence over the action's small icon.
			super.setIcon(iconBackup);
		} else {
			// Handelt es sich evtl um eine Action
			Action action = UKVActionItem.getAction(getName());
			if (action !=null) {
				// The action's small icon may be null, which leaves the item without an icon.
				super.setIcon((Icon)action.getValue(Action.SMALL_ICON));
			};
		}
	} else {
		// Icon nicht anzeigen
		super.setIcon(null);
	};
	// Set after the icon update, so setIcon during the switch still sees the old flag.
	iconPainted = b;
}
/**
 * Setzt den Statustext fuer dieses Menuitem<br>
 * (z.B. 'CTL-S ' Speichert das Dokument ab) <br>
 */
public void setStatustext(String statustext) {
	// Stored as given; null is turned into an empty string on read.
	this.statustext = statustext;
}
/**
 * Listener, der ueber Statusaenderungen von Menuepunkten informiert wird.
 */
public interface UKVMenuItemStateChangeListener {
	// Das aufrufende Event
	void menuItemStateChanged(javax.swing.event.ChangeEvent e);
}
/**
 * Listener, der das MenuItem zum Aktualisieren auffordert <br>
 *
 */
public interface UKVUpdateMenuListener extends java.util.EventListener {
	// Das aufrufende Event
	void updateMenu(UKVUpdateMenuEvent e);
}
/**
 * UKVMenu fordert seine Menuitems mit diesem Event zum Aktualisieren auf<br>
 * nur UKVUpdateMenuListener kriegen das Event
 *
 */
public static class UKVUpdateMenuEvent extends EventObject {
/**
 * UKVUpdateMenuEvent-Konstruktor.
 *
 * @param source Quelle des Events
 */
public UKVUpdateMenuEvent(Object source){
	// The source is the UKVMenu asking its items to refresh.
	super(source);
}
}

}
