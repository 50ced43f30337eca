package ukv.midgard.framework;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * UKVMenuBar, zeigt den Statustext der Menuepunkte an
 */
public class UKVMenuBar 
		extends JMenuBar
		implements UKVMenuItem.UKVMenuItemStateChangeListener {
/**
 * Status text of the currently armed item; empty when none is armed.
 */
private String fieldStatustext = new String();
/**
 * Anhaengen einer neuen Menue<br>
 * und Ankopplung an UKVMenuItem
 * @return javax.swing.JMenu
 * @param c Anzuhaengendes Menu
 */
public JMenu add(JMenu c) {
	// Sonderbehandlung fuer UKVMenu
	if (c instanceof UKVMenu) {
		// Statusaenderungen des Menues an diese Menubar melden
		((UKVMenu)c).addUKVMenuItemStateChangeListener(this);
		// Auf den Menuwechsel
		((UKVMenu)c).addMenuListener((UKVMenu)c);

	}
	// The menu listens to itself, so opening it refreshes its items.
	return super.add(c);
}
/**
 * Einfuegen einer Menue an der Position nIndex<br>
 * und Ankopplung an UKVMenuItem
 * @param menu Einzufuegendes Menu
 * @param nIndex Position
 */
public void insert(JMenu menu, int nIndex) {
	// Alle Menuepunkte ab der Position retten
	int nItems = getMenuCount();
	// Menus from nIndex on are removed, the new menu is appended and the removed ones are appended
	// again. Example: A, B, C with X inserted at 1 gives A, X, B, C.
	java.util.Vector tempItems = new java.util.Vector();
	for (int i = nIndex;i<nItems;i++) {
		// Always index nIndex, because each removal shifts the next menu into that position.
		tempItems.addElement(getComponent(nIndex));
		remove(nIndex);
	}
	// Jetzt neueste Eintrag
	add(menu);
	// Re-added via add(Component), so the restored menus are not registered a second time.
	for (int i = 0;i < tempItems.size();i++)
		add((Component)tempItems.elementAt(i));
}
/**
 * Die MenuItem hat seinen Status geaendert.
 * @param e Ereignis der geaenderten UKVMenuItem
 */
public void menuItemStateChanged(javax.swing.event.ChangeEvent e) {
	// Zeigt der Mauszeiger auf ein Statustext
	if (e.getSource() instanceof UKVStatusBar.UKVStatustext) {
		// Der Mauszeiger zeigt auf die UKVMenuItem
		UKVStatusBar.UKVStatustext item = (UKVStatusBar.UKVStatustext)e.getSource(); 
		// An armed item shows its text; any other state clears it. Events from other sources are
		// ignored.
		if (item.isArmed()) {
			setStatustext(item.getStatustext());
		} else {
			setStatustext("");
		}
	}
}
/**
 * <p>
 * Setzt Statustext fuer dieses Menu
 * (z.B. 'CTL-S ' Speichert das Dokument ab)
 * </p>
 * <p>
 * <b>Info:</b><br>
 * Nur fuer Bildschirmanzeige
 * Wird im Hintergrund verwendet zum Fuellen der StatusBar
 * </p>
 * @param statustext Statustext
 */
public void setStatustext(String statustext) {
	// Fires "statustext" so the status bar can follow; equal old and new values fire nothing.
	String oldValue = fieldStatustext;
	fieldStatustext = statustext;
	/* Wird im Hintergrund verwendet zum Fuellen der StatusBar */
	firePropertyChange("statustext",oldValue,statustext);
}
}
