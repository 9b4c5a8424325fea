/*
 * Binds a draggable list of deposit cards and routes their action buttons. Rows are inflated from
 * layoutResId. Each bind copies one Deposit into the holder's views and tags every action layout
 * with that deposit, so the static click handlers in MyViewHolder can read it back with getTag().
 * Bill payment, charge and digital-account transfer first check withdraw rules. They then store a
 * callback in IFingerPrintServiceCallback.instance and either run fingerprint authentication or
 * call the callback's onSuccess at once. Nearly every step catches and drops its own exceptions,
 * so a failure leaves a row partly bound rather than stopping the list.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import support.ComposeDestination;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import support.TransactionType;
import listeners.DepositListener;
import mob.banking.android.pasargad.R;

import mobile.banking.activity.ActionClickListener;
import mobile.banking.activity.BillTypeClickListener;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.DepositDetailActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ButtonClickListener;
import mobile.banking.activity.RetryClickListener;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;

public class DepositRecyclerAdapter extends DragItemAdapter {

    public DepositListener listener;
    /**
     * Layout inflated for every row; it has to contain the view ids MyViewHolder looks up, or that
     * holder's setup stops early.
     */
    public int layoutResId;
    /**
     * When true, each bind overwrites the balance text with the hide character after the real
     * amount was set, so a change shows on the next bind of each row.
     */
    public boolean balanceHidden;
    /**
     * Context used for strings, drawables and colors, and to start the detail screen when a row is
     * clicked.
     */
    public Context context;
    /**
     * grabHandleId and dragOnLongPress go to every MyViewHolder's super constructor, so they have
     * to be set before the first holder is created, as the adapter constructor does.
     */
    public int grabHandleId;
    public boolean dragOnLongPress;

    public DepositRecyclerAdapter(ArrayList<Deposit> itemListInput, int layoutResId, int grabHandleId, boolean dragOnLongPress, Context contextInput) {
        try {
            // The fields are assigned before setItemList, so a failure inside it still leaves the
            // layout, drag and context settings in place.
            this.layoutResId = layoutResId;
            this.grabHandleId = grabHandleId;
            this.dragOnLongPress = dragOnLongPress;
            this.context = contextInput;
            setItemList(itemListInput);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new MyViewHolder(view);
    }

    // the id is built from the first 18 digits of the deposit number, with a per-object fallback
    @Override
    public long getUniqueItemId(int position) {
        try {
            // Example: "0201-12-345" loses its dashes to "020112345" and parses to 20112345.
            // Cutting at 18 digits keeps the value below Long.MAX_VALUE, which has 19 digits. A
            // number with no digits, or a null number, makes this line throw and takes the
            // fallback.
            String n = ((Deposit) mItemList.get(position)).getNumber().replaceAll("[^\\d]", "");
            return Long.parseLong(n.substring(0, Math.min(n.length(), 18)));
        } catch (Exception e) {
            e.getMessage();
            // The fallback is taken from the deposit object and is negative, so it stays the same
            // across calls and never matches an id parsed from a number.
            return -1L - (System.identityHashCode(mItemList.get(position)) & 0xFFFFFFFFL);
        }
    }

    /**
     * With more than one amount, shows the first amount whose currency ISO code is valid, with its
     * currency icon, then returns. Each invalid entry before it calls bindAmountText again, so if
     * none is valid the single-amount text stays. A null or one-element list goes straight to
     * bindAmountText, and exceptions from either path are dropped.
     */
    public final void bindAllAmounts(DepositRecyclerAdapter.MyViewHolder holder, Deposit deposit) {
        try {
            if (deposit.geAllAmounts() != null && deposit.geAllAmounts().size() > 1) {
                for (int i = 0; i < deposit.geAllAmounts().size(); i++) {
                    if (ClipboardUtils.isValidCurrency(deposit.geAllAmounts().get(i).getCurrencyISOCode())) {
                        holder.balanceText.setText(deposit.geAllAmounts().get(i).getAmount());
                        if (holder.currencyImage != null) {
                            int drawable = ClipboardUtils.getCurrencyImage(deposit.geAllAmounts().get(i).getCurrencyISOCode());
                            // A currency drawable id of 0 or less hides the icon instead of
                            // showing a blank image.
                            if (drawable > 0 && holder.currencyImage != null) {
                                holder.currencyImage.setImageResource(drawable);
                                holder.currencyImage.setVisibility(View.VISIBLE);
                            } else {
                                holder.currencyImage.setVisibility(View.GONE);
                            }
                        }
                        return;
                    } else
                        bindAmountText(holder, deposit);
                }
            } else
                bindAmountText(holder, deposit);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Turns the deposit's amount string into display text. Two resource strings are matched and
     * replaced by two other resource strings, a numeric amount goes through AppUtil.formatAmount,
     * and anything else is shown as is. A null amount throws, which bindAllAmounts catches. The
     * currency icon shows only for a positive resource id.
     */
    public final void bindAmountText(DepositRecyclerAdapter.MyViewHolder holder, Deposit deposit) throws Exception {
        if (deposit.getAmount().equals(context.getString(R.string.deposit_amount_update_need)))
            holder.balanceText.setText(context.getString(R.string.deposit_amount_sms));
        else if (deposit.getAmount().equals(context.getString(R.string.deposit_amount_update_error)))
            holder.balanceText.setText(context.getString(R.string.deposit_FailUpdate));
        else if (AppUtil.isNumeric(deposit.getAmount())) {
            holder.balanceText.setText(AppUtil.formatAmount(deposit.getAmount()));
        } else holder.balanceText.setText(deposit.getAmount());
        if (holder.currencyImage != null) {
            if (deposit.getCurrencyImage() > 0 && holder.currencyImage != null) {
                holder.currencyImage.setImageResource(deposit.getCurrencyImage());
                holder.currencyImage.setVisibility(View.VISIBLE);
            } else {
                holder.currencyImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both framework entry points cast to MyViewHolder, which onCreateViewHolder always
        // creates, and pass on to the typed overload.
        onBindViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindViewHolder((MyViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull DepositRecyclerAdapter.MyViewHolder holder, int position) {
        // The base bind runs before this method's try block, so an exception from it is not caught
        // here.
        super.onBindViewHolder(holder, position);

        try {
            Deposit deposit = (Deposit) this.mItemList.get(position);
            // A null entry returns early and leaves the recycled row showing what it held before.
            if (deposit == null)
                return;
            // The tags carry the deposit to the click handlers, which read it with view.getTag();
            // a recycled row gets the new deposit here.
            holder.updateLayout.setTag(deposit);
            holder.invoiceLayout.setTag(deposit);
            holder.transferLayout.setTag(deposit);
            holder.billPaymentLayout.setTag(deposit);
            holder.layoutDeposit.setTag(deposit);
            holder.refreshImage.setTag(deposit);
            holder.chargeLayout.setTag(deposit);

            //deposit bg color
            holder.kindText.setTextColor(deposit.getDepositKindColor());
            holder.kindView.setBackgroundColor(deposit.getDepositKindColor());

            // mutate() gives this row its own copy of the circle drawable, so tinting it with this
            // deposit's color does not change other rows that use the same resource.
            Drawable unwrappedDrawable = ContextCompat.getDrawable(context, R.drawable.circle).mutate();
            DrawableCompat.setTint(unwrappedDrawable, deposit.getDepositKindColor());
            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
            DrawableCompat.setTint(wrappedDrawable, deposit.getDepositKindColor());
            holder.kindView.setBackground(wrappedDrawable);

            //deposit kind
            if (holder.kindText != null) {
                if (deposit.getKind() != null) {
                    //append a satchel marker to the deposit kind
                    String associate = "";
                    if (deposit.isSatchelActive())
                        associate = " (" + context.getString(R.string.satchel_Satchel) + ")";
                    holder.kindText.setText(deposit.getDepositKind() + associate);
                    holder.kindText.setVisibility(View.VISIBLE);
                } else {
                    holder.kindText.setVisibility(View.GONE);
                }
            }

            //deposit number
            if (holder.numberText != null) {
                if (deposit.getNumber() != null) {
                    holder.numberText.setText(deposit.getNumber());
                    holder.numberText.setVisibility(View.VISIBLE);
                } else {
                    holder.numberText.setVisibility(View.GONE);
                }
            }

            //deposit balance
            if (holder.balanceText != null) {
                // The balance is shown or hidden on whether the number is null, not the amount.
                // With the hide flag on, the real amount is bound first and then replaced by the
                // hide character.
                if (deposit.getNumber() != null) {
                    bindAllAmounts(holder, deposit);
                    holder.balanceText.setVisibility(View.VISIBLE);
                    if (balanceHidden)
                        holder.balanceText.setText(R.string.balance_hide_character);
                } else {
                    holder.balanceText.setVisibility(View.GONE);
                }
            }

            //deposit status - show idle or unclaimed
            holder.statusText.setVisibility(View.VISIBLE);
            // Idle takes priority over unclaimed, and the two labels get 30dp and 12dp of side
            // padding, converted to pixels and rounded.
            if (deposit.isIdle()) {
                holder.statusText.setText(context.getString(R.string.DepositIdle));
                holder.statusText.setPadding(Math.round(AppUtil.dpToPx(30f, context)), 0, Math.round(AppUtil.dpToPx(30f, context)), 0);
            } else if (deposit.isUnclaimed()) {
                holder.statusText.setText(context.getString(R.string.DepositUnclaimed));
                holder.statusText.setPadding(Math.round(AppUtil.dpToPx(12f, context)), 0, Math.round(AppUtil.dpToPx(12f, context)), 0);
            } else {
                holder.statusText.setVisibility(View.GONE);
            }

            // These resets run on every bind, so a recycled row does not keep a spinner, refresh
            // icon or charge button from an earlier deposit.
            holder.refreshImage.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.updateLayout.setVisibility(View.VISIBLE);
            holder.chargeLayout.setVisibility(View.GONE);
            if (balanceHidden)
                holder.refreshImage.setVisibility(View.GONE);

            String alias = deposit.getAlias();
            // The literal text "null" is treated like a missing alias, so the label is blank.
            if (alias == null || alias.equals("null")) {
                alias = "";
            }
            holder.aliasText.setText(alias);

            boolean needNoShadow = false;
            // updateLayout was set visible just above, so it takes the right-rounded card shape
            // here.
            if (holder.updateLayout.getVisibility() == View.VISIBLE) {
                needNoShadow = true;
                holder.updateLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));
            }
            if (!needNoShadow && holder.invoiceLayout.getVisibility() == View.VISIBLE) {
                holder.invoiceLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));
            }
            holder.transferLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));


            // Kind "101" gets the digital background and greyed bill and invoice icons. The else
            // branch restores the normal look for recycled rows. A null kind takes the else
            // branch.
            if ("101".equals(deposit.getKind())) {
                holder.backgroundImage.setImageResource(R.drawable.digital_background);
                holder.backgroundImage.setVisibility(View.VISIBLE);
                try {
                    holder.billPaymentImage.setImageResource(R.drawable.ic_deposit_bill_cell_disable);
                    holder.invoiceImage.setImageResource(R.drawable.ic_deposit_invoice_cell_icon_disable);
                    holder.billPaymentText.setTextColor(context.getColor(R.color.unclickable));
                    holder.invoiceText.setTextColor(context.getColor(R.color.unclickable));
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                holder.backgroundImage.setVisibility(View.GONE);
                try {
                    holder.billPaymentImage.setImageResource(R.drawable.ic_deposit_bill_cell);
                    holder.invoiceImage.setImageResource(R.drawable.ic_deposit_invoice_cell_icon);
                    holder.billPaymentText.setTextColor(context.getColor(R.color.DarkGray2));
                    holder.invoiceText.setTextColor(context.getColor(R.color.DarkGray2));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // Transfer keeps its normal icon and color for every kind, including "101".
            holder.transferImage.setImageResource(R.drawable.deposit_transfer_cell_icon);
            holder.transferText.setTextColor(context.getColor(R.color.DarkGray2));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns true only when the deposit has withdraw access and withdraw possibility, satchel is
     * not active, and the kind is not "101". Example: access and possibility true, satchel off,
     * kind "101" gives false. A null kind with the first three conditions met throws
     * NullPointerException, which the click handlers catch.
     */
    public boolean isWithdrawAllowed(Deposit deposit) {
        boolean isAllowed = deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility();

        if (isAllowed && !deposit.isSatchelActive()) {
            return !(deposit.getKind().equals("101")
                    && deposit.getKind().equals("101"));
        }
        return false;
    }

    /**
     * Holds one card's views. Its static handlers receive the holder explicitly and reach the
     * outer adapter through getAdapter().
     */
    public class MyViewHolder extends ViewHolder {
        public static final int NO_VALUE = 0;
        public View layoutDeposit;
        public TextView kindText;
        public View kindView;
        public TextView numberText, balanceText, statusText, aliasText, transferText, invoiceText, billPaymentText;
        public ImageView currencyImage, backgroundImage;
        public ImageView refreshImage;
        public ProgressBar progressBar;
        public LinearLayout billPaymentLayout, invoiceLayout, transferLayout, updateLayout, chargeLayout;
        public ImageView invoiceImage, transferImage, billPaymentImage;
        public TextView chargeText;

        public MyViewHolder(View view) {
            // The drag handle id and long-press mode come from the outer adapter's fields.
            super(view, grabHandleId, dragOnLongPress);
            // A view missing from the layout throws, and the catch then skips every later lookup,
            // font and listener, leaving those fields null.
            try {
                view.findViewById(R.id.fakeView).setVisibility(View.GONE);
                kindText = view.findViewById(R.id.textDepositKind);
                kindView = view.findViewById(R.id.viewDepositKind);
                numberText = view.findViewById(R.id.textDepositNumber);
                balanceText = view.findViewById(R.id.textDepositBalance);
                statusText = view.findViewById(R.id.textDepositStatus);
                currencyImage = view.findViewById(R.id.imageDepositCurrrncy);
                backgroundImage = view.findViewById(R.id.deposit_background);
                updateLayout = view.findViewById(R.id.deposit_Update_Layout);
                invoiceLayout = view.findViewById(R.id.deposit_Invoice_Layout);
                transferLayout = view.findViewById(R.id.deposit_Transfer_Layout);
                billPaymentLayout = view.findViewById(R.id.deposit_BillPayment_Layout);
                ImageView updateImage = view.findViewById(R.id.deposit_Update_Image);
                invoiceImage = view.findViewById(R.id.deposit_Invoice_Image);
                invoiceText = view.findViewById(R.id.deposit_Invoice_TextView);
                billPaymentText = view.findViewById(R.id.deposit_BillPayment_TextView);
                transferText = view.findViewById(R.id.deposit_Transfer_TextView);
                transferImage = view.findViewById(R.id.deposit_Transfer_Image);
                billPaymentImage = view.findViewById(R.id.deposit_BillPayment_Image);
                aliasText = view.findViewById(R.id.textDepositAlias);
                layoutDeposit = view.findViewById(R.id.layoutDeposit);
                refreshImage = view.findViewById(R.id.imageViewRefreshBalance);
                progressBar = view.findViewById(R.id.progressBarBalance);
                chargeLayout = view.findViewById(R.id.deposit_Charge_Layout);
                chargeText = view.findViewById(R.id.textViewCharge);

                AppUtil.setFont(view.findViewById(R.id.deposit_Update_TextView));
                AppUtil.setFont(view.findViewById(R.id.deposit_Transfer_TextView));
                AppUtil.setFont(view.findViewById(R.id.deposit_Invoice_TextView));
                AppUtil.setFont(view.findViewById(R.id.deposit_BillPayment_TextView));
                AppUtil.setFont(kindText);
                AppUtil.setFont(numberText);
                AppUtil.setFont(balanceText);
                AppUtil.setFont(statusText);
                AppUtil.setFont(aliasText);
                AppUtil.setFont(chargeText);

                transferLayout.setVisibility(View.VISIBLE);
                invoiceLayout.setVisibility(View.VISIBLE);
                updateLayout.setVisibility(View.VISIBLE);
                billPaymentLayout.setVisibility(View.VISIBLE);
                // Listeners are set once per holder, not per bind. The deposit they act on comes
                // from the tags set in onBindViewHolder.
                chargeLayout.setOnClickListener(new RetryClickListener(this, 5));
                refreshImage.setOnClickListener(new HolderClickListener(this, 9));
                updateLayout.setOnClickListener(new HolderClickListener(this, 0));
                invoiceLayout.setOnClickListener(new mobile.banking.activity.ButtonClickListener(this, 5));
                transferLayout.setOnClickListener(new BillTypeClickListener(this, 3));
                billPaymentLayout.setOnClickListener(new ActionClickListener(this, 6));
            } catch (Exception e) {
                e.getMessage();
            }
        }

        /**
         * An allowed deposit gets a BillPaymentCallback, which runs through fingerprint
         * authentication when the current profile enables it for DepositBillPayment; otherwise
         * onSuccess(null) runs at once. A refused deposit shows service_Disable for kind "101" and
         * bill_Alert17 for any other kind on the current activity.
         */
        public static void onBillPaymentClick(MyViewHolder holder, View view) {
            try {
                Deposit deposit = (Deposit) view.getTag();
                if (holder.getAdapter().isWithdrawAllowed(deposit)) {
                    BillPaymentCallback callback = new BillPaymentCallback(holder, deposit);
                    // stored so the fingerprint flow can resume it
                    IFingerPrintServiceCallback.instance = callback;
                    TransactionType service = TransactionType.DepositBillPayment;
                    // AppUtil.isSecondaryProfile() selects which profile's fingerprint settings
                    // are checked.
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(service)) {
                        FingerprintAuthenticator.authenticate(holder.getAdapter().context, service, callback);
                    } else {
                        callback.onSuccess(null);
                    }
                } else {
                    GeneralActivity activity;
                    String message;
                    if (deposit.getKind().equals("101")) {
                        activity = (GeneralActivity) GeneralActivity.currentActivity;
                        message = holder.getAdapter().context.getString(R.string.service_Disable);
                    } else {
                        activity = (GeneralActivity) GeneralActivity.currentActivity;
                        message = holder.getAdapter().context.getString(R.string.bill_Alert17);
                    }
                    activity.showError(message);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        /**
         * Same flow as bill payment with the ChargeDeposit service. A refused deposit gets
         * charge_Alert8 through showMessage instead of showError.
         */
        public static void onChargeClick(MyViewHolder holder, View view) {
            try {
                Deposit deposit = (Deposit) view.getTag();
                if (holder.getAdapter().isWithdrawAllowed(deposit)) {
                    ChargeDepositCallback callback = new ChargeDepositCallback(holder, deposit);
                    IFingerPrintServiceCallback.instance = callback;
                    TransactionType service = TransactionType.ChargeDeposit;
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(service)) {
                        FingerprintAuthenticator.authenticate(holder.getAdapter().context, service, callback);
                    } else {
                        callback.onSuccess(null);
                    }
                } else {
                    ((GeneralActivity) GeneralActivity.currentActivity)
                            .showMessage(MobileApplication.context.getString(R.string.charge_Alert8), true, false);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        public static void onTransferClick(MyViewHolder holder, View view) {
            try {
                Deposit deposit = (Deposit) view.getTag();
                // When withdraw access with possibility holds, or satchel is active, the next line
                // yields true for any non-null kind. The net rule is access and possibility, or
                // satchel active. Example: no access but satchel active passes; access without
                // possibility and no satchel fails.
                boolean isAllowed = deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility();
                if (isAllowed || deposit.isSatchelActive()) {
                    isAllowed = !(deposit.getKind().equals("101") && !deposit.getKind().equals("101"));
                }
                if (isAllowed) {
                    // Kind "101" goes through TransferFromDigitalCallback and fingerprint
                    // authentication, using the current activity as context. Other kinds open
                    // ComposeActivity straight away at the DepositTransfer destination, passed by
                    // its enum name.
                    if (deposit.getKind().equals("101")) {
                        DepositRecyclerAdapter adapter = holder.getAdapter();
                        TransferFromDigitalCallback callback = new TransferFromDigitalCallback(adapter, deposit);
                        IFingerPrintServiceCallback.instance = callback;
                        TransactionType service = TransactionType.TransferFromDigital;
                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(service)) {
                            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, service, callback);
                        } else {
                            callback.onSuccess(null);
                        }
                    } else {
                        Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), ComposeActivity.class);
                        intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
                        intent.putExtra("deposit", deposit);
                        GeneralActivity.currentActivity.startActivity(intent);
                    }
                } else {
                    ((GeneralActivity) GeneralActivity.currentActivity).showError(holder.getAdapter().context.getString(R.string.transfer_Alert27));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public void onItemClicked(View view) {
            try {
                // The deposit goes to DepositDetailActivity's static field, assigned before the
                // activity starts, rather than as an intent extra.
                DepositDetailActivity.deposit = (Deposit) view.getTag();
                Intent intent = new Intent(context, DepositDetailActivity.class);
                context.startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public boolean onItemLongClicked(View view) {
            // Returning true reports the long press as consumed.
            return true;
        }

        /**
         * The static handlers have no outer instance, so they call this to reach the adapter's
         * context and isWithdrawAllowed.
         */
        private DepositRecyclerAdapter getAdapter() {
            return DepositRecyclerAdapter.this;
        }
    }

    public static void startBalanceTimer(DepositRecyclerAdapter adapter, Deposit deposit, ProgressBar progressBar, ImageView refreshImage) {
        try {
            // Both durations passed to BalanceTimer are 1000 * 30 ms, that is 30 seconds; any
            // failure building or starting it is dropped.
            new BalanceTimer(adapter, 1000 * 30, 1000 * 30, deposit).start();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
