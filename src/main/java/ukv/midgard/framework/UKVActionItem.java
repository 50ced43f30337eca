/*
 * Global registry mapping action names to UKVDefaultAction objects. The static initializer fills
 * it once when the class loads, with file, edit, options, window and help entries. Several entries
 * get toolbar icons loaded relative to the UKVToolBar class. The one-argument getAction looks an
 * action up. The two-argument getAction registers or replaces an action and returns what was there
 * before.
 */
package ukv.midgard.framework;

import java.util.Hashtable;

public class UKVActionItem {



	/**
	 * A Hashtable, so null keys or values are rejected with a NullPointerException when stored.
	 */
	private static Hashtable actionItemList = null;

	static {
		actionItemList = new Hashtable();
		// Runs on the first use of this class, so that use also creates a UKVToolBar and loads
		// every icon.
		initialize();
	}

	public static UKVDefaultAction getAction(String actionName) {
		// A null or unregistered name gives null.
		return (actionName == null) ? null : (UKVDefaultAction) actionItemList.get(actionName);
	}

	public static UKVDefaultAction getAction(
		String actionName,
		UKVDefaultAction anAbstractAction) {
		// Returns the previously stored action, or null, not the action just passed in.
		return (UKVDefaultAction) actionItemList.put(actionName, anAbstractAction);
	}

	private static void initialize() {
		// A UKVToolBar is built only to get its Class, against whose package the icon paths below
		// are resolved.
		Class toolBarClass = new UKVToolBar().getClass();
		actionItemList.put(
			"Datei_Neu",
			new UKVDefaultAction("Datei_Neu", UKVStatic.loadIcon(toolBarClass, "icons/new.gif")));
		actionItemList.put(
			"Datei_Oeffnen",
			new UKVDefaultAction(
				"Datei_Oeffnen",
				UKVStatic.loadIcon(toolBarClass, "icons/open.gif")));
		actionItemList.put(
			"Datei_Speichern",
			new UKVDefaultAction(
				"Datei_Speichern",
				UKVStatic.loadIcon(toolBarClass, "icons/save.gif")));
		// Entries like this one have no icon; UKVDefaultAction also stores no icon when loading
		// returns null.
		actionItemList.put("Datei_Schliessen", new UKVDefaultAction("Datei_Schliessen"));
		actionItemList.put("Datei_SpeichernUnter", new UKVDefaultAction("Datei_SpeichernUnter"));
		actionItemList.put(
			"Datei_Drucken",
			new UKVDefaultAction(
				"Datei_Drucken",
				UKVStatic.loadIcon(toolBarClass, "icons/print.gif")));
		actionItemList.put(
			"Bearbeiten_Rueckgaengig",
			new UKVDefaultAction("Bearbeiten_Rueckgaengig"));
		actionItemList.put(
			"Bearbeiten_Wiederherstellen",
			new UKVDefaultAction("Bearbeiten_Wiederherstellen"));
		actionItemList.put(
			"Bearbeiten_Ausschneiden",
			new UKVDefaultAction(
				"Bearbeiten_Ausschneiden",
				UKVStatic.loadIcon(toolBarClass, "icons/cut.gif")));
		actionItemList.put(
			"Bearbeiten_Kopieren",
			new UKVDefaultAction(
				"Bearbeiten_Kopieren",
				UKVStatic.loadIcon(toolBarClass, "icons/copy.gif")));
		// Lookup uses the key spelled with "ue", while the action's own name, which attached
		// buttons display, contains an umlaut.
		actionItemList.put(
			"Bearbeiten_Einfuegen",
			new UKVDefaultAction(
				"Bearbeiten_Einfügen",
				UKVStatic.loadIcon(toolBarClass, "icons/paste.gif")));
		actionItemList.put("Bearbeiten_Loeschen", new UKVDefaultAction("Bearbeiten_Loeschen"));
		actionItemList.put(
			"Optionen_ToolbarAnzeigen",
			new UKVDefaultAction("Optionen_ToolbarAnzeigen"));
		actionItemList.put(
			"Optionen_StatuszeileAnzeigen",
			new UKVDefaultAction("Optionen_StatuszeileAnzeigen"));
		actionItemList.put("Optionen_Einstellungen", new UKVDefaultAction("Optionen_Einstellungen"));
		actionItemList.put("Fenster_Anordnen", new UKVDefaultAction("Fenster_Anordnen"));
		actionItemList.put("Hilfe_Info", new UKVDefaultAction("Hilfe_Info"));
	}
}
