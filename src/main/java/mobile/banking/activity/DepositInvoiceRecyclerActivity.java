package mobile.banking.activity;

/**
 * Supplies only the title, the same string as the list activity.
 */
public class DepositInvoiceRecyclerActivity extends GeneralActivity {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }


    @Override
    public String getScreenTitle() {
        return getString(mob.banking.android.pasargad.R.string.service_DepositInvoice);
    }

}
