package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.DepositInvoiceListActivityGen2;
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.banking.entity.Deposit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.InvoiceType;

/**
 * o.OpenDepositInvoiceListAction (H19G), the deposit statement form's answer in the compose host: it opens the
 * statement list (DepositInvoiceListActivityGen2) with the form's state, flagged as a deposit statement in the form
 * the list reads (InvoiceType.fromString).
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDepositInvoiceListActionTest {
    @Test
    public void theFormsStateOpensTheDepositStatementList() {
        ComposeActivity host = Robolectric.buildActivity(ComposeActivity.class).get();
        DepositInvoiceBasicInformationViewState state = new DepositInvoiceBasicInformationViewState();
        state.deposit = new Deposit();
        state.deposit.setNumber("102-810-1002-1");

        new OpenDepositInvoiceListAction(host).invoke(state);

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DepositInvoiceListActivityGen2.class.getName(), opened.getComponent().getClassName());
        assertEquals(InvoiceType.DepositInvoice, InvoiceType.fromString(opened.getStringExtra("flag")));
        assertSame(state, opened.getParcelableExtra("invoiceList"));
    }
}
