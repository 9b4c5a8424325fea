/*
 * Supplies a fixed operator display name and sets the inherited IndexedByteReader field to "19"
 * when constructed.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public class OperatorNameProvider extends BaseOperator {
    public OperatorNameProvider(){
        IndexedByteReader = "19";
    }

    @Override
    protected final String getName() {
        Activity activity = GeneralActivity.currentActivity;
        return "\u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644";
    }
}
