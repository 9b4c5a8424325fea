/*
 * Fills a drag-reorderable list with one card per deposit and wires up each card's action buttons.
 * Both onBindViewHolder overloads lead to bindDeposit, which tags every clickable part of the row
 * with its Deposit. The listeners, set up once in DepositViewHolder, read that tag back on click,
 * so a recycled row always acts on the deposit it currently shows. Charge, bill payment and
 * digital transfer go through a fingerprint callback. That callback is stored as the shared
 * current callback and then either authenticated or run at once. A balance update shows a spinner,
 * starts a 30-second timeout and asks depositHandler for the new balance.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.DepositDetailActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

/**
 * Adapter class for bind list of deposits to list view.
 */
public final class DepositListAdapter extends DragItemAdapter {

    /**
     * When true, bindDeposit covers the shown balance with asterisks after the real amount has
     * been bound.
     */
    public boolean maskAmounts;
    protected Context context;
    /**
     * Receives balance requests from the update button. It is not assigned in this class, so it
     * must be set before an update click, or that click fails inside its catch block.
     */
    public DepositBalanceHandler depositHandler;
    /**
     * Row layout, grab handle id and long-press flag are read by every DepositViewHolder
     * constructor. They are set in the adapter constructor, before any holder can exist.
     */
    private int layoutRes;
    private int grabHandleId;
    private boolean dragOnLongPress;

