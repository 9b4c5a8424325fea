/*
 * Forwards a tap on a beneficiary row to BeneficiaryAdapter.onItemClick with the row's binding and
 * adapter. That method reads the bound entity at tap time and passes it to the selection callback.
 */
package o;

import android.view.View;
import support.PichakChequeAgentItemBinding;

public final class BeneficiaryClickListener implements View.OnClickListener {
    private PichakChequeAgentItemBinding binding;
    private BeneficiaryAdapter adapter;

    public BeneficiaryClickListener(PichakChequeAgentItemBinding binding, BeneficiaryAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        BeneficiaryAdapter.onItemClick(this.binding, this.adapter);
    }
}
