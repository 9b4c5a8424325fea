package mobile.banking.adapter;

import enums.ChangePinType;
import listener.SheetCallback;
import types.SheetSelection;
import types.SourceType;

/**
 * For its caller (CardRecyclerAdapter.showChangePinSheet): the change-PIN sheet's
 * choice opens the change-PIN screen for the selected card, the first row (item id 0) for the first PIN,
 * the second for the second PIN.
 */
final class ChangePinSheetListener implements SheetCallback {
    private final CardRecyclerAdapter adapter;

    ChangePinSheetListener(CardRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSheetItemSelected(Object data, SourceType source, SheetSelection selection) {
        adapter.openChangePin(source == SourceType.Source1 ? ChangePinType.FirstPin : ChangePinType.SecondPin);
    }
}
