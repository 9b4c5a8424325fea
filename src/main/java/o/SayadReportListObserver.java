package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.BaseSayadReportListActivity;

public final class SayadReportListObserver implements Observer
{
    private BaseSayadReportListActivity activity;
    
    public SayadReportListObserver(final BaseSayadReportListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // The emitted value is ignored. Any change calls the activity's refreshList.
        this.activity.refreshList();
    }
}
