/*
 * Shows a list of beneficiary entities in a RecyclerView, one data-bound row per entry, and hands
 * the entity of a tapped row to the callback given to the constructor. onCreateViewHolder inflates
 * a row, applies a font asset loaded through the current activity and attaches a
 * BeneficiaryClickListener that routes taps to the static onItemClick. onBindViewHolder then
 * stores the entity in the binding, writes the full name and hides the divider on the last row.
 * Callers fill or replace the public beneficiaries list; the adapter never calls a notify method
 * itself, so callers must do so after changing it.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import support.PichakChequeAgentItemBinding;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

public final class BeneficiaryAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable. It starts empty and may hold null entries, which onBindViewHolder
     * tolerates; getItemCount reads its size directly.
     */
    public List<PichakChequeBeneficiariesEntity> beneficiaries;
    /**
     * Receives the entity read from the bound row on each tap; its Unit result is ignored.
     */
    private final Function1<PichakChequeBeneficiariesEntity, Unit> onSelect;

    public BeneficiaryAdapter(Function1<? super PichakChequeBeneficiariesEntity, Unit> function1) {
        // The cast narrows the wildcard type so the callback can be stored in the field. invoke is
        // only ever called with an entity, so the cast cannot fail at a call.
        this.onSelect = (Function1<PichakChequeBeneficiariesEntity, Unit>) function1;
        this.beneficiaries = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BeneficiaryHolder beneficiaryHolder = (BeneficiaryHolder) viewHolder;
        PichakChequeBeneficiariesEntity pichakChequeBeneficiariesEntity = this.beneficiaries.get(i);
        // The entity is kept on the binding so a later tap can read it back. Null is stored
        // explicitly so a recycled holder does not keep the previous row's entity, which
        // onItemClick would otherwise pass to the callback.
        if (pichakChequeBeneficiariesEntity != null) {
            beneficiaryHolder.binding.setBeneficiary(pichakChequeBeneficiariesEntity);
        } else {
            beneficiaryHolder.binding.setBeneficiary(null);
        }
        TextView textView = beneficiaryHolder.binding.nameText;
        // The name is first name, a space, then last name. StringBuilder.append writes the text
        // "null" for a null String, so a null entry or a missing part shows that word; for
        // example, first "X" with a null last name gives "X null".
        StringBuilder sb = new StringBuilder();
        PichakChequeBeneficiariesEntity pichakChequeBeneficiariesEntity2 = this.beneficiaries.get(i);
        String str = null;
        sb.append(pichakChequeBeneficiariesEntity2 != null ? pichakChequeBeneficiariesEntity2.getFirstName() : null);
        sb.append(" ");
        PichakChequeBeneficiariesEntity pichakChequeBeneficiariesEntity3 = this.beneficiaries.get(i);
        if (pichakChequeBeneficiariesEntity3 != null) {
            str = pichakChequeBeneficiariesEntity3.getLastName();
        }
        sb.append(str);
        textView.setText(sb);
        // Only the last position hides the divider; with 3 items, only index 2 hides it. The else
        // branch is needed because a recycled holder may have had its divider hidden.
        if (i == this.beneficiaries.size() - 1) {
            beneficiaryHolder.binding.divider.setVisibility(View.GONE);
        } else {
            beneficiaryHolder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToParent false so that RecyclerView attaches the row itself.
        PichakChequeAgentItemBinding pichakChequeAgentItemBinding = (PichakChequeAgentItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.pichak_cheque_agent_item, viewGroup, false);
        View root = pichakChequeAgentItemBinding.getRoot();
        // Reads assets through the static current activity, so an activity must be current
        // whenever a row is created. The font is loaded from assets again for every new holder.
        UiUtils.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        // One listener per holder, tied to this binding. It reads whichever entity was last bound,
        // so rebinding needs no new listener.
        pichakChequeAgentItemBinding.getRoot().setOnClickListener(new BeneficiaryClickListener(pichakChequeAgentItemBinding, this));
        return new BeneficiaryHolder(pichakChequeAgentItemBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.beneficiaries.size();
    }

    /**
     * Static bridge called by BeneficiaryClickListener. A tap on a row whose bound entity is null
     * does nothing.
     */
    public static void onItemClick(PichakChequeAgentItemBinding pichakChequeAgentItemBinding, BeneficiaryAdapter beneficiaryAdapter) {
        PichakChequeBeneficiariesEntity beneficiary = pichakChequeAgentItemBinding.getBeneficiary();
        if (beneficiary != null) {
            beneficiaryAdapter.onSelect.invoke(beneficiary);
        }
    }

    /**
     * Keeps the binding so that binds and taps can reach the row's views and its stored entity.
     */
    public static final class BeneficiaryHolder extends RecyclerView.ViewHolder {
        final PichakChequeAgentItemBinding binding;

        public BeneficiaryHolder(PichakChequeAgentItemBinding pichakChequeAgentItemBinding) {
            super(pichakChequeAgentItemBinding.getRoot());
            this.binding = pichakChequeAgentItemBinding;
        }
    }
}
