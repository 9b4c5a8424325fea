/*
 * Dialog callback for the card invoice choice: it stores an intent for CardInvoiceActivity in the
 * activity's pendingIntent and does not start it.
 */
package mobile.banking.activity;

import android.content.Intent;

import o.EdgeEffectState;

final class TopServicesActivity$1$4 implements EdgeEffectState
{
    private TopServicesActivity$1 owner;
    
    TopServicesActivity$1$4(final TopServicesActivity$1 owner) {
        this.owner = owner;
    }
    
    @Override
    public final void apply() {
        this.owner.activity.pendingIntent = new Intent(this.owner.activity, CardInvoiceActivity.class);
    }
}
