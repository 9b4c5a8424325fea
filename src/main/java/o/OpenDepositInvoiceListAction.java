/*
 * When invoked with a deposit invoice view state, starts DepositInvoiceListActivityGen2 from the
 * held ComposeActivity, passes that state and the invoice type as extras, and returns Unit.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.DepositInvoiceListActivityGen2;
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import support.InvoiceType;

final class OpenDepositInvoiceListAction extends Lambda implements Function1 {
    private ComposeActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState2 = (DepositInvoiceBasicInformationViewState) obj;
        Intent intent = new Intent(this.activity, DepositInvoiceListActivityGen2.class);
        Context context = this.activity;
        // The view state is cast to Parcelable for the extra, so it must implement Parcelable or
        // the cast fails.
        intent.putExtra("invoiceList", (Parcelable) depositInvoiceBasicInformationViewState2);
        // The flag extra carries the DepositInvoice ordinal as a decimal string, not as an int.
        intent.putExtra("flag", String.valueOf(InvoiceType.DepositInvoice.ordinal()));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    OpenDepositInvoiceListAction(ComposeActivity composeActivity) {
        super(1);
        this.activity = composeActivity;
    }
}
