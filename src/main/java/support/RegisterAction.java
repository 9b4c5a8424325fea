package support;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its callers (ShaparakCardAdapter's transfer button on a card that must
 * first be registered in the Shaparak hub or reactivated there: the confirm button of
 * o.CardDialogHelper's identity dialog and of its activation dialog): the card's row shows its waiting
 * panel, the list screen's view model starts the card's hub step (selectCard: registration or
 * reactivation by the card's state) and the dialog is dismissed.
 */
public final class RegisterAction implements Function1<DialogInterface, Unit> {
    private final ShaparakCardAdapter adapter;

    public RegisterAction(ShaparakCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        ShaparakCard card = ShaparakCardAdapter.getSelectedCard(adapter);
        adapter.updateSelection(card.pan, true);
        adapter.notifyItemChanged(adapter.getPositionForItem(card));
        ((ShaparakCardListActivity) GeneralActivity.lastActivity).cardTabViewModel.selectCard(card);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
