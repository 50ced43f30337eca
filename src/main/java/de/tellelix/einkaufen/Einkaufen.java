/*
 * Runs a shopping window over an XML price list. start parses the list with JDOM into a TreeMap
 * from group name to a Vector of Artikel, builds the window on the first call and wires its
 * listeners through initView. The upper table shows the selected group's articles through a
 * TableSorter. Buying clones an article, applies an optional factor and percentage, and adds the
 * clone both to the basket table model eatm and to the Warenkorb, whose totals feed the labels.
 * The search keeps its position in Suchkriterium between calls, and the menus save, print, switch
 * the list or exit. start must run before any handler, because view, sorter and eatm stay null
 * until then.
 */
package de.tellelix.einkaufen;

import de.tellelix.einkaufen.Interfaces.IEinkaufen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

import ukv.midgard.framework.ResourceLoaderManager;
import ukv.vkh2000.gui.MyArtikelTablemodel;

public class Einkaufen implements IEinkaufen, IPreiskoeffizient,
		ActionListener, ItemListener {
	/**
	 * Holds the search state between Enter presses: the last text, the list of group keys, the
	 * index of the group and the index of the article of the last hit.
	 */
	private Suchkriterium suchkriterium = new Suchkriterium(); 

	/**
	 * The window; it stays null until start assigns it, and every handler dereferences it.
	 */
	EinkaufGUI view = null;

	private MyArtikelTablemodel einkaufTablemodel = new MyArtikelTablemodel();

	/**
	 * Passed to eatm in start as the backing Vector of the basket table.
	 */
	private Vector vecEinkaufsliste = new Vector();

	/**
	 * Holds the bought article clones, the same objects shown in the basket table; the price and
	 * weight labels and the text file are computed from it, and start never replaces it, so a
	 * basket survives a list switch.
	 */
	Warenkorb warenkorb = new Warenkorb();

	/**
	 * Model of the basket table, created in start; artikelZuruecklegen removes rows through it.
	 */
	private MyArtikelTablemodel eatm = null;

	/**
	 * Wraps the model of the article table; artikelKaufen maps a view row to a model row through
	 * it.
	 */
	private TableSorter sorter = null;

	/**
	 * Formats prices and weights with at least one integer digit and exactly two decimals, so 3.5
	 * becomes 3.50 and 0.123 becomes 0.12; the decimal separator follows the default locale.
	 */
	private DecimalFormat df = new DecimalFormat("##0.00");

	/**
	 * Maps each group name to its Vector of Artikel; as a TreeMap it keeps the keys sorted, so the
	 * combo box and the search both see the groups in alphabetical order.
	 */
	private TreeMap artikelgruppe = new TreeMap();
	
	/**
	 * Delegates start-up to EinkaufMAIN.
	 */
	public static void main(String[] args) {
		EinkaufMAIN.main(args);
	}

	/**
	 * Initalisiere den Viewer
	 */
	private void initView() {
		// Every call adds a fresh set of listeners, so this must run once per window; start calls
		// it only when callingAtFirst is true.
		view.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		view.getbtnEnde().addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						beenden();
					}
				});
		
		// Listener zum Schliessen des Fensters
		view.addWindowListener(new WindowAdapter() {
			// Closing the window ends the whole JVM, whatever the DISPOSE_ON_CLOSE setting above
			// says.
			public void windowClosing(WindowEvent e) {
				view.dispose();
				System.exit(0);
			}
			
		});
		
		// Listener fuer Suchen
		view.gettxtSuchen().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter starts a search, or continues the previous one. Consuming the event keeps
				// it from reaching the root pane's default button btnEnde, which would otherwise
				// quit the program.
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					suchenNachArtikel();
					
					e.consume();
				}
			}
		});
		// Selects the whole text on focus, so typing replaces the previous search term.
		view.gettxtSuchen().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if (view.gettxtSuchen() != null) {
					view.gettxtSuchen().setSelectionStart(0);
					view.gettxtSuchen().setSelectionEnd(view.gettxtSuchen().getText().length());
				}
			}
		});
		
		// Listener, damit der preiskoeffizient gesetzt werden kann
		view.gettxtFaktorVon().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if (view.gettxtFaktorVon() != null) {
					view.gettxtFaktorVon().setSelectionStart(0);
					view.gettxtFaktorVon().setSelectionEnd(
							view.gettxtFaktorVon().getText().length());
				}
			}
		});
		// The filter document is built from digits and the dot, so the factor can be a decimal. A
		// text such as "1.2.3" can still reach artikelKaufen, which catches it.
		view.gettxtFaktorVon().setDocument(new JTextFieldFilter("0123456789."));
		view.gettxtFaktorVon().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					// Enter only recomputes the displayed total from the prices already stored in
					// the basket; articles bought earlier are not repriced with the new factor.
					berechneRabatt();
					e.consume();
				}
			}
		});
		view.gettxtRabatt().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if (view.gettxtRabatt() != null) {
					view.gettxtRabatt().setSelectionStart(0);
					view.gettxtRabatt().setSelectionEnd(
							view.gettxtRabatt().getText().length());
				}
			}
		});
		// Digits only, so the percentage is a whole number and never negative; the direction comes
		// from the radio buttons.
		view.gettxtRabatt().setDocument(new JTextFieldFilter("0123456789"));
		view.gettxtRabatt().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					berechneRabatt();
					e.consume();
				}
			}
		});
		// The popup offers to buy the row selected in the article table and opens over that table
		// at the label event's coordinates. Only the release is handled here, with no forwarding
		// from mousePressed.
		view.getlblGesamtpreis().addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				// Popup
				if (e.isPopupTrigger()) {
					JPopupMenu mnuMNUKaufen = new JPopupMenu("Einkauf");
					JMenuItem mnuKaufen = new JMenuItem("Artikel kaufen");
					mnuKaufen.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							artikelKaufen(view.gettblEinkauf().getSelectedRow());
						}
					});
					mnuMNUKaufen.add(mnuKaufen);
					view.gettblEinkauf().add(mnuMNUKaufen);
					mnuMNUKaufen.show(view.gettblEinkauf(), e.getX(), e.getY());
					e.consume();
				}
			}
		});

		// Fuege der tblEinkauf einen Listener hinzu
		view.gettblEinkauf().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		view.gettblEinkauf().getTableHeader().setReorderingAllowed(false);
		
		view.gettblEinkauf().addMouseListener(new MouseAdapter() {
			// Unter X11 meldet schon das Druecken der Maustaste den Popup-Trigger
			public void mousePressed(MouseEvent e) {
				// Forwarding the press lets the popup open on systems where the press is the
				// trigger; elsewhere isPopupTrigger is false on press, so the menu opens only
				// once.
				mouseReleased(e);
			}

			public void mouseReleased(MouseEvent e) {
				// Popup
				if (e.isPopupTrigger()) {
					JPopupMenu mnuMNUKaufen = new JPopupMenu("Einkauf");
					JMenuItem mnuKaufen = new JMenuItem("Artikel kaufen");
					mnuKaufen.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							artikelKaufen(view.gettblEinkauf().getSelectedRow());
						}
					});
					mnuMNUKaufen.add(mnuKaufen);
					view.gettblEinkauf().add(mnuMNUKaufen);
					mnuMNUKaufen.show(view.gettblEinkauf(), e.getX(), e.getY());
					e.consume();
				}
			}

			public void mouseClicked(MouseEvent e) {
				// The first click of a double-click has already selected the row, so
				// getSelectedRow points at the article to buy.
				if (e.getClickCount() == 2) {
					artikelKaufen(view.gettblEinkauf().getSelectedRow());
				}
			}
		});

		// Fuege der tblIhrEinkauf ein Listener hinzu
		view.gettblIhrEinkauf().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		view.gettblIhrEinkauf().getTableHeader().setReorderingAllowed(false);
		view.gettblIhrEinkauf().addMouseListener(new MouseAdapter() {
			// Unter X11 meldet schon das Druecken der Maustaste den Popup-Trigger
			public void mousePressed(MouseEvent e) {
				mouseReleased(e);
			}

			public void mouseReleased(MouseEvent e) {
				// Popup
				if (e.isPopupTrigger()) {
					JPopupMenu mnuMNUKaufen = new JPopupMenu("Einkauf");
					// The single-return item is offered only when a basket row is selected.
					if (view.gettblIhrEinkauf().getSelectedRow() >= 0) {
						JMenuItem mnuKaufen = new JMenuItem("Artikel zur\u00fccklegen");
						mnuKaufen.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								artikelZuruecklegen(view.gettblIhrEinkauf()
										.getSelectedRow());
							}
						});
						mnuMNUKaufen.add(mnuKaufen);
						view.gettblEinkauf().add(mnuMNUKaufen);
					}

					// The "return all" item appears only for two or more rows; a single row is
					// covered by the item above.
					if (view.gettblIhrEinkauf().getModel().getRowCount() > 1) {
						JMenuItem mnuAlleArtikelZurueck = new JMenuItem(
									"ALLE Artikel zur\u00fccklegen");
						mnuAlleArtikelZurueck.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								int rowSize = view.gettblIhrEinkauf().getModel().getRowCount();
								if (rowSize > 0) {
									// Removing from the last index down keeps the smaller indices
									// valid after each removal; with 3 rows the calls are for rows
									// 2, 1 and 0.
									for (int i = rowSize; i > 0 ; i--) {
										artikelZuruecklegen(i - 1);
									}
								}
							}
						});
						mnuMNUKaufen.add(mnuAlleArtikelZurueck);
						view.gettblEinkauf().add(mnuMNUKaufen);
					}

					mnuMNUKaufen.show(view.gettblIhrEinkauf(), e.getX(), e.getY());
					e.consume();
				}
			}

			public void mouseClicked(MouseEvent e) {
				// A double-click returns the selected basket row, just like the popup item does.
				if (e.getClickCount() == 2) {
					artikelZuruecklegen(view.gettblIhrEinkauf()
							.getSelectedRow());
				}
			}
		});
		
		
		view.getmnuDatei().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// Save is enabled only while the basket holds articles, and Print simply mirrors
				// Save's state; this is re-evaluated each time the Datei menu is pressed.
				if (warenkorb != null && warenkorb.length() > 0)
					view.getmnuSpeichern().setEnabled(true);
				else
					view.getmnuSpeichern().setEnabled(false);
				view.getmnuDrucken().setEnabled(view.getmnuSpeichern().isEnabled());
			}
		});
		
		// Wechsel File
		view.getmnuListeWechseln().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				xmlFileWechseln();
			}
		});
		// "Ueber" Menu
		view.getmnuUeber().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				datei_Ueber();
			}
		});
		
		// Menu Speichern
		view.getmnuSpeichern().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				datei_Speichern_unter();
			}
		});

		// Menu Drucken
		view.getmnuDrucken().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				datei_Drucken();
			}
		});
		
		view.getmnuBeenden().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				beenden();
			}
		});
		
		/* Default-Button */
		view.getRootPane().setDefaultButton(view.getbtnEnde());
		// Escape (ESC-Taste) 
		((JComponent) view.getContentPane()).registerKeyboardAction(this,
				DEFAULTBUTTON, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// Fuege dem cboArtikelAuswahl ein Item-Listener hinzu
		ItemListener iL = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cboArtikelAuswahl_ClickItemEvent(e);
			}
		};

		// The listener forwards to cboArtikelAuswahl_ClickItemEvent, which reacts only to
		// SELECTED, so the DESELECTED event of the previous item does not reload the table.
		view.getcboArtikelart().addItemListener(iL);

		// Fuege dem chkRabattAufschlag ein Item-Listener hinzu
		view.getChkRabattAufschlagBeruecksichtigen().addItemListener(new ItemListener() {
			// Ticking the box enables the factor and percentage inputs and moves the focus to the
			// factor field; unticking disables them all again.
			public void itemStateChanged(ItemEvent e) {
				boolean editable = false;
				if (e.getStateChange() == ItemEvent.SELECTED) {
					editable = true;
				}
				setRabattAufschlagEditable(editable);
				if (editable) {
					view.gettxtFaktorVon().requestFocus();
				}
			}
		});
		// The inputs start disabled; only the checkbox listener enables them.
		setRabattAufschlagEditable(false);
		
	}

	/**
	 * Buys the article at view row row of the article table. A clone goes to the basket, so the
	 * factor and percentage never change the catalogue article, and the same article can be bought
	 * several times with different settings.
	 */
	final void artikelKaufen(int row) {
		// Without a selected row (-1) there is nothing to buy.
		if (row < 0)
			return;
		// row is a view index of the sorted table; convertRowIndexToModel maps it to the position
		// inside the MyArtikelTablemodel.
		Artikel artikel = ((MyArtikelTablemodel) sorter.getModel())
				.getArtikelAt(sorter.convertRowIndexToModel(row));
		// Einen neuen Klone dem Einkaufsliste hinzufuegen
		Artikel art = null;
		try {
			art = (Artikel) artikel.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

		// Hole den Faktor
		float faktor = -1;
		float rabattAufschlagInProzent = -0f;

		// Wird beruecksichtigt
		if (view.getChkRabattAufschlagBeruecksichtigen().isSelected()) {
			// Rabatt/Aufschlag in %
			if(!"".equals(view.gettxtRabatt().getText().trim())) {
				// An empty percentage field leaves the percentage at 0.
				rabattAufschlagInProzent = Float.valueOf(view.gettxtRabatt().getText()).floatValue();
			}

			// Faktor
			if (!"".equals(view.gettxtFaktorVon().getText().trim())) {
				try {
					faktor = Float.valueOf(view.gettxtFaktorVon().getText().trim()).floatValue();
				} catch (NumberFormatException e) {
					// The field takes digits and dots, so "." or "1.2.3" is no number
					Messegebox msgBox = new Messegebox(view);
					msgBox.msgBox("Der Faktor ist keine Zahl!", "Faktor");
					return;
				}
				art.setFaktor(faktor);
			}

			// Wenn es sich um einen Rabatt handelt...
			if (view.getRdoRabatt().isSelected()) {
				// rabattAufschlagInProzent darf nicht groeßer als 100% sein
				if (rabattAufschlagInProzent > 100) {
					Messegebox msgBox = new Messegebox(view);
					msgBox.msgBox("Netter Versuch! Geld gibt es keins zur\u00fcck! Maximaler Rabatt ist 100% - das ist dann sozusagen GESCHENKT!",
											"Gierschlund!");
					return;
				}
				// Das ganze nun negieren (Rabatt)
				rabattAufschlagInProzent = rabattAufschlagInProzent * (-1);
			}

			art.setRabattAufschlagInProzent(rabattAufschlagInProzent);

			float artikelpreis = art.getPreis();

			if (faktor > 0) {
				artikelpreis = artikelpreis * faktor;
			}
			// Example: price 10 with factor 1.5 gives 15. A 20% discount then gives (100 - 20) *
			// 15 / 100 = 12, and a 20% surcharge gives (100 + 20) * 15 / 100 = 18.
			float erg = (100 + rabattAufschlagInProzent) * artikelpreis / 100;
			art.setNeuerPreis(erg);
		}

		// Wird nicht beruecksichtigt
		else {
			// Dann gib der Artikel einen Rabatt
			art.setRabattAufschlagInProzent(0f);
			// 1. Neuer Preis ist der Eigentliche
			art.setNeuerPreis(art.getPreis());
		}

		((MyArtikelTablemodel) view.gettblIhrEinkauf().getModel()).addArtikel(art);
		// The same object goes into the table model and into the Warenkorb; artikelZuruecklegen
		// relies on this when it takes the article from the table and removes it from the
		// Warenkorb.
		warenkorb.addArtikel(art);

		// Hole den Gesamtpreis
		view.getlblGesamtpreis().setText(new StringBuffer(df.format(warenkorb.getGesamtpreis())).append(" GS").toString());
		view.getlblGesamtgewicht().setText(new StringBuffer(df.format(warenkorb.getGesamtGewicht())).append(" kg").toString());

		// Brechen den Rabatt entsprechend herunter
		berechneRabatt();
	}

	/**
	 * Methode entfernt einen Artikel aus den Warenkorb
	 * 
	 * @param row
	 * 		Die ermittelte Zeile im View
	 */
	public void artikelZuruecklegen(int row) {
		if (row > warenkorb.length())
			return;
		
		// Reads the article before removing its row; after the removal the same index refers to
		// another article.
		Artikel art = ((MyArtikelTablemodel) view
				.gettblIhrEinkauf().getModel()).getArtikelAt(row);
		eatm.removeArtikel(row);

		// Removes that same article object from the Warenkorb too, so the totals match the table.
		warenkorb.removeArtikel(art);

		// Fuege nun per View den Gesamtpreis hinzu
		view.getlblGesamtpreis().setText(
				new StringBuffer(
						String.valueOf(warenkorb.getGesamtpreis())).append(
						" GS").toString());
		view.getlblGesamtgewicht().setText(
				new StringBuffer(df.format(warenkorb.getGesamtGewicht())).append(" kg").toString());

		// Brechen den Rabatt entsprechend herunter
		berechneRabatt();
	}

	/**
	 * Berechnet Rabatt
	 */
	public void berechneRabatt() {
		// Despite its name, this recomputes the displayed total as the sum of each basket
		// article's new price; for new prices 12 and 18 the label reads "30.00 GS". With an empty
		// basket the label is left as it is.
		float erg = 0;

		// Summiere die neuen Preise aller Artikel im Warenkorb
		if (warenkorb != null && warenkorb.length() > 0) {
			for (int i = 0; i < warenkorb.length(); i++) {
				Artikel artikel = warenkorb.getArtikelAt(i);
				erg = erg + artikel.getNeuerPreis();
			}
			view.getlblGesamtpreis().setText(new StringBuffer(df
					.format(erg)).append(" GS").toString());
		}
	}

	/**
	 * Behandelt Menu Datei->Speichern unter
	 */
	public void datei_Speichern_unter() {
		boolean cu = false;
		// Erwirke ein Dialog um den Warenkorb zu speichern
		if (warenkorb.length() <= 0) {
			JOptionPane.showMessageDialog(view, "Es befinden sich keine Waren in Ihrem Warenkorb!", "Hinweis", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		
		FileDialog fd = new FileDialog(view,"Datei speichern unter", FileDialog.SAVE);
		// Opens in the first three characters of the working directory, for example a drive root
		// such as C:\ on Windows.
		fd.setDirectory(System.getProperty("user.dir").substring(0, 3));
		fd.setModal(true);
		fd.setFilenameFilter(new FilenameFilter() {
			public boolean accept(File f, String s) {
				return (new String(new File(f, s).getPath().toString())).endsWith(s);
			}
		});
		// The dialog is modal, so show blocks until the user confirms or cancels; on cancel
		// getFile returns null and nothing is written.
		fd.show();
		try {
			view.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			String filename = null;
			try {
				filename = fd.getFile();
			} catch (Exception e1) {
			}
			if (cu)
				cu = false;
			else {
				if (filename != null) {
				File file = new File(fd.getDirectory(), fd.getFile());
					// An existing file is deleted first and then written anew.
					if (file.exists())
						file.delete();
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(file);
						// Layout: one line per article from its toString, a separator line, the
						// total price and weight, then a blank line and a list of the bare article
						// names.
						StringBuffer sbOutput = new StringBuffer();
						for (int i = 0; i < warenkorb.length(); i++) {
							sbOutput.append(warenkorb.getArtikelAt(i)
									.toString());
							sbOutput.append("\n");
						}
						sbOutput.append("-----------------------------------------\n");
						sbOutput.append("Gesamtpreis  : ").append(df.format(warenkorb.getGesamtpreis())).append(" ").append(GS_SYM).append("\n");
						// Unlike the price, the weight is appended unformatted.
						sbOutput.append("Gesamtgewicht: ").append(warenkorb.getGesamtGewicht()).append(" kg");

						sbOutput.append("\n\n");
						sbOutput.append("Einzelne Auflistung:\n\n");
						for (int i = 0; i < warenkorb.length(); i++) {
							sbOutput.append(warenkorb.getArtikelAt(i).getArtikel());
							sbOutput.append("\n");
						}
						
						// getBytes uses the platform default charset.
						fos.write(sbOutput.toString().getBytes());
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					} finally {
						// Also closed when writing fails
						if (fos != null)
							try {
								fos.close();
							} catch (IOException e1) {
							}
					}
				}
			}
			view.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} catch (Exception e1) {
		} finally {
			// Resets the cursor even when an exception was swallowed above, so a failed save never
			// leaves the wait cursor showing.
			view.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Behandelt Menu Datei->Drucken
	 */
	public void datei_Drucken() {
		// PrintWarenkorb renders the basket. The job prints only if the print dialog is confirmed,
		// and printer errors appear in a message box.
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(new PrintWarenkorb(warenkorb, view));
		try {
			if (job.printDialog()) {
				job.print();
			}
		} catch (PrinterException e) {
			Messegebox messagebox = new Messegebox(view);
			messagebox.msgBox(view, e.getMessage(), "Fehlermeldung");
		}
	}

	/**
	 * Anwendung beenden
	 */
	private void beenden() {
		// Disposes the window and ends the JVM; the button, the menu item and the ESC key all lead
		// here.
		view.dispose();
		System.exit(0);
	}

	public void actionPerformed(ActionEvent e) {
		// Receives the ESC action that initView registers on the content pane with the
		// DEFAULTBUTTON command.
		if (e.getActionCommand().equals(DEFAULTBUTTON)) {
			beenden();
		}
	}

	/**
	 * Behandelt ItemEvent
	 * 
	 * @param e
	 * 		ItemEvent
	 */
	public void cboArtikelAuswahl_ClickItemEvent(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			cboArtikelAuswahl_Click();
		}
	}

	/**
	 * Used when this object itself is registered as the combo's ItemListener, as
	 * leseXMLFileEin_OLD does.
	 */
	public void itemStateChanged(ItemEvent e) {
		this.cboArtikelAuswahl_ClickItemEvent(e);
	}

	/**
	 * Main Anwendung
	 * 
	 * @param xmlFile
	 * 		Die zu verarbeitende XML-File
	 */
	public void start(String xmlFile, boolean callingAtFirst, EinkaufGUI einkaufGUI) {
		// Loads xmlFile and sets up both tables. If callingAtFirst is true it creates and wires a
		// new EinkaufGUI and shows it. Otherwise it reuses einkaufGUI and replaces the group map,
		// which is how xmlFileWechseln switches lists.
		SAXBuilder builder = new SAXBuilder();
		Document document = null;
		Vector vecArtikel = null;
		Vector vecArtikelarten = new Vector();
		// The look and feel is applied only if kunststoff.jar exists in the working directory.
		File lookAndFeelFile = new File("./kunststoff.jar");
		String ARTIKELGRUPPE = "artikelgruppe";
		
		try {
			document = builder.build(xmlFile);
			Element preisliste = document.getRootElement();
			// Expects the root element to have an Artikelgruppen child. Each child of that is one
			// article with the children artikel, Gewicht and Preis (optionally carrying a W
			// attribute), and an optional artikelgruppe.
			List artikelListe = preisliste.getChild("Artikelgruppen").getChildren();
			Artikel artikel = null;
			float preis = 0, gewicht = 0;
			String waehrung = GS_SYM;
			String tmp = null;

			System.out.println(new StringBuffer("Size: ").append(artikelListe.size()).toString());
			
			/*
			 * Initialisiere die artikelgruppe
			 */
			if (!callingAtFirst) {
				// On a reload the map is replaced, so the groups of the old list do not mix with
				// the new ones; on the first call the field's initial empty map is used.
				artikelgruppe = new TreeMap();
			}

			// Durchlaufe alle Eintraege unterhalb von <Artikelgruppen>
			for (java.util.Iterator iter = artikelListe.iterator(); iter.hasNext();) {
				// Resetting these per element makes an empty Gewicht or Preis read as 0 and a
				// missing W attribute fall back to GS_SYM, instead of carrying over the previous
				// article's values.
				waehrung = GS_SYM;
				preis = 0;
				gewicht = 0;
				artikel = new Artikel();
				tmp = null;

				// fuer jede artikelGruppe
				Element ele = (Element) iter.next();
	
				artikel.setArtikelArt(ele.getName());
				artikel.setArtikel(ele.getChild("artikel").getText());

				tmp = ele.getChild("Gewicht").getText();
				// JDOM's getText yields an empty string for an element without text, hence the
				// check before parsing.
				if (tmp != null && !tmp.equals("")) {
					gewicht = Float
							.parseFloat(ele.getChild("Gewicht").getText());
				}
				artikel.setGewicht(gewicht);

				tmp = ele.getChild("Preis").getText();
				if (tmp != null && !tmp.equals("")) {
					preis = Float.parseFloat(ele.getChild("Preis").getText());
				}

				tmp = ele.getChild("Preis").getAttributeValue("W");
				if (tmp != null && !tmp.equals("")) {
					waehrung = ele.getChild("Preis").getAttributeValue("W");
				}

				artikel.setPreis(preis, waehrung);

				// Nimm die ermittelte ArtikelArt
				String artikelartenBezeichnung = null;
				// The group is the text of the artikelgruppe child if present and non-empty,
				// otherwise the element name. Example: an element Schwert with artikelgruppe
				// Waffen lands in "Waffen"; without that child it lands in "Schwert".
				if (ele.getChild(ARTIKELGRUPPE) != null
						&& ele.getChild(ARTIKELGRUPPE).getText() != null
						&& !"".equals(ele.getChild(ARTIKELGRUPPE).getText()))
					artikelartenBezeichnung = ele.getChild(ARTIKELGRUPPE)
							.getText();
				else
					artikelartenBezeichnung = ele.getName();
				
				// The first article of a group creates and registers its Vector, and later ones
				// are appended, so within a group the document order is kept.
				if (artikelgruppe.get(artikelartenBezeichnung) != null) {
					vecArtikel = (Vector) artikelgruppe.get(artikelartenBezeichnung);
				} else {
					vecArtikel = new Vector();
					vecArtikelarten.add(artikelartenBezeichnung);
					artikelgruppe.put(artikelartenBezeichnung, vecArtikel);
				}
				// Fuege den Artikel der Artikelgruppe hinzu
				vecArtikel.add(artikel);
			}
			
			// The list is rebuilt from the TreeMap keys, so the combo box shows each group once
			// and in sorted order rather than in order of first appearance.
			vecArtikelarten = new Vector();
			for (java.util.Iterator iter = artikelgruppe.keySet().iterator(); iter.hasNext();) {
				String key = (String) iter.next();
				// Fuege der Auswahl alle keys = artikelart hinzu
				vecArtikelarten.add(key);
			}

			if (callingAtFirst) {
				view = new EinkaufGUI();
				// The combo model is taken from a temporary JComboBox built over the Vector; that
				// model already selects the first entry.
				view.getcboArtikelart().setModel(new JComboBox(vecArtikelarten).getModel());
				// Listeners are added only on the first call; on a reload the existing ones stay
				// attached to the reused window.
				initView();
			} else {
				view = einkaufGUI;
				view.getcboArtikelart().setModel(new JComboBox(vecArtikelarten).getModel());
			}
			
			// Erstelle nun den suchkriterium.keyliste
			ArrayList listeAllerKeys = new ArrayList();
			Iterator keys = artikelgruppe.keySet().iterator();
			while (keys.hasNext()) {
				String key = (String) keys.next();
				listeAllerKeys.add(key);
			}
			
			// A new list restarts the search at group index 0 with the freshly sorted key list.
			suchkriterium.setLastKeyListIndex(0);
			
			suchkriterium.setKeyListe(listeAllerKeys);
				
			MyArtikelTablemodel atm = new MyArtikelTablemodel();
			atm.setHeader(new String[] { "Artikel", "Preis", "Gewicht" });
			// vecArtikel is the group of the last parsed element; cboArtikelAuswahl_Click replaces
			// it further down whenever groups exist.
			atm.setVector(vecArtikel);
			atm.setParentTable(view.gettblEinkauf());
			
			atm.addTableHeaderMouseListener();
			
			// The table gets the sorter as its model, which is why cboArtikelAuswahl_Click unwraps
			// it with getModel.
			sorter = new TableSorter(atm); 
			sorter.addMouseListenerToHeaderInTable(view.gettblEinkauf());
			
			// Setze den Tablemodel dem Table hinzu
			view.gettblEinkauf().setModel(sorter);
			
			view.gettblEinkauf().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			
			// Eigenschaften fuer die Spalten
			atm.setColumBackColor(Color.white, SwingConstants.RIGHT, 1);
			atm.setColumBackColor(Color.white, SwingConstants.RIGHT, 2);
			
			/*
			 * Initialisiere eatm
			 */
			eatm = new MyArtikelTablemodel(MyArtikelTablemodel.WARENKORB);
			eatm.setHeader(new String[] { "Artikel", "Preis", "Faktor",
					"Rabatt/Aufschlag", "Neuer Preis", "Gewicht" });
			eatm.setVector(vecEinkaufsliste);
			eatm.setParentTable(view.gettblIhrEinkauf());
			
			
			view.gettblIhrEinkauf().setModel(eatm);
			view.gettblIhrEinkauf().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			// The title is TITEL followed by the list path in brackets.
			view.setTitle(new StringBuffer(TITEL).append(" [").append(xmlFile).append("]").toString());
			
			view.gettblIhrEinkauf().getColumnModel().getColumn(0).setWidth(500);
			
			// Eigenschaften fuer die Spalten
			eatm.setColumBackColor(Color.white, SwingConstants.RIGHT, 1);
			// The Faktor and Rabatt/Aufschlag columns (indices 2 and 3) are highlighted in yellow.
			eatm.setColumBackColor(Color.yellow, SwingConstants.RIGHT, 2);
			eatm.setColumBackColor(Color.yellow, SwingConstants.RIGHT, 3);
			eatm.setColumBackColor(Color.white, SwingConstants.RIGHT, 4);
			eatm.setColumBackColor(Color.white, SwingConstants.RIGHT, 5);
			
			if (vecArtikelarten != null && vecArtikelarten.size() > 0) {
				// The new model already selects index 0, so setSelectedIndex(0) changes nothing
				// and fires no ItemEvent; the table is therefore filled by calling
				// cboArtikelAuswahl_Click directly.
				view.getcboArtikelart().setSelectedIndex(0);
				cboArtikelAuswahl_Click();
			} else {
				// A list without articles leaves the group selection disabled.
				view.getcboArtikelart().setEnabled(false);
			}
			if (callingAtFirst) {
				view.setVisible(true);
				// Centring happens after the window is made visible.
				view.center(view);
			}
		} catch (JDOMException e) {
			Messegebox messagebox = new Messegebox(view);
			messagebox.msgBox(view, e.getMessage(), "Fehlermeldung");
			e.printStackTrace();
		}
		// The look and feel is set after the window exists, so updateComponentTreeUI has to
		// restyle the components already built. Any Throwable, such as a missing class, is only
		// printed.
		if (lookAndFeelFile.exists()) {
			try {
				String lookAndFeel = "com.incors.plaf.kunststoff.KunststoffLookAndFeel";
				try {
					UIManager.setLookAndFeel(lookAndFeel);
					SwingUtilities.updateComponentTreeUI(view);
				} catch (Throwable exception) {
					System.out.println(new StringBuffer("\nFehler: ").append(exception).toString());
				}
			} catch (Exception e) {
				Messegebox messagebox = new Messegebox(view);
				messagebox.msgBox(view, e.getMessage(), "Fehlermeldung");
			}
		}
	}
	
	private void xmlFileWechseln() {
		boolean cu = false;
		// Erwirke ein FileDialog um eine Einkaufsliste zu oeffnen
		FileDialog fd = new FileDialog(view,"Einkaufsliste \u00f6ffnen", FileDialog.LOAD);
		fd.setDirectory(System.getProperty("user.dir"));
		// The file pattern is a hint for the dialog, and the filter accepts names ending in .xml
		// or .XML.
		fd.setFile("*.xml;*.XML");
		fd.setModal(true);
		fd.setFilenameFilter(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name != null && (name.endsWith(".xml") || name.endsWith(".XML")))
					return true;
				else
					return false;
			}
		});
		fd.show();
		try {
			view.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			String filename = null;
			// Hole als erstes die Datei, die angezeigt werden soll
			try {
				filename = fd.getFile();
				// Repeats the extension test after the dialog, so a non-XML name is dropped
				// whatever the dialog let through.
				if (filename != null && !filename.endsWith(".XML") && !filename.endsWith(".xml"))
					filename = null;
			} catch (Exception e) {
				Messegebox messagebox = new Messegebox(view);
				messagebox.msgBox(view, e.getMessage(), "Fehlermeldung");
			}
			
			if (cu)
				cu = false;
			else {
				if (filename != null) {
					filename = new StringBuffer(String.valueOf(fd.getDirectory())).append(fd.getFile()).toString();
					File file = new File(filename);
				// start runs with false, reusing this window and rebuilding the groups; a path
				// that does not exist is ignored without a message.
				if (file.exists())
					start(filename, false, view);
				}
			}
			view.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} catch (Exception e) {
			Messegebox messagebox = new Messegebox(view);
			messagebox.msgBox(view, e.getMessage(), "Fehlermeldung");
			System.out.println(e);
		} finally {
			view.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Main Anwendung
	 * 
	 * @param pXMLFile
	 * 		Die zu verarbeitende XML-File
	 */
	private static void leseXMLFileEin_OLD(String pXMLFile, boolean changeXMLFile, EinkaufGUI view, Einkaufen pController) {
		// A static variant of start. It reads the children of a root element Artikel instead of
		// Artikelgruppen, fills the groups of the given controller (or of a new one), falls back
		// to START_XML for a null or empty path, and registers the controller itself as the
		// combo's ItemListener.
		SAXBuilder builder = new SAXBuilder();
		Document document = null;
		Vector vecArtikel = null;
		Vector vecArtikelarten = new Vector();
		Einkaufen controller = null;
		String xmlFile = null;
		String ARTIKELGRUPPE = "artikelgruppe";
		try {
			if (pController != null) {
				controller = pController;
				// A given controller gets a fresh group map, so the groups it already held are
				// dropped.
				controller.artikelgruppe = new TreeMap();
			} else
				controller = new Einkaufen();

			if (pXMLFile != null && !"".equals(pXMLFile))
				xmlFile = pXMLFile;
			else
				xmlFile = START_XML;

			document = builder.build(xmlFile);
			Element preisliste = document.getRootElement();
			List artikelListe = preisliste.getChild("Artikel").getChildren();
			Artikel artikel = null;
			float preis = 0, gewicht = 0;
			String waehrung = GS_SYM;
			String tmp = null;

			System.out.println(new StringBuffer("Size: ").append(artikelListe.size()).toString());

			// Durchlaufe alle Artikel
			for (java.util.Iterator iter = artikelListe.iterator(); iter
					.hasNext();) {
				waehrung = GS_SYM;
				preis = 0;
				gewicht = 0;
				artikel = new Artikel();
				tmp = null;

				Element ele = (Element) iter.next();
				artikel.setArtikelArt(ele.getName());
				artikel.setArtikel(ele.getChild("artikel").getText());

				tmp = ele.getChild("Gewicht").getText();
				if (tmp != null && !tmp.equals("")) {
					gewicht = Float
							.parseFloat(ele.getChild("Gewicht").getText());
				}
				artikel.setGewicht(gewicht);

				tmp = ele.getChild("Preis").getText();
				if (tmp != null && !tmp.equals("")) {
					preis = Float.parseFloat(ele.getChild("Preis").getText());
				}

				tmp = ele.getChild("Preis").getAttributeValue("W");
				if (tmp != null && !tmp.equals("")) {
					waehrung = ele.getChild("Preis").getAttributeValue("W");
				}

				artikel.setPreis(preis, waehrung);

				// Nimm die ermittelte ArtikelArt
				String artikelartenBezeichnung = null;
				if (ele.getChild(ARTIKELGRUPPE) != null
						&& ele.getChild(ARTIKELGRUPPE).getText() != null
						&& !"".equals(ele.getChild(ARTIKELGRUPPE).getText()))
					artikelartenBezeichnung = ele.getChild(ARTIKELGRUPPE)
							.getText();
				else
					artikelartenBezeichnung = ele.getName();
				if (controller.artikelgruppe.get(artikelartenBezeichnung) != null) {
					vecArtikel = (Vector) controller.artikelgruppe.get(artikelartenBezeichnung);
				} else {
					vecArtikel = new Vector();
					vecArtikelarten.add(artikelartenBezeichnung);
					controller.artikelgruppe.put(artikelartenBezeichnung, vecArtikel);
				}
				// Fuege den Artikel der Artikelgruppe hinzu
				vecArtikel.add(artikel);
			}
			
			if (changeXMLFile && !changeXMLFile) {
				return;
			}

			// Erwirke den Table
			MyArtikelTablemodel atm = new MyArtikelTablemodel();
			atm.setHeader(new String[] { "Artikel", "Preis", "Gewicht" });
			atm.setVector(vecArtikel);
			atm.setParentTable(controller.view.gettblEinkauf());

			controller.initView();
			controller.view.setVisible(true);
			controller.view.getcboArtikelart().setModel(
					new EinkaufenComboboxModel(vecArtikelarten));
			// The controller's own itemStateChanged forwards to cboArtikelAuswahl_ClickItemEvent.
			controller.view.getcboArtikelart().addItemListener(controller);
			controller.sorter = new TableSorter(atm);
			controller.sorter.addMouseListenerToHeaderInTable(controller.view
					.gettblEinkauf());

			// Fuege dem Header ein MouseListener hinzu
			atm.addTableHeaderMouseListener();

			// Eigenschaften fuer die Spalten
			atm.setColumBackColor(Color.white, SwingConstants.RIGHT, 1);
			atm.setColumBackColor(Color.white, SwingConstants.RIGHT, 2);

			controller.view.gettblEinkauf().setAutoResizeMode(
					JTable.AUTO_RESIZE_ALL_COLUMNS);

			// Initialisiere eatm
			controller.eatm = new MyArtikelTablemodel();
			controller.eatm.setHeader(new String[] { "Artikel", "Preis",
					"Gewicht" });
			controller.eatm.setVector(controller.vecEinkaufsliste);
			controller.eatm.setParentTable(controller.view.gettblIhrEinkauf());

			controller.view.gettblIhrEinkauf().setModel(controller.eatm);

			// Eigenschaften fuer die Spalten
			controller.eatm.setColumBackColor(Color.white, SwingConstants.RIGHT, 1);
			controller.eatm.setColumBackColor(Color.white, SwingConstants.RIGHT, 2);
		} catch (JDOMException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Behandelt Events
	 */
	public void cboArtikelAuswahl_Click() {
		// Hole mir das Tablemodel
		MyArtikelTablemodel atm = (MyArtikelTablemodel) ((TableSorter) view.gettblEinkauf().getModel()).getModel();
		atm.setHeader(new String[] { "Artikel", "Preis", "Gewicht" });

		String eintrag = (String) view.getcboArtikelart().getSelectedItem();
		// The combo entries are exactly the map keys, so the lookup finds the group's Vector.
		Vector neueDaten = (Vector) artikelgruppe.get(eintrag);

		atm.setVector(neueDaten);

		// Teile es dem Tablemodel mit
		atm.fireTableDataChanged();

		int anzahlArtikelInGruppe = atm.getRowCount();
		// The count label shows the number of rows in the newly set group.
		view.getlblAnzahlArtikelInGruppe().setText(new StringBuffer("(Arikel in der Gruppe: ").append(anzahlArtikelInGruppe).append(")").toString());
	}

	private void transform(InputStream in, OutputStream out) throws SAXException, ParserConfigurationException, TransformerException {
		// Compiles /Ausdruck.xsl, loaded through ResourceLoaderManager, with a non-validating
		// parser first, so the stylesheet itself is not validated. It then transforms in with a
		// validating, schema-aware reader.
		SAXParserFactory fac = SAXParserFactory.newInstance();
		fac.setNamespaceAware(true);
		fac.setValidating(false);
		SAXParser sax = fac.newSAXParser();
		XMLReader reader = sax.getXMLReader();

		InputStream is = ResourceLoaderManager.instance().getResourceLoader()
				.getResourceAsStream("/Ausdruck.xsl");
		if (is == null) {
			// A missing stylesheet resource ends the method with a TransformerException.
			throw new TransformerException("2sukv.xsl not found");
		}
		Source tr = new SAXSource(reader, new InputSource(is));
		TransformerFactory trFactory = TransformerFactory.newInstance();
		Transformer transformer = trFactory.newTransformer(tr);
		// XSLT file is ok. Now check the XML file
		fac.setValidating(true);
		SAXParser sax2 = fac.newSAXParser();
		XMLReader reader2 = sax2.getXMLReader();
		// This is the Apache/Xerces schema-validation feature; a reader that does not recognise it
		// throws a SAXNotRecognizedException.
		reader2.setFeature("http://apache.org/xml/features/validation/schema",
				true);
		reader2.setErrorHandler(new ErrorHandler() {
			public void fatalError(SAXParseException ex) throws SAXException {
				// Errors and warnings are routed here as well, so any validation message aborts
				// the transform with its SAXParseException.
				throw ex;
			}

			public void error(SAXParseException ex) throws SAXException {
				fatalError(ex);
			}

			public void warning(SAXParseException ex) throws SAXException {
				fatalError(ex);
			}
		});
		transformer.transform(new SAXSource(reader2, new InputSource(in)),
				new StreamResult(out));
	}

	private void transform(String data, OutputStream out) throws Exception {
		try {
			// Transforms the XML text in data with the /sukv.xsl stylesheet into out. Each checked
			// failure is rethrown as a plain Exception with the same generic message.
			InputStream is = ResourceLoaderManager.instance().getResourceLoader().getResourceAsStream("/sukv.xsl");
			SAXParserFactory fac = SAXParserFactory.newInstance();
			fac.setNamespaceAware(true);
			fac.setValidating(false);
			SAXParser sax = fac.newSAXParser();
			XMLReader reader = sax.getXMLReader();
			Source tr = new SAXSource(reader, new InputSource(is));
			TransformerFactory trFactory = TransformerFactory.newInstance();
			Transformer transformer = trFactory.newTransformer(tr);
			// A SAXSource without an explicit reader lets the transformer use its default parser.
			transformer.transform(new SAXSource(new InputSource(
					new StringReader(data))), new StreamResult(out));
			out.flush();
			is.close();
		} catch (SAXException ex) {
			throw new Exception("Fehler beim Erzeugen des Ausdrucks!");
		} catch (ParserConfigurationException ex) {
			throw new Exception("Fehler beim Erzeugen des Ausdrucks!");
		} catch (TransformerException ex) {
			throw new Exception("Fehler beim Erzeugen des Ausdrucks!");
		} catch (IOException ex) {
			throw new Exception("Fehler beim Erzeugen des Ausdrucks!");
		}
	}

	/***************************************************************************
	 * Leitet die Speicherung ein
	 * 
	 * @param warenkorb
	 * 		Warenkorb, der gespeichert werden soll
	 */
	private void saveOnDisk(Warenkorb warenkorb) throws Exception {
		// Does nothing for a null basket. Otherwise it transforms Warenkorb.xml in the working
		// directory with the Ausdruck.xsl file into Warenkorb.txt, printing only the message of a
		// TransformerException, then writes the bytes of the string-based transform over the same
		// Warenkorb.txt.
		if (warenkorb != null) {
			TransformerFactory factory = null;
			Transformer transformer = null;
			File xslFile = null;
			PrintWriter out = null;
			StreamSource xslStream = null;
			StreamResult newStream = null;

			String docName = "Warenkorb.xml";

			factory = TransformerFactory.newInstance();

			try {
				File oldFile = new File(docName);
				// turn our files into Streams --
				StreamSource oldStream = new StreamSource(oldFile);
				xslFile = new File("Ausdruck.xsl");
				xslStream = new StreamSource(xslFile);

				// Relative file names resolve against the working directory.
				out = new PrintWriter(new FileOutputStream(new File("Warenkorb.txt")));
				newStream = new StreamResult(out);

				// find the proper stylesheet
				transformer = factory.newTransformer(xslStream);

				// finally we can transform
				transformer.transform(oldStream, newStream);
			} // end try
			catch (TransformerException e) {
				System.out.println(e.getMessage());
			}
			
			StringWriter writer = new StringWriter();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			transform(writer.toString(), bos);
			
			if (bos != null) {
					File file = new File("Warenkorb.txt");
					FileOutputStream fos = new FileOutputStream(file);
					fos.write(bos.toByteArray());
					fos.flush();
					fos.close();
			}
		} // end if
	}
	
	/**
	 * Searches the article names for the text of the search field, ignoring case. It goes through
	 * the groups in sorted key order, starting at the group of the previous hit. Pressing Enter
	 * again with the same text continues after the last hit.
	 */
	final void suchenNachArtikel() {
		String suchText = view.gettxtSuchen().getText();
		boolean gleichesSuchkriterium = false;

		// An empty search text only shows a hint.
		if (suchText == null || "".equals(suchText)) {
			Messegebox messegebox = new Messegebox(view);
			messegebox.msgBox(view, "Bitte ein Suchkriterium eingeben!", "Suchen");
			return;
		}
		if (artikelgruppe == null || artikelgruppe.size() == 0) {
			Messegebox messegebox = new Messegebox(view);
			messegebox.msgBox(view, "In der Artikelgruppe existieren keine Artikel!", "Suchen");
			return;
		}

		/*
		 * Teste auf das gleiche Suchkriterium
		 */
		// Gleiches Suchkriterium
		if (suchkriterium.getSuchtext() != null && suchkriterium.getSuchtext().equals(suchText)) {
			gleichesSuchkriterium = true;
		}
		// Ein vollstaendig neues Suchkriterium wird verwendet
		else {
			suchkriterium.setSuchtext(suchText);
			suchkriterium.setLastKey(null);
		}
		
		ArrayList alleArtikelgruppen = suchkriterium.getKeyListe();
		
		int sizeArtikelgruppe = alleArtikelgruppen.size(); 
		int letzterIndexDerArtikelgruppe = suchkriterium.getLastKeyListIndex();
		int mitDiesemIndexWurdeGestartetAG = letzterIndexDerArtikelgruppe;
		
		boolean artikelWurdeGefunden = false;
		
		// Anzahl der moeglichen Durchlaeufe: zuerst ab der zuletzt verwendeten Artikelgruppe,
		// danach ein weiterer Durchlauf ab der ersten Artikelgruppe
		int durchlauf = 2;
		
		do {
			for (int iAG = letzterIndexDerArtikelgruppe; iAG < sizeArtikelgruppe; iAG++) {
				String aktuelleArtikelgruppe = (String) alleArtikelgruppen.get(iAG);
							
				Vector alleArtikelEinerAG = (Vector) artikelgruppe.get(aktuelleArtikelgruppe);
				
				// A key without a Vector in the map is skipped.
				if (alleArtikelEinerAG == null) {
					continue;
				}
				
				artikelWurdeGefunden = sucheNachArtikelInDerAG(aktuelleArtikelgruppe, alleArtikelEinerAG, suchText, gleichesSuchkriterium);
				if (artikelWurdeGefunden) {
					// Setze nun den letzten AG Index
					suchkriterium.setLastKeyListIndex(iAG);
					break;
				}
			} // for iAG
			
			// Artikel wurde nicht gefunden. Suche im zweiten Durchlauf ab der ersten Artikelgruppe
			if (!artikelWurdeGefunden && mitDiesemIndexWurdeGestartetAG >= 0) {
				// The second pass restarts at the first group.
				letzterIndexDerArtikelgruppe = 0;
				suchkriterium.setIndexArtikelgruppe(0);
				
				durchlauf--;
			} else if (artikelWurdeGefunden) {
				return;
			}
		} while (durchlauf > 0);
	}

	/**
	 * Sucht das in <code>suchText</code> enthaltene Artikel in der aktuellen Artikelgruppe <code>sucheInDieserArtikelGruppe</code>
	 * 
	 * @param sucheInDieserArtikelGruppe
	 * 		Die Artikelgruppe, in der gesucht werden muss
	 * @param alleArtikelEinerGruppe
	 * 		Ein Vector, welcher alle Artikel <code>alleArtikelEinerGruppe</code> enthaelt
	 * @param suchText
	 * 		Das Suchkriterium, welches gesucht werden muss
	 * @param gleichesSuchkriterium
	 * 		Wenn <code>gleichesSuchkriterium</code> gesetzt ist, dann wird nicht kommplett von vorne beim jeweiligen Artikelgruppe anfangen zu suchen. Es wird ab einem
	 * 		vorherigen durchlauf weitergesucht
	 * @return
	 * 		Es wird zurueckgegeben, ob der gesuchte Artikel <code>suchtText</code> bereits gefunden wurde
	 */
	private boolean sucheNachArtikelInDerAG(String sucheInDieserArtikelGruppe, Vector alleArtikelEinerGruppe, String suchText, boolean gleichesSuchkriterium) {
		boolean artikelGefunden = false;
		Artikel einzelnerArtikel = null;
		boolean aufSuchIndexAufgesetzt = false;
		// The index of the previous hit in its group, or -1 after a miss; a negative value is
		// clamped to 0 for the loop start.
		int startIndex = suchkriterium.getNEU_indexImArtikelVector();
		System.out.println(new StringBuffer("Startindex bei der Suche: ").append(startIndex).toString());
		// Ein negativer Index (kein Treffer) bedeutet: von vorne beginnen
		for (int j = Math.max(startIndex, 0); j < alleArtikelEinerGruppe.size(); j++) {
			// In continuation mode the first iteration jumps to the remembered index and moves one
			// past it, so the same article is not found twice. Example: a previous hit at 3 in a
			// group of 6 resumes at 4. A hit at 5, the last index, ends the scan of this group and
			// clears the last key. After a miss the index is -1, so scanning starts at 0.
			if (gleichesSuchkriterium && !aufSuchIndexAufgesetzt) {
				aufSuchIndexAufgesetzt = true;
				
				j = suchkriterium.getNEU_indexImArtikelVector();
				// Wenn der Index aus der Liste die maximale Grenze erreicht, dann weiter
				if (j >= alleArtikelEinerGruppe.size() - 1) {
					suchkriterium.setLastKey(null);
					break;
				}
				// im naechsten Durchlauf startet man nun mit dem gemerkte J-Index wieder in der for-Schleife
				System.out.println(new StringBuffer("Erh\u00f6he den Index der Artikelgruppe von ").append(j).append(" auf ").append(j + 1).toString());
				j++;
			}
			einzelnerArtikel = (Artikel) alleArtikelEinerGruppe.get(j);
			// Case-insensitive substring match: "schw" matches "Langschwert".
			if (einzelnerArtikel != null && einzelnerArtikel.getArtikel().toUpperCase().indexOf(suchText.toUpperCase()) >= 0) {
				// Stelle die Artikelgruppe ein
				view.getcboArtikelart().setSelectedItem(sucheInDieserArtikelGruppe);

				// Ermittle den Index des Artikels im JTable
				int tabSize = view.gettblEinkauf().getRowCount();
				// Selecting the group fires the combo listener, which reloads the table with this
				// group. The row is then looked up by name, because the sorted view order can
				// differ from the Vector order. With duplicate names the first matching row wins.
				for (int k = 0; k < tabSize; k++) {
					// Immer nach der Spalte "Artikel" suchen im Table
					int modelindex = view.gettblEinkauf().getColumn("Artikel").getModelIndex();
					// getValueAt expects a view column index, so the model index of the Artikel
					// column is converted.
					modelindex = view.gettblEinkauf().convertColumnIndexToView(modelindex);
					String tblArtikel = (String) view.gettblEinkauf().getValueAt(k, modelindex);
					if (tblArtikel.equalsIgnoreCase(einzelnerArtikel.getArtikel())) {
						view.gettblEinkauf().setRowSelectionInterval(k, k);
						// changeSelection also scrolls the row into view when the table's
						// autoscrolls is on.
						view.gettblEinkauf().changeSelection(k, 0, false, false);
						artikelGefunden = true;
						// Stores the article index and the group for the next continuation.
						suchkriterium.setNEU_indexImArtikelVector(j);
						suchkriterium.setLastKey(sucheInDieserArtikelGruppe);
						break;					
					}
				}
			}
			if (artikelGefunden)
				break;
		}

		// Kein Treffer in dieser Gruppe
		if (!artikelGefunden)
			suchkriterium.setNEU_indexImArtikelVector(-1);

		// On a miss the article index has just been set to -1, so the next group is scanned from
		// its start.
		return artikelGefunden;
	}

	/***************************************************************************
	 * 		"Ueber" Menu
	 */
	private void datei_Ueber() {
		// Builds a fixed credits text and shows it in a message box with the title Über.
		StringBuffer sb = new StringBuffer();
		sb.append("Idee und Entwicklung:\nPeter Beispiel\n");
		sb.append("Umsetzung der Preisliste:\nAnna Muster\n\n");
		sb.append("http://www.rollenspiel-seite.example");

		Messegebox messagebox = new Messegebox(view);
		messagebox.msgBox(view, sb.toString(), "\u00dcber");
	}
	
	/**
	 * Setzt die Eigenschaft "editable" bzw "setEnabled" fuer alle Komponenten, welche die Fahigkeit haben sich fuer das Aendern von Rabatt und Aufschlag
	 * @param editable
	 *		 Setze die Eigenschaft fuer editable bzw enable
	 */
	private void setRabattAufschlagEditable(boolean editable) {
		// Text fields are switched for both editable and enabled, labels and radio buttons only
		// for enabled. artikelKaufen checks the checkbox, not these states.
		view.getlblFaktorVon().setEnabled(editable);
		view.gettxtFaktorVon().setEditable(editable);
		view.gettxtFaktorVon().setEnabled(editable);
		view.getlblUnd().setEnabled(editable);
		view.gettxtRabatt().setEditable(editable);
		view.gettxtRabatt().setEnabled(editable);
		view.getlblProzentAls().setEnabled(editable);
		view.getRdoRabatt().setEnabled(editable);
		view.getRdoAufschlag().setEnabled(editable);
		view.getLblBeruecksichtigen().setEnabled(editable);
	}
}
