/*
 * A shopping list of Artikel objects whose backing list is created on the first add. Totals walk
 * the whole list and sum each item's new price or weight as floats. Every read method treats the
 * not-yet-created list as empty.
 */
package de.tellelix.einkaufen;

import java.util.ArrayList;

public class Warenkorb implements IPreiskoeffizient {

	/**
	 * Null until the first addArtikel call; package-visible.
	 */
	ArrayList artikel = null;

  public void addArtikel(Artikel newArtikel) {

    if (artikel == null)
      artikel = new ArrayList();

    artikel.add(newArtikel);
  }

  /**
   * An index outside 0..size-1, or no list at all, gives null instead of an exception.
   */
  public Artikel getArtikelAt(int index) {
    if(artikel == null || index < 0 || index >= artikel.size())
      return null;
    return (Artikel) artikel.get(index);
  }

  public void removeArtikel(Artikel art) {
    if(artikel == null)
      return;
    // Removes only the first element equal to art by equals; an absent item leaves the list
    // unchanged.
    artikel.remove(art);    
  }

  public float getGesamtpreis() {

    // An empty or uncreated list totals 0.
    if ((artikel == null) || (artikel.size() <= 0))
      return 0;
    
    int size = artikel.size();
    float gesamtpreis = 0;
    
    Artikel einzelartikel = null;
    
    for (int i = 0; i < size; i++) {
      einzelartikel = (Artikel) artikel.get(i);
      // Sums getNeuerPreis, so two items at 1.5 and 2.25 total 3.75.
      gesamtpreis += einzelartikel.getNeuerPreis();
    }

    return gesamtpreis;
  }

  public int length() {
    if(artikel == null)
      return 0;
    return artikel.size();    
  }

  public float getGesamtGewicht() {

    if ((artikel == null) || (artikel.size() <= 0))
      return 0;

    int size = artikel.size();
    float gesamtgewicht = 0;
    
    Artikel einzelartikel = null;
    
    for (int i = 0; i < size; i++) {
      einzelartikel = (Artikel) artikel.get(i);
      // Weights add the same way as prices above.
      gesamtgewicht += einzelartikel.getGewicht();
    }

    return gesamtgewicht;
  }
    
}
