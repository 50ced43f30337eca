package de.tellelix.einkaufen;

import java.text.DecimalFormat;
import java.text.MessageFormat;

/**
 * Ein Artikel mit Art, Gewicht, Preis und Währung
 */
public class Artikel implements IPreiskoeffizient, Cloneable{
	/**
	 * beinhaltet den vom Benutzer geänderten Preis
	 */
	private float neuerPreis = 0.0f;
	
	/**
	 * Read only by toString. When greater than 0, it is shown in the original-price note, e.g.
	 * "mit Faktor von 1.50 und ".
	 */
	private float faktor = 0.0f;
	/**
	 * beinhaltet Artikelart
	 */
	private String artikelArt;
	/**
	 * beinhaltet Artikel Name
	 */
	private String artikel;
	/**
	 * beinhaltet Gewicht
	 */
	private float gewicht;
	/**
	 * beinhaltet den Preis
	 */
	private float preis;
	/**
	 * Währung
	 */
	private String  waehrung;
	
	/**
	 * Price in the smallest currency unit. It is set only by setPreis(float, String);
	 * setPreis(float) leaves it unchanged.
	 */
	private float preisInKS; 
	
	/**
	 * Two decimals with the default locale's separator, e.g. 3.5 gives "3.50" and 0.5 gives
	 * "0.50".
	 */
	private DecimalFormat df = new DecimalFormat("#0.00");
	
	
	
	/** beinhaltet prozentualen Aufschlag bzw. Abschlag */
	private float rabattAufschlagInProzent = 0.0f;
	
	
	/**
	 * Copies field by field through the setters. setPreis(float, String) recomputes preisInKS from
	 * the copied price and currency; a null currency counts as KS there.
	 */
	public Artikel(Artikel cloneArtikel) {
		Artikel neuerArtikel = this;
		neuerArtikel.setArtikel(cloneArtikel.getArtikel());
		neuerArtikel.setArtikelArt(cloneArtikel.getArtikelArt());
		neuerArtikel.setGewicht(cloneArtikel.getGewicht());
		neuerArtikel.setNeuerPreis(cloneArtikel.getNeuerPreis());
		neuerArtikel.setPreis(cloneArtikel.getPreis(),cloneArtikel.getWaehrung());
		neuerArtikel.setRabattAufschlagInProzent(cloneArtikel.getRabattAufschlagInProzent());
		neuerArtikel.setWaehrung(cloneArtikel.getWaehrung());
		neuerArtikel.setFaktor(cloneArtikel.getFaktor());
	}
	

	
	public Artikel(){
		artikelArt = null;
		artikel = null;
		gewicht = 0.0f;
		preis = 0.0f;
		waehrung = null;
		preisInKS = 0.0f;
	}
	
	/**
	 * beinhaltet Namen des Artikels
	 * 
	 * @param artikelWert
	 */
	public void setArtikel(String artikelWert){
		artikel = artikelWert;
	}
	/**
	 * gibt Namen des Artikels zurück
	 * 
	 * @return
	 */
	public String getArtikel(){
		return artikel;
	}
	/**
	 * beinhaltet Gewicht dieses Artikels
	 * 
	 * @param gewichtWert
	 */
	public void setGewicht(float gewichtWert){
		gewicht = gewichtWert;
	}
	/**
	 * gibt gewicht des Artikels zurück
	 * @return
	 */
	public float getGewicht(){
		return gewicht;
	}
	/**
	 * beinhaltet den Preis des Artikels
	 * 
	 * @param preisWert
	 */
	public void setPreis(float preisWert){
		preis = preisWert;
	}
	
	
	/**
	 * beinhaltet den Preis des Artikels
	 * und rechnet ihn in die kleinste Währungseinheit um
	 * @param preisWert
	 * @param waehrungWert
	 */
	public void setPreis(float preisWert, String waehrungWert){
		preis = preisWert;
		waehrung = waehrungWert;
        // The symbol is compared with equals, so it is case-sensitive. Example: 2.5 GS gives 2.5 *
        // 10 * 10 = 250 KS, and 2.5 SS gives 25 KS. Any other symbol, KS and null included, is
        // stored as already in KS.
        if(IPreiskoeffizient.GS_SYM.equals(waehrungWert)){
        	preisInKS = preisWert * KS * SS;  
        }else if(IPreiskoeffizient.SS_SYM.equals(waehrungWert)){
        	preisInKS = preisWert * KS;
        }else{
        	preisInKS = preisWert;
        }
	}
	
