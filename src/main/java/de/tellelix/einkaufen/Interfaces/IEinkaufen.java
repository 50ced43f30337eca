package de.tellelix.einkaufen.Interfaces;

public interface IEinkaufen {
  /**
   * Relative path, so it resolves against the working directory.
   */
  public static final String START_XML = "./Preisliste.xml";
  public static final String TITEL = "Einkaufen in Midgard \u00a9";
}
