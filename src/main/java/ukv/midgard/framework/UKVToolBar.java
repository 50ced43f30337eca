package ukv.midgard.framework;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToolBar;

/**
 * Diese Klasse ist ein Template für eine Toolbar mit ToolBarButtons.
 * 
 * <p>
 */

public class UKVToolBar extends JToolBar {

/**
 * Konstruktor
 * UKVToolBar() 
 */
public UKVToolBar() {
	super();
	initialize();
}
/**
 * Diese Methode fügt eine Komponente ohne Constraints ein.
 *
 * @param comp die ToolBarKomponente
 * @return die eingefügte Komponente
 * @see #add(Component, Object)
 */
public Component add(Component comp)
{
	// Single-argument adds also go through the name-based action lookup, and the component itself
	// is returned.
	add(comp, null);
	return comp;
}
/**
 * Diese Methode fügt eine Komponente ein, die - welchen Typs auch immer - auf eine bestimmte
 * bedingt automatische Weise eingefügt wird.
 * <center><table border=1>
 * <caption>Bedingungsbeispiele: Verwendung des ToolBarButtons nemName</caption>
 * <tr>
 *	 <td>nemName</td>
 *	 <td>Art der Hinzufügung</td>
 * </tr>
 * <tr>
 *	 <td>Name einer registrierten Aktion</td>
 *	 <td>der Button wird mit dieser Aktion verbunden</td>
 * </tr>
 * <tr>
 *	 <td>Name mit Endung "TB"</td>
 *	 <td>die Endung wird vor der Suche nach der Aktion abgeschnitten</td>
 * </tr>
 * <tr>
 *	 <td>sonstiger Name</td>
 *	 <td>normales Einfügen mit den Constraints</td>
 * </tr>
 * </table></center>
 *
 * @param comp die ToolBarKomponente
 * @param constraints Entweder null, oder eine String-Constraints
 */
public void add(Component comp, Object constraints) {

	// The component name selects the action. Null names and names of 3 characters or fewer are
	// added as plain components.
	String toolBarName = comp.getName();

	// nur wenn er die verlangten Ausmaße
	//hat gilt...(auch wenn es Leerstrings sind)
	if((toolBarName != null) && (toolBarName.length() > 3)) {
		// Names ending in "TB" are shortened before the lookup, the same way as in updateToolBar()
		// and UKVToolBarButton.getToolTipText(). All three must stay alike, or button and action
		// no longer meet.
		String endString = toolBarName.substring(toolBarName.length() - 2);
		if(endString.equals("TB")) {
			toolBarName = toolBarName.substring(0, toolBarName.length() - 3);
		}
		
		// Holt sich die zum Button gehörige Aktion
		Action action = UKVActionItem.getAction(toolBarName);

		// Only a UKVToolBarButton with a registered action is bound. Any other component is added
		// with its constraints.
		if ((comp instanceof UKVToolBarButton)&&(action!=null)){
			
			// The enabled state is copied once, when the button is added.
			comp.setEnabled(action.isEnabled());
			((UKVToolBarButton)comp).addActionListener(action);
			
			// Ohne eigenes Icon erhält der Button das Icon der Aktion
			if (((UKVToolBarButton)comp).getIcon() == null) 
					((UKVToolBarButton)comp).setIcon((Icon) action.getValue(Action.SMALL_ICON));
			
			// Added without the constraints argument.
			super.add(comp);

			// Mithören der Ereignisse der Aktion, nämlich immer
			// wenn sich irgendwelche nennenswerten Änderungen in den Eigenschaften
			// ergeben haben (z.B. Änderung der Accelerator-Taste)
			
			PropertyChangeListener actionPropertyChangeListener = createActionChangeListener((UKVToolBarButton)comp);
			action.addPropertyChangeListener(actionPropertyChangeListener);
			
		}else {
			super.add(comp, constraints);
		}
		
		
		
	}
	
	else {
		// ohne passenden Namen normal einfügen
		super.add(comp, constraints);
	}
}
private void initialize() {
	setName("UKVToolBar");
	setSize(160, 120);
}
/**
 * Durchlaufe die Liste aller ToolBarKomponenten und aktualisiere die
 * zugehörigen MenuItems der einzelnen ToolbarButtons.
 */
public void updateToolBar() {
	// Buttons without a name or without a registered action are skipped. Only actions carrying a
	// "MENU" value are updated.
	Component[] toolBarButtons = getComponents();

	for (int i = 0; i < toolBarButtons.length; i++) {
		if(toolBarButtons[i] instanceof UKVToolBarButton) {
			String toolBarButtonName = toolBarButtons[i].getName();
			if(toolBarButtonName == null) {
				continue;
			}
			int length = toolBarButtonName.length();
			if(length > 3) {
				String endString = toolBarButtonName.substring(length - 2);
				if(endString.equals("TB")) {
					toolBarButtonName = toolBarButtonName.substring(0, length - 3);
				}
			}

			Action action = UKVActionItem.getAction(toolBarButtonName);
			if(action == null) {
				continue;
			}
			// The "MENU" value must be a UKVMenuItem or the cast fails.
			UKVMenuItem menuItem = (UKVMenuItem)action.getValue("MENU");

			if(menuItem != null) {
				menuItem.fireUKVUpdateMenuItem(null);
			}
		}
	}
}
/**
 * Platzhalter für Builder-Daten.
 */
private static void getBuilderData() {}


}