    /**
     * Construct a new DepositListAdapter.
     *
     * @param deposits {@link ArrayList<Deposit>} that represent deposits list.
     * @param context  {@link Context} context.
     */
    public DepositListAdapter(ArrayList<Deposit> deposits, Context context) {
        // Fields are assigned before setItemList, so rows built from the new list already have
        // their layout, handle and context.
        try {
            layoutRes = R.layout.view_deposit;
            grabHandleId = R.id.layoutDeposit;
            dragOnLongPress = true;
            this.context = context;
            setItemList(deposits);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DepositViewHolder(view);
    }

    @Override
    public final long getUniqueItemId(int position) {
        // Builds the row id from the digits of the deposit number; for example "12-345-678"
        // becomes "12345678" and then 12345678. Only the first 18 digits are kept so the value
        // fits in a long, and leading zeros vanish in parsing. A null number or one without digits
        // makes parsing throw, and the id then comes from UniqueIdGenerator.
        try {
            String cardNumber = ((Deposit) mItemList.get(position)).getNumber().replaceAll("[^0-9]", "");
            return Long.parseLong(cardNumber.substring(0, cardNumber.length() > 18 ? 18 : cardNumber.length()));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            return UniqueIdGenerator.generate();
        }
    }

    /**
     * Bind deposit item to view holder.
     *
     * @param holder DepositViewHolder that provide deposit in it.
     */
    private void bindDeposit(DepositViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            // A null entry skips all binding, so the row keeps whatever it showed before.
            Deposit deposit = (Deposit) this.mItemList.get(position);
            if (deposit != null) {
                // Every clickable part gets the Deposit as its tag. The listeners, built once per
                // holder, read it back with getTag, so they always act on the deposit last bound
                // to this row.
                holder.updateLayout.setTag(deposit);
                holder.invoiceLayout.setTag(deposit);
                holder.transferLayout.setTag(deposit);
                holder.billPaymentLayout.setTag(deposit);
                holder.itemLayout.setTag(deposit);
                holder.refreshImage.setTag(deposit);
                holder.chargeLayout.setTag(deposit);
                holder.kindText.setTextColor(deposit.getDepositKindColor());
                holder.kindView.setBackgroundColor(deposit.getDepositKindColor());
                // mutate gives this row its own copy of the circle's state, so tinting it with
                // this deposit's kind colour does not recolour rows that share the same resource.
                Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.circle).mutate();
                DrawableCompat.setTint(drawable, deposit.getDepositKindColor());
                Drawable icon = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(icon, deposit.getDepositKindColor());
                holder.kindView.setBackground(icon);
                if (holder.kindText != null) {
                    if (deposit.getKind() != null) {
                        String created;
                        // Satchel-active deposits get a bracketed suffix after the kind name; all
                        // others get an empty suffix.
                        if (deposit.isSatchelActive()) {
                            StringBuilder append = new StringBuilder(" (").append("کارتابلی)");
                            created = append.toString();
                        } else {
                            created = "";
                        }
                        holder.kindText.setText(deposit.getDepositKind() + created);
                        holder.kindText.setVisibility(View.VISIBLE);
                    } else {
                        holder.kindText.setVisibility(View.GONE);
                    }
                }
                if (holder.numberText != null) {
                    if (deposit.getNumber() != null) {
                        holder.numberText.setText(deposit.getNumber());
                        holder.numberText.setVisibility(View.VISIBLE);
                    } else {
                        holder.numberText.setVisibility(View.GONE);
                    }
                }
                // The balance is shown only when the deposit has a number. With maskAmounts on,
                // the amount is still bound, which also sets the currency icon, and then its text
                // is replaced with asterisks.
                if (holder.balanceText != null) {
                    if (deposit.getNumber() != null) {
                        bindAmounts(holder, deposit);
                        holder.balanceText.setVisibility(View.VISIBLE);
                        if (this.maskAmounts) {
                            holder.balanceText.setText("*******");
                        }
                    } else {
                        holder.balanceText.setVisibility(View.GONE);
                    }
                }
                holder.statusText.setVisibility(View.VISIBLE);
                // Idle wins over unclaimed. applyDimension unit 1 is dip, so 30 dp on a screen
                // with density 2.0 gives 60 px of side padding, and 12 dp gives 24 px.
                if (deposit.isIdle()) {
                    holder.statusText.setText("راکد");
                    holder.statusText.setPadding(
                            Math.round(TypedValue.applyDimension(1, 30.0f, this.context.getResources().getDisplayMetrics())),
                            0,
                            Math.round(TypedValue.applyDimension(1, 30.0f, this.context.getResources().getDisplayMetrics())),
                            0
                    );
                } else if (deposit.isUnclaimed()) {
                    holder.statusText.setText("مطالبه نشده");
                    holder.statusText.setPadding(
                            Math.round(TypedValue.applyDimension(1, 12.0f, this.context.getResources().getDisplayMetrics())),
                            0,
                            Math.round(TypedValue.applyDimension(1, 12.0f, this.context.getResources().getDisplayMetrics())),
                            0
                    );
                } else {
                    // Hidden for every other deposit, so a recycled row does not keep an earlier
                    // status.
                    holder.statusText.setVisibility(View.GONE);
                }
                // Refresh icon and spinner start hidden on every bind. This is how the spinner
                // shown by an update click goes away when the list is redrawn, for example by the
                // timeout timer.
                holder.refreshImage.setVisibility(View.GONE);
                holder.balanceProgress.setVisibility(View.GONE);
                holder.updateLayout.setVisibility(View.VISIBLE);
                holder.chargeLayout.setVisibility(View.GONE);
                if (this.maskAmounts) {
                    holder.refreshImage.setVisibility(View.GONE);
                }
                // A missing alias and the literal text null both show as an empty label.
                String alias = deposit.getAlias();
                if (alias == null || alias.equals("null")) {
                    alias = "";
                }
                holder.aliasText.setText(alias);
                boolean updated = false;
                // The right-hand rounded shape goes on the update button when it is visible,
                // otherwise on the statement button. The transfer button always takes the
                // left-hand shape.
                if (holder.updateLayout.getVisibility() == View.VISIBLE) {
                    holder.updateLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.card_item_shape_right));
                    updated = true;
                }
                if (!updated && holder.invoiceLayout.getVisibility() == View.VISIBLE) {
                    holder.invoiceLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.card_item_shape_right));
                }
                holder.transferLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.card_item_shape_left));
                // Kind 101 gets its own background and greyed bill and statement icons, which
                // matches the errors those two buttons give for kind 101.
                if ("101".equals(deposit.getKind())) {
                    holder.backgroundImage.setImageResource(R.drawable.digital_background);
                    holder.backgroundImage.setVisibility(View.VISIBLE);
                    setDisabledIcons(holder);
                } else {
                    holder.backgroundImage.setVisibility(View.GONE);
                    setEnabledIcons(holder);
                }
                // Transfer icon and text colour are reset on every bind, whatever the kind.
                int color = this.context.getColor(R.color.DarkGray2);
                holder.transferImage.setImageResource(R.drawable.deposit_transfer_cell_icon);
                holder.transferText.setTextColor(color);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Bind amount and currency image for deposit.
     *
     * @param holder  DepositViewHolder that provide items.
     * @param deposit object of type {@link Deposit} that provide data.
     */
    private void bindAmounts(DepositViewHolder holder, Deposit deposit) {
        // With more than one amount, the first entry whose currency ends in M supplies the shown
        // text and currency icon, and the method returns. Each earlier entry calls bindAmount,
        // which shows the deposit's single amount. For example, currencies X then YM call
        // bindAmount once and then show YM's amount. With no M entry, or with zero or one entries,
        // bindAmount's result stands.
        try {
            if (deposit.geAllAmounts() != null && deposit.geAllAmounts().size() > 1) {
                for (int i = 0; i < deposit.geAllAmounts().size(); i++) {
                    String unitTitle = ((DepositAmount) deposit.geAllAmounts().get(i)).currency;
                    boolean isMajor = unitTitle != null && unitTitle.endsWith("M");
                    if (isMajor) {
                        holder.balanceText.setText(((DepositAmount) deposit.geAllAmounts().get(i)).amount);
                        if (holder.currencyImage != null) {
                            int img = CurrencyUtil.getCurrencyImage(((DepositAmount) deposit.geAllAmounts().get(i)).currency);
                            // An image id of zero or below means no icon, so the view is hidden
                            // rather than left showing a recycled row's icon.
                            if (img > 0 && holder.currencyImage != null) {
                                holder.currencyImage.setImageResource(img);
                                holder.currencyImage.setVisibility(View.VISIBLE);
                            } else {
                                holder.currencyImage.setVisibility(View.GONE);
                            }
                        }
                        return;
                    } else {
                        bindAmount(holder, deposit);
                    }
                }
            } else {
                bindAmount(holder, deposit);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Bind amount for current item.
     *
     * @param holder  DepositViewHolder that provide items.
     * @param deposit object of type {@link Deposit} that provide data.
     * @throws Exception {@link Exception}
     */
    private void bindAmount(DepositViewHolder holder, Deposit deposit) throws Exception {
        // The two fixed status texts are shown as they are; the second is the one
        // UpdateTimeoutTimer stores on timeout.
        if (deposit.getAmount().equals("نیاز به بروزرسانی")) {
            holder.balanceText.setText("نیاز به بروزرسانی");
        } else if (deposit.getAmount().equals("خطا در بروزرسانی")) {
            holder.balanceText.setText("خطا در بروزرسانی");
        } else {
            // Numeric amounts are formatted by UiUtils.formatAmount; any other text is shown
            // unchanged. A null amount throws here, and bindAmounts catches and logs it.
            if (UiUtils.isNumeric(deposit.getAmount())) {
                holder.balanceText.setText(UiUtils.formatAmount(deposit.getAmount()));
            } else {
                holder.balanceText.setText(deposit.getAmount());
            }
        }
        if (holder.currencyImage != null) {
            // Uses the deposit-level currency image, not one from the amount list.
            if (deposit.getCurrencyImage() > 0 && holder.currencyImage != null) {
                holder.currencyImage.setImageResource(deposit.getCurrencyImage());
                holder.currencyImage.setVisibility(View.VISIBLE);
            } else {
                holder.currencyImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both overloads cast to DepositViewHolder, which holds because onCreateViewHolder creates
        // no other holder type.
        DepositViewHolder depositViewHolder = (DepositViewHolder) holder;
        bindDeposit(depositViewHolder, position);
    }

    @Override
    public final void onBindViewHolder(DragItemAdapter.ViewHolder holder, int position) {
        DepositViewHolder depositViewHolder = (DepositViewHolder) holder;
        bindDeposit(depositViewHolder, position);
    }

    /**
     * This method determines whether withdraw functionality is allowed for the deposit or not.
     *
     * @param deposit object of type {@link Deposit} that contain deposit data.
     * @return boolean, true if allowed or false otherwise.
     */
    protected static boolean isWithdrawAllowed(Deposit deposit) {
        // True only when the deposit has both withdraw access and withdraw possibility, is not
        // satchel-active, and its kind is not 101. For example, access and possibility true,
        // satchel off and kind 1 give true, while the same deposit with kind 101 gives false. A
        // null kind on an otherwise allowed deposit throws, and the click listeners catch it.
        boolean z = true;
        if (!(deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility()) || deposit.isSatchelActive()) {
            return false;
        }
        boolean b = true;
        if (deposit.getKind().equals("101")) {
            if (deposit.getKind().equals("101")) {
                b = false;
            }
        }
        if (!b) {
            z = false;
        }
        return z;
    }


    /**
     * This method determine whether Deposit has withdraw access or not.
     *
     * @param deposit object of type {@link Deposit} that contain deposit data.
     * @return boolean, true if deposit has access or false otherwise.
     */
    static boolean hasWithdrawAccess(Deposit deposit) {
        // Unlike isWithdrawAllowed, this ignores satchel state and kind.
        return deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility();
    }


    /**
     * Set disabled icons for deposit.
     *
     * @param holder containing deposit items.
     */
    private void setDisabledIcons(DepositViewHolder holder) {
        // Paired with setEnabledIcons. bindDeposit calls exactly one of them on each bind, so a
        // recycled row never keeps the other state's icons or colours.
        try {
            holder.billPaymentImage.setImageResource(R.drawable.ic_deposit_bill_cell_disable);
            holder.invoiceImage.setImageResource(R.drawable.ic_deposit_invoice_cell_icon_disable);
            int color = this.context.getColor(R.color.unclickable);
            holder.billPaymentText.setTextColor(color);
            holder.invoiceText.setTextColor(color);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Set enabled icons for deposit.
     *
     * @param holder containing deposit items.
     */
    private void setEnabledIcons(DepositViewHolder holder) {
        try {
            holder.billPaymentImage.setImageResource(R.drawable.ic_deposit_bill_cell);
            holder.invoiceImage.setImageResource(R.drawable.ic_deposit_invoice_cell_icon);
            int color = this.context.getColor(R.color.DarkGray2);
            holder.billPaymentText.setTextColor(color);
            holder.invoiceText.setTextColor(color);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }


    /**
     * Holds one row's views and registers its click listeners once, at construction. Each listener
     * finds its Deposit through the view tag set by bindDeposit, not through a field.
     */
    public final class DepositViewHolder extends ViewHolder {
        TextView aliasText;
        TextView kindText;
        TextView numberText;
        TextView balanceText;
        TextView statusText;
        ImageView currencyImage;
        ImageView backgroundImage;
        TextView chargeText;
        ProgressBar balanceProgress;
        ImageView refreshImage;
        View kindView;
        LinearLayout updateLayout;
        LinearLayout invoiceLayout;
        LinearLayout transferLayout;
        LinearLayout billPaymentLayout;
        private ImageView updateImage;
        ImageView invoiceImage;
        TextView invoiceText;
        TextView billPaymentText;
        TextView transferText;
        ImageView transferImage;
        ImageView billPaymentImage;
        private View fakeView;
        LinearLayout chargeLayout;
        View itemLayout;
        /**
         * The enclosing adapter, used by the listeners for its context and depositHandler.
         */
        final DepositListAdapter outer;

        public DepositViewHolder(View view) {
            // The whole row layout is the grab handle, and dragging starts on long press, as set
            // by the adapter's fields.
            super(view, DepositListAdapter.this.grabHandleId, DepositListAdapter.this.dragOnLongPress);
            outer = DepositListAdapter.this;
            try {
                // A failed lookup that throws stops the rest of this setup, including registration
                // of the listeners, and is only logged.
                this.fakeView = view.findViewById(R.id.fakeView);
                this.fakeView.setVisibility(View.GONE);
                this.kindText = view.findViewById(R.id.textDepositKind);
                this.kindView = view.findViewById(R.id.viewDepositKind);
                this.numberText = view.findViewById(R.id.textDepositNumber);
                this.balanceText = view.findViewById(R.id.textDepositBalance);
                this.statusText = view.findViewById(R.id.textDepositStatus);
                this.currencyImage = view.findViewById(R.id.imageDepositCurrrncy);
                this.backgroundImage = view.findViewById(R.id.deposit_background);
                this.updateLayout = view.findViewById(R.id.deposit_Update_Layout);
                this.invoiceLayout = view.findViewById(R.id.deposit_Invoice_Layout);
                this.transferLayout = view.findViewById(R.id.deposit_Transfer_Layout);
                this.billPaymentLayout = view.findViewById(R.id.deposit_BillPayment_Layout);
                this.updateImage = view.findViewById(R.id.deposit_Update_Image);
                this.invoiceImage = view.findViewById(R.id.deposit_Invoice_Image);
                this.invoiceText = view.findViewById(R.id.deposit_Invoice_TextView);
                this.billPaymentText = view.findViewById(R.id.deposit_BillPayment_TextView);
                this.transferText = view.findViewById(R.id.deposit_Transfer_TextView);
                this.transferImage = view.findViewById(R.id.deposit_Transfer_Image);
                this.billPaymentImage = view.findViewById(R.id.deposit_BillPayment_Image);
                this.aliasText = view.findViewById(R.id.textDepositAlias);
                this.itemLayout = view.findViewById(R.id.layoutDeposit);
                this.refreshImage = view.findViewById(R.id.imageViewRefreshBalance);
                this.balanceProgress = view.findViewById(R.id.progressBarBalance);
                this.chargeLayout = view.findViewById(R.id.deposit_Charge_Layout);
                this.chargeText = view.findViewById(R.id.textViewCharge);
                UiUtils.applyFont(view.findViewById(R.id.deposit_Update_TextView));
                UiUtils.applyFont(view.findViewById(R.id.deposit_Transfer_TextView));
                UiUtils.applyFont(view.findViewById(R.id.deposit_Invoice_TextView));
                UiUtils.applyFont(view.findViewById(R.id.deposit_BillPayment_TextView));
                UiUtils.applyFont(this.kindText);
                UiUtils.applyFont(this.numberText);
                UiUtils.applyFont(this.balanceText);
                UiUtils.applyFont(this.statusText);
                UiUtils.applyFont(this.aliasText);
                UiUtils.applyFont(this.chargeText);
                // All four action buttons start visible; bindDeposit then shows the update button
                // and hides the charge button on every bind.
                this.transferLayout.setVisibility(View.VISIBLE);
                this.invoiceLayout.setVisibility(View.VISIBLE);
                this.updateLayout.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = this.billPaymentLayout;
                linearLayout.setVisibility(View.VISIBLE);


                /**
                 * Deposit charge.
                 */
                this.chargeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Deposit deposit = (Deposit) v.getTag();
                            // For an allowed deposit, the callback becomes the shared current
                            // callback. It is then passed to the fingerprint authenticator, or
                            // onSuccess(null) is called at once when fingerprint is not enabled
                            // for ChargeDeposit. Both paths end in the same screen launch.
                            if (isWithdrawAllowed(deposit)) {
                                IFingerPrintServiceCallback callback = new ChargeDepositCallback(DepositViewHolder.this, deposit);
                                IFingerPrintServiceCallback.currentCallback = callback;
                                boolean isNeedToHide = FingerPrintSetting.isEnabledFor(TransactionType.ChargeDeposit);
                                if (isNeedToHide)
                                    FingerPrintAuthenticator.authenticate(outer.context, TransactionType.ChargeDeposit, callback);
                                else callback.onSuccess(null);
                            } else {
                                GeneralActivity activity = (GeneralActivity) GeneralActivity.currentActivity;
                                MobileApplication.getInstance();
                                activity.showMessage("خرید شارژ از این سپرده امکان‌پذیر نمی‌باشد");
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.warn();
                        }
                    }
                });


                /**
                 * Deposit update by user.
                 */
                this.refreshImage.setOnClickListener(new RefreshBalanceClickListener(this));


                /**
                 * Update balance of deposit item.
                 */
                this.updateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Deposit deposit = (Deposit) v.getTag();
                            // The balance text shows an in-progress message until the row is bound
                            // again.
                            balanceText.setText("در حال بروزرسانی");
                            try {
                                // Each step has its own try block, so a failed spinner swap or
                                // timer start does not stop the balance request. The timer starts
                                // before the request, so the 30-second window covers it.
                                GeneralActivity.currentActivity.runOnUiThread(new ProgressSwapThread(outer, balanceProgress, refreshImage));
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.error();
                            }
                            try {
                                new UpdateTimeoutTimer(outer, deposit).start();
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.error();
                            }
                            // A null depositHandler throws here and is caught below. The spinner
                            // then stays until the timeout marks the deposit failed and the redraw
                            // hides it.
                            outer.depositHandler.requestBalance(deposit.getNumber(), deposit.getKind());
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.error();
                        }
                    }
                });


                /**
                 * Deposit statements.
                 */
                this.invoiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Deposit deposit = (Deposit) v.getTag();
                            // Kinds 2 and 3 get one error and kind 101 gets another. Every other
                            // kind opens ComposeActivity at the DepositInvoice destination with
                            // the deposit.
                            if (!deposit.getKind().equals("2") && !deposit.getKind().equals("3")) {
                                if (deposit.getKind().equals("101")) {
                                    ((GeneralActivity) GeneralActivity.currentActivity).showError("سرویس مورد نظر در حال حاضر غیرفعال می‌باشد.");
                                } else {
                                    Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), ComposeActivity.class);
                                    intent.putExtra("deposit", deposit);
                                    intent.putExtra("composeStartDestination", ComposeDestination.DepositInvoice.name());
                                    GeneralActivity.currentActivity.startActivity(intent);
                                }
                            } else {
                                ((GeneralActivity) GeneralActivity.currentActivity).showError("مشاهده گردش برای این سپرده امکان‌پذیر نمی‌باشد");
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.error();
                        }
                    }
                });


                /**
                 * Deposit fund transfer.
                 */
                this.transferLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Deposit deposit = (Deposit) v.getTag();
                            // The error appears when the deposit lacks withdraw access and is not
                            // satchel-active, so a satchel-active deposit still continues. After
                            // that, kind 101 goes through the digital transfer callback under its
                            // own fingerprint setting, and every other kind opens ComposeActivity
                            // at DepositTransfer.
                            if (!hasWithdrawAccess(deposit) && !deposit.isSatchelActive() ||
                                    (deposit.getKind().equals("101") && !deposit.getKind().equals("101"))) {
                                ((GeneralActivity) GeneralActivity.currentActivity).showError("انتقال وجه از این سپرده امکان‌پذیر نمی‌باشد");
                            } else if (deposit.getKind().equals("101")) {
                                IFingerPrintServiceCallback callback = new DigitalTransferCallback(outer, deposit);
                                IFingerPrintServiceCallback.currentCallback = callback;
                                boolean isNeedToHide = FingerPrintSetting.isEnabledFor(TransactionType.TransferFromDigital);
                                if (isNeedToHide) {
                                    // Here the current activity, not the adapter's context, is
                                    // passed to the authenticator.
                                    FingerPrintAuthenticator.authenticate(GeneralActivity.currentActivity, TransactionType.TransferFromDigital, callback);
                                } else
                                    callback.onSuccess(null);
                            } else {
                                Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), ComposeActivity.class);
                                intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
                                intent.putExtra("deposit", deposit);
                                GeneralActivity.currentActivity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.error();
                        }
                    }
                });


                /**
                 * Deposit bill payment.
                 */
                this.billPaymentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Deposit deposit = (Deposit) v.getTag();
                            // Same rule as the charge button, except that a refused kind 101
                            // deposit gets a different error text from other refused deposits.
                            if (isWithdrawAllowed(deposit)) {
                                IFingerPrintServiceCallback callback = new BillPaymentCallback(DepositViewHolder.this, deposit);
                                IFingerPrintServiceCallback.currentCallback = callback;
                                boolean isNeedToHide = FingerPrintSetting.isEnabledFor(TransactionType.DepositBillPayment);
                                if (isNeedToHide) {
                                    FingerPrintAuthenticator.authenticate(outer.context, TransactionType.DepositBillPayment, callback);
                                } else callback.onSuccess(null);
                            } else if (deposit.getKind().equals("101")) {
                                ((GeneralActivity) GeneralActivity.currentActivity).showError("سرویس مورد نظر در حال حاضر غیرفعال می‌باشد.");
                            } else {
                                ((GeneralActivity) GeneralActivity.currentActivity).showError("پرداخت قبض از این سپرده امکان‌پذیر نمی‌باشد");
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.error();
                        }
                    }
                });
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        }

        @Override
        public final boolean onItemLongClicked(View view) {
            // Returning true marks every long press as handled.
            return true;
        }

        @Override
        public final void onItemClicked(View view) {
            try {
                // The deposit is handed over through a static field on DepositDetailActivity, set
                // before the activity starts; the intent itself carries no extras.
                Deposit deposit = (Deposit) view.getTag();
                DepositDetailActivity.selectedDeposit = deposit;
                Intent intent = new Intent(outer.context, DepositDetailActivity.class);
                outer.context.startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        }
    }
}
