package mobile.banking.activity;

import android.widget.RadioGroup;

/**
 * For its caller (a renamer's name: DepositInvoiceListActivityGen2's all/credit/
 * debit segments with SegmentCheckedListener(screen, 0)): step 0 lists the statement lines of the checked
 * segment again (filterInvoices reads it).
 */
public final class SegmentCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final Object owner;
    private final int step;

    public SegmentCheckedListener(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (step) {
            case 0:
                ((DepositInvoiceListActivityGen2) owner).reloadInvoices();
                break;
            default:
                throw new IllegalArgumentException("no check step " + step);
        }
    }
}
