/*
 * Shows a list of broker permission records in a RecyclerView, one card per item, and reports taps
 * on a card's remove area back to the caller. onCreateViewHolder inflates the card, and
 * PermissionViewHolder looks up its rows once. onBindViewHolder then picks a description for the
 * item, fills each row and hides rows whose value is empty. The listener passed to the constructor
 * is the only way out of the adapter: it receives the Permissions item under the tapped card. The
 * items list is public and starts empty.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.Permissions;
import mobile.banking.view.TextRowComponent;
import mobile.banking.util.AppUtil;
import common.ErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import shared.AmountLimits;
import support.TextNormalizer;

public final class BrokerPermissionAdapter extends RecyclerView.Adapter<BrokerPermissionAdapter.PermissionViewHolder> {

    /**
     * Set from the parent in each onCreateViewHolder call, and null until the first holder is
     * created.
     */
    private Context context;
    /**
     * Read by position in getItemCount, onBindViewHolder and the remove click; nothing here
     * notifies the RecyclerView when it changes, so whoever edits it must call the adapter's
     * notify methods.
     */
    public ArrayList<Permissions> items;
    /**
     * Called with the item whose remove area was tapped; taps on other views never reach it.
     */
    Function1<? super Permissions, Unit> listener;

    public BrokerPermissionAdapter(Function1<? super Permissions, Unit> listener) {
        super();
        this.listener = listener;
        items = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(PermissionViewHolder permissionViewHolder, final int i) {
        // Any exception while binding is caught and logged, so one malformed item leaves its card
        // partly filled instead of stopping the list.
        try {
            Permissions item = items.get(i);
            Number permission = item.getPermission();
            // Only a permission value of exactly 1 gets a computed description; any other or null
            // value keeps the description the item already has.
            if (permission != null && permission.longValue() == 1L) {
                Number maxAmount = item.getMaxAmount();
                long amount = maxAmount != null ? maxAmount.longValue() : 0L;
                // A missing maximum counts as 0. Amounts at or above AmountLimits' infinity value
                // pick the first fixed string, the same text tested below to show the unlimited
                // row; smaller amounts pick the second. The choice is written back into the item,
                // so it stays in items after binding.
                if (amount >= AmountLimits.getMbsInfinityValue().longValue()) {
                    item.setPermissionDescription("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 (\u0646\u0627\u0645\u062d\u062f\u0648\u062f)");
                } else {
                    item.setPermissionDescription("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 (\u0645\u062d\u062f\u0648\u062f)");
                }

            } else
                item.setPermissionDescription(item.getPermissionDescription());

            // The broker name and the separator above it are shown or hidden together.
            if (AppUtil.isNotEmpty(item.getBrokerName())) {
                permissionViewHolder.brokerName.setText(item.getBrokerName());
                permissionViewHolder.brokerName.setVisibility(View.VISIBLE);
                permissionViewHolder.topSeparator.setVisibility(View.VISIBLE);
            } else {
                permissionViewHolder.brokerName.setVisibility(View.GONE);
                permissionViewHolder.topSeparator.setVisibility(View.GONE);

            }

            // bindRow shows the row with this label and the normalized value, or hides it when
            // AppUtil.isNotEmpty rejects the value.
            bindRow(permissionViewHolder.depositNumberField, String.valueOf(item.getDepositNumber()), "\u0633\u067e\u0631\u062f\u0647");

            bindRow(permissionViewHolder.permissionDescriptionField, TextNormalizer.normalize(String.valueOf(item.getPermissionDescription())), "\u0646\u0648\u0639 \u062f\u0633\u062a\u0631\u0633\u06cc");


            // Equality with the first description string decides which amount row appears:
            // amountRow with fixed texts, or maxAmountField with the real number. For example,
            // permission 1 with maxAmount at the infinity value gets amountRow, while maxAmount
            // 5000 gets maxAmountField showing the normalized 5000.
            if (String.valueOf(item.getPermissionDescription()).equals("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 (\u0646\u0627\u0645\u062d\u062f\u0648\u062f)")) {
                permissionViewHolder.amountRow.binding.valueText.setText("\u0646\u0627\u0645\u062d\u062f\u0648\u062f");
                permissionViewHolder.amountRow.binding.labelText.setText("\u0633\u0642\u0641 \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632");

                permissionViewHolder.amountRow.setVisibility(View.VISIBLE);
                permissionViewHolder.maxAmountField.setVisibility(View.GONE);
            } else {
                permissionViewHolder.amountRow.setVisibility(View.GONE);
                TextRowComponent maxAmountField = permissionViewHolder.maxAmountField;
                // A null maximum becomes an empty string, so the row is hidden instead of showing
                // text built from null.
                String maxAmount = item.getMaxAmount() != null ? String.valueOf(item.getMaxAmount()) : "";
                try {
                    if (AppUtil.isNotEmpty(maxAmount)) {
                        // Icon, value, label and visibility are all set on every bind because
                        // holders are reused and a previous item may have left this row hidden.
                        maxAmountField.binding.iconView.setVisibility(View.VISIBLE);
                        maxAmountField.binding.iconView.setImageResource(R.drawable.ic_rial);
                        maxAmountField.binding.valueText.setText(TextNormalizer.normalize(maxAmount));
                        maxAmountField.binding.labelText.setText("\u0633\u0642\u0641 \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632");
                        maxAmountField.setVisibility(View.VISIBLE);
                    } else {
                        maxAmountField.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                    e.getMessage();
                    ErrorLogger.log();
                }
            }
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            ErrorLogger.log();
        }
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context2 = viewGroup.getContext();
        this.context = context2;
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // parameters while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_broker_permission_item, viewGroup, false);
        return new PermissionViewHolder(view);
    }

    @Override
    public void onViewRecycled(PermissionViewHolder holder) {
        PermissionViewHolder permissionViewHolder = holder;
        try {
            // Clears any long-click listener left on the recycled card so it cannot fire for the
            // next item bound to this holder.
            permissionViewHolder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(permissionViewHolder);
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            ErrorLogger.log();
        }
    }


    /**
     * Shared by the deposit and description rows; hiding on an empty value keeps a reused holder
     * from showing the previous item's text.
     */
    private void bindRow(TextRowComponent textRowComponent, String str, String str2) {
        try {
            if (AppUtil.isNotEmpty(str)) {
                textRowComponent.binding.labelText.setText(str2);
                textRowComponent.binding.valueText.setText(TextNormalizer.normalize(str));
                textRowComponent.setVisibility(View.VISIBLE);

            } else {
                textRowComponent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Holds the card's rows, looked up once per inflated view, and listens for taps on the remove
     * area.
     */
    public final class PermissionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView rootLayout;
        private LinearLayout removeLayout;
        TextView brokerName;
        View topSeparator;
        TextRowComponent depositNumberField;
        TextRowComponent permissionDescriptionField;
        TextRowComponent maxAmountField;
        TextRowComponent amountRow;

        public PermissionViewHolder(View view) {
            super(view);

            // Each lookup is cast to a fixed widget type, so the layout must contain these ids
            // with matching types or construction throws.
            View findViewById = view.findViewById(R.id.root_layout);
            this.rootLayout = (CardView) findViewById;

            View findViewById2 = view.findViewById(R.id.remove_permission_layout);
            this.removeLayout = (LinearLayout) findViewById2;

            View findViewById3 = view.findViewById(R.id.broker_name);
            this.brokerName = (TextView) findViewById3;

            View findViewById4 = view.findViewById(R.id.top_line_separator);
            this.topSeparator = findViewById4;

            View findViewById5 = view.findViewById(R.id.deposit_number_field);
            this.depositNumberField = (TextRowComponent) findViewById5;

            View findViewById6 = view.findViewById(R.id.permission_description_field);
            this.permissionDescriptionField = (TextRowComponent) findViewById6;

            View findViewById7 = view.findViewById(R.id.max_amount_field);
            this.maxAmountField = (TextRowComponent) findViewById7;

            View findViewById8 = view.findViewById(R.id.amountRow);
            this.amountRow = (TextRowComponent) findViewById8;
            // Only the remove area is wired to this holder's onClick; taps elsewhere on the card
            // do nothing here.
            this.removeLayout.setOnClickListener((View.OnClickListener) this);
            // The font is loaded from the assets of GeneralActivity.currentActivity for every new
            // holder and applied to all text under the card, so that static must refer to a live
            // activity whenever holders are created.
            UiUtils.applyTypeface((ViewGroup) this.rootLayout, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        }

        @Override
        public void onClick(View view) {
            if (view.equals(this.removeLayout)) {
                Function1 callback = BrokerPermissionAdapter.this.listener;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no
                // valid position, and such a tap is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The position is read at tap time rather than captured at bind time, so the
                // callback gets the item now at that position even after the list has shifted.
                Permissions item = BrokerPermissionAdapter.this.items.get(position);
                callback.invoke(item);
            }
        }

    }
}
