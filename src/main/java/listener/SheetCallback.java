package listener;

import types.SheetSelection;
import types.SourceType;

/**
 * For its callers (ReportMainActivity, sheet.ServiceSheet): told which row of a
 * service sheet was chosen, with the data the sheet was opened with.
 */
public interface SheetCallback {
    void onSheetItemSelected(Object data, SourceType source, SheetSelection selection);
}
