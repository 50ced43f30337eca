/*
 * An AbstractAction that, when fired, clicks the UKVMenuItem stored under the "MENU" key. Buttons
 * attached through add take the action's enabled state at once. After that, a per-button property
 * listener copies later name and enabled changes onto the button.
 */
package ukv.midgard.framework;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class UKVDefaultAction extends AbstractAction {

	private class UKVActionChangedListener implements PropertyChangeListener {

		private UKVButton m_button;
UKVActionChangedListener(UKVButton aButton) {
	super();
	m_button = aButton;
}
public void propertyChange(PropertyChangeEvent e) {

	String sAttr = e.getPropertyName();
	
	// "Name" is the value of Action.NAME, so renaming the action relabels the button.
	if (e.getPropertyName().equals("Name")) {
		String sText = (String) e.getNewValue();
		m_button.setText(sText);
		m_button.repaint();
	} else if (sAttr.equals("enabled")) {
		// The enabled property carries a Boolean, unwrapped here to enable or disable the button.
		Boolean bTmp = (Boolean) e.getNewValue();
		m_button.setEnabled(bTmp.booleanValue());
		m_button.repaint();
	}
	
}
}
public UKVDefaultAction() {
	super();
}
public UKVDefaultAction(String anId) {
	super(anId);
}
public UKVDefaultAction(String anId, Icon anIcon) {
	super(anId);
	// A null icon leaves SMALL_ICON unset.
	if (anIcon != null)
		this.putValue(AbstractAction.SMALL_ICON, anIcon);
}
public void actionPerformed(ActionEvent e) {

	// A UKVMenuItem must be stored under "MENU" before the action fires; otherwise getValue
	// returns null and doClick throws.
	UKVMenuItem tmenu = (UKVMenuItem) this.getValue("MENU");
	tmenu.doClick();

}
public void add(UKVButton aButton) {

	// Copies the current state at once, since the listener only reacts to later changes.
	aButton.setEnabled(this.isEnabled());
	aButton.addActionListener(this);

	// Each call adds a new listener, so adding the same button twice updates it twice per change.
	this.addPropertyChangeListener(new UKVActionChangedListener(aButton));

}
}