	/**
	 * gibt den Preis des Artikels zurück
	 * 
	 * @return
	 */
	public float getPreis(){
		return preis;
	}
	/**
	 * beinhaltet Währung (als String)
	 * @param waehrungWert
	 */
	public void setWaehrung(String waehrungWert){
		waehrung = waehrungWert;
	}

    /**
     * gibt Währung des Artikels als String zurück
     * @return
     */
    public String getWaehrung(){
    	return waehrung;
    }
    /**
     * Liefert den Preis in Kleinster Währungseinheit zurück.
     * @return preis in KS.
     */
    public float getPreisInKS(){
    	return preisInKS;
    }
	/**
	 * gibt Artikelart des Artikels zurück
	 * 
	 * @return
	 */
	public String getArtikelArt(){
		return artikelArt;
	}
    
    /**
     * beinhaltet Artikelart
     * @param artikelArtWert
     */
	public void setArtikelArt(String artikelArtWert){
		artikelArt = artikelArtWert;
	}
	/**
	 * erstellt String-Representation für Print
	 */
	public String toString(){
		StringBuffer retString = new StringBuffer();
		if(artikel != null){
		    retString.append("Artikel: ").append(artikel).append("\n");
		}
		if(gewicht > 0){
			retString.append("Gewicht: ").append(String.valueOf(gewicht)).append(" kg\n");
		}
		// preis only decides whether the line appears. The amount printed is neuerPreis, and the
		// original preis shows up only in the note.
		if(preis > 0.0){
			retString.append("Preis: ").append(df.format(getNeuerPreis()));
			if(waehrung != null){
				retString.append(" ");
				retString.append(waehrung);
			}
			if(getRabattAufschlagInProzent() != 0.0f){
				
				String[] arguments = new String[5];
				arguments[0] = df.format(getPreis());
				arguments[1] = getWaehrung();
				
				
				
				if(getFaktor() > 0.0f){
				
				    arguments[2] = new StringBuffer("mit Faktor von ").append(df.format(getFaktor())).append(" und ").toString();
				}else{
					arguments[2] = "";
				}

				
				
				
				// A negative percentage means Rabatt and is printed without its sign, e.g. -10
				// gives "10.0 % Rabatt". Zero never gets here.
				if(getRabattAufschlagInProzent()<0.0f){
					arguments[3] = String.valueOf(getRabattAufschlagInProzent() * -1.0f);
					arguments[4] = "Rabatt";
			    }else{
			    	arguments[3] = String.valueOf(getRabattAufschlagInProzent());
			    	arguments[4] = "Aufschlag";
				}

				
			
			
			
				
				
				retString.append(MessageFormat.format(" (Ursprünglicher Preis {0} {1} {2} mit {3} % {4})",arguments));
				
			}
			
			retString.append("\n");
		}
		return retString.toString();
	}


	public float getNeuerPreis() {
		return neuerPreis;
	}


	public void setNeuerPreis(float neuerPreis) {
		this.neuerPreis = neuerPreis;
	}


	public float getRabattAufschlagInProzent() {
		return rabattAufschlagInProzent;
	}


	public void setRabattAufschlagInProzent(float rabattAufschlagInProzent) {
		this.rabattAufschlagInProzent = rabattAufschlagInProzent;
	}


	/**
	 * Builds the copy through the setters instead of super.clone, so it never throws
	 * CloneNotSupportedException.
	 */
	protected Object clone() throws CloneNotSupportedException {
		Artikel neuerArtikel = new Artikel();
		neuerArtikel.setArtikel(getArtikel());
		neuerArtikel.setArtikelArt(getArtikelArt());
		neuerArtikel.setGewicht(getGewicht());
		neuerArtikel.setNeuerPreis(getNeuerPreis());
		neuerArtikel.setPreis(getPreis(),getWaehrung());
        neuerArtikel.setRabattAufschlagInProzent(getRabattAufschlagInProzent());
        neuerArtikel.setWaehrung(getWaehrung());
        neuerArtikel.setFaktor(getFaktor());
		return neuerArtikel;
	}



	public float getFaktor() {
		return faktor;
	}



	public void setFaktor(float faktor) {
		this.faktor = faktor;
	}


	
	
	
}
