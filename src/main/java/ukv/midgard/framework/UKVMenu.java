package ukv.midgard.framework;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * Menue fuer die Topanwendung
 * Automatisches Update des Status von zusammengesetzten Menuepunkten
 */
public class UKVMenu 
		extends javax.swing.JMenu
		implements javax.swing.event.ChangeListener, 
			javax.swing.event.MenuListener,
			UKVMenuItem.UKVMenuItemStateChangeListener
		{

/**
 * Receives state changes of this menu's items; created on the first registration and transient, so
 * it is not serialized.
 */
private transient java.util.Vector listener =null;

/**
 * UKVMenu-Konstruktor
 */
public UKVMenu() {
	super();
}
/**
 * UKVMenu-Konstruktor
 * @param s java.lang.String
 */
public UKVMenu(String s) {
	super(s);
}
/**
 * UKVMenu-Konstruktor
 * @param s java.lang.String
 * @param b true<br> Das soll ein TearOff-Menu werden
 */
public UKVMenu(String s,boolean b) {
	super(s,b);
}
/**
 * Anhaengen einer MenueItem und Verbinden mit Action
 * @return javax.swing.JMenuItem
 * @param menuItem JMenuItem
 */
public JMenuItem add(JMenuItem menuItem) {
	// Plain items must carry a name, since it selects the action; a missing name throws before
	// anything is added. Submenus are exempt and only forward their state changes through this
	// menu.
	String itemName = menuItem.getName();
	// Sonderbehandlung fuer Untermenues
	if (menuItem instanceof UKVMenu) {
		((UKVMenu)menuItem).addUKVMenuItemStateChangeListener(this);
	} else {
		// Test ob Name gesetzt wurde
		if (itemName==null)
			throw new RuntimeException("MenuItem mu\u00df einen Namen haben");
			
		// Gibt es eine Action zu diesem Namen ?
		Action action = UKVActionItem.getAction(itemName);
		// Only if an action is registered under the item's name: the item takes the action's
		// enabled state now and follows it afterwards, and the action keeps the item under the key
		// "MENU".
		if (action !=null) {
			// Menu auf den Status der Action setzen
			menuItem.setEnabled(action.isEnabled());
			
			// Menuepunkt an die Action koppeln: er folgt ihrem enabled-Status
			PropertyChangeListener actionPropertyChangeListener = new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					if ("enabled".equals(e.getPropertyName()))
						menuItem.setEnabled(((Boolean) e.getNewValue()).booleanValue());
				}
			};
			action.addPropertyChangeListener(actionPropertyChangeListener);
			action.putValue("MENU",menuItem);
		}
		// Listener der meine Statusveraenderung an Menubar meldet
		menuItem.addChangeListener(this);
	}
	// Added only after the coupling above, so an item without a name never reaches the menu.
	return super.add(menuItem);
	
	
}
/**
 * Fuegt einen Listener hinzu,<br>
 * der informiert wird,<br>
 * wenn der Status sich aendert.
 */
public void addUKVMenuItemStateChangeListener(UKVMenuItem.UKVMenuItemStateChangeListener l) { 
	// No duplicate check; registering a listener twice notifies it twice.
	if (listener==null) {
		listener = new java.util.Vector();
	}
	listener.addElement(l);
}
/**
 * Meldet alle Listener
 */
private void fireUKVMenuItemStateChange(javax.swing.event.ChangeEvent e) {
	// Keiner angemeldet
	if (listener==null) return;
	// Listeners are notified in registration order.
	java.util.Enumeration liste = listener.elements();
	while (liste.hasMoreElements()){
		UKVMenuItem.UKVMenuItemStateChangeListener theListener =
			(UKVMenuItem.UKVMenuItemStateChangeListener)liste.nextElement();
		theListener.menuItemStateChanged(e);
	}
}
/**
 * Wird aufgerufen, wenn beim Menue das Ereignis 'canceled' eingetreten ist.
 * @param e javax.swing.event.MenuEvent
 */
public void menuCanceled(javax.swing.event.MenuEvent e) {}
/**
 * Wird aufgerufen, wenn beim Menue das Ereignis 'deselected' eingetreten ist.
 * @param e javax.swing.event.MenuEvent
 */
public void menuDeselected(javax.swing.event.MenuEvent e) {
}
/**
 * Reagiert, wenn sich seine MenuItem veraendert haben.
 */
public void menuItemStateChanged(javax.swing.event.ChangeEvent e) {
	fireUKVMenuItemStateChange(e);
}
/**
 * Wird aufgerufen, wenn beim Menue das Ereignis 'selected' eingetreten ist.
 * @param e javax.swing.event.MenuEvent
 */
public void menuSelected(javax.swing.event.MenuEvent e) {
	// Each opening of the menu asks its UKVMenuItem children to refresh; other components are
	// skipped.
	updateMenuItems();
}
/**
 *  Entfernt einen Listener,<br>
 * der informiert wird wenn der Status sich aendert.
 * @see #addUKVMenuItemStateChangeListener
 */
public void removeMenuItemChangeListener(UKVMenuItem.UKVMenuItemStateChangeListener l) {
	if (listener==null) return;
	// Removes only the first occurrence of the listener.
	listener.removeElement(l);
}
/**
 * Diese Methode wird aufgerufen, wenn ein change-Event gefeuert wurde.
 * @param e javax.swing.event.ChangeEvent
 */
public void stateChanged(javax.swing.event.ChangeEvent e) {
	// Item changes are forwarded upward, where UKVMenuBar turns them into the status text.
	fireUKVMenuItemStateChange(e);
}
/**
 * Fordert alle seine MenuItems auf sich aufzufrischen.
 */
public void updateMenuItems() {
	// Alle Menuitems bekommen ein Event, dass sie sich aktualisieren sollen
	java.awt.Component[] menuItems = getMenuComponents();
	for (int i = 0;i<menuItems.length;i++) {
		if (menuItems[i] instanceof UKVMenuItem)
			((UKVMenuItem)menuItems[i]).fireUKVUpdateMenuItem(new UKVMenuItem.UKVUpdateMenuEvent(this));
	};
}
}
