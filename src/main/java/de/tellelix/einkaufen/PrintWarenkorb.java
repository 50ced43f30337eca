/*
 * Prints one page for the shopping basket: a frame with crossing lines and a circle, printer and
 * system details, then each article, the total price, an optional discount or surcharge line and
 * the total weight. A PrinterJob calls the Printable print method. It draws at iResMul times point
 * resolution by scaling the Graphics down, so all coordinates and the font size are multiplied by
 * iResMul. Page format values are echoed in points and millimetres, rounded by dbldgt.
 */
package de.tellelix.einkaufen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterGraphics;
import java.awt.print.PrinterJob;

public class PrintWarenkorb implements Printable {

  private Warenkorb    warenkorb = null;
  private EinkaufGUI   view         = null;

  /**
   * Drawing units per point; with 4, one unit is a quarter point and the page is laid out for 72 *
   * 4 = 288 dpi. It is public, so a caller may change it before printing.
   */
  public  int          iResMul      = 4;


  public PrintWarenkorb(Warenkorb warenkorb, EinkaufGUI view) {
    this.warenkorb = warenkorb;
    this.view = view;
  }


  /**
  * Print the page.
  *
  * @param g The <code>Graphics</code> object to print to.
  * @param pf The page formatting information.
  * @param iPage The page number to print.
  * @return Indicates whether the page number exists.
  */

