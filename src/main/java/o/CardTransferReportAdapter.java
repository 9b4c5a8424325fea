/*
 * Shows card transfer report entries in a RecyclerView and handles taps, long presses and a
 * per-row popup menu. submitList replaces the owned item list and dispatches a DiffUtil result.
 * onBindViewHolder fills each row's title, date, time, status icon and selection mark, and wires
 * the row's handlers. A long press goes through toggleSelection, which switches the adapter into
 * selection mode; after that, row taps flip each item's selected flag instead of opening the
 * report screen. The more button opens a popup whose entry calls onDelete. The selectionMode flag
 * is shared by binding, click handling and toggleSelection.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.CardTransferReportDBActivity;
import mobile.banking.activity.CardTransferReportListDBActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

public final class CardTransferReportAdapter
        extends RecyclerView.Adapter<CardTransferReportAdapter.ReportViewHolder> {
    /**
     * When true, rows show the select image instead of the more button, and row taps toggle
     * selection; this class only ever sets it to true, in toggleSelection.
     */
    public boolean selectionMode;
    /**
     * The adapter owns this list; submitList clears it and refills it, so the list passed in is
     * not kept.
     */
    private final List<CardTransferReportDomainEntity> items;
    private final Context context;
    /**
     * Invoked with the row's item when an entry in that row's popup menu is chosen.
     */
    private Function1<? super CardTransferReportDomainEntity, Unit> onDelete;
    /**
     * Invoked before the report detail screen opens for an item tapped outside selection mode.
     */
    private Function1<? super CardTransferReportDomainEntity, Unit> onItemClick;
    /**
     * Invoked on a long press, before the row is switched to selection mode.
     */
    private Function1<? super CardTransferReportDomainEntity, Unit> onSelect;

    public CardTransferReportAdapter(Context context,
                                     Function1<? super CardTransferReportDomainEntity, Unit> onDelete,
                                     Function1<? super CardTransferReportDomainEntity, Unit> onItemClick,
                                     Function1<? super CardTransferReportDomainEntity, Unit> onSelect) {
        // Starts empty, so no rows appear until submitList is called.
        this.items = new ArrayList<>();
        this.context = context;
        this.onDelete = onDelete;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
    }

    /**
     * Static accessor that lets the inner view holder reach the click callback.
     */
    public static final Function1 getOnItemClick(CardTransferReportAdapter adapter) {
        return adapter.onItemClick;
    }

    public static final boolean isSelectionMode(CardTransferReportAdapter adapter) {
        return adapter.selectionMode;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // Fallback text for a date or time part that is null.
        String emptyText = "";
        CardTransferReportDomainEntity item = items.get(position);

        String amount;
        // The amount is normalized and formatted only when it is present; a missing amount appears
        // in the title as the literal text null.
        if (item != null && item.amount != null) {
            amount = Util.formatAmount(AmountUtil.normalize(item.amount));
        } else {
            amount = null;
        }

        // The transfer type is compared with CardTransferType ordinals. Confirm or inquiry
        // card-to-card rows show the destination card, card-to-IBAN rows show the destination
        // IBAN, and every other type, including a null one, falls back to the generic destination
        // field.
        Number transferType = item != null ? item.transferType : null;
        boolean isCardToCard = transferType != null
                && (transferType.intValue() == CardTransferType.CardToCardConfirm.ordinal()
                || transferType.intValue() == CardTransferType.CardToCardInquiry.ordinal());
        boolean isCardToIban = transferType != null
                && (transferType.intValue() == CardTransferType.CardToIbanConfirm.ordinal()
                || transferType.intValue() == CardTransferType.CardToIbanInquiry.ordinal());
        String destination;
        if (isCardToCard) {
            destination = item.destinationCard;
        } else if (isCardToIban) {
            destination = item.destinationIban;
        } else {
            destination = item != null ? item.destination : null;
        }

        ViewReportItemBinding binding = holder.binding;
        // the last item has no divider below it
        if (Intrinsics.areEqual(onGlobalLayout.IconCompatParcelizer(items), item)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // A Persian title of the form "transfer amount rials to destination"; String.format
        // renders a null argument as null.
        binding.titleText.setText(String.format("انتقال %s ریال به %s", amount, destination));

        // dateTime holds the date and the time separated by a space
        List<String> dateParts;
        if (item != null && item.dateTime != null) {
            dateParts = ActionBarContextView.read(item.dateTime, new String[]{" "}, false, 0);
        } else {
            dateParts = null;
        }

        // The date text and its icon are hidden together when the first part is missing or has no
        // text.
        if (StringUtil.hasText(dateParts != null ? dateParts.get(0) : null)) {
            String date = dateParts != null ? dateParts.get(0) : null;
            binding.dateText.setText(date == null ? emptyText : date);
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateIcon.setVisibility(View.VISIBLE);
        } else {
            binding.dateText.setVisibility(View.GONE);
            binding.dateIcon.setVisibility(View.GONE);
        }

        // The time text and its icon follow the same rule, using the second part.
        if (StringUtil.hasText(dateParts != null ? dateParts.get(1) : null)) {
            String time = dateParts != null ? dateParts.get(1) : null;
            binding.timeText.setText(time != null ? time : emptyText);
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
            binding.timeIcon.setVisibility(View.GONE);
        }

        Number status = item != null ? item.status : null;
        int statusIcon;
        // Unknown and Uncertain share the unknown icon and Success gets the success icon. Any
        // other value, including a null status, gets the fail icon.
        if (status != null && (status.intValue() == TransferStatus.Unknown.ordinal()
                || status.intValue() == TransferStatus.Uncertain.ordinal())) {
            statusIcon = R.drawable.ic_unknown;
        } else if (status != null && status.intValue() == TransferStatus.Success.ordinal()) {
            statusIcon = R.drawable.success;
        } else {
            statusIcon = R.drawable.fail;
        }
        binding.statusImage.setImageResource(statusIcon);

        // Both branches set every affected view, because a recycled holder still shows the
        // previous row's state. INVISIBLE rather than GONE keeps the space of the hidden view
        // reserved.
        if (selectionMode) {
            binding.moreButton.setVisibility(View.INVISIBLE);
            binding.selectImage.setVisibility(View.VISIBLE);
            if (item != null && item.selected) {
                binding.selectImage.setImageResource(R.drawable.finger_colorful_checked);
            } else {
                binding.selectImage.setImageResource(R.drawable.finger_colorful_unchecked);
            }
        } else {
            binding.moreButton.setVisibility(View.VISIBLE);
            binding.selectImage.setVisibility(View.INVISIBLE);
        }

        // The handlers below look up items by the row's current adapter position at tap time.
        binding.selectImage.setOnClickListener(v -> ReportViewHolder.handleClick(holder, item));
        // NO_POSITION means the row has no current adapter position, for example while it is being
        // removed, so the tap is ignored.
        binding.moreButton.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                ReportViewHolder.onMoreClick(this, pos, v);
            }
        });
        // Returns true in both cases, so every long press is consumed and no click follows it.
        holder.itemView.setOnLongClickListener(v -> holder.getAdapterPosition() == RecyclerView.NO_POSITION
                || toggleSelection(this, holder.getAdapterPosition(), holder));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                dispatchItemClick(holder, this, pos);
            }
        });
    }

    /**
     * Inflates the row through data binding, applies the asset font to its layout root, and wraps
     * it in a holder.
     */
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_report_item,
                parent,
                false
        );

        // The cast requires the layout to inflate to a ViewReportItemBinding; otherwise it throws
        // ClassCastException.
        ViewReportItemBinding itemBinding = (ViewReportItemBinding) binding;

        String tfFontPath = "IRANSansMobile.ttf";
        View itemView = itemBinding.getRoot();
        ViewGroup layoutRoot = (ViewGroup) itemView;
        // The font is loaded from GeneralActivity.currentActivity's assets rather than this
        // adapter's context, so that activity must be set whenever rows are created.
        Util.setFont(layoutRoot, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), tfFontPath));

        return new ReportViewHolder(itemBinding, this.context);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void submitList(List<CardTransferReportDomainEntity> newItems) {
        // The diff is computed against the old contents before they are cleared. It is dispatched
        // only after the new items are in place, so the adapter already reports the new size when
        // the RecyclerView is notified.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff((DiffUtil.Callback) new CardTransferReportDiffCallback(this.items, newItems));

        this.items.clear();
        this.items.addAll(newItems);

        diffResult.dispatchUpdatesTo((RecyclerView.Adapter) this);
    }

    /**
     * Builds a new menu on each call, with a single delete entry whose own listener does nothing;
     * onPopupItemClick performs the deletion.
     */
    private final java.util.ArrayList<PopupMenuItem> buildPopupItems() {
        java.util.ArrayList<PopupMenuItem> menuItems = new java.util.ArrayList<>();

        View.OnClickListener invokeReport = new PlaceholderClickListener();

        menuItems.add(new PopupMenuItem(
                R.drawable.delete,
                "حذف",
                invokeReport
        ));

        return menuItems;
    }

    /**
     * Looks up the item at the position that is current at tap time and passes it to the holder's
     * click handling.
     */
    public static void dispatchItemClick(ReportViewHolder holder, CardTransferReportAdapter adapter, int itemRef) {
        holder.handleItemClick(adapter.items.get(itemRef));
    }

    /**
     * The popup is anchored to the view it is given, uses list_popup_window as both list selector
     * and background, and is set to 124 dp wide.
     */
    public static final void showPopupMenu(CardTransferReportAdapter adapter, View anchorView, int itemRef) {
        android.widget.ListPopupWindow popupWindow = new android.widget.ListPopupWindow(adapter.context);

        java.util.ArrayList<PopupMenuItem> popupItems = adapter.buildPopupItems();
        PopupMenuAdapter menuView = new PopupMenuAdapter(popupItems, adapter.context);

        popupWindow.setAnchorView(anchorView);
        popupWindow.setListSelector(
                androidx.core.content.res.ResourcesCompat.getDrawable(
                        adapter.context.getResources(),
                        R.drawable.list_popup_window,
                        (android.content.res.Resources.Theme) null
                )
        );
        popupWindow.setAdapter((android.widget.ListAdapter) menuView);
        popupWindow.setModal(true);
        popupWindow.setBackgroundDrawable(
                androidx.core.content.res.ResourcesCompat.getDrawable(
                        adapter.context.getResources(),
                        R.drawable.list_popup_window,
                        (android.content.res.Resources.Theme) null
                )
        );

        android.content.res.Resources res = adapter.context.getResources();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a screen with density 3 the width is 124 ×
        // 3 = 372 px.
        int widthPx = (int) android.util.TypedValue.applyDimension(1, 124.0f, res.getDisplayMetrics());
        popupWindow.setWidth(widthPx);

        // itemRef is the position captured when the more button was tapped; it is not read again
        // when the menu entry is chosen.
        popupWindow.setOnItemClickListener((parentView, view, position, id) ->
                onPopupItemClick(adapter, itemRef, popupWindow, view, position));
        popupWindow.show();
    }

    /**
     * Every choice deletes the item. onDelete runs first, then the popup is dismissed, then the
     * chosen entry's listener from a freshly built menu runs. The menu has one entry, so position
     * is 0.
     */
    public static void onPopupItemClick(CardTransferReportAdapter adapter, int itemRef,
                                        android.widget.ListPopupWindow popupWindow,
                                        android.view.View view, int position) {
        CardTransferReportDomainEntity item = adapter.items.get(itemRef);
        adapter.onDelete.invoke(item);
        popupWindow.dismiss();

        ((PopupMenuItem) adapter.buildPopupItems().get(position)).clickListener.onClick(view);
    }

    /**
     * onSelect runs before this row is switched to selection mode. A null item skips the callback
     * and the view changes, but the list is still refreshed and the long press is still consumed.
     */
    public static boolean toggleSelection(CardTransferReportAdapter adapter, int position,
                                          ReportViewHolder viewHolder) {
        CardTransferReportDomainEntity item = adapter.items.get(position);

        if (item != null) {
            adapter.onSelect.invoke(item);
            viewHolder.binding.moreButton.setVisibility(View.INVISIBLE);
            viewHolder.binding.selectImage.setVisibility(View.VISIBLE);
            adapter.selectionMode = true;
            if (item.selected) {
                viewHolder.binding.selectImage.setImageResource(R.drawable.finger_colorful_checked);
            } else {
                viewHolder.binding.selectImage.setImageResource(R.drawable.finger_colorful_unchecked);
            }
        }
        // A full refresh rebinds every row, so rows bound before selection mode started also pick
        // up the select image.
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Empty target for the popup entry's listener.
     */
    public static void noOp() {

    }

    /**
     * Inner holder that reads the enclosing adapter's selection mode and click callback.
     */
    public final class ReportViewHolder extends RecyclerView.ViewHolder {
        final Context context;
        final ViewReportItemBinding binding;

        public ReportViewHolder(ViewReportItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        /**
         * A null item does nothing. Outside selection mode the item goes to onItemClick, then
         * CardTransferReportDBActivity opens with the report id under keyReportId, and the list
         * activity's refresh flag is cleared.
         */
        public final void handleItemClick(CardTransferReportDomainEntity item) {
            if (isSelectionMode(CardTransferReportAdapter.this)) {
                if (item != null) {
                    // Only this row's mark is updated directly; the adapter is not notified, and
                    // other rows are not rebound.
                    item.selected = !item.selected;

                    if (item.selected) {
                        binding.selectImage.setImageResource(R.drawable.finger_colorful_checked);
                    } else {
                        binding.selectImage.setImageResource(R.drawable.finger_colorful_unchecked);
                    }
                }
            } else if (item != null) {
                CardTransferReportAdapter.getOnItemClick(CardTransferReportAdapter.this).invoke(item);
                Intent intent = new Intent(context, CardTransferReportDBActivity.class);
                intent.putExtra("keyReportId", item.reportId);
                context.startActivity(intent);

                CardTransferReportListDBActivity.setNeedRefresh(false);
            }
        }

        /**
         * The more button's parent must be a RelativeLayout or the cast throws; the popup is
         * anchored to that parent rather than to the button.
         */
        public static void onMoreClick(CardTransferReportAdapter adapter, int position, View anchorView) {
            ViewParent parent = anchorView.getParent();
            View parentView = (View) ((RelativeLayout) parent);
            CardTransferReportAdapter.showPopupMenu(adapter, (View) parentView, position);
        }

        public static void handleClick(ReportViewHolder holder, CardTransferReportDomainEntity item) {
            holder.handleItemClick(item);
        }
    }
}
