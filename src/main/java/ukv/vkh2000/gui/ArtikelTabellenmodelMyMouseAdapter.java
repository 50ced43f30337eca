/*
 * Reacts to mouse use on a table header. A double-click while the header shows the east-resize
 * cursor fits the width of the column left of that border through sizeColumnToFit. A press records
 * the point and a drag sets a flag, so a release after a sideways drag re-lays out the header.
 */
package ukv.vkh2000.gui;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.table.JTableHeader;

class ArtikelTabellenmodelMyMouseAdapter extends MouseAdapter
        implements MouseMotionListener {
    Point mousePoint;
    boolean hasDragged;
    final ArtikelTabellenmodel tabellenmodel;

    public void mouseMoved(MouseEvent mouseevent) {
    }

    public void mouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            // Ermittle die betroffene Spalte
            int col = th.columnAtPoint(evt.getPoint());
            // columnAtPoint gives -1 when the point lies outside every column.
            if (col < 0) return;

            // nur, wenn das Headercursor-Icon angenommen wurde, sonst nix tun!
            if (th.getCursor().getType() == Cursor.E_RESIZE_CURSOR) {
                // Ermittle den Bereich von col
                Rectangle rect = th.getHeaderRect(col);

                // Entscheide, ob col oder col - 1 unter der Maus liegen
                if (evt.getX() < rect.x + (rect.width / 2)) {
                    // A click left of the cell's middle means the border to the previous column;
                    // e.g. x=120 in a cell spanning 100 to 200 (middle 150) fits col-1, but column
                    // 0 has no left neighbour.
                    if (col > 0)
                        col--;
                }
                tabellenmodel.sizeColumnToFit(col);
            }
        }
    }

    public void mouseReleased(MouseEvent evt) {
        // Only a drag that ends at another x than the press point triggers the header repaint.
        if (hasDragged)
            if (evt.getX() != mousePoint.x) {
                tabellenmodel.repaintTableHeader();
            }

        if (hasDragged)
            hasDragged = false;
    }

    public void mousePressed(MouseEvent evt) {
        mousePoint = evt.getPoint();
    }

    public void mouseDragged(MouseEvent evt) {
        hasDragged = true;
    }

    public ArtikelTabellenmodelMyMouseAdapter(ArtikelTabellenmodel tabellenmodel, JTableHeader th) {
        this.tabellenmodel = tabellenmodel;
        this.th = th;
        mousePoint = null;
        hasDragged = false;
    }

    private final JTableHeader th;
}
