/*
 * Binds a draggable list of ShaparakCard items to expandable card views and turns taps on their
 * action buttons into screens, dialogs or fingerprint checks. bindCard fills each CardViewHolder
 * with three fixed buttons, bank visuals, the grouped card number and a delayed blurred waiting
 * overlay. It also places up to six optional actions into slots item4 to item12 by a running
 * index. Every action button carries a CardAction tag and sends clicks to onClick, which first
 * stores the tapped card in selectedCard. The listener classes, showBuyOptions and openChangePin
 * read that field later, so it must be set before they run. Expansion and waiting state live on
 * the card objects in mItemList, and rebinding applies them to the views.
 */
package support;

import enums.ChangePinType;

import common.BankCardUtil;
import o.ActivationState;
import o.CardNumberHelper;
import common.BillType;
import o.CardOperation;
import o.MessageBox;
import selection.SelectionItem;
import sheet.ServiceSheet;
import o.NoOpLogger;
import o.BlurHelper;
import o.BlurTask;
import o.BlurTaskRunnable;
import o.BlurImageCallback;
import o.BitmapBlur;
import o.ShareHelper;
import o.VelocityFallback;
import o.CardDialogHelper;
import animation.CollapseAnimation;
import animation.ViewAnimationUtil;
import mobile.banking.util.ScreenshotUtils;
import o.UiUtils;
import shared.SourceCardCache;
import state.AppState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import mobile.banking.activity.BalanceActivity;
import mobile.banking.activity.CardBlockIPGActivity;
import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.CardLimitationReportActivity;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.activity.ChargeCardActivity2;
import mobile.banking.activity.ComposeActivity;
import o.ActivityClassProvider;
import o.CardSelectionTask;
import mobile.banking.util.InvoiceHelper;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.GenerateQRCodeActivity;
import mobile.banking.activity.InternetCardActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

public final class ShaparakCardAdapter extends DragItemAdapter implements View.OnClickListener {
    static final String TAG = "ShaparakCardRecyclerAdapter";

    /**
     * Actions bound to the card's item buttons.
     */
    enum CardAction {
        /**
         * Each value is stored as a View tag on an action button, and onClick reads it back to
         * pick the action. bindCard gives Charge, Transfer and BillPayment to the fixed buttons,
         * and Balance, Invoice, ChangePin, BlockCard, CardOtp and Limitation to extended slots.
         */
        Balance,
        Charge,
        Transfer,
        BillPayment,
        Invoice,
        ChangePin,
        BlockCard,
        CardOtp,
        ChangeMainAccountOfCard,
        MoneyRequest,
        Limitation
    }

    /**
     * The context passed to the constructor. It is used for resources, dialogs and sheets, and for
     * starting the simple action screens in onClick.
     */
    public Context context;
    /**
     * The card whose action button was tapped last. onClick sets it before dispatching. The buy
     * sheet, the PIN sheet and the fingerprint callbacks read it when they run, so they act on the
     * most recently tapped card, not on a card captured when they were created.
     */
    public ShaparakCard selectedCard;

    /**
     * Text shown in the waiting overlay of any card whose showWaiting flag is set.
     */
    public String tag;
    private int layoutResId = mob.banking.android.R.layout.view_card_shaparak;
    /**
     * View id handed to DragItemAdapter.ViewHolder as the drag handle. Because dragOnLongPress is
     * true, dragging starts from a long press on that view.
     */
    private int cardLayoutId = mob.banking.android.R.id.layoutCard;
    private boolean dragOnLongPress = true;

    /**
     * Hands the list to DragItemAdapter, which keeps it as mItemList. Every item must be a
     * ShaparakCard, because every read from the list casts to that type.
     */
    public ShaparakCardAdapter(ArrayList<ShaparakCard> list, Context context) {
        this.context = context;
        setItemList(list);
    }

