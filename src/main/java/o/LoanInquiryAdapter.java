/*
 * Binds a list of loan inquiry models to data-bound RecyclerView rows and hands the tapped model
 * to a LoanItemClickListener. onCreateViewHolder inflates a row and applies a font asset.
 * onBindViewHolder fills the amount, currency icon, request type, date, bank name and logo, and
 * type icon, hiding or blanking parts whose data is missing. It then attaches a
 * LoanRowClickListener that routes the tap back through the static handleItemClick. The list is
 * the caller's own ArrayList, kept as given and not copied.
 */
package o;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.LoansInquiryModel;

public final class LoanInquiryAdapter extends RecyclerView.Adapter {
    private final LoanItemClickListener clickListener;
    private final Context context;
    /**
     * The same list object the caller passed. Changes the caller makes appear after the caller
     * notifies the adapter.
     */
    private final ArrayList<LoansInquiryModel> models;

    public LoanInquiryAdapter(Context context, ArrayList<LoansInquiryModel> arrayList, LoanItemClickListener loanItemClickListener) {
        this.context = context;
        this.models = arrayList;
        this.clickListener = loanItemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Used as a marker: Unit.INSTANCE when a section was filled, null when that section must
        // be hidden.
        Unit obj;
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        Object obj2 = this.models.get(i);
        LoansInquiryModel loansInquiryModel = (LoansInquiryModel) obj2;
        String amOriginal = loansInquiryModel.getAmOriginal();
        // Made visible first because a recycled holder may still have it hidden from an earlier
        // row. The checks below hide it again when needed.
        itemHolder.binding.statusContainer.setVisibility(View.VISIBLE);
        // The amount is shown only when it passes ViewHelper.isValid and formatting returns
        // non-null. Either failure hides the whole status container.
        if (ViewHelper.isValid(amOriginal)) {
            String convertedAmount = mobile.banking.util.DateUtils.formatAmount(amOriginal);
            if (convertedAmount != null) {
                itemHolder.binding.statusContainer.views.valueView.setText((CharSequence) convertedAmount);
                obj = Unit.INSTANCE;
            } else {
                obj = null;
            }
            if (obj == null) {
                itemHolder.binding.statusContainer.setVisibility(View.GONE);
            }
        } else {
            itemHolder.binding.statusContainer.setVisibility(View.GONE);
        }
        // A new Typeface is created from assets on every bind and applied in bold.
        itemHolder.binding.statusContainer.views.valueView.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
        itemHolder.binding.statusContainer.views.iconView.setImageResource(CurrencyIconResolver.getCurrencyIcon(loansInquiryModel.getArzCode(), true));
        itemHolder.binding.statusContainer.views.iconView.setVisibility(View.VISIBLE);
        itemHolder.binding.requestType.setText((CharSequence) loansInquiryModel.getRequestTypeDescription());
        String dateSarResid = loansInquiryModel.getDateSarResid();
        // A null or empty dateSarResid hides the date row. Otherwise the row is shown again, which
        // a recycled row needs, and the formatted value is set.
        if (dateSarResid == null || dateSarResid.length() == 0) {
            itemHolder.binding.dateRow.setVisibility(View.GONE);
        } else {
            itemHolder.binding.dateRow.setVisibility(View.VISIBLE);
            itemHolder.binding.dateText.setText((CharSequence) util.DateFormatter.format(loansInquiryModel.getDateSarResid()));
        }
        // A bank code with no match makes the name and logo INVISIBLE rather than GONE, so the row
        // keeps their space.
        BankInfo bankInfo = BankDepositHelper.getBankByCode(loansInquiryModel.getBankCode());
        if (bankInfo != null) {
            itemHolder.binding.bankName.setText((CharSequence) ("\u0628\u0627\u0646\u06a9 " + bankInfo.name));
            itemHolder.binding.bankLogo.setImageResource(bankInfo.logo);
            itemHolder.binding.bankName.setVisibility(View.VISIBLE);
            itemHolder.binding.bankLogo.setVisibility(View.VISIBLE);
            obj = Unit.INSTANCE;
        } else {
            obj = null;
        }
        if (obj == null) {
            itemHolder.binding.bankName.setVisibility(View.INVISIBLE);
            itemHolder.binding.bankLogo.setVisibility(View.INVISIBLE);
        }
        ImageView imageView = itemHolder.binding.typeIcon;
        String requestType = loansInquiryModel.getRequestType();
        // A null request type is passed to the icon lookup as the empty string.
        imageView.setImageResource(GuaranteeTypeHelper.getIconResource(requestType != null ? requestType : ""));
        // A new listener is created on each bind and captures this position's model, so a recycled
        // row reports the model it currently shows.
        itemHolder.binding.getRoot().setOnClickListener(new LoanRowClickListener(this, loansInquiryModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        support.ViewSamatItemBinding samatItemBinding = (support.ViewSamatItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_samat_item, viewGroup, false);
        View root = samatItemBinding.getRoot();
        ViewHelper.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        return new ItemHolder(samatItemBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.models.size();
    }

    /**
     * Static bridge called by LoanRowClickListener. It passes the model straight to the listener
     * given to the constructor.
     */
    public static void handleItemClick(LoanInquiryAdapter loanInquiryAdapter, LoansInquiryModel loansInquiryModel) {
        loanInquiryAdapter.clickListener.onClick(loansInquiryModel);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final support.ViewSamatItemBinding binding;

        public ItemHolder(support.ViewSamatItemBinding samatItemBinding) {
            super(samatItemBinding.getRoot());
            this.binding = samatItemBinding;
        }
    }
}
