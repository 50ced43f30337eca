/*
 * Builds the Swing main window of a shopping application: a frame with a menu bar, a search row,
 * an article-group row, a discount/surcharge row, two tables with price and weight totals between
 * them, and an end button. Each getter creates its component on first call, stores it in a field
 * and returns that same instance on every later call, so the widget tree is assembled by getters
 * calling one another. The no-argument constructor runs initialize, which pulls in the whole tree
 * through the menu bar and content pane getters. Public getters let other code attach listeners
 * and update labels and tables; the class itself registers only the close handler in main.
 * Exceptions while building go to handleException, which discards them, and main shows the frame,
 * enlarges it by its insets and centers it.
 */
package de.tellelix.einkaufen;

import de.tellelix.einkaufen.Interfaces.IEinkaufen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingConstants;

/**
 * Oberflaeche zum Einkaufen.
 */
public class EinkaufGUI extends JFrame implements IEinkaufen {
    private JLabel ivjlblAnzahlArtikelInGruppe = null;
    private JLabel logo = null;
    private JLabel ivjlblSuchen = null;
  /* Rabatt/Aufschlag GUI-Komponenten */      	
	private JLabel lblProzentAls = null;
     
    private JTextField txtSuchen = null;
    private JPanel pnlSuchen = null;
    private JPanel pnlRabattAufschlag = null;
    private javax.swing.JCheckBox chkRabattAufschlagBeruecksichtigen = null;
    // Variablen für die Abfrage einer Radiobuttongruppe:
    private JRadioButton rdoRabatt = null;
    public JRadioButton rdoAufschlag = null;
    private ButtonGroup btgRabattAufschlag = null;
    private JLabel lblFaktorVon = null;
    private JLabel lblUnd = null;
    private JLabel lblBeruecksichtigen = null;
    private JMenu mnuFragezeichen = null;
    private JMenuItem mnuUeber = null;
    private JButton ivjbtnEnde = null;
    private JPanel ivjJFrameContentPane = null;
    private javax.swing.JScrollPane ivjJScrollPane1 = null;
    private JLabel ivjlblGesamtpreis = null;
    private JLabel ivjlblInfoGesamtpreis = null;
    private JPanel ivjpnlButtons = null;
    private JPanel ivjpnlCenter = null;
    private JPanel ivjpnlData = null;
    private FlowLayout ivjpnlDataFlowLayout = null;
    private JPanel ivjpnlNorth = null;
    private JPanel ivjpnlSouth = null;
    /**
     * Upper table, shown in the first scroll pane; ivjtblIhrEinkauf is the lower table in the
     * second scroll pane.
     */
    private ResultTable ivjtblEinkauf = null;
    private FlowLayout ivjpnlButtonsFlowLayout = null;
    private JPanel ivjJPanel1 = null;
    private FlowLayout ivjJPanel1FlowLayout = null;
    private javax.swing.JScrollPane ivjJScrollPane2 = null;
    private ResultTable ivjtblIhrEinkauf = null;
    private JLabel ivjlblGesamtgewicht = null;
    private JLabel ivjlblInfoGewicht = null;
    private JLabel ivjlblRabatt = null;
  /* Rabatt/Aufschlag GUI-Komponenten */      	
    private JLabel lblRabattAufschlagAnwenden = null;
    private JTextField ivjtxtRabatt = null;
    private JTextField txtFaktorVon = null;
    private JMenuBar ivjEinkaufGUIJMenuBar = null;
    private JMenu ivjmnuDatei = null;
    private JMenuItem ivjmnuSpeichern = null;
    private JMenuItem ivjmnuDrucken = null;
    private JSeparator ivjJSeparator1 = null;
    private JMenuItem ivjmnuBeenden = null;
    private JComboBox ivjcboArtikelart = null;
    private JLabel ivjlblArtikelart = null;
    private JMenuItem ivjmnuFileSwitch = null;
	
/**
 * EinkaufGUI Konstruktor
 */
public EinkaufGUI() {
	super();
	// initialize builds the complete component tree, so every getter called afterwards returns an
	// already built instance instead of creating a new one.
	initialize();
}
/**
 * EinkaufGUI Konstruktor
 * @param title java.lang.String
 */
public EinkaufGUI(String title) {
	// Only the superclass constructor runs here, not initialize, so menu bar and content pane are
	// not set; components come into being only when their getters are called.
	super(title);
}
/**
 * Gibt einen Ende-Button zurück.
 * @return JButton
 */
public JButton getbtnEnde() {
	// Lazy pattern shared by the getters: the null check ensures one instance per field, so a
	// listener added through this getter reaches the same button that getpnlButtons placed in the
	// window.
	if (ivjbtnEnde == null) {
		try {
			ivjbtnEnde = new JButton();
			ivjbtnEnde.setName("btnEnde");
			// Alt+E triggers the button from the keyboard; the reaction to a click is added
			// elsewhere through this public getter.
			ivjbtnEnde.setMnemonic('E');
			ivjbtnEnde.setText("Ende");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnEnde;
}
private static void getBuilderData() {
}
/**
 * Gibt eine Artikelart-Combobox zurück.
 * @return JComboBox
 */
public JComboBox getcboArtikelart() {
	if (ivjcboArtikelart == null) {
		try {
			// The combo box is created with no items; its entries must be supplied through this
			// public getter by other code.
			ivjcboArtikelart = new JComboBox<Object>();
			ivjcboArtikelart.setName("cboArtikelart");
			ivjcboArtikelart.setToolTipText("Ort des Einkaufes");
			ivjcboArtikelart.setSelectedIndex(0);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcboArtikelart;
}

/**
 * Return the EinkaufGUIJMenuBar property value.
 * @return JMenuBar
 */
private JMenuBar getEinkaufGUIJMenuBar() {
	if (ivjEinkaufGUIJMenuBar == null) {
		try {
			ivjEinkaufGUIJMenuBar = new JMenuBar();
			ivjEinkaufGUIJMenuBar.setName("EinkaufGUIJMenuBar");
			// Menus appear left to right in the order added: Datei first, then the "?" menu.
			ivjEinkaufGUIJMenuBar.add(getmnuDatei());
			ivjEinkaufGUIJMenuBar.add(getmnuFragezeichen());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEinkaufGUIJMenuBar;
}

/**
 * Gibt den Inhaltsbereich des Frames zurueck	(JFrameContentPane).
 * 
 * @return JPanel Panel mit dem Frame Inhalt
 */
private JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			// BorderLayout gives North and South their preferred heights and lets the Center panel
			// with the tables take the remaining space.
			ivjJFrameContentPane.setLayout(new BorderLayout());
			ivjJFrameContentPane.add(getpnlNorth(), "North");
			ivjJFrameContentPane.add(getpnlCenter(), "Center");
			ivjJFrameContentPane.add(getpnlSouth(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}

/**
 * JPanel mit Gesamtpreis und Gesamtgewicht
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(getJPanel1FlowLayout());
			// FlowLayout ignores the name passed as constraint, so only the order of the add calls
			// decides the order on screen: price caption, price, weight caption, weight.
			ivjJPanel1.add(getlblInfoGesamtpreis(), getlblInfoGesamtpreis().getName());
			ivjJPanel1.add(getlblGesamtpreis(), getlblGesamtpreis().getName());
			ivjJPanel1.add(getlblInfoGewicht(), getlblInfoGewicht().getName());
			ivjJPanel1.add(getlblGesamtgewicht());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Gibt das Layout meines Notizzettel zurück.
 * @return FlowLayout
 */
private FlowLayout getJPanel1FlowLayout() {
	// The local variable creates a new layout on every call, so each panel that calls this method
	// gets its own FlowLayout instance.
	FlowLayout ivjJPanel1FlowLayout = null;
	try {
		ivjJPanel1FlowLayout = new FlowLayout();
		ivjJPanel1FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjJPanel1FlowLayout;
}

/**
 * Gibt die ScrollPane für die Tabelle zurück.
 * @return javax.swing.JScrollPane
 */
public javax.swing.JScrollPane getJScrollPaneTBLAlleArtikel() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			// With both scroll bars always shown, the visible area of the table does not change
			// size when rows are added or removed.
			ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane1.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			// Preferred and minimum size are equal, so GridBagLayout in pnlCenter does not shrink
			// the pane below 468 by 200 pixels; with ipadx and ipady of 10 its cell is at least
			// 478 by 210.
			ivjJScrollPane1.setPreferredSize(new Dimension(468, 200));
			ivjJScrollPane1.setMinimumSize(new Dimension(468, 200));
			// gettblEinkauf calls this getter again; because ivjJScrollPane1 was already assigned
			// above, that inner call returns the same pane instead of recursing, so the assignment
			// must stay before this line.
			ivjJScrollPane1.setViewportView(gettblEinkauf());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}

/**
 * Gibt eine ScrollPane für die Tabelle zurück.
 * @return javax.swing.JScrollPane
 */
public javax.swing.JScrollPane getJScrollPaneTBLEingekaufteArtikel() {
	if (ivjJScrollPane2 == null) {
		try {
			ivjJScrollPane2 = new javax.swing.JScrollPane();
			ivjJScrollPane2.setName("JScrollPane2");
			ivjJScrollPane2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane2.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane2.setPreferredSize(new Dimension(468, 200));
			ivjJScrollPane2.setMinimumSize(new Dimension(468, 200));
			// Same order rule as the first pane: ivjJScrollPane2 is assigned before
			// gettblIhrEinkauf calls back into this getter.
			ivjJScrollPane2.setViewportView(gettblIhrEinkauf());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane2;
}

/**
 * Gibt den Separator aus dem Menu zurück.
 * @return JSeparator
 */
private JSeparator getJSeparator1() {
	if (ivjJSeparator1 == null) {
		try {
			ivjJSeparator1 = new JSeparator();
			ivjJSeparator1.setName("JSeparator1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSeparator1;
}

/**
 * Return the lblArtikelart property value.
 * @return JLabel
 */
private JLabel getlblArtikelart() {
	if (ivjlblArtikelart == null) {
		try {
			ivjlblArtikelart = new JLabel();
			ivjlblArtikelart.setName("lblArtikelart");
			ivjlblArtikelart.setToolTipText("Auswahl der Artikelart");
			ivjlblArtikelart.setText("Artikelgruppe:");
			ivjlblArtikelart.setDisplayedMnemonic('A');
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblArtikelart;
}

public JLabel getlblGesamtgewicht() {
	if (ivjlblGesamtgewicht == null) {
		try {
			ivjlblGesamtgewicht = new JLabel();
			ivjlblGesamtgewicht.setName("lblGesamtgewicht");
			ivjlblGesamtgewicht.setText("0 kg");
			// The red text starts at "0 kg"; other code can replace it through this public getter
			// when the purchase changes.
			ivjlblGesamtgewicht.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGesamtgewicht;
}

/**
 * Gibt den Preislable zurück.
 * 	getlblGesamtpreis().
 * 
 * @return JLabel Preislabel
 */
public JLabel getlblGesamtpreis() {
	if (ivjlblGesamtpreis == null) {
		try {
			ivjlblGesamtpreis = new JLabel();
			ivjlblGesamtpreis.setName("lblGesamtpreis");
			// Starting text before any purchase, written with a decimal comma and the unit "GS".
			ivjlblGesamtpreis.setText("0,00 GS");
			ivjlblGesamtpreis.setForeground(Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGesamtpreis;
}

/**
 * Gibt das Info Gesamtpreis Label zurück
 * getlblInfoGesamtpreis()
 * 
 * @return JLabel	Gesamtpreis Label
 */
private JLabel getlblInfoGesamtpreis() {
	if (ivjlblInfoGesamtpreis == null) {
		try {
			ivjlblInfoGesamtpreis = new JLabel();
			ivjlblInfoGesamtpreis.setName("lblInfoGesamtpreis");
			ivjlblInfoGesamtpreis.setToolTipText("Gesamtpreis");
			ivjlblInfoGesamtpreis.setText("Gesamtpreis:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblInfoGesamtpreis;
}

/**
 * Gibt das Infogewicht Label zurück
 * getlblInfoGewicht()
 * 
 * @return JLabel Gewicht Label
 */
private JLabel getlblInfoGewicht() {
	if (ivjlblInfoGewicht == null) {
		try {
			ivjlblInfoGewicht = new JLabel();
			ivjlblInfoGewicht.setName("lblInfoGewicht");
			ivjlblInfoGewicht.setText("Gesamtgewicht:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblInfoGewicht;
}

/**
 * Gibt den Rabatt label zurück.
 * @return JLabel
 */
private JLabel getlblRabatt() {
	if (ivjlblRabatt == null) {
		try {
			ivjlblRabatt = new JLabel();
			ivjlblRabatt.setName("lblRabatt");
			ivjlblRabatt.setDisplayedMnemonic('R');
			// The mnemonic letter R matches the focus accelerator of txtRabatt.
			ivjlblRabatt.setText("Rabatt in %:");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblRabatt;
}

/*  ------------ Getter für Event Handling -------------- */

/**
 * Gibt den Beenden Menueitem zurück.
 */
public JMenuItem getmnuBeenden() {
	if (ivjmnuBeenden == null) {
		try {
			ivjmnuBeenden = new JMenuItem();
			ivjmnuBeenden.setName("mnuBeenden");
			ivjmnuBeenden.setMnemonic('B');
			ivjmnuBeenden.setText("Beenden");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjmnuBeenden;
}

/**
 * Gibt einen Datei-Menue zurück.
 */
public JMenu getmnuDatei() {
	if (ivjmnuDatei == null) {
		try {
			ivjmnuDatei = new JMenu();
			ivjmnuDatei.setName("mnuDatei");
			ivjmnuDatei.setMnemonic('D');
			ivjmnuDatei.setText("Datei");
			// Menu order: change list, save, print, separator, quit.
			ivjmnuDatei.add(getmnuListeWechseln());
			// Each item comes from its public getter, so listeners attached through those getters
			// act on the items shown in this menu.
			ivjmnuDatei.add(getmnuSpeichern());
			ivjmnuDatei.add(getmnuDrucken());
			ivjmnuDatei.add(getJSeparator1());
			ivjmnuDatei.add(getmnuBeenden());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjmnuDatei;
}

/**
 * Gibt einen Speichern-Menueitem zurück.
 */
public JMenuItem getmnuSpeichern() {
	if (ivjmnuSpeichern == null) {
		try {
			ivjmnuSpeichern = new JMenuItem();
			ivjmnuSpeichern.setName("mnuSpeichern");
			ivjmnuSpeichern.setText("Datei speichern");
			ivjmnuSpeichern.setMnemonic('s');
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjmnuSpeichern;
}
/**
 * Gibt einen Drucken-Menueitem zurück.
 */
public JMenuItem getmnuDrucken() {
	if (ivjmnuDrucken == null) {
		try {
			ivjmnuDrucken = new JMenuItem();
			ivjmnuDrucken.setName("mnuDrucken");
			ivjmnuDrucken.setText("Drucken");
			ivjmnuDrucken.setMnemonic('D');
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjmnuDrucken;
}
/**
 * Gibt ein Panel für Buttons zurück.
 * @return JPanel
 */
private JPanel getpnlButtons() {
	if (ivjpnlButtons == null) {
		try {
			ivjpnlButtons = new JPanel();
			ivjpnlButtons.setName("pnlButtons");
			ivjpnlButtons.setLayout(getpnlButtonsFlowLayout());
			// ivjpnlButtons is already assigned at this point, so the nested getpnlButtons() call
			// returns the same panel rather than creating another.
			getpnlButtons().add(getbtnEnde(), getbtnEnde().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlButtons;
}
/**
 * Gibt ein Layout an das Button Panel zurück.
 * @return FlowLayout
 */
private FlowLayout getpnlButtonsFlowLayout() {
	FlowLayout ivjpnlButtonsFlowLayout = null;
	try {
		ivjpnlButtonsFlowLayout = new FlowLayout();
		// Right alignment pushes the Ende button to the right edge of the south area.
		ivjpnlButtonsFlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjpnlButtonsFlowLayout;
}
/**
 * Gibt das mittlere Panel mit beiden Tabellen zurück.
 * @return JPanel
 */
private JPanel getpnlCenter() {
	if (ivjpnlCenter == null) {
		try {
			ivjpnlCenter = new JPanel();
			ivjpnlCenter.setName("pnlCenter");
			// All three children share column 0 and sit in rows 0, 1 and 2: all-articles table,
			// totals row, purchased-articles table.
			ivjpnlCenter.setLayout(new java.awt.GridBagLayout());

			java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
			constraintsJScrollPane1.gridx = 0;
			constraintsJScrollPane1.gridy = 0;
			constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
			// ipadx and ipady add 10 pixels to the child's minimum width and height inside its
			// cell.
			constraintsJScrollPane1.ipadx = 10;
			constraintsJScrollPane1.ipady = 10;
			getpnlCenter().add(getJScrollPaneTBLAlleArtikel(), constraintsJScrollPane1);

			java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
			constraintsJPanel1.gridx = 0;
			constraintsJPanel1.gridy = 1;
			constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
			// This is the only weight in the grid; it widens column 0 to the panel width, and
			// because every child uses fill BOTH both scroll panes stretch horizontally with it.
			// No row has a weighty, so the rows keep their preferred heights and extra vertical
			// space is left around the block.
			constraintsJPanel1.weightx = 1.0;
			constraintsJPanel1.insets = new Insets(4, 4, 4, 4);
			getpnlCenter().add(getJPanel1(), constraintsJPanel1);

			java.awt.GridBagConstraints constraintsJScrollPane2 = new java.awt.GridBagConstraints();
			constraintsJScrollPane2.gridx = 0;
			constraintsJScrollPane2.gridy = 2;
			constraintsJScrollPane2.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJScrollPane2.ipadx = 10;
			constraintsJScrollPane2.ipady = 10;
			constraintsJScrollPane2.insets = new Insets(4, 4, 4, 4);
			getpnlCenter().add(getJScrollPaneTBLEingekaufteArtikel(), constraintsJScrollPane2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlCenter;
}
/**
 * Gibt ein Data-Panel zurück.
 * @return JPanel
 */
private JPanel getpnlData() {
	if (ivjpnlData == null) {
		try {
			ivjpnlData = new JPanel();
			ivjpnlData.setName("pnlData");
			ivjpnlData.setLayout(getpnlDataFlowLayout());
			// Left-aligned row: caption "Artikelgruppe:", the combo box, then the item count
			// label.
			ivjpnlData.add(getlblArtikelart(), getlblArtikelart().getName());
			ivjpnlData.add(getcboArtikelart(), getcboArtikelart().getName());
			ivjpnlData.add(getlblAnzahlArtikelInGruppe(), getlblAnzahlArtikelInGruppe().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlData;
}
/**
 * Gibt ein anderes Flowlayout für das Datapanel zurück.
 * @return FlowLayout
 */
private FlowLayout getpnlDataFlowLayout() {
	FlowLayout ivjpnlDataFlowLayout = null;
	try {
		ivjpnlDataFlowLayout = new FlowLayout();
		ivjpnlDataFlowLayout.setAlignment(FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjpnlDataFlowLayout;
}
/**
 * Gibt ein Panel mit Such-, Artikelgruppen- und Rabatt/Aufschlag-Panel zurück.
 * @return JPanel
 */
private JPanel getpnlNorth() {
	if (ivjpnlNorth == null) {
		try {
			ivjpnlNorth = new JPanel();
			ivjpnlNorth.setName("pnlNorth");
			ivjpnlNorth.setLayout(new BorderLayout());
			// Three stacked rows: search on top, article group in the middle, discount/surcharge
			// at the bottom, each with its preferred height.
			ivjpnlNorth.add(getpnlSuchen(), "North");
			ivjpnlNorth.add(getpnlData(), "Center");
			ivjpnlNorth.add(getpnlRabattAufschlag(), "South");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlNorth;
}

/**
 * JPanel mit den Buttons für die ganze Applikation
 */
private JPanel getpnlSouth() {
	if (ivjpnlSouth == null) {
		try {
			ivjpnlSouth = new JPanel();
			ivjpnlSouth.setName("pnlSouth");
			ivjpnlSouth.setLayout(new BorderLayout());
			// Placing the buttons panel in North keeps it at its preferred height inside the south
			// area.
			getpnlSouth().add(getpnlButtons(), "North");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlSouth;
}




/**
 * Gibt die Tabelle tblEinkauf zurück.
 * @return ResultTable
 */
public ResultTable gettblEinkauf() {
	if (ivjtblEinkauf == null) {
		try {
			ivjtblEinkauf = new ResultTable();
			ivjtblEinkauf.setName("tblEinkauf");
			// The table header is put into the scroll pane's column header explicitly so the
			// column titles stay visible while rows scroll.
			getJScrollPaneTBLAlleArtikel().setColumnHeaderView(ivjtblEinkauf.getTableHeader());
			// Backing-store mode keeps an offscreen copy of the viewport contents and repaints
			// from it while scrolling.
			getJScrollPaneTBLAlleArtikel().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
			ivjtblEinkauf.setBounds(0, 0, 200, 200);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtblEinkauf;
}

/**
 * Gibt die tblIhrEinkauf Tabelle zurück.
 * @return ResultTable
 */
public ResultTable gettblIhrEinkauf() {
	if (ivjtblIhrEinkauf == null) {
		try {
			ivjtblIhrEinkauf = new ResultTable();
			ivjtblIhrEinkauf.setName("tblIhrEinkauf");
			// Same header and scroll-mode setup as for tblEinkauf, applied to the lower scroll
			// pane.
			getJScrollPaneTBLEingekaufteArtikel().setColumnHeaderView(ivjtblIhrEinkauf.getTableHeader());
			getJScrollPaneTBLEingekaufteArtikel().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
			ivjtblIhrEinkauf.setBounds(0, 0, 200, 200);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtblIhrEinkauf;
}

/**
 * Gibt den Rabatt text zurück.
 * @return JTextField
 */
public JTextField gettxtRabatt() {
	if (ivjtxtRabatt == null) {
		try {
			ivjtxtRabatt = new JTextField();
			ivjtxtRabatt.setName("txtRabatt");
			// The tooltip asks for 0 to 100 and confirmation with ENTER; the field itself accepts
			// any text and checks nothing, so reading and validating the value happens in whatever
			// listener is attached to it.
			ivjtxtRabatt.setToolTipText(
					"Eingabe eines Rabattes zwischen 0 und 100 % und mit ENTER bestätigen.");
			ivjtxtRabatt.setText("0");
			// Alt+R moves the keyboard focus into this field.
			ivjtxtRabatt.setFocusAccelerator('R');
			// Three columns make the field about three characters wide, enough for values up to
			// 100.
			ivjtxtRabatt.setColumns(3);
			ivjtxtRabatt.setAlignmentX((float) 0.5);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtRabatt;
}

/**
 * Behandelt Ausnahmen beim Aufbau der Oberflaeche; sie werden ignoriert.
 * @param throwable Throwable
 */
private void handleException(Throwable throwable) {
}
/**
 * Initialisiert den Frame.
 */
private void initialize() {
	try {
		setName("EinkaufGUI");
		// Closing the window only disposes the frame; main adds a listener that also ends the JVM.
		setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		setJMenuBar(getEinkaufGUIJMenuBar());
		Dimension screensize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// The frame takes the full screen width and 50 pixels less than the screen height, for
		// example 1920 by 1080 gives 1920 by 1030.
		screensize.height -= 50;
		setSize(screensize);
		// The window title is the constant TITEL.
		setTitle(TITEL);
		// Setting the content pane triggers building the north, center and south panels and
		// through them every remaining component.
		setContentPane(getJFrameContentPane());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Invokes this method to run the GUI EinkaufGUI.
 * Parameters: none
 * @param args an array of command-line arguments
 */
public static void main(String[] args) {
	try {
		EinkaufGUI aEinkaufGUI = new EinkaufGUI();
		aEinkaufGUI.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		// Insets of the frame border are known only once the frame has been displayed, so this
		// first show must come before getInsets.
		aEinkaufGUI.show(); /* Der Frame wird das erste Mal angezeigt */
		/*                   Werte die nicht explicit dem Frame uebergeben wurden
			                 erhalten erst waehrend des ersten Aufbaus ihren Wert */
		Insets insets = aEinkaufGUI.getInsets();
		// Width and height grow by the border insets; with sample insets of 8, 8, 31 and 8 a 1920
		// by 1030 frame becomes 1936 by 1069.
		aEinkaufGUI.setSize(
				aEinkaufGUI.getWidth() + insets.left + insets.right,
				aEinkaufGUI.getHeight() + insets.top + insets.bottom);
		// The frame is passed as the component to move, so it is positioned using its own new
		// size.
		aEinkaufGUI.center(aEinkaufGUI);
		aEinkaufGUI.setVisible(true);
	} catch (Throwable exception) {
		// Any failure while creating or showing the frame is reported here and main simply
		// returns.
		System.err.println("In main() von javax.swing.JFrame trat eine Ausnahmebedingung auf");
		exception.printStackTrace(System.out);
	}
}

/* User hinzugefügte Methoden */

/**
 * Gibt den Menueitem zum Wechseln der Einkaufsliste zurück.
 * @return JMenuItem
 */
public JMenuItem getmnuListeWechseln() {
	if (ivjmnuFileSwitch == null) {
		try {
			ivjmnuFileSwitch = new JMenuItem();
			ivjmnuFileSwitch.setName("mnuFileSwitch");
			// First item in the Datei menu; its action is attached elsewhere through this public
			// getter.
			ivjmnuFileSwitch.setText("Einkaufsliste ändern");
			ivjmnuFileSwitch.setMnemonic('l');
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjmnuFileSwitch;
}
/**
 * Gibt das Label mit der Anzahl der Artikel in der aktuellen Gruppe zurück.
 * @return JLabel
 */
public JLabel getlblAnzahlArtikelInGruppe() {
	if (ivjlblAnzahlArtikelInGruppe == null) {
		try {
			ivjlblAnzahlArtikelInGruppe = new JLabel();
			ivjlblAnzahlArtikelInGruppe.setName("lblAnzahlArtikelInGruppe");
			ivjlblAnzahlArtikelInGruppe.setToolTipText("Anzahl der Artikel in der aktuellen Artikelgruppe");
			// Starts as "(0)"; other code sets the count for the selected article group.
			ivjlblAnzahlArtikelInGruppe.setText("(0)");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblAnzahlArtikelInGruppe;
}
/**
 * Setzt ein Objekt(GUI) zentriert auf den Bildschirm.
 * 
 * @param comp die zu zentrierende Komponente
 */
public void center(Component comp) {
	// A null component is ignored and nothing is moved.
	if (comp == null) {
		return;
	}
	Dimension screensize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	// The offsets are computed from this frame's size, not from comp's size, and then applied to
	// comp.
	Dimension dim = getSize();
	// Worked example: a screen 1920 wide and a frame 1936 wide give (1920 - 1936) / 2 = -8.
	int x = (screensize.width - dim.width) / 2;
	// Same halving for the vertical position, which becomes negative when the frame is taller than
	// the screen.
	int y = (screensize.height - dim.height) / 2;
	comp.setLocation(x, y);
	return;
}
/**
 * Gibt den Suchlable zurück
 * @return JLabel
 */
public JLabel getlblSuchen() {
	if (ivjlblSuchen == null) {
		try {
			ivjlblSuchen = new JLabel();
			ivjlblSuchen.setName("lblSuchen");
			ivjlblSuchen.setToolTipText("Suchen nach einem bestimmten Artikel");
			ivjlblSuchen.setText("Suchen nach: ");
			ivjlblSuchen.setDisplayedMnemonic('S');
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblSuchen;
}
/**
 * Gibt die Textbox zum Suchen zurück.
 * @return JTextField
 */
public JTextField gettxtSuchen() {
	if (txtSuchen == null) {
		try {
			txtSuchen = new JTextField();
			txtSuchen.setMinimumSize(new Dimension(50, txtSuchen.getHeight()));
			txtSuchen.setName("txtSuchen");
			txtSuchen.setToolTipText("Hier den Artikel eingeben, nach dem gesucht werden soll");
			txtSuchen.setFocusAccelerator('S');
			// Thirty columns set the preferred width of the search field inside the FlowLayout
			// row.
			txtSuchen.setColumns(30);
			txtSuchen.setAlignmentX((float) 0.5);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return txtSuchen;
}
/**
 * Gibt ein Suchpanel zurück.
 * @return JPanel
 */
private JPanel getpnlSuchen() {
	if (pnlSuchen == null) {
		try {
			pnlSuchen = new JPanel();
			pnlSuchen.setName("pnlSuchen");
			// getpnlDataFlowLayout returns a fresh left-aligned layout, so this row does not share
			// a layout object with pnlData.
			pnlSuchen.setLayout(getpnlDataFlowLayout());
			pnlSuchen.add(getlblSuchen(), getlblSuchen().getName());
			pnlSuchen.add(gettxtSuchen(), gettxtSuchen().getName());
			// The logo label follows the search field in the same row, at its right end.
			pnlSuchen.add(getLblMidgardLogo(), getLblMidgardLogo().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return pnlSuchen;
}
/**
 * Gibt das Menü "?" für die Menuleiste zurück.
 * @return JMenu
 */
public JMenu getmnuFragezeichen() {
	if (mnuFragezeichen == null) {
		try {
			mnuFragezeichen = new JMenu();
			mnuFragezeichen.setName("mnuFragezeichen");
			mnuFragezeichen.setMnemonic('?');
			mnuFragezeichen.setText("?");
			// The "?" menu holds a single item, Über.
			mnuFragezeichen.add(getmnuUeber());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return mnuFragezeichen;
}
/**
 * Gibt den Über Menueitem zurück.
 * @return JMenuItem
 */
public JMenuItem getmnuUeber() {
	if (mnuUeber == null) {
		try {
			mnuUeber = new JMenuItem();
			mnuUeber.setName("mnuUeber");
			mnuUeber.setText("Über");
			mnuUeber.setMnemonic('Ü');
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return mnuUeber;
}
/* Rabatt/Aufschlag GUI-Komponenten */ 
/**
 * Gibt den Rabatt und Aufschlag Panel (pnlRabattAufschlag) zurueck. Hier
 * findet der BenutzerInput bezueglich Rabatt/Aufschlag
 * statt und wird ueber getChkRabattAufschlagBeruecksichtigen
 * (CheckBox) bestaetigt.
 * 
 * @return JPanel -> pnlRabattAufschlag
 */
private JPanel getpnlRabattAufschlag() {
	if (pnlRabattAufschlag == null) {
		try {
			pnlRabattAufschlag = new JPanel();
			pnlRabattAufschlag.setName("pnlRabattAufschlag");
			// Again a fresh left-aligned layout; the order of the following add calls forms one
			// readable sentence: "Beim Kauf  einen Faktor von [Faktor] und/oder [Rabatt] % als
			// (Rabatt/Aufschag) berücksichtigen".
			pnlRabattAufschlag.setLayout(getpnlDataFlowLayout());
			// Beruecksichtigen checkbox:
			pnlRabattAufschlag.add(getChkRabattAufschlagBeruecksichtigen(),
					getChkRabattAufschlagBeruecksichtigen().getName());
			pnlRabattAufschlag.add(getlblFaktorVon(), getlblFaktorVon().getName());
			pnlRabattAufschlag.add(gettxtFaktorVon(), gettxtFaktorVon().getName());
			pnlRabattAufschlag.add(getlblUnd(), getlblUnd().getName());
			pnlRabattAufschlag.add(gettxtRabatt(), gettxtRabatt().getName());
			pnlRabattAufschlag.add(getlblProzentAls(), getlblProzentAls().getName());
			//Radiobuttons Rabatt/Aufschlag:
			if (btgRabattAufschlag == null) {
				btgRabattAufschlag = new ButtonGroup();
				btgRabattAufschlag.add(getRdoRabatt());
				btgRabattAufschlag.add(getRdoAufschlag());
			}
			// The radio buttons are added after the " % als " label so they read as the choice
			// between discount and surcharge.
			pnlRabattAufschlag.add(getRdoRabatt(), getRdoRabatt().getName());
			pnlRabattAufschlag.add(getRdoAufschlag(), getRdoAufschlag().getName());
			pnlRabattAufschlag.add(getLblBeruecksichtigen(), getLblBeruecksichtigen().getName());

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return pnlRabattAufschlag;
}
/**
 * Gibt Rabatt/Aufschlag anwenden Label zurückt.
 * 
 * @return JLabel
 */
private JLabel getlblRabattAufschlagAnwenden() {
	if (lblRabattAufschlagAnwenden == null) {
		try {
			lblRabattAufschlagAnwenden = new JLabel();
			lblRabattAufschlagAnwenden.setName("lblRabattAufschlagAnwenden");
			lblRabattAufschlagAnwenden.setDisplayedMnemonic('w');
			lblRabattAufschlagAnwenden.setText("Rabatt in %:");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lblRabattAufschlagAnwenden;
}
/**
 * Gibt die Rabatt/Aufschlag CheckBox
 * 
 * @return javax.swing.JCheckBox
 *  
 */
public javax.swing.JCheckBox getChkRabattAufschlagBeruecksichtigen() {
	if (chkRabattAufschlagBeruecksichtigen == null) {

		// The checkbox starts unchecked; its text begins the sentence that the following labels in
		// pnlRabattAufschlag continue.
		chkRabattAufschlagBeruecksichtigen = new javax.swing.JCheckBox("Beim Kauf ");
		chkRabattAufschlagBeruecksichtigen.setName("chkRabattAufschlagBeruecksichtigen");
		chkRabattAufschlagBeruecksichtigen.setMnemonic('B');
	}
	return chkRabattAufschlagBeruecksichtigen;
}
/**
 * Gibt den Rabatt Radiobutton zurueck
 * 
 * @return javax.swing.JRadioButton
 *  
 */
public JRadioButton getRdoRabatt() {
	if (rdoRabatt == null) {
		// Rabatt is selected when created, so with the ButtonGroup exactly one of the two options
		// is selected from the start.
		rdoRabatt = new JRadioButton("Rabatt", true);
		rdoRabatt.setName("rdoRabatt");
		rdoRabatt.setMnemonic('a');
	}
	return rdoRabatt;
}

/**
 * Gibt den Aufschlag Radiobutton zurueck
 * 
 * @return javax.swing.JRadioButton
 *  
 */
public JRadioButton getRdoAufschlag() {
	if (rdoAufschlag == null) {
		rdoAufschlag = new JRadioButton("Aufschag");
		rdoAufschlag.setName("rdoAufschlag");
		// Alt+F selects this option; Alt+A selects Rabatt.
		rdoAufschlag.setMnemonic('f');
	}
	return rdoAufschlag;
}

/**
 * Gibt das DisplayStr " % als" Label zur Multifunktionalisierung
 * des Rabatt/Aufschlag panels
 * 
 * @return javax.swing.JLabel
 *  
 */
public JLabel getlblProzentAls() {
	if (lblProzentAls == null) {
		lblProzentAls = new JLabel(" % als ");
		lblProzentAls.setName("lblProzentAls");
	}
	return lblProzentAls;
}
/**
 * Gibt das DisplayStr " berücksichtigen" Label zur Multifunktionalisierung
 * des Rabatt/Aufschlag panels
 * 
 * @return javax.swing.JLabel
 *  
 */
public JLabel getLblBeruecksichtigen() {
	if (lblBeruecksichtigen == null) {
		lblBeruecksichtigen = new JLabel(" berücksichtigen");
		lblBeruecksichtigen.setName("lblBeruecksichtigen");
	}
	return lblBeruecksichtigen;
}
/**
 * Gibt ein Label mit dem Logo aus der Datei logo.gif zurück.
 * 
 * @return javax.swing.JLabel
 */
public JLabel getLblMidgardLogo() {
	if (logo == null) {
		Icon logoIcon = null;
		try {
			// A relative file name is resolved against the process's working directory, so the
			// logo is found only when the program starts in the folder that holds logo.gif.
			Icon i = new ImageIcon("logo.gif");
			if (i == null) {
				i = new ImageIcon("./logo.gif");
			}
			logoIcon = i;
			// The icon is aligned to the right inside the label.
			logo = new JLabel(logoIcon, SwingConstants.RIGHT);
		} catch (Exception e) {
			// If an exception occurs, logo stays null and the next call tries to load the image
			// again.
			System.out.println(e);
		}
	}
	return logo;
}
/**
 * Gibt " einen Faktor von " Label zur Multifunktionalisierung
 * des Rabatt/Aufschlag panels
 * 
 * @return javax.swing.JLabel
 *  
 */
public JLabel getlblFaktorVon() {
	if (lblFaktorVon == null) {
		lblFaktorVon = new JLabel(" einen Faktor von ");
		lblFaktorVon.setName("lblFaktorVon");
	}
	return lblFaktorVon;
}
/**
* Gibt " und/oder " Label zur Multifunktionalisierung
* des Rabatt/Aufschlag panels
* 
* @return javax.swing.JLabel
*  
*/
public JLabel getlblUnd() {
	if (lblUnd == null) {
		lblUnd = new JLabel(" und/oder ");
		lblUnd.setName("lblUnd");
	}
	return lblUnd;
}
/**
 * Gibt das Textfeld für den Faktor zurück.
 * @return JTextField
 */
public JTextField gettxtFaktorVon() {
	if (txtFaktorVon == null) {
		try {
			txtFaktorVon = new JTextField();
			txtFaktorVon.setName("txtFaktorVon");
			txtFaktorVon.setToolTipText(
					"Einen Wert größer 0 eingeben. Dezimaltrenner ist Punkt (.).");
			// The factor field starts empty; its tooltip asks for a value greater than 0 with a
			// dot as decimal separator, which this code does not check.
			txtFaktorVon.setText("");
			// Alt+K moves the keyboard focus into the factor field.
			txtFaktorVon.setFocusAccelerator('k');
			txtFaktorVon.setColumns(3);
			txtFaktorVon.setAlignmentX((float) 0.5);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		
	}
	return txtFaktorVon;
}
}
