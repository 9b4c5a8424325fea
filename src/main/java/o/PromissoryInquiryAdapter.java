/*
 * RecyclerView adapter that shows one promissory inquiry per row: date, recipient, formatted
 * amount and a styled state label. onCreateViewHolder inflates the item layout and applies a font
 * asset to it. onBindViewHolder fills the row from the list and attaches a click listener bound to
 * that row's model. A click goes through PromissoryItemClickListener to dispatchItemClick, which
 * passes the model to the CheckChangeListener given at construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.PromissoryInquiryListModel;
import mobile.banking.view.StatusTextView;
import support.PromissoryItemBinding;

public final class PromissoryInquiryAdapter extends RecyclerView.Adapter<PromissoryInquiryAdapter.ItemHolder> {
    /**
     * Used only to resolve state labels through PromissoryStatus.
     */
    private final Context context;
    /**
     * Stored by reference, so later changes to the caller's list change what getItemCount and
     * binding see.
     */
    private final ArrayList<PromissoryInquiryListModel> items;
    private final CheckChangeListener listener;

    /**
     * Holds the item binding so that binding a row does not need to look up its views again.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final PromissoryItemBinding binding;

        public ItemHolder(PromissoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "");
            this.binding = itemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ItemHolder itemHolder, int i) {
        CharSequence amountText;
        ItemHolder itemHolder2 = itemHolder;
        Intrinsics.checkNotNullParameter(itemHolder2, "");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "");
        PromissoryInquiryListModel promissoryInquiryListModel = (PromissoryInquiryListModel) obj;
        itemHolder2.binding.creationDateText.setText(promissoryInquiryListModel.getCreationDate());
        itemHolder2.binding.recipientNameText.setText(promissoryInquiryListModel.getRecipientFullName());
        TextView textView = itemHolder2.binding.amountText;
        // An amount that fails ViewHelper.isValidAmount shows as "0" and is not formatted.
        if (ViewHelper.isValidAmount(String.valueOf(promissoryInquiryListModel.getAmount()))) {
            amountText = mobile.banking.util.AppUtil.formatAmount(String.valueOf(promissoryInquiryListModel.getAmount()));
        } else {
            amountText = "0";
        }
        textView.setText(amountText);
        StatusTextView statusTextView = itemHolder2.binding.statusText;
        PromissoryStatus.Labels labels = PromissoryStatus.LABELS;
        // The state is turned into a string before lookup, and the label and the style below use
        // the same key.
        statusTextView.setText(PromissoryStatus.LABELS.getTitle(this.context, String.valueOf(promissoryInquiryListModel.getState())));
        StatusTextView statusTextView2 = itemHolder2.binding.statusText;
        PromissoryStatus.Labels labels2 = PromissoryStatus.LABELS;
        statusTextView2.setStatusStyle(PromissoryStatus.LABELS.getStyle(String.valueOf(promissoryInquiryListModel.getState())));
        // A new listener is made on each bind so that the click reports the model now shown in
        // this row, not one from an earlier position.
        itemHolder2.binding.itemLayout.setOnClickListener(new PromissoryItemClickListener(this, promissoryInquiryListModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because the RecyclerView attaches item views itself.
        PromissoryItemBinding itemBinding = (PromissoryItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), mob.banking.android.R.layout.promissory_item, viewGroup, false);
        View root = itemBinding.getRoot();
        Intrinsics.checkNotNull(root);
        // The font is read from GeneralActivity.currentActivity's assets for each new holder, so
        // that activity must be set when rows are created.
        Typeface typeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
        // Casting the root to ViewGroup needs the item layout's root to be a ViewGroup.
        UiUtils.applyTypeface((ViewGroup) root, typeface);
        Intrinsics.checkNotNull(itemBinding);
        return new ItemHolder(itemBinding);
    }

    public PromissoryInquiryAdapter(Context context, ArrayList<PromissoryInquiryListModel> arrayList, CheckChangeListener checkChangeListener) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(arrayList, "");
        Intrinsics.checkNotNullParameter(checkChangeListener, "");
        this.context = context;
        this.items = arrayList;
        this.listener = checkChangeListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Static bridge that lets the click listener reach the adapter's private listener.
     */
    public static void dispatchItemClick(PromissoryInquiryAdapter adapter, PromissoryInquiryListModel promissoryInquiryListModel) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(promissoryInquiryListModel, "");
        adapter.listener.onItemSelected(promissoryInquiryListModel);
    }
}
