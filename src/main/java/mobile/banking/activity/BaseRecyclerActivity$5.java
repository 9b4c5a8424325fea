/*
 * Routes item clicks from the list adapter to the owning activity's onItemClick, passing the view
 * and position through. Any exception that handler throws is caught and handed to a logging call,
 * so it never reaches the adapter.
 */
package mobile.banking.activity;

import android.view.View;

import o.NoOpLogger;
import recycler.CeilingAdapter;

final class BaseRecyclerActivity$5
        implements CeilingAdapter.CeilingClickListener {
    private BaseRecyclerActivity activity;

    BaseRecyclerActivity$5(BaseRecyclerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int pos) {
        try {
            activity.onItemClick(v, pos);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
