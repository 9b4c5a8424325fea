package types;

import selection.SelectionItem;

/**
 * For its callers (ReportMainActivity's service sheet, sheet.ServiceSheet): the
 * item chosen on a service sheet, handed to its callback with the row's source.
 */
public final class SheetSelection {
    public final SelectionItem item;

    public SheetSelection(SelectionItem item) {
        this.item = item;
    }
}
