/*
 * Shows a list of cheque info records in a RecyclerView, one row per item, using a data-bound
 * layout. onCreateViewHolder inflates each row, applies a font and attaches a
 * ChequeItemClickListener built from the row's binding and this adapter. onBindViewHolder puts the
 * item at that position into the binding and sets the row divider. handleItemClick reads the
 * cheque back from the binding and passes it to the callback given at construction. The public
 * items list starts empty, and getItemCount and onBindViewHolder read it directly.
 */
package app;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;
import o.UiUtils;
import support.DigitalChequeSayadIdItemBinding;

public final class ChequeSayadIdAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty ArrayList, and the row count always follows its current size.
     */
    public List<ChakadChequeInfoNetworkModel> items;
    private final Function1<ChakadChequeInfoNetworkModel, Unit> onItemClick;

    public ChequeSayadIdAdapter(Function1<? super ChakadChequeInfoNetworkModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "");
        this.onItemClick = (Function1<ChakadChequeInfoNetworkModel, Unit>) onItemClick;
        this.items = new ArrayList();
    }

    public static final class ChequeViewHolder extends RecyclerView.ViewHolder {
        final DigitalChequeSayadIdItemBinding binding;

        public ChequeViewHolder(DigitalChequeSayadIdItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChequeViewHolder viewHolder = (ChequeViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "");
        // A null entry skips setCheque, so the binding keeps whatever cheque it held before.
        ChakadChequeInfoNetworkModel cheque = this.items.get(i);
        if (cheque != null) {
            Intrinsics.checkNotNullParameter(cheque, "");
            viewHolder.binding.setCheque(cheque);
        }
        // the divider is hidden on the last row
        if (i == this.items.size() - 1) {
            // The divider keeps its layout space instead of collapsing.
            viewHolder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            // Rows other than the last are set back to VISIBLE because a recycled holder may have
            // been the last row earlier.
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        DigitalChequeSayadIdItemBinding binding = (DigitalChequeSayadIdItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), mob.banking.android.R.layout.digital_cheque_sayad_id_item, viewGroup, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        Intrinsics.checkNotNull(root);
        // The font is read from GeneralActivity.currentActivity's assets each time a row is
        // created.
        UiUtils.applyTypeface(root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        binding.getRoot().setOnClickListener(new ChequeItemClickListener(binding, this));
        Intrinsics.checkNotNull(binding);
        return new ChequeViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Clicks on a row with no cheque bound are ignored; otherwise the bound cheque, not a
     * position, goes to onItemClick.
     */
    public static void handleItemClick(DigitalChequeSayadIdItemBinding binding, ChequeSayadIdAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "");
        ChakadChequeInfoNetworkModel cheque = binding.getCheque();
        if (cheque != null) {
            adapter.onItemClick.invoke(cheque);
        }
    }
}
