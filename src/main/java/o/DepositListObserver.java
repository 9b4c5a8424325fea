/*
 * Forwards LiveData updates to DepositListActivity2 and calls onLoadSuccess only when the Resource
 * status is SUCCESS; other statuses are only logged.
 */
package o;

import common.ErrorLogger;

import androidx.lifecycle.Observer;

import mobile.banking.activity.DepositListActivity2;
import support.Resource;

public final class DepositListObserver implements Observer {
    private DepositListActivity2 activity;

    public DepositListObserver(DepositListActivity2 depositListActivity2) {
        this.activity = depositListActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        DepositListActivity2 depositListActivity2 = this.activity;
        // The value must be a Resource. This cast sits outside the try, so any other type throws
        // out of onChanged.
        Resource resource = (Resource) obj;
        try {
            if (resource.status == Resource.Status.SUCCESS) {
                depositListActivity2.onLoadSuccess();
            }
            ErrorLogger.logEvent();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
