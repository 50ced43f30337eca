/*
 * Mutable holder for the state of one search: the search text, several position indexes, the last
 * key and a key list. Each field is read and written only through its plain getter and setter,
 * with no checks or derived values, so callers keep every index consistent themselves.
 */
package de.tellelix.einkaufen;

import java.util.ArrayList;

public class Suchkriterium {
	/**
	 * Stays null unless given through the one-argument constructor or setSuchtext.
	 */
	private String suchtext = null;

	private int indexArtikelgruppe = 0;

	private int indexInTabelle = 0;

	private String lastKey = null;

	/**
	 * Raw list with unchecked element type; null until setKeyListe is called.
	 */
	private ArrayList keyListe = null;

	private int lastKeyListIndex = 0;

	private int NEU_indexImArtikelVector = 0;


	/**
	 * The no-argument constructor does nothing, so every other field keeps its start value: null
	 * for key and list, zero for the indexes.
	 */
	public Suchkriterium(String suchtext) {
		this();
		this.suchtext = suchtext;
	}


	public Suchkriterium() {
	}

	public int getIndexArtikelgruppe() {
		return indexArtikelgruppe;
	}

	public void setIndexArtikelgruppe(int indexArtikelgruppe) {
		this.indexArtikelgruppe = indexArtikelgruppe;
	}

	public int getIndexInTabelle() {
		return indexInTabelle;
	}

	public void setIndexInTabelle(int indexInTabelle) {
		this.indexInTabelle = indexInTabelle;
	}

	public String getLastKey() {
		return lastKey;
	}

	public void setLastKey(String lastKey) {
		this.lastKey = lastKey;
	}

	public String getSuchtext() {
		return suchtext;
	}

	public void setSuchtext(String suchtext) {
		this.suchtext = suchtext;
	}

	public ArrayList getKeyListe() {
		return keyListe;
	}

	public void setKeyListe(ArrayList keyListe) {
		this.keyListe = keyListe;
	}

	public int getLastKeyListIndex() {
		return lastKeyListIndex;
	}

	public void setLastKeyListIndex(int lastKeyListIndex) {
		this.lastKeyListIndex = lastKeyListIndex;
	}

	public int getNEU_indexImArtikelVector() {
		return NEU_indexImArtikelVector;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in
	 * NEU_indexImArtikelVector.
	 */
	public void setNEU_indexImArtikelVector(int imArtikelVector) {
		NEU_indexImArtikelVector = imArtikelVector;
	}

}
