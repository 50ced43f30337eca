/*
 * Builds a small demo window from the ukv.midgard widgets: a menu item and a toolbar button bound
 * to the same named action, and a status bar that gets "statustext" changes from the menu bar and
 * shows a clock in field 1. It also adds a scrolling table of 50 generated rows with row numbers.
 * Everything is assembled in main and only then placed in the frame's BorderLayout and made
 * visible.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

import ukv.midgard.framework.UKVFrame;
import ukv.midgard.framework.UKVMenu;
import ukv.midgard.framework.UKVMenuBar;
import ukv.midgard.framework.UKVMenuItem;
import ukv.midgard.framework.UKVStatusBar;
import ukv.midgard.framework.UKVTableModel;
import ukv.midgard.framework.UKVToolBar;
import ukv.midgard.framework.UKVToolBarButton;
import ukv.midgard.model.ResultTable;
import ukv.midgard.model.TableScrollPane;

/**
 * Kurzes Beispiel fuer die Bibliothek ukv.midgard: Menue und Werkzeugleiste an der Action
 * "Datei_Neu", eine Statuszeile mit Uhr und eine Tabelle mit Zeilennummern.
 */
public class Beispiel {

	public static void main(String[] args) {
		final UKVFrame frame = new UKVFrame("Beispiel ukv.midgard");
		UKVStatusBar statusBar = new UKVStatusBar();

		// Der Menuepunkt heisst wie die registrierte Action "Datei_Neu"
		UKVMenuItem neu = new UKVMenuItem("Neu", 'n');
		neu.setName("Datei_Neu");
		// Text for the status bar; the menu bar passes its "statustext" property changes on to the
		// status bar registered as listener below.
		neu.setStatustext("Legt eine neue Liste an");
		// The listener only retitles the frame; frame is declared final so this anonymous class
		// can use it.
		neu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frame.setTitle("Beispiel ukv.midgard: neue Liste angelegt");
			}
		});
		UKVMenu menu = new UKVMenu("Datei");
		menu.add(neu);
		UKVMenuBar menuBar = new UKVMenuBar();
		menuBar.add(menu);
		menuBar.addPropertyChangeListener("statustext", statusBar);
		frame.setJMenuBar(menuBar);

		// "<Action>_TB" bindet den Knopf an dieselbe Action
		UKVToolBarButton knopf = new UKVToolBarButton();
		knopf.setName("Datei_Neu_TB");
		knopf.setText("Neu");
		UKVToolBar toolBar = new UKVToolBar();
		toolBar.add(knopf);

		// Feld 1 der Statuszeile zeigt die Uhr
		statusBar.addStatusField(1);
		statusBar.setDateField(1);

		// Row i gets "Artikel i+1" and a price of (i+1)*5 GS, e.g. i=0 gives "Artikel 1", "5 GS"
		// and i=49 gives "Artikel 50", "250 GS".
		String[][] zeilen = new String[50][2];
		for (int i = 0; i < zeilen.length; i++) {
			zeilen[i][0] = "Artikel " + (i + 1);
			zeilen[i][1] = String.valueOf((i + 1) * 5) + " GS";
		}
		ResultTable tabelle = new ResultTable(new UKVTableModel(zeilen, new String[] { "Artikel", "Preis" }));
		TableScrollPane scrollPane = new TableScrollPane(tabelle);
		// Turns on the row number column beside the table.
		scrollPane.showRowHeader(true);

		frame.getContentPane().add(toolBar, BorderLayout.NORTH);
		frame.getContentPane().add(scrollPane, BorderLayout.CENTER);
		frame.getContentPane().add(statusBar, BorderLayout.SOUTH);
		// Closing the window ends the VM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(640, 400);
		frame.setVisible(true);
	}
}
