/*
 * Shows endorsement records in a RecyclerView, one row per model in the list passed to the
 * constructor. Each row holds the issuer's and the recipient's name, national number, address and
 * phone. onCreateViewHolder inflates the view_endorsement_item layout and applies a font to it.
 * onBindViewHolder copies the fields of the model at that position into the row's text views. The
 * list is kept by reference, so the row count is always its current size.
 */
package app;
import o.UiUtils;
import mobile.banking.util.PhoneUtil;
import support.ViewEndorsementItemBinding;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.EndorsementInfoModel;

public final class EndorsementInfoAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is used as given; getItemCount reads its size on each call.
     */
    private final ArrayList<EndorsementInfoModel> models;

    public EndorsementInfoAdapter(ArrayList<EndorsementInfoModel> models) {
        Intrinsics.checkNotNullParameter(models, "");
        this.models = models;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds only for holders made by this adapter's onCreateViewHolder.
        EndorsementViewHolder viewHolder = (EndorsementViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "");
        // checkNotNullExpressionValue throws if the list holds null at this position.
        EndorsementInfoModel model = this.models.get(i);
        Intrinsics.checkNotNullExpressionValue(model, "");
        EndorsementInfoModel endorsement = model;
        ViewEndorsementItemBinding binding = viewHolder.binding;
        binding.issuerNameText.setText(endorsement.getIssuerFullName());
        binding.issuerNationalNumberText.setText(endorsement.getIssuerNN());
        binding.issuerAddressText.setText(endorsement.getIssuerAddress());
        // Both cellphone numbers pass through PhoneUtil.formatPhone, while the other fields are
        // shown as returned.
        binding.issuerPhoneText.setText(PhoneUtil.formatPhone(endorsement.getIssuerCellphone()));
        binding.recipientNameText.setText(endorsement.getRecipientFullName());
        binding.recipientNationalNumberText.setText(endorsement.getRecipientNN());
        binding.recipientAddressText.setText(endorsement.getRecipientAddress());
        binding.recipientPhoneText.setText(PhoneUtil.formatPhone(endorsement.getRecipientCellphone()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ViewEndorsementItemBinding binding = (ViewEndorsementItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), mob.banking.android.R.layout.view_endorsement_item, viewGroup, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        Intrinsics.checkNotNull(root);
        // The font is loaded from the current activity's assets each time a row is created, so
        // GeneralActivity.currentActivity must be set by then.
        UiUtils.applyTypeface(root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        Intrinsics.checkNotNull(binding);
        return new EndorsementViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.models.size();
    }

    public static final class EndorsementViewHolder extends RecyclerView.ViewHolder {
        final ViewEndorsementItemBinding binding;

        public EndorsementViewHolder(ViewEndorsementItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }
    }
}
