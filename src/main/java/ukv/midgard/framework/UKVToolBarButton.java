package ukv.midgard.framework;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.SwingConstants;

/**
 * Diese Klasse ist ein Template für einen ToolbarButton für eine Toolbar mit unseren Buttons.
 * 
 * <p>
 */

public class UKVToolBarButton extends UKVButton {
/**
 * Konstruktor
 * UKVToolBarButton() 
 */
public UKVToolBarButton() {
	super();
	initialize();
}

/**
 * Diese Methode gibt den Text des ToolTip dieses Buttons zurück.
 * Ist zum Namen des Buttons eine Aktion mit MenuItem registriert,
 * wird dessen Statustext verwendet.
 * 
 * @return der ToolTip-Text
 */
public String getToolTipText() {

	// Without a name, the normal tool-tip text is returned.
	String toolBarName = getName();
	if(toolBarName == null) {
		return super.getToolTipText();
	}

	// nur wenn er die verlangten Ausmaße
	//hat gilt...
	int length = toolBarName.length();
	
	// Uses the same "TB" shortening as UKVToolBar.add(), so the button and its action resolve to
	// the same name.
	if(length > 3) {
		String endString = toolBarName.substring(length - 2);
		if(endString.equals("TB")) {
			toolBarName = toolBarName.substring(0, length - 3);
		}

		Action action = UKVActionItem.getAction(toolBarName);
		
		if (action != null) {
			UKVMenuItem menuItem = (UKVMenuItem) action.getValue("MENU");
	
			// The menu item's status text takes precedence over any tool-tip set on the button,
			// including the registration text "dummy".
			return (menuItem != null
				? menuItem.getStatustext()
				: super.getToolTipText());
		}
	}

	return super.getToolTipText();
	
}
private void initialize() {
	// Null sizes let the look and feel compute them from the icon, the text and the margin.
	setMaximumSize(null);
	setPreferredSize(null);
	setMinimumSize(null);

	// Den Rand auf 1 Pixel verkleinern
	setMargin(new Insets(1, 1, 1, 1));
	
	setHorizontalTextPosition(SwingConstants.CENTER);
	setVerticalTextPosition(SwingConstants.BOTTOM);

	// Ein gesetzter ToolTipText meldet den Button beim ToolTipManager an,
	// damit getToolTipText() überhaupt abgefragt wird.
	setToolTipText("dummy");
}

}
