package mobile.banking.adapter;

import android.content.Intent;

import listener.SheetCallback;
import mobile.banking.activity.ChargeCardActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.InternetCardActivity;
import types.SheetSelection;
import types.SourceType;

/**
 * For its caller (CardRecyclerAdapter.showChargeSheet): the charge sheet's choice
 * opens the charge screen (the first row, item id 0) or the internet package screen (the second) for the
 * selected card, which the screen gets under "card" (as the card adapters of support open them).
 */
final class ChargeSheetListener implements SheetCallback {
    private final CardRecyclerAdapter adapter;

    ChargeSheetListener(CardRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSheetItemSelected(Object data, SourceType source, SheetSelection selection) {
        Intent intent = new Intent(GeneralActivity.currentActivity,
                source == SourceType.Source1 ? ChargeCardActivity2.class : InternetCardActivity.class);
        intent.putExtra("card", adapter.selectedCard);
        GeneralActivity.currentActivity.startActivity(intent);
    }
}
