package ukv.vkh2000.gui;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Einmaliger Listener: passt die Tabelle an den Viewport an, sobald dieser
// seine Groesse erhalten hat, und entfernt sich danach wieder
class ArtikelTabellenmodelMyComponentAdapter extends ComponentAdapter {
    final ArtikelTabellenmodel tabellenmodel;

    public void componentResized(ComponentEvent evt) {
        tabellenmodel.sizeTableToFitInViewport();
        // Removes itself after the first resize, so later viewport resizes do not refit the table.
        comp.removeComponentListener(this);
    }

    ArtikelTabellenmodelMyComponentAdapter(ArtikelTabellenmodel tabellenmodel, Component component) {
        this.tabellenmodel = tabellenmodel;
        comp = component;
    }

    private final Component comp;
}
