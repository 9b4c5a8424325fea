/*
 * Binds pages of DigitalChequeSatchelModel items into RecyclerView rows through the paging
 * library. PagingDataAdapter compares items with DIFF_CALLBACK, onCreateViewHolder inflates a row
 * binding and applies fonts, and onBindViewHolder fills in the sayad id, due date, amount, status,
 * bank name and logo. Each bind also replaces the row's ChequeLoadStateListener so its progress
 * bar follows append loading, and clicks go to the optional ChequeItemListener given at
 * construction.
 */
package o;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;
import mobile.banking.view.StatusTextView;
import support.ViewDigitalChequeSatchelItemBinding;

public final class DigitalChequeAdapter extends PagingDataAdapter {
    static {
        // Creates a ConstructorMarker when the class loads and discards it; nothing keeps the
        // instance.
        new ConstructorMarker((byte) 0);
    }

    /**
     * Two models count as the same item when their sayad ids are equal, and as unchanged when the
     * models themselves are equal, so the paging differ can tell moved items from updated ones.
     */
    private static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            DigitalChequeSatchelModel digitalChequeSatchelModel = (DigitalChequeSatchelModel) obj;
            DigitalChequeSatchelModel digitalChequeSatchelModel2 = (DigitalChequeSatchelModel) obj2;
            Intrinsics.checkNotNullParameter(digitalChequeSatchelModel, "");
            Intrinsics.checkNotNullParameter(digitalChequeSatchelModel2, "");
            return Intrinsics.areEqual((Object) digitalChequeSatchelModel, (Object) digitalChequeSatchelModel2);
        }

        public final boolean areItemsTheSame(Object obj, Object obj2) {
            DigitalChequeSatchelModel digitalChequeSatchelModel = (DigitalChequeSatchelModel) obj;
            DigitalChequeSatchelModel digitalChequeSatchelModel2 = (DigitalChequeSatchelModel) obj2;
            Intrinsics.checkNotNullParameter(digitalChequeSatchelModel, "");
            Intrinsics.checkNotNullParameter(digitalChequeSatchelModel2, "");
            return Intrinsics.areEqual((Object) digitalChequeSatchelModel.getSayadId(), (Object) digitalChequeSatchelModel2.getSayadId());
        }
    };
    private final ChequeItemListener<DigitalChequeSatchelModel> callback;

    public final class ChequeViewHolder extends RecyclerView.ViewHolder {
        final ViewDigitalChequeSatchelItemBinding binding;
        private final ChequeItemListener<DigitalChequeSatchelModel> callback;
        private DigitalChequeAdapter owner;
        // The load-state listener of this row's current bind, taken off the adapter when the row is bound again.
        ChequeLoadStateListener loadStateListener;

        /**
         * Does nothing when the row was created without a listener; otherwise it passes the bound
         * model to that listener.
         */
        public static void onItemClick(ChequeViewHolder chequeViewHolder, DigitalChequeSatchelModel digitalChequeSatchelModel) {
            Intrinsics.checkNotNullParameter(chequeViewHolder, "");
            Intrinsics.checkNotNullParameter(digitalChequeSatchelModel, "");
            ChequeItemListener<DigitalChequeSatchelModel> chequeItemListener = chequeViewHolder.callback;
            if (chequeItemListener != null) {
                chequeItemListener.onItem(digitalChequeSatchelModel);
            }
        }

        public ChequeViewHolder(ViewDigitalChequeSatchelItemBinding chequeItemBinding, ChequeItemListener<DigitalChequeSatchelModel> chequeItemListener) {
            super(chequeItemBinding.getRoot());
            this.owner = DigitalChequeAdapter.this;
            this.binding = chequeItemBinding;
            this.callback = chequeItemListener;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChequeViewHolder chequeViewHolder = (ChequeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(chequeViewHolder, "");
        // PagingDataAdapter.getItem returns null for a placeholder position; the row then keeps
        // its previous contents and only the load-state listener is replaced.
        DigitalChequeSatchelModel item = (DigitalChequeSatchelModel) getItem(i);
        if (item != null) {
            Intrinsics.checkNotNullParameter(item, "");
            ViewDigitalChequeSatchelItemBinding chequeItemBinding = chequeViewHolder.binding;
            chequeItemBinding.sayadRow.content.valueText.setText(item.getSayadId());
            chequeItemBinding.dueDateRow.content.valueText.setText(item.getDueDate());
            chequeItemBinding.amountRow.content.valueText.setText(DateUtils2.formatAmount(item.getAmount()));
            chequeItemBinding.statusText.setText(item.getChequeStatusDescription());
            StatusTextView statusTextView = chequeItemBinding.statusText;
            StatusStyles.StatusStyleMapper statusStyleMapper = StatusStyles.mapper;
            // The status style comes from mapping the satchel state through StatusStyles.
            statusTextView.setStatusStyle(StatusStyles.StatusStyleMapper.toStyle(item.getDigitalSatchelState()));
            chequeItemBinding.bankNameText.setText(item.getBankName());
            // A null logo hides the image view; otherwise the number is used as a drawable
            // resource id.
            Number bankLogo = item.getBankLogo();
            if (bankLogo != null) {
                ImageView imageView = chequeItemBinding.bankLogoView;
                Intrinsics.checkNotNullExpressionValue(imageView, "");
                ((View) imageView).setVisibility(View.VISIBLE);
                chequeItemBinding.bankLogoView.setImageResource(bankLogo.intValue());
            } else {
                ImageView imageView2 = chequeItemBinding.bankLogoView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "");
                ((View) imageView2).setVisibility(View.GONE);
            }
            // Each bind starts with the bar hidden; only the load-state listener shows it.
            ProgressBar progressBar = chequeViewHolder.binding.loadingBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "");
            ((View) progressBar).setVisibility(View.GONE);
            // The lambda captures this bind's model, so a recycled row reports the item it
            // currently shows.
            chequeViewHolder.itemView.setOnClickListener(view -> ChequeViewHolder.onItemClick(chequeViewHolder, item));
        }
        // Removing the previous listener before adding a new one keeps at most one listener per
        // holder on the adapter. Without this, every rebind would add another listener, and stale
        // positions would keep toggling the same bar.
        if (chequeViewHolder.loadStateListener != null) {
            removeLoadStateListener(chequeViewHolder.loadStateListener);
        }
        chequeViewHolder.loadStateListener = new ChequeLoadStateListener(i, this, chequeViewHolder);
        addLoadStateListener(chequeViewHolder.loadStateListener);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        ViewDigitalChequeSatchelItemBinding inflate = ViewDigitalChequeSatchelItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        View root = inflate.getRoot();
        Intrinsics.checkNotNull(root);
        // Both typeface calls read the assets of GeneralActivity.currentActivity, so that activity
        // must be set before any row is created; the amount value is then set in bold on top of
        // the row font.
        UiUtils.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
        inflate.amountRow.content.valueText.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""), Typeface.BOLD);
        return new ChequeViewHolder(inflate, this.callback);
    }

    /**
     * Used only to select a constructor; its public constructor ignores the byte it takes.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    private DigitalChequeAdapter(byte b) {
        this((ChequeItemListener<DigitalChequeSatchelModel>) null);
    }

    /**
     * Hands DIFF_CALLBACK to PagingDataAdapter and stores the listener that each created holder
     * receives.
     */
    public DigitalChequeAdapter(ChequeItemListener<DigitalChequeSatchelModel> chequeItemListener) {
        super(DIFF_CALLBACK);
        this.callback = chequeItemListener;
    }

    /**
     * Goes through the byte constructor to the listener constructor with null, so rows made by
     * this adapter ignore clicks.
     */
    public DigitalChequeAdapter() {
        this((byte) 0);
    }
}