    /**
     * Builds a stable id from the card number. Non-digits are removed and at most the first 18
     * digits are parsed, which always fits in a long. Example: "6037-9911-2345-6789" becomes
     * 6037991123456789. A null pan, or one with no digits, throws, and the catch returns
     * VelocityFallback.fallback() instead.
     */
    @Override
    public long getUniqueItemId(int position) {
        try {
            String tempId = ((ShaparakCard) mItemList.get(position)).pan;
            tempId = tempId.replaceAll("[^\\d]", "");
            int length = tempId.length();
            return Long.valueOf(tempId.substring(0, length > 18 ? 18 : length));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return VelocityFallback.fallback();
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new CardViewHolder(view);
    }

    /**
     * Both the RecyclerView overload and the DragItemAdapter overload go through bindCard, so all
     * binding logic lives in one method.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((CardViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(DragItemAdapter.ViewHolder holder, int position) {
        bindCard((CardViewHolder) holder, position);
    }

    /**
     * Fills a holder from the card at position in mItemList. The super call comes first so that
     * DragItemAdapter does its own per-row binding before these views are set. Any exception in
     * the body is caught and logged, which can leave the row partly bound without failing the
     * whole list.
     */
    private void bindCard(CardViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            ShaparakCard card = (ShaparakCard) mItemList.get(position);
            // hasPan decides whether the share button and all extended action slots appear. A card
            // without a valid number shows only the three fixed buttons.
            boolean hasPan = CardNumberHelper.isCardNumberValid(card.pan);

            // Set tags on core buttons for click listener
            holder.item1Text.setTag(CardAction.Charge);
            // onClick switches on these tags, together with the Charge tag set on item1 just
            // above.
            holder.item2Text.setTag(CardAction.Transfer);
            holder.item3Text.setTag(CardAction.BillPayment);

            // Show balance section
            showBalanceViews(holder);

            if (hasPan) {
                holder.cardOptionShare.setVisibility(View.VISIBLE);
            } else {
                holder.cardOptionShare.setVisibility(View.GONE);
            }

            // Set core button icons and labels
            UiUtils.setButtonDrawable(context, holder.item1Text, 0, mob.banking.android.R.drawable.charge_buy);
            // Transfer shows a warning icon unless transferState is Active. A tap still reaches
            // onClick, which chooses a screen or dialog from the same state.
            if (card.transferState == ActivationState.Active) {
                UiUtils.setButtonDrawable(context, holder.item2Text, 0, mob.banking.android.R.drawable.transfer);
            } else {
                UiUtils.setButtonDrawable(context, holder.item2Text, 0, mob.banking.android.R.drawable.card_transfer_warning);
            }
            UiUtils.setButtonDrawable(context, holder.item3Text, 0, mob.banking.android.R.drawable.bill);

            holder.item1Text.setText("شارژ و اینترنت");
            holder.item2Text.setText("انتقال وجه");
            holder.item3Text.setText("قبض");

            // Fill extended rows based on PAN permissions
            // Row extension index starts at 3
            int rowIndex = 3;

            // Balance
            if (hasPan) {
                // getRowTextView maps the running index to a slot, from 3 for item4 up to 11 for
                // item12. Any other index gives null, and the null check skips labelling in that
                // case.
                TextView target = getRowTextView(holder, rowIndex);
                CardAction balanceAction = CardAction.Balance;
                if (target != null) {
                    target.setTag(balanceAction);
                    target.setText("موجودی");
                    UiUtils.setButtonDrawable(context, target, 0, mob.banking.android.R.drawable.balance);
                }
                // bindRowClick makes the slot clickable and visible. rowIndex advances only when
                // an action is placed, so later actions move forward to fill the slot a skipped
                // action would have used.
                bindRowClick(card, target);
                rowIndex++;
            }

            // Invoice
            if (hasPan) {
                TextView target = getRowTextView(holder, rowIndex);
                CardAction invoiceAction = CardAction.Invoice;
                if (target != null) {
                    target.setTag(invoiceAction);
                    target.setText("گردش کارت");
                    UiUtils.setButtonDrawable(context, target, 0, mob.banking.android.R.drawable.gardesh_hesab);
                }
                bindRowClick(card, target);
                rowIndex++;
            }

            // Change PIN
            if (hasPan) {
                TextView target = getRowTextView(holder, rowIndex);
                CardAction changePinAction = CardAction.ChangePin;
                if (target != null) {
                    target.setTag(changePinAction);
                    target.setText("تغییر رمز");
                    UiUtils.setButtonDrawable(context, target, 0, mob.banking.android.R.drawable.change_pin2);
                }
                bindRowClick(card, target);
                rowIndex++;
            }

            // Block Card
            boolean blockCardHidden = false;
            // Block card is hidden only when the redesign flag is on and loginType is "1". With
            // the flag off, it is offered for every card with a valid number.
            if (AppState.cardRedesignEnabled) {
                boolean serviceTypeBlock = "1".equals(AppState.loginType);
                if (serviceTypeBlock) {
                    NoOpLogger.logFlagOn();
                } else {
                    NoOpLogger.logFlagOff();
                }
                blockCardHidden = serviceTypeBlock;
            }
            if (!blockCardHidden) {
                if (hasPan) {
                    TextView target = getRowTextView(holder, rowIndex);
                    CardAction blockCardAction = CardAction.BlockCard;
                    if (target != null) {
                        target.setTag(blockCardAction);
                        target.setText("انسداد کارت");
                        UiUtils.setButtonDrawable(context, target, 0, mob.banking.android.R.drawable.block);
                    }
                    bindRowClick(card, target);
                    rowIndex++;
                }
            }

            // Card OTP (second pin)
            boolean serviceTypeOtp = "1".equals(AppState.loginType);
            if (serviceTypeOtp) {
                NoOpLogger.logFlagOn();
            } else {
                NoOpLogger.logFlagOff();
            }
            // Card OTP, and Limitation below it, are hidden whenever loginType is "1", whatever
            // the redesign flag says.
            if (!serviceTypeOtp) {
                if (hasPan) {
                    TextView target = getRowTextView(holder, rowIndex);
                    CardAction cardOtpAction = CardAction.CardOtp;
                    if (target != null) {
                        target.setTag(cardOtpAction);
                        target.setText("رمز دوم پویا");
                        UiUtils.setButtonDrawable(context, target, 0, mob.banking.android.R.drawable.card_otp);
                    }
                    bindRowClick(card, target);
                    rowIndex++;
                }
            }

            // Limitation
            boolean serviceTypeLimit = "1".equals(AppState.loginType);
            if (serviceTypeLimit) {
                NoOpLogger.logFlagOn();
            } else {
                NoOpLogger.logFlagOff();
            }
            if (!serviceTypeLimit) {
                if (hasPan) {
                    TextView target = getRowTextView(holder, rowIndex);
                    CardAction limitAction = CardAction.Limitation;
                    if (target != null) {
                        target.setTag(limitAction);
                        target.setText("محدودیت");
                        UiUtils.setButtonDrawable(context, target, 0, mob.banking.android.R.drawable.ic_limitation_card_list);
                    }
                    bindRowClick(card, target);
                    rowIndex++;
                }
            }

            // Update row visibility based on how many items were added
            updateRowVisibility(holder, rowIndex);

            // All bank-specific visuals (background, logo, bank name and colours) are looked up
            // from the pan through BankCardUtil.
            if (card != null) {

                int[] colors = {
                        ContextCompat.getColor(context, BankCardUtil.getBankColor(card.pan)),
                        ContextCompat.getColor(context, BankCardUtil.getBankColor(card.pan, true))
                };
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                int cornerRadius = (int) (context.getResources()
                        .getDimension(mob.banking.android.R.dimen.card_corner) / context.getResources()
                        .getDisplayMetrics().density);
                float radius = (float) cornerRadius;
                gd.setCornerRadii(new float[]{radius, radius, radius, radius,
                        radius, radius, radius, radius});

                holder.cardImageWrapper.setImageResource(BankCardUtil.getCardBackground(card.pan));
                Drawable bankDrawable = ContextCompat.getDrawable(context, BankCardUtil.getBankLogo(card.pan));
                holder.bankIcon.setImageDrawable(bankDrawable);
                // Both logo views get the same drawable instance.
                holder.bankIcon2.setImageDrawable(bankDrawable);

                holder.cardBottomLayout.setTag(card);
                // A card without a valid number but with a masked number displays the masked one.
                // Otherwise the raw pan is grouped, even when it is not valid.
                String tempCardNo = (card.maskedPan != null && !hasPan) ? card.maskedPan : card.pan;

                if (card.maskedPan != null && !hasPan) {
                    holder.cardNumberText.setText(card.maskedPan);
                }

                StringBuilder sb = new StringBuilder();

                // Inserts five spaces after every fourth character. For 16 digits the breaks fall
                // after indices 3, 7, 11 and 15, which gives four groups and a trailing gap. A
                // null number throws here, and the outer catch logs it.
                for (int i = 0; i < tempCardNo.length(); i++) {
                    sb.append(tempCardNo.charAt(i));
                    if (i > 0 && (i + 1) % 4 == 0)
                        sb.append("     ");
                }
                holder.cardNumberText.setText(sb.toString());

                holder.cardNameText.setText(card.cardName);
                holder.cardBankText.setText("بانک "
                        + BankCardUtil.getBankName(card.pan));

                // Only a non-empty numeric balance is formatted. A null, empty or non-numeric
                // value shows a fixed refresh prompt instead.
                if (card.balance != null && card.balance.length() > 0 &&
                        UiUtils.isNumeric(card.balance)) {
                    holder.balanceText.setText(UiUtils.formatAmount(card.balance));
                } else {
                    holder.balanceText.setText("نیاز به بروزرسانی");
                }

                // CardViewHolder.onItemClicked toggles expanded, and the rebind it triggers turns
                // the flag into the bottom layout's visibility here.
                if (card.expanded) {
                    holder.cardBottomLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.cardBottomLayout.setVisibility(View.GONE);
                }

                // These tags link views for the holder's listeners. cardOption finds the options
                // row it animates, cardTopLayout points at the bottom layout, and cardBottomLayout
                // carries the card that onClick reads through the button's grandparent.
                holder.cardOption.setTag(holder.cardOptionsInnerRow);
                holder.cardTopLayout.setTag(holder.cardBottomLayout);
                holder.cardBottomLayout.setTag(card);

                // The options row starts collapsed on every bind, including binds of recycled
                // holders.
                holder.cardOptionsInnerRow.setVisibility(View.GONE);

                // The delete and edit listeners read their card back from these tags.
                holder.cardOptionDelete.setTag(card);
                holder.cardOptionEdit.setTag(card);

                // onItemClicked reads this position to know which card to expand or collapse.
                holder.layoutCard.setTag(position);

                // Read-only cards cannot be deleted, so their delete option is hidden.
                if (!card.readOnly) {
                    holder.cardOptionDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.cardOptionDelete.setVisibility(View.GONE);
                }

                // Runs 50 ms later through the blur view's handler and reads card.showWaiting at
                // that moment, so a change made by updateSelection before then is honoured. When
                // waiting, the card body is hidden, the overlay shows the adapter's tag text, and
                // a bitmap of cardContainer is blurred into blurImage. When not waiting, the body
                // is shown and the overlay is hidden.
                holder.blurImage.postDelayed(() -> {
                    if (card.showWaiting) {
                        holder.cardContainer.setVisibility(View.GONE);
                        holder.blurImage.setVisibility(View.VISIBLE);
                        holder.waitLayout.setVisibility(View.VISIBLE);
                        holder.waitText.setText(tag);
                        BlurHelper.BlurBuilder builder = new BlurHelper.BlurBuilder(context);
                        // The radius and sampling values travel in the callback object to
                        // whichever blur path runs below.
                        builder.callback.radius = 25;
                        builder.callback.sampling = 4;
                        builder.async = true;
                        Bitmap originalViewBitmap = ShareHelper.captureView(holder.cardContainer);
                        BlurHelper.BlurParams blurring = new BlurHelper.BlurParams(builder.context, originalViewBitmap, builder.callback, builder.async);
                        ImageView blurredView = holder.blurImage;
                        ImageView blurredImageView = blurredView;
                        // The target size comes from the captured bitmap, so the blur output
                        // matches the container's drawn size.
                        blurring.callback.width = blurring.bitmap.getWidth();
                        blurring.callback.height = blurring.bitmap.getHeight();
                        // async is set true just above, so this call hands the blur to
                        // BlurTask.executor, with a BlurImageCallback that is given blurImage.
                        if (blurring.async) {
                            BlurTask task = new BlurTask(blurredImageView.getContext(), blurring.bitmap, blurring.callback, new BlurImageCallback(blurring, blurredImageView));
                            BlurTask.executor.execute(new BlurTaskRunnable(task));
                        } else {
                            Resources resources = blurring.context.getResources();
                            blurredImageView.setImageDrawable(new BitmapDrawable(resources, BitmapBlur.blur(blurredImageView.getContext(), blurring.bitmap, blurring.callback)));
                        }
                    } else {
                        holder.cardContainer.setVisibility(View.VISIBLE);
                        holder.waitLayout.setVisibility(View.GONE);
                        holder.blurImage.setVisibility(View.GONE);
                    }
                }, 50);

                UiUtils.applyFont(holder.waitText);

                // A new delete listener is created on each bind, carrying the current position and
                // holder.
                holder.cardOptionDelete.setOnClickListener(new DeleteClickListener(this, position, holder));

            }


        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Returns the TextView for the given row index.
     * Row 0-2 (Row1) use fixed Item1/2/3 (R.id.card_Item1_TextView etc.).
     * Row 3+ use extended items 4-12 across rows 2-4 (R.id.row2, R.id.row3, R.id.row4).
     * rowIndex 3 -> item4 (row2 col1), ... rowIndex 11 -> item12 (row4 col3)
     */
    private static TextView getRowTextView(CardViewHolder holder, int rowIndex) {
        // Callers treat null as "no slot". bindCard places at most six optional actions, so the
        // index it passes never goes beyond 8.
        switch (rowIndex) {
            case 3: return holder.item4Text;
            case 4: return holder.item5Text;
            case 5: return holder.item6Text;
            case 6: return holder.item7Text;
            case 7: return holder.item8Text;
            case 8: return holder.item9Text;
            case 9: return holder.item10Text;
            case 10: return holder.item11Text;
            case 11: return holder.item12Text;
            default: return null;
        }
    }

    /**
     * Updates visibility of extended rows based on how many items were added.
     * Uses View.GONE so empty rows are completely removed from layout.
     */
    private static void updateRowVisibility(CardViewHolder holder, int totalItems) {
        // Row 2 contains item4, item5, item6
        if (totalItems > 3) {
            // totalItems is the index just after the last filled slot, that is the three fixed
            // buttons plus the optional ones placed. Example: a valid card with loginType "1" and
            // the redesign flag on places Balance, Invoice and ChangePin, so totalItems is 6. Row2
            // then shows, row3 and row4 are gone, item4 to item6 are visible, and item7 to item9
            // are invisible.
            holder.separator1.setVisibility(View.VISIBLE);
            holder.row2.setVisibility(View.VISIBLE);
        } else {
            holder.separator1.setVisibility(View.GONE);
            holder.row2.setVisibility(View.GONE);
        }
        // Row 3 contains item7, item8, item9
        if (totalItems > 6) {
            holder.separator2.setVisibility(View.VISIBLE);
            holder.row3.setVisibility(View.VISIBLE);
        } else {
            // With row3 hidden, row2 may be only partly filled, so its slots are set one by one:
            // used slots become VISIBLE, and unused ones become INVISIBLE, so they keep their
            // space in the row.
            holder.separator2.setVisibility(View.GONE);
            holder.row3.setVisibility(View.GONE);
            // Clean up invisible items on row 2 (created but not needed)
            if (totalItems >= 4) holder.item4Text.setVisibility(View.VISIBLE);
            else holder.item4Text.setVisibility(View.INVISIBLE);
            if (totalItems >= 5) holder.item5Text.setVisibility(View.VISIBLE);
            else holder.item5Text.setVisibility(View.INVISIBLE);
            if (totalItems == 6) holder.item6Text.setVisibility(View.VISIBLE);
            else holder.item6Text.setVisibility(View.INVISIBLE);
        }
        // Row 4 contains item10, item11, item12
        if (totalItems > 9) {
            holder.separator3.setVisibility(View.VISIBLE);
            holder.row4.setVisibility(View.VISIBLE);
        } else {
            // Example: a valid card with loginType not "1" places all six optional actions, so
            // totalItems is 9. Rows 2 and 3 show with every slot visible, row4 is gone, and item10
            // to item12 are set INVISIBLE.
            holder.separator3.setVisibility(View.GONE);
            holder.row4.setVisibility(View.GONE);
            // Clean up invisible items on row 3 (created but not needed)
            if (totalItems >= 7) holder.item7Text.setVisibility(View.VISIBLE);
            else holder.item7Text.setVisibility(View.INVISIBLE);
            if (totalItems >= 8) holder.item8Text.setVisibility(View.VISIBLE);
            else holder.item8Text.setVisibility(View.INVISIBLE);
            if (totalItems == 9) holder.item9Text.setVisibility(View.VISIBLE);
            else holder.item9Text.setVisibility(View.INVISIBLE);
        }
        // Clean up invisible items on row 4 (created but not needed)
        if (totalItems <= 12) {
            // bindCard never passes more than 9, so this block always runs and item10 to item12
            // end up INVISIBLE.
            if (totalItems >= 10) holder.item10Text.setVisibility(View.VISIBLE);
            else holder.item10Text.setVisibility(View.INVISIBLE);
            if (totalItems >= 11) holder.item11Text.setVisibility(View.VISIBLE);
            else holder.item11Text.setVisibility(View.INVISIBLE);
            if (totalItems == 12) holder.item12Text.setVisibility(View.VISIBLE);
            else holder.item12Text.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the balance text and bank icon in the card.
     * Called once before the conditional row loop since these appear for all cards.
     */
    private void showBalanceViews(CardViewHolder holder) {
         // Makes the balance and name image visible again on each bind. The share handler hides
         // them for a moment while it captures the card.
         try {
             holder.balanceText.setVisibility(View.VISIBLE);
             holder.cardNameImage.setVisibility(View.VISIBLE);
             UiUtils.applyFont(holder.balanceText);
         } catch (Exception e) {
             e.getMessage();
             NoOpLogger.logError();
         }
     }

    /**
     * Dispatches a tapped action button. The card is read from the tag of the button's
     * grandparent, which must be a LinearLayout; bindCard tags cardBottomLayout with the card.
     * selectedCard is set before the null-tag check, so an untagged slot also updates it.
     * Screen-only actions set i and reach the shared start at the end, while the others start
     * their own screens or dialogs. Any exception, including a wrong cast, is caught and logged.
     */
    @Override
    public void onClick(View v) {
        try {
            selectedCard = (ShaparakCard) ((LinearLayout) v.getParent().getParent()).getTag();
            NoOpLogger.logClick();
            if (v.getTag() == null) return;

            CardAction action = (CardAction) v.getTag();
            Intent i = null;

            switch (action) {
                case Balance:
                    i = new Intent(GeneralActivity.lastActivity, BalanceActivity.class);
                    break;
                case Charge:
                    // Charge, Transfer and BillPayment share one pattern. The continuation is
                    // stored in the static IFingerPrintServiceCallback.instance. If fingerprint is
                    // enabled for the matching TransactionType in the current profile's settings,
                    // authentication runs. Otherwise onSuccess(null) is called directly. onFailure
                    // does nothing, so a cancelled check leaves the user where they were.
                    IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public void onSuccess(String pin) {
                            // Opens the charge-or-internet sheet. Its listener uses selectedCard,
                            // which is still this card unless another button was tapped in the
                            // meantime.
                            showBuyOptions(ShaparakCardAdapter.this);
                        }

                        @Override
                        public void onFailure(String cancelReason) {
                        }
                    };
                    if (settings.FingerprintSettings.get(mobile.banking.util.AppUtil.isSecondaryProfile()).isEnabled(TransactionType.ChargeCard)) {
                        common.FingerprintAuthenticator.authenticate(GeneralActivity.lastActivity, TransactionType.ChargeCard, IFingerPrintServiceCallback.instance);
                    } else {
                        IFingerPrintServiceCallback.instance.onSuccess(null);
                    }
                    break;
                case Transfer:
                    IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public void onSuccess(String pin) {
                            // The route depends on the card's state. Active goes straight to the
                            // compose transfer screen with the cached source card. Register and
                            // Reactivation show the identity or the activation dialog, both with a
                            // RegisterAction. Any other state does nothing.
                            ActivationState state = getSelectedCard(ShaparakCardAdapter.this).transferState;
                            if (state == ActivationState.Active) {
                                // Navigate directly to card transfer (no extra dialog)
                                Intent intent = new Intent(GeneralActivity.lastActivity, ComposeActivity.class);
                                intent.putExtra("composeStartDestination", ComposeDestination.CardTransfer.name());
                                SourceCardCache vm = SourceCardCache.INSTANCE;
                                // The source card is looked up by pan in SourceCardCache and
                                // passed as a Parcelable extra.
                                intent.putExtra("sourceCard", (Parcelable) SourceCardCache.getCards().get(getSelectedCard(ShaparakCardAdapter.this).pan));
                                GeneralActivity.lastActivity.startActivity(intent);
                            } else if (state == ActivationState.Register) {
                                CardDialogHelper.INSTANCE.showIdentityDialog(context,
                                        new RegisterAction(ShaparakCardAdapter.this),
                                        dialog -> {
                                            dialog.dismiss();
                                            return null;
                                        });
                            } else if (state == ActivationState.Reactivation) {
                                CardDialogHelper.INSTANCE.showActivationDialog(context,
                                        new RegisterAction(ShaparakCardAdapter.this),
                                        dialog -> {
                                            dialog.dismiss();
                                            return null;
                                        });
                            }
                        }

                        @Override
                        public void onFailure(String cancelReason) {
                        }
                    };
                    if (settings.FingerprintSettings.get(mobile.banking.util.AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferCard)) {
                        common.FingerprintAuthenticator.authenticate(GeneralActivity.lastActivity, TransactionType.TransferCard, IFingerPrintServiceCallback.instance);
                    } else {
                        IFingerPrintServiceCallback.instance.onSuccess(null);
                    }
                    break;
                case BillPayment:
                    IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public void onSuccess(String pin) {
                            Activity activity = GeneralActivity.lastActivity;
                            // Opens the activity class that ActivityClassProvider returns for 1.
                            // The card, the menu bill type and a flag that hides the source button
                            // are passed as extras.
                            Intent intent = new Intent(activity, ActivityClassProvider.getActivityClass(1));
                            intent.putExtra("card", getSelectedCard(ShaparakCardAdapter.this));
                            intent.putExtra("BILL_TYPE_PAYMENT", 1);
                            intent.putExtra("BILL_TYPE", BillType.MENU);
                            intent.putExtra("showSourceButton", false);
                            GeneralActivity.lastActivity.startActivity(intent);
                        }

                        @Override
                        public void onFailure(String cancelReason) {
                        }
                    };
                    if (settings.FingerprintSettings.get(mobile.banking.util.AppUtil.isSecondaryProfile()).isEnabled(TransactionType.BillPayment)) {
                        common.FingerprintAuthenticator.authenticate(GeneralActivity.lastActivity, TransactionType.BillPayment, IFingerPrintServiceCallback.instance);
                    } else {
                        IFingerPrintServiceCallback.instance.onSuccess(null);
                    }
                    break;
                case Invoice:
                    // With loginType "1", Invoice opens CardInvoiceActivity through the shared
                    // start at the end. Otherwise an InvoiceHelper is created once, kept in its
                    // static instance, and asked to open the invoice for the selected pan.
                    boolean hasPanInvoice = "1".equals(AppState.loginType);
                    if (hasPanInvoice) {
                        NoOpLogger.logFlagOn();
                    } else {
                        NoOpLogger.logFlagOff();
                    }
                    if (hasPanInvoice) {
                        i = new Intent(GeneralActivity.lastActivity, CardInvoiceActivity.class);
                    } else {
                        if (InvoiceHelper.instance == null)
                            InvoiceHelper.instance = new InvoiceHelper(context);
                        InvoiceHelper.instance.openInvoice(selectedCard.pan, true, InvoiceType.InvoiceFromCards);
                    }
                    break;
                case ChangePin:
                    // With loginType "1", the PIN type is chosen from loginType without showing a
                    // sheet. Otherwise the sheet below lets the user choose.
                    boolean hasPanChangePin = "1".equals(AppState.loginType);
                    if (hasPanChangePin) {
                        NoOpLogger.logFlagOn();
                    } else {
                        NoOpLogger.logFlagOff();
                    }
                    if (hasPanChangePin) {
                        boolean useSecondPin = "1".equals(AppState.loginType);
                        if (useSecondPin) {
                            NoOpLogger.logFlagOn();
                        } else {
                            NoOpLogger.logFlagOff();
                        }
                        if (!useSecondPin) {
                            openChangePin(ChangePinType.FirstPin);
                        } else {
                            openChangePin(ChangePinType.SecondPin);
                        }
                    } else {
                        // Show pin selection dialog
                        try {
                            // Without cardServiceType "1", the user picks the pin in a sheet, and
                            // PinSelectionListener maps the choice to a ChangePinType.
                            SelectionItem firstPin = new SelectionItem(0, "تغییر رمز اول", mob.banking.android.R.drawable.ic_change_first_pin, null);
                            SelectionItem secondPin = new SelectionItem(1, "تغییر رمز دوم", mob.banking.android.R.drawable.ic_change_second_pin, null);
                            new ServiceSheet<>(context,
                                    mob.banking.android.R.layout.view_service_sheet,
                                    new PinSelectionListener(this),
                                    null, null, "تغییر رمزهای کارت",
                                    null, firstPin, secondPin, null
                            ).show();
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logFailure();
                        }
                    }
                    break;
                case BlockCard:
                    i = new Intent(GeneralActivity.lastActivity, CardBlockIPGActivity.class);
                    break;
                case CardOtp:
                    // CardOtp branches first on loginType and then on a cached card list in
                    // AppState. With a non-empty list, it calls refreshGradient or clearCards on
                    // the list activity, which requires lastActivity to be a
                    // ShaparakCardListActivity; any other activity makes the cast throw, and the
                    // catch logs it. With an empty or null list, it sends an OTP dialog request
                    // for GetCardOTPThroughMBSOTPDialog.
                    try {
                        boolean hasPanOtp = "1".equals(AppState.loginType);
                        if (hasPanOtp) {
                            NoOpLogger.logFlagOn();
                        } else {
                            NoOpLogger.logFlagOff();
                        }
                        if (hasPanOtp) {
                            if (AppState.otpCards != null && AppState.otpCards.size() != 0) {
                                ShaparakCardListActivity activity = (ShaparakCardListActivity) GeneralActivity.lastActivity;
                                activity.refreshGradient();
                            } else {
                                new CardOtpSmsDialog(this, CardOperation.GetCardOTPThroughMBSOTPDialog).send();
                            }
                        } else {
                            if (AppState.accountCards != null && AppState.accountCards.size() != 0) {
                                ShaparakCardListActivity activity = (ShaparakCardListActivity) GeneralActivity.lastActivity;
                                activity.clearCards();
                            } else {
                                new CardOtpDialog(this, CardOperation.GetCardOTPThroughMBSOTPDialog).send();
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                    break;
                case ChangeMainAccountOfCard:
                    // With cached account cards, a CardSelectionTask for the selected pan runs on
                    // the UI thread, and a null pan does nothing. With none cached, a
                    // MainAccountOtpDialog request is sent for the pan.
                    if (AppState.accountCards != null && AppState.accountCards.size() != 0) {
                        ShaparakCardListActivity activity = (ShaparakCardListActivity) GeneralActivity.lastActivity;
                        String orderNo = selectedCard.pan;
                        if (orderNo != null) {
                            activity.runOnUiThread(new CardSelectionTask(activity, orderNo));
                        }
                    } else {
                        new MainAccountOtpDialog(this, CardOperation.ChangeMainAccountOfCard, selectedCard.pan).send();
                    }
                    break;
                case MoneyRequest:
                    i = new Intent(GeneralActivity.lastActivity, GenerateQRCodeActivity.class);
                    break;
                case Limitation:
                    // The pan is also passed under its own key, in addition to the whole card that
                    // is added below.
                    i = new Intent(GeneralActivity.lastActivity, CardLimitationReportActivity.class);
                    i.putExtra("limitation_card_report_card_number", selectedCard.pan);
                    break;
            }

            // Only the actions that set i reach this point. The card goes along under "card", and
            // the screen is started from the adapter's context, while the callbacks start theirs
            // from lastActivity.
            if (i != null) {
                i.putExtra("card", selectedCard);
                context.startActivity(i);
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logFailure();
        }
    }

    /**
     * Sets onClick listener on row text views for actions that have PAN,
     * or hides them for actions without PAN.
     */
    private void bindRowClick(ShaparakCard card, TextView target) {
        // Called only after a slot has been placed for a card with a valid number, so the visible
        // branch is the one that runs. Alpha, enabled state and visibility are set explicitly
        // because a recycled holder may still carry values from an earlier card.
        if (card != null) {
            try {
                if (CardNumberHelper.isCardNumberValid(card.pan)) {
                    target.setOnClickListener(this);
                    target.setAlpha(1);
                    target.setEnabled(true);
                    target.setVisibility(View.VISIBLE);
                } else {
                    target.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    }

    /**
     * Applies the font to an item label and routes its clicks to the adapter.
     */
    static void bindItemText(ShaparakCardAdapter adapter, TextView view) {
        // Called for all twelve item slots once per holder, from its constructor, so every slot
        // sends clicks to onClick before bindCard tags it. onClick ignores slots that have no tag.
        if (view != null) {
            try {
                UiUtils.applyFont(view);
                view.setOnClickListener(adapter);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logFailure();
            }
        }
    }

    /**
     * Holds the views of one card row and the row-local listeners for edit, options toggle and
     * share. Action buttons send their clicks to the outer adapter's onClick. As an inner class,
     * it reads the adapter's context, cardLayoutId, dragOnLongPress and mItemList.
     */
    public final class CardViewHolder extends DragItemAdapter.ViewHolder {

        /**
         * item1 to item3 are the fixed buttons, and item4 to item12 are the extended slots filled
         * by indexes 3 to 11.
         */
        TextView item1Text, item2Text, item3Text, item4Text, item5Text, item6Text, item7Text, item8Text, item9Text, item10Text, item11Text, item12Text;
        // row1 is never hidden and has no separator.
        private View row1;
        /**
         * updateRowVisibility shows or hides each of row2 to row4 together with the separator
         * above it.
         */
        View row2, row3, row4;
        View separator1, separator2, separator3;
        ImageView cardImageWrapper, bankIcon, bankIcon2, cardNameImage, blurImage;
        TextView balanceText, cardNameText, cardBankText, cardNumberText, waitText;
        View cardTopLayout, cardBottomLayout, cardOption, cardOptionsInnerRow,
                cardOptionEdit, cardOptionDelete, layoutCard;
        private RelativeLayout rootLayout;
        ImageView cardOptionShare;
        LinearLayout cardContainer, waitLayout;

        public CardViewHolder(View itemView) {
            // Registers cardLayoutId as the drag handle and enables long-press dragging for this
            // row.
            super(itemView, cardLayoutId, dragOnLongPress);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            cardBottomLayout = itemView.findViewById(mob.banking.android.R.id.card_bottom_layout);
            // Every new holder starts collapsed, and bindCard then applies the card's expanded
            // flag.
            cardBottomLayout.setVisibility(View.GONE);
            cardTopLayout = itemView.findViewById(mob.banking.android.R.id.card_top_layout);
            balanceText = itemView.findViewById(mob.banking.android.R.id.cardBalanceTextView);
            cardNameImage = itemView.findViewById(mob.banking.android.R.id.cardNameImageView);
            cardNameText = itemView.findViewById(mob.banking.android.R.id.cardNameTextView);
            cardBankText = itemView.findViewById(mob.banking.android.R.id.cardBankTextView);
            cardNumberText = itemView.findViewById(mob.banking.android.R.id.cardNumberTextView);
            UiUtils.applyFont(cardNameText);
            UiUtils.applyFont(cardBankText);
            UiUtils.applyFont(cardNumberText);
            cardImageWrapper = itemView.findViewById(mob.banking.android.R.id.imageWrapper);
            bankIcon = itemView.findViewById(mob.banking.android.R.id.imageBankIcon);
            bankIcon2 = itemView.findViewById(mob.banking.android.R.id.imageBankIcon2);

            item1Text = itemView.findViewById(mob.banking.android.R.id.card_Item1_TextView);
            item2Text = itemView.findViewById(mob.banking.android.R.id.card_Item2_TextView);
            item3Text = itemView.findViewById(mob.banking.android.R.id.card_Item3_TextView);
            item4Text = itemView.findViewById(mob.banking.android.R.id.card_Item4_TextView);
            item5Text = itemView.findViewById(mob.banking.android.R.id.card_Item5_TextView);
            item6Text = itemView.findViewById(mob.banking.android.R.id.card_Item6_TextView);
            item7Text = itemView.findViewById(mob.banking.android.R.id.card_Item7_TextView);
            item8Text = itemView.findViewById(mob.banking.android.R.id.card_Item8_TextView);
            item9Text = itemView.findViewById(mob.banking.android.R.id.card_Item9_TextView);
            item10Text = itemView.findViewById(mob.banking.android.R.id.card_Item10_TextView);
            item11Text = itemView.findViewById(mob.banking.android.R.id.card_Item11_TextView);
            item12Text = itemView.findViewById(mob.banking.android.R.id.card_Item12_TextView);

            row1 = itemView.findViewById(mob.banking.android.R.id.row1);
            row2 = itemView.findViewById(mob.banking.android.R.id.row2);
            row3 = itemView.findViewById(mob.banking.android.R.id.row3);
            row4 = itemView.findViewById(mob.banking.android.R.id.row4);
            separator1 = itemView.findViewById(mob.banking.android.R.id.cardRowSeparator1);
            separator2 = itemView.findViewById(mob.banking.android.R.id.cardRowSeparator2);
            separator3 = itemView.findViewById(mob.banking.android.R.id.cardRowSeparator3);

            cardOptionsInnerRow = itemView.findViewById(mob.banking.android.R.id.cardOptionsInner);
            cardOption = itemView.findViewById(mob.banking.android.R.id.cardOption);
            cardOptionDelete = itemView.findViewById(mob.banking.android.R.id.cardOptionDelete);
            cardOptionEdit = itemView.findViewById(mob.banking.android.R.id.cardOptionEdit);
            layoutCard = itemView.findViewById(mob.banking.android.R.id.layoutCard);
            cardOptionShare = itemView.findViewById(mob.banking.android.R.id.cardOptionShare);

            cardContainer = itemView.findViewById(mob.banking.android.R.id.card_Container_Layout);
            waitLayout = itemView.findViewById(mob.banking.android.R.id.wait_layout);
            rootLayout = itemView.findViewById(mob.banking.android.R.id.root_layout);
            blurImage = itemView.findViewById(mob.banking.android.R.id.blur_image);
            waitText = itemView.findViewById(mob.banking.android.R.id.wait_text);

            CardViewHolder holder = this;
            // Edit reads the card from its tag and passes the pan to the list activity's
            // reportMessage. Outside that activity, the cast throws and the error is logged.
            cardOptionEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ShaparakCard card = (ShaparakCard) v.getTag();
                        ((ShaparakCardListActivity) GeneralActivity.lastActivity).reportMessage(card.pan);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });


            // Toggles the options row kept in this view's tag. A visible row collapses over 400 ms
            // from its measured width, and a hidden one expands.
            cardOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        View view = (View) v.getTag();
                        if (view.getVisibility() == View.VISIBLE) {
                            int width = view.getMeasuredWidth();
                            CollapseAnimation initAnim = new CollapseAnimation(view, width);

                            initAnim.setDuration(400);
                            view.startAnimation(initAnim);
                        } else {
                            ViewAnimationUtil.expand(view);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logFailure();
                    }
                }
            });

            // Saves the card face as an image. The options button, balance and name image are
            // hidden and the top layout gets a white background during the capture, then the
            // background is cleared and those views are shown again.
            cardOptionShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        cardOption.setVisibility(View.INVISIBLE);
                        balanceText.setVisibility(View.INVISIBLE);
                        cardNameImage.setVisibility(View.INVISIBLE);
                        cardOptionsInnerRow.setVisibility(View.GONE);
                        cardTopLayout.setBackgroundColor(Color.WHITE);
                        View view = cardTopLayout;
                        ScreenshotUtils.saveViewAsImage(view, null,
                                view.getContext(), Integer.MAX_VALUE);

                        cardTopLayout.setBackgroundColor(Color.TRANSPARENT);

                        cardOption.setVisibility(View.VISIBLE);
                        balanceText.setVisibility(View.VISIBLE);
                        cardNameImage.setVisibility(View.VISIBLE);
                        cardOptionsInnerRow.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logFailure();
                    }
                }
            });

            // Apply fonts and click listeners to all item text views
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item1Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item2Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item3Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item4Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item5Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item6Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item7Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item8Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item9Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item10Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item11Text);
            ShaparakCardAdapter.bindItemText(ShaparakCardAdapter.this, item12Text);
        }


        /**
         * Toggles the expanded flag of the card at the position tagged on layoutCard, then rebinds
         * every row with notifyDataSetChanged, which shows or hides the bottom layout. When a card
         * has just been expanded inside ShaparakCardListActivity, the list scrolls to it: the last
         * card with a plain scroll, any other with an offset of 75.
         */
        @Override
        public void onItemClicked(View view) {
            try {
                int pos = (Integer) layoutCard.getTag();
                boolean isExpended = ((ShaparakCard) mItemList.get(pos)).expanded;
                ((ShaparakCard) mItemList.get(pos)).expanded = !isExpended;
                notifyDataSetChanged();

                if (!isExpended) { //If the item is now expanded, scroll to that position.
                    if (GeneralActivity.lastActivity instanceof ShaparakCardListActivity) {
                        if (pos == getItemCount() - 1) {
                            ((ShaparakCardListActivity) GeneralActivity.lastActivity).layoutManager.scrollToPosition(pos);
                        } else {
                            ((ShaparakCardListActivity) GeneralActivity.lastActivity).layoutManager.scrollToPositionWithOffset(pos, 75);
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }

        /**
         * Returns true, so the long click is reported as handled.
         */
        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

        /**
         * Gives code outside the holder access to the adapter that owns it.
         */
        final ShaparakCardAdapter getAdapter() {
            return ShaparakCardAdapter.this;
        }
    }

    /**
     * Builds a cancelable confirmation box. The cancel button has no listener, and OK runs a
     * CardDeleteListener built with this adapter, the clicked view and the position. Both button
     * labels come from string resources through the builder's context.
     */
    final void showDeleteDialog(int position, View v) {
        MessageBox.Builder builder = new MessageBox.Builder(context);
        MessageBoxController.Builder cancelParams = builder.params;
        cancelParams.negativeText = cancelParams.context.getText(mob.banking.android.R.string.cmd_Cancel);
        builder.params.negativeListener = null;
        CardDeleteListener listenerDelete = new CardDeleteListener(this, v, position);
        MessageBoxController.Builder okParams = builder.params;
        okParams.positiveText = okParams.context.getText(mob.banking.android.R.string.cmd_Ok);
        builder.params.positiveListener = listenerDelete;
        builder.params.message = "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0627\u0631\u062a \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
        builder.params.cancelable = true;
        builder.show();
    }

    /**
     * Shows the charge / internet package purchase options.
     */
    public static void showBuyOptions(ShaparakCardAdapter adapter) {
        // CardBuyListener turns the choice into openChargeCard or openInternetCard. Both read
        // adapter.selectedCard, so the caller must set it first, as onClick does.
        try {
            SelectionItem buyCharge = new SelectionItem(0, "خرید شارژ", mob.banking.android.R.drawable.ic_buy_charge, null);
            SelectionItem buyInternet = new SelectionItem(1, "خرید بسته اینترنت", mob.banking.android.R.drawable.ic_buy_internet, null);

            new ServiceSheet<>(adapter.context,
                    new CardBuyListener(adapter),
                    null,
                    null, null,
                    buyCharge, buyInternet).show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logFailure();
        }
    }

    /**
     * Starts the charge screen from lastActivity with the selected card. Any exception is logged
     * and no screen opens.
     */
    static void openChargeCard(ShaparakCardAdapter adapter) {
        try {
            Intent intent = new Intent(GeneralActivity.lastActivity, ChargeCardActivity2.class);
            intent.putExtra("card", adapter.selectedCard);
            GeneralActivity.lastActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Same as openChargeCard, but for the internet package screen.
     */
    static void openInternetCard(ShaparakCardAdapter adapter) {
        try {
            Intent intent = new Intent(GeneralActivity.lastActivity, InternetCardActivity.class);
            intent.putExtra("card", adapter.selectedCard);
            GeneralActivity.lastActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Starts ChangePinActivity for selectedCard with the requested PIN type. The result comes back
     * to lastActivity's onActivityResult with request code 1402.
     */
    final void openChangePin(ChangePinType pinType) {
        try {
            Intent intent = new Intent(GeneralActivity.lastActivity, ChangePinActivity.class);
            intent.putExtra("card", selectedCard);
            intent.putExtra("keyChangePinType", pinType);
            GeneralActivity.lastActivity.startActivityForResult(intent, 1402);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Sets the waiting state of the card whose number equals {@code selected}
     * and clears it on all other cards.
     */
    public final void updateSelection(String selected, boolean isPan) {
        // Visits every card: a card whose pan matches gets showWaiting set to isPan, and every
        // other card is cleared. A null selected clears all cards. Nothing is notified here, so
        // the overlay changes only when rows are rebound and bindCard's delayed check reads the
        // flag.
        for (int i = 0; i < mItemList.size(); i++) {
            if (selected != null && selected.equals(((ShaparakCard) mItemList.get(i)).pan)) {
                ((ShaparakCard) mItemList.get(i)).showWaiting = isPan;
            } else {
                ((ShaparakCard) mItemList.get(i)).showWaiting = false;
            }
        }
    }

    /**
     * Static accessor the fingerprint callbacks use to read selectedCard at the moment they run.
     */
    public static ShaparakCard getSelectedCard(ShaparakCardAdapter shaparakCardAdapter) {
        return shaparakCardAdapter.selectedCard;
    }
}