  public int print (final Graphics g, final PageFormat pf, final int iPage) throws java.awt.print.PrinterException {

    final int      FONTSIZE = 12;
    // Millimetres per point, that is 25.4 / 72.
    final double   PNT_MM   = 0.35277777777777775;

    // Only page 0 exists, so a PrinterJob stops after one page.
    if (iPage != 0) {
      return NO_SUCH_PAGE;
    }

    try {

      int iPosX = 1;
      int iPosY = 1;

      int iAddY = 18 * iResMul;
      // Imageable size in units minus a margin of 3; a 500-point width gives 500 * 4 - 3 = 1997
      // units.
      int iWdth = (int) Math.round(pf.getImageableWidth() * iResMul) - 3;
      int iHght = (int) Math.round(pf.getImageableHeight() * iResMul) - 3;
      int iCrcl = Math.min(iWdth, iHght) - 4 * iResMul;


      Graphics2D g2  = (Graphics2D) g;
      // Needs a Graphics that comes from a printer; any other Graphics makes this cast fail, and
      // the outer catch rethrows the failure as a PrinterException.
      PrinterJob prjob = ((PrinterGraphics) g2).getPrinterJob();

      g2.translate(pf.getImageableX(), pf.getImageableY());
      g2.scale((1.0D / iResMul), (1.0D / iResMul));
      g2.setFont(new Font("SansSerif", Font.PLAIN, FONTSIZE * iResMul));
      g2.setColor(Color.black);

      // Rahmen um den bedruckbaren Bereich
      g2.drawRect(iPosX, iPosY, iWdth, iHght);

      // Two lines run from edge to edge and cross at mid-height; each end is offset by a fiftieth
      // of the width.
      g2.drawLine(iPosX, (iHght / 2 + iWdth / 50), iPosX + iWdth, (iHght / 2 - iWdth / 50));
      g2.drawLine(iPosX, (iHght / 2 - iWdth / 50), iPosX + iWdth, (iHght / 2 + iWdth / 50));

      g2.drawOval(iPosX + 2 * iResMul, iHght - iCrcl - 2 * iResMul, iCrcl, iCrcl);

      // Text starts 18 points right of and 9 points below the frame corner. Each drawString
      // advances the baseline by iAddY before drawing, so the first line sits at 1 + 36 + 72 = 109
      // units.
      iPosX = iPosX + iAddY;
      iPosY = iPosY + iAddY / 2;


      StringBuffer  sbOutput = new StringBuffer();

      // A failure while reading the basket is only logged; whatever was appended up to that point
      // is still printed.
      try {

        Artikel artikel   = null;

        for (int i=0; i < warenkorb.length(); i++) {
          artikel = warenkorb.getArtikelAt(i);
          sbOutput.append(artikel.toString());
          sbOutput.append("\n");
        }

        sbOutput.append("-----------------------------------------\n");
        sbOutput.append("Gesamtpreis  : ").append(warenkorb.getGesamtpreis()).append(" ").append(IPreiskoeffizient.GS_SYM).append("\n");

        // The Rabatt or Aufschlag line names the last article; an empty basket has none.
        if (artikel != null && artikel.getRabattAufschlagInProzent() != 0) {

          // A negative percentage is a discount and is printed with its sign flipped, so -10
          // becomes "10% Rabatt".
          if (artikel.getRabattAufschlagInProzent() < 0)
            sbOutput.append("Preis mit ").append(artikel.getRabattAufschlagInProzent() * -1).append("% Rabatt: ").append(artikel.getNeuerPreis()).append(" GS").append("\n");
          else
            sbOutput.append("Preis mit ").append(artikel.getRabattAufschlagInProzent()).append("% Aufschlag: ").append(artikel.getNeuerPreis()).append(" GS").append("\n");
        }

        sbOutput.append("Gesamtgewicht: " ).append(warenkorb.getGesamtGewicht()).append(" kg");

      } catch (Exception e) {
        e.printStackTrace();
      }


      g2.drawString(new StringBuffer("PrinterJob-UserName: ").append(prjob.getUserName()).toString(), iPosX, iPosY += iAddY);

      g2.drawString(new StringBuffer("Betriebssystem: ").append(System.getProperty("os.name")).append(" ").append(System.getProperty("os.version")).toString(), iPosX, iPosY += iAddY);
      g2.drawString(new StringBuffer("Java-Version: JDK ").append(System.getProperty("java.version")).toString(), iPosX, iPosY += iAddY);

      g2.drawString(new StringBuffer("Width/Height: ").append(dbldgt(pf.getWidth())).append(" / ").append(dbldgt(pf.getHeight())).append(" points = ").append(dbldgt(pf.getWidth() * PNT_MM)).append(" / ").append(dbldgt(pf.getHeight() * PNT_MM)).append(" mm").toString(), iPosX, iPosY += iAddY);
      g2.drawString(new StringBuffer("Imageable Width/Height: ").append(dbldgt(pf.getImageableWidth())).append(" / ").append(dbldgt(pf.getImageableHeight())).append(" points = ").append(dbldgt(pf.getImageableWidth() * PNT_MM)).append(" / ").append(dbldgt(pf.getImageableHeight() * PNT_MM)).append(" mm").toString(), iPosX, iPosY += iAddY);
      g2.drawString(new StringBuffer("Imageable X/Y: ").append(dbldgt(pf.getImageableX())).append(" / ").append(dbldgt(pf.getImageableY())).append(" points = ").append(dbldgt(pf.getImageableX() * PNT_MM)).append(" / ").append(dbldgt(pf.getImageableY() * PNT_MM)).append(" mm").toString(), iPosX, iPosY += iAddY);
      g2.drawString(new StringBuffer("versuchte Druckauflösung: ").append(72 * iResMul).append(" dpi").toString(), iPosX, iPosY += iAddY);

      String[] zeilen = sbOutput.toString().split("\n");
      for (int i = 0; i < zeilen.length; i++) {
        g2.drawString(zeilen[i], iPosX, iPosY += iAddY);
      }

      return PAGE_EXISTS;


    } catch (Exception ex) {
      throw new PrinterException(ex.getMessage());
    }
  }


  /**
   * Rounds to one decimal place: 595.2756 becomes round(5952.756) / 10.0 = 595.3.
   */
  private static double dbldgt(double d) {
    return Math.round(d * 10) / 10.0;
  }
}
