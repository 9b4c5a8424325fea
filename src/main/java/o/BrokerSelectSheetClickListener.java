/*
 * Forwards a click on the view it is attached to into BrokerSelectSheet's static click handler,
 * passing the sheet given at construction.
 */
package o;

import android.view.View;

public final class BrokerSelectSheetClickListener implements View.OnClickListener {
    public BrokerSelectSheetClickListener(BrokerSelectSheet brokerSelectSheet) {
        this.brokerSelectSheet = brokerSelectSheet;
    }

    @Override
    public final void onClick(View view) {
        BrokerSelectSheet.handleClick(this.brokerSelectSheet);
    }

    private BrokerSelectSheet brokerSelectSheet;
}
