/*
 * Shows a draggable list of bank cards and sends taps on each card's actions to other screens.
 * Each card has a top face (number, title, bank, balance) and a hidden grid of action cells below
 * it. onCreateViewHolder builds a CardViewHolder, whose constructor finds the views and wires
 * their listeners. onBindViewHolder fills the face, tags each cell with a CardAction, adds the
 * optional cells the current profile allows, and calls applyCornerBackgrounds to hide or shape the
 * rest. onClick reads a cell's tag, stores the tapped card in selectedCard, and opens a screen, in
 * some cases only after a fingerprint check.
 */
package mobile.banking.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.Objects;

import animation.CollapseAnimation;
import animation.ExpandAnimation;
import common.BankCardUtil;
import kotlin.NoWhenBranchMatchedException;
import support.TransactionType;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import selection.SelectionItem;
import mob.banking.android.pasargad.R;
import model.CardInfo;
import model.CardManager;
import sheet.ServiceSheet;
import state.AppState;
import enums.ChangePinType;
import support.InvoiceType;
import o.CardOperation;
import o.VelocityFallback;

import mobile.banking.activity.BalanceActivity;
import mobile.banking.activity.BillActivity;
import mobile.banking.activity.BillPaymentActivity;
import mobile.banking.activity.CardBlockIPGActivity;
import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.CardLimitationReportActivity;
import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.CardTransferActivity;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.GenerateQRCodeActivity;
import mobile.banking.activity.RefreshCardRunnable;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.enums.PodBillType;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.request.CardListByMobileRequest;
import mobile.banking.request.CardListRequest;
import mobile.banking.util.AppUtil;
import mobile.banking.util.AppUtils;
import o.BillHelper;
import mobile.banking.util.InvoiceHelper;
import mobile.banking.util.ScreenshotUtils;

/**
 * The adapter is also the click listener for every action cell. onClick therefore tells the
 * actions apart by the CardAction tag on the cell, not by view id.
 */
public class CardRecyclerAdapter extends DragItemAdapter<CardInfo, CardRecyclerAdapter.CardViewHolder> implements View.OnClickListener {
    /**
     * Layout that onCreateViewHolder inflates for each card.
     */
    public int layoutResId;
    /**
     * Read by each CardViewHolder constructor when it is passed to the drag holder. It must be set
     * before any holder is created, which the constructor guarantees.
     */
    public int dragHandleId;
    /**
     * Also read by each CardViewHolder constructor and passed on to the drag holder.
     */
    public boolean dragOnLongPress;
    /**
     * Card of the cell most recently tapped. onClick sets it before dispatching, and the
     * fingerprint callbacks, openChangePin and getCardNumber read it later. It stays null until
     * the first tap.
     */
    public CardInfo selectedCard;
    /**
     * Used for strings, drawables and colours, and to start the activities that onClick builds
     * through the shared intent path at its end.
     */
    public Context context;
    public static final String TAG = CardRecyclerAdapter.class
            .getSimpleName();

    /**
     * The three fields read by CardViewHolder are assigned before setItemList, so any holder
     * created afterwards sees them.
     */
    public CardRecyclerAdapter(ArrayList<CardInfo> list, int layoutId, int grabHandleId, boolean dragOnLongPress, Context context) {
        this.layoutResId = layoutId;
        this.dragHandleId = grabHandleId;
        this.dragOnLongPress = dragOnLongPress;
        this.context = context;
        setItemList(list);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView can attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new CardViewHolder(view);
    }


    /**
     * Rebuilds every cell of the holder on each bind, because holders are reused between cards.
     * Any exception is swallowed, so a holder can be left partly bound.
     */
    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // Lets the drag adapter prepare the holder before the card data is applied.
        super.onBindViewHolder(holder, position);

        try {
            CardInfo item = mItemList.get(position);

            // The first three cells always carry the same actions. Their click listener is set
            // once, in the holder constructor.
            holder.item1TextView.setTag(CardAction.Charge);
            holder.item2TextView.setTag(CardAction.Transfer);
            holder.item3TextView.setTag(CardAction.BillPayment);

            // The balance text and its icon are forced visible here. The share action in the
            // holder hides them, and a reused holder must not keep that state.
            try {
                holder.cardBalanceTextView.setVisibility(View.VISIBLE);
                holder.cardNameImageView.setVisibility(View.VISIBLE);
                AppUtil.applyFont(holder.cardBalanceTextView);
            } catch (Exception ex) {
                ex.getMessage();
            }

            AppUtil.setDrawable(context, holder.item1TextView, 0, 0, R.drawable.charge_buy, 0, false);
            AppUtil.setDrawable(context, holder.item2TextView, 0, 0, R.drawable.transfer, 0, false);
            AppUtil.setDrawable(context, holder.item3TextView, 0, 0, R.drawable.bill, 0, false);

            holder.item1TextView.setText(context.getString(R.string.card_chargeAndInternetCard));
            holder.item2TextView.setText(context.getString(R.string.card_transfer));
            holder.item3TextView.setText(context.getString(R.string.card_bill));

            // Logical rows 3 to 5 always exist and map to item4 to item6 through getRowView. They
            // are dimmed and disabled when the card number fails validation.
            TextView row3 = getRowView(holder, 3);
            bindRow(row3, CardAction.Balance, context.getString(R.string.card_balance), R.drawable.balance);
            setRowClickable(item, row3);

            TextView row4 = getRowView(holder, 4);
            bindRow(row4, CardAction.Invoice, context.getString(R.string.card_invoice), R.drawable.gardesh_hesab);
            setRowClickable(item, row4);

            TextView row5 = getRowView(holder, 5);
            bindRow(row5, CardAction.ChangePin, context.getString(R.string.card_changePin), R.drawable.change_pin2);
            setRowClickable(item, row5);

            // Next free cell index. It starts at 6, which getRowView maps to item7. After the
            // optional cells it equals the number of filled cells: 9 on the primary profile, 7 on
            // the secondary profile without the redesign flag, and 6 on the secondary profile with
            // it.
            int row6Index = 6;
            // Block is left out only when the secondary profile and the redesign flag are both
            // active. Each cell that is added moves the index forward, so the next optional action
            // takes the following cell.
            if (!(AppState.cardRedesignEnabled && AppUtil.isSecondaryProfile())) {
                TextView row6 = getRowView(holder, row6Index);
                bindRow(row6, CardAction.BlockCard, context.getString(R.string.card_block), R.drawable.block);
                setRowClickable(item, row6);
                row6Index++;
            }

            // Card OTP and limitation cells are offered only on the primary profile.
            if (!AppUtil.isSecondaryProfile()) {
                TextView row7 = getRowView(holder, row6Index);
                bindRow(row7, CardAction.CardOtp, context.getString(R.string.cardOtpConfig), R.drawable.card_otp);
                setRowClickable(item, row7);
                row6Index++;
            }

            if (!AppUtil.isSecondaryProfile()) {
                TextView row8 = getRowView(holder, row6Index);
                bindRow(row8, CardAction.Limitation, context.getString(R.string.limitationCard_title), R.drawable.ic_limitation_card_list);
                setRowClickable(item, row8);
                row6Index++;
            }

            // Must run after all optional cells are placed, because the count alone decides which
            // rows are hidden and which cells get the corner shapes.
            applyCornerBackgrounds(holder, row6Index);

            // A null item skips only the face and tag setup. The action grid above has already
            // been bound.
            if (item != null) {
                @SuppressLint("ResourceType")
                int colorStart = ContextCompat.getColor(context, BankCardUtil.getBankColor(item.cardNumber, false));

                @SuppressLint("ResourceType")
                int colorEnd = ContextCompat.getColor(context, BankCardUtil.getBankColor(item.cardNumber, true));

                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{colorStart, colorEnd}
                );
                // Divides the pixel dimension by the display density to get its dp value. For
                // example, 32 px at density 2 gives a corner of 16.
                int corner = (int) (context.getResources().getDimension(R.dimen.card_corner) / context.getResources().getDisplayMetrics().density);
                gradientDrawable.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});

                // The bank logo, name and colours all come from BankCardUtil and depend only on
                // the card number.
                holder.imageWrapper.setImageResource(BankCardUtil.getBankLogo(item.cardNumber));
                Drawable bankIcon = ContextCompat.getDrawable(context, BankCardUtil.getBankLogo(item.cardNumber));
                holder.imageBankIcon.setImageDrawable(bankIcon);
                holder.imageBankIcon2.setImageDrawable(bankIcon);
                holder.cardBottomLayout.setTag(item);
                // Widens each dash to five spaces for display, so "6037-9912" is shown as "6037
                // 9912".
                String cardNumber = item.cardNumber.replace("-", "     ");
                holder.cardNumberTextView.setText(cardNumber);
                holder.cardNameTextView.setText(item.title);
                holder.cardBankTextView.setText(context.getString(R.string.bankName) + " " + BankCardUtil.getBankName(item.cardNumber));
                // The formatted balance is shown only when the value is non-empty and passes
                // validation. Otherwise a prompt to refresh is shown, using currentActivity rather
                // than the adapter's context.
                if (item.balance != null && item.balance.length() > 0 && AppUtil.isBalanceValid(item.balance))
                    holder.cardBalanceTextView.setText(AppUtil.formatBalance(item.balance));
                else
                    holder.cardBalanceTextView.setText(GeneralActivity.currentActivity.getString(R.string.card_neetToUpdate));

                // Ties the action grid's visibility to the item's selected flag, which
                // onItemClicked toggles before rebinding.
                holder.cardBottomLayout.setVisibility(item.selected ? View.VISIBLE : View.GONE);

                // The options toggle finds the strip it animates through this tag, and the top
                // layout holds its bottom layout the same way.
                holder.cardOption.setTag(holder.cardOptionsInner);
                holder.cardTopLayout.setTag(holder.cardBottomLayout);
                holder.cardBottomLayout.setTag(item);
                // Collapses the options strip on every bind, including the full rebind after a
                // card is tapped.
                holder.cardOptionsInner.setVisibility(View.GONE);
                holder.cardOptionDelete.setTag(item);
                holder.cardOptionEdit.setTag(item);

                // onItemClicked reads the adapter position back from this tag to know which item
                // to toggle.
                holder.layoutCard.setTag(position);

            }
        }catch (Exception ex){
            // Binding errors are dropped, and the card keeps whatever was set before the failure.
            ex.getMessage();
        }
    }

    /**
     * Takes the count of filled cells from onBindViewHolder and works on three-cell rows: items 4
     * to 6, 7 to 9, and 10 to 12. It hides every row after the one holding the last filled cell.
     * Within that row, the first cell gets the right-side shape and the last filled cell the
     * left-side shape, or the unfilled trailing cells are blanked with "nothing" shapes.
     */
    public void applyCornerBackgrounds(CardViewHolder holder, int row6Index) {
        // A count of 6 or less means only the second row is used, so the third and fourth rows and
        // their separators are hidden.
        if (row6Index <= 6) {
            holder.item7TextView.setVisibility(View.GONE);
            holder.item8TextView.setVisibility(View.GONE);
            holder.item9TextView.setVisibility(View.GONE);
            holder.cardRowSeparator2.setVisibility(View.GONE);
            holder.item10TextView.setVisibility(View.GONE);
            holder.item11TextView.setVisibility(View.GONE);
            holder.item12TextView.setVisibility(View.GONE);
            holder.cardRowSeparator3.setVisibility(View.GONE);
            holder.row3.setVisibility(View.GONE);
            holder.row4.setVisibility(View.GONE);

            // item4 always opens the second row and takes the right-side shape.
            holder.item4TextView.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));

            // With exactly 6 cells the row is full, so item6 closes it with the left-side shape.
            if (row6Index == 6) {
                holder.item6TextView.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));
                return;
            }

            if (row6Index >= 6) {
                return;
            }

            // Here the count is below 6, so item6 is unused and is blanked as the row's left end.
            setEmptyRowBackground(holder.item6TextView, R.drawable.card_item_shape_left_nothing);

            // A count of 5 leaves only item6 empty. Lower counts also blank item5.
            if (row6Index >= 5) {
                return;
            }

            // Any count of 4 or less ends here too. item4 keeps its label from the bind.
            setEmptyRowBackground(holder.item5TextView, R.drawable.card_item_shape_middle_nothing);
            return;
        }

        // Counts of 7 to 9 end in the third row, so only the fourth row and its separator are
        // hidden. For example, a count of 7 keeps Block in item7, blanks item8 as middle and item9
        // as left end.
        if (row6Index <= 9) {
            holder.item10TextView.setVisibility(View.GONE);
            holder.item11TextView.setVisibility(View.GONE);
            holder.item12TextView.setVisibility(View.GONE);
            holder.cardRowSeparator3.setVisibility(View.GONE);
            holder.row4.setVisibility(View.GONE);

            holder.item7TextView.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));

            // With 9 cells (the primary-profile case) the third row is full and item9 takes the
            // left-side shape.
            if (row6Index == 9) {
                holder.item9TextView.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));
                return;
            }

            if (row6Index >= 9) {
                return;
            }

            // The count is 7 or 8 here, so item9 is blank.
            setEmptyRowBackground(holder.item9TextView, R.drawable.card_item_shape_left_nothing);

            if (row6Index >= 8) {
                return;
            }

            setEmptyRowBackground(holder.item8TextView, R.drawable.card_item_shape_middle_nothing);
            return;
        }

        // Above 12 there are no more cells, so nothing is shaped.
        if (row6Index > 12) {
            return;
        }

        // Counts of 10 to 12 fill part of the fourth row, and the same rule applies to item10 to
        // item12.
        holder.item10TextView.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));

        if (row6Index == 12) {
            holder.item12TextView.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));
            return;
        }

        if (row6Index >= 12) {
            return;
        }

        // The count is 10 or 11 here, so item12 is blank. A count of 10 also blanks item11 below.
        setEmptyRowBackground(holder.item12TextView, R.drawable.card_item_shape_left_nothing);

        if (row6Index >= 11) {
            return;
        }

        setEmptyRowBackground(holder.item11TextView, R.drawable.card_item_shape_middle_nothing);
    }

    /**
     * Maps a logical row index to its cell, always one item number higher: index 3 gives item4 and
     * index 11 gives item12.
     */
    public TextView getRowView(CardViewHolder holder, int rowIndex) {
        switch (rowIndex) {
            case 3:
                return holder.item4TextView;
            case 4:
                return holder.item5TextView;
            case 5:
                return holder.item6TextView;
            case 6:
                return holder.item7TextView;
            case 7:
                return holder.item8TextView;
            case 8:
                return holder.item9TextView;
            case 9:
                return holder.item10TextView;
            case 10:
                return holder.item11TextView;
            case 11:
                return holder.item12TextView;
        }
        // Indexes outside 3 to 11 have no cell. bindRow ignores the null, and setRowClickable's
        // catch absorbs the call on it.
        return null;
    }

    /**
     * Clears the cell's label and swaps in the empty icon. Because the holder is reused, a cell
     * blanked for one card shows nothing left over from another.
     */
    public final void setEmptyRowBackground(TextView textView, int drawableRes) {
        textView.setBackground(ContextCompat.getDrawable(context, drawableRes));
        AppUtil.setDrawable(context, textView, 0, 0, R.drawable.empty, 0, false);
        textView.setText("");
    }

     /**
      * Sets the action tag that onClick dispatches on, together with the label and top icon.
      */
     public final void bindRow(TextView textView, CardAction tag, String title, int iconRes) {
        if (textView == null) {
            return;
        }
        textView.setTag(tag);
        textView.setText(title);
        AppUtil.setDrawable(context, textView, 0, 0, iconRes, 0, false);
    }

     /**
      * Enables a cell only for a card whose number passes AppUtils validation. Otherwise the cell
      * is shown at half alpha with no listener, so taps on it do nothing.
      */
     public void setRowClickable(CardInfo item, TextView textView) {
         if (item == null) return;
         try {
             if (AppUtils.isCardNumberValid(item.cardNumber)) {
                 textView.setOnClickListener(this);
                 textView.setAlpha(1.0f);
                 textView.setEnabled(true);
             } else {
                 // Removing the listener, and not only disabling the view, keeps onClick from
                 // running for this card's cell.
                 textView.setOnClickListener(null);
                 textView.setAlpha(0.5f);
                 textView.setEnabled(false);
             }
         }catch (Exception ex)
         {
             ex.getMessage();
         }
    }

    /**
     * Builds the item id from the digits of the card number. Two cards whose first 18 digits match
     * get the same id.
     */
    @Override
    public long getUniqueItemId(int position) {
        try
        {
            // Strips dashes, spaces and any other non-digit before parsing.
            String cleanNumber = mItemList.get(position).cardNumber.replaceAll("[^\\d]", "");

            // Any 18-digit decimal string is below Long.MAX_VALUE, so the parse cannot overflow.
            // For example, "6037-9912-3456-7890" becomes 6037991234567890.
            int maxLength = 18;
            int length = cleanNumber.length();
            String truncated = cleanNumber.substring(0, length > maxLength ? maxLength : length);

            return Long.valueOf(truncated);
        }catch (Exception e){
            e.getMessage();
            // A null number, or one with no digits (the parse of "" throws), falls back to
            // VelocityFallback.
            return VelocityFallback.fallback();
        }
    }

    /**
     * Handles taps on any action cell. The CardInfo comes from the layout two levels above the
     * cell, which is the bottom layout tagged with the item during bind. Any cast or lookup
     * failure is swallowed, so the tap does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            // Relies on the layout nesting cell, then row, then bottom layout, and the cast needs
            // that layout to be a LinearLayout.
            ViewParent tempParent = v.getParent().getParent();
            LinearLayout cardLayout = (LinearLayout) tempParent;
            CardInfo item = (CardInfo) cardLayout.getTag();
            // Stored before the switch, because the callbacks and the change-PIN sheet run later
            // and read the card from this field.
            selectedCard = item;

            Intent intent = null;
            // A cell without a CardAction tag is ignored.
            if (v.getTag() != null) {
                switch ((CardAction) v.getTag()) {
                    case Charge:
                        // The callback is kept in the shared static slot so the fingerprint flow
                        // can call it. When fingerprint is not enabled for this transaction type
                        // and profile, onSuccess runs at once. A failure does nothing.
                        IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                            @Override
                            public void onSuccess(String response) {
                                CardRecyclerAdapter.this.showChargeSheet();
                            }

                            @Override
                            public void onFailure(String errorResponse) {
                            }
                        };
                        final TransactionType chargeCardTarget = TransactionType.ChargeCard;
                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(chargeCardTarget))
                            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, chargeCardTarget, IFingerPrintServiceCallback.instance);
                        else
                            IFingerPrintServiceCallback.instance.onSuccess(null);
                        // Returns because the sheet is opened by the callback, not by the shared
                        // intent path below.
                        return;
                    case Balance:

                        intent = new Intent(GeneralActivity.currentActivity, BalanceActivity.class);
                        break;
                    case Transfer:
                        IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                            @Override
                            public void onSuccess(String response) {


                                // Passes the card explicitly, because this path returns before the
                                // shared "card" extra is added.
                                Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                                intent.putExtra("card", CardRecyclerAdapter.this.selectedCard);
                                GeneralActivity.currentActivity.startActivity(intent);
                            }

                            @Override
                            public void onFailure(String errorResponse) {
                            }
                        };
                        final TransactionType transferCardTarget = TransactionType.TransferCard;
                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(transferCardTarget))
                            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, transferCardTarget, IFingerPrintServiceCallback.instance);
                        else
                            IFingerPrintServiceCallback.instance.onSuccess(null);
                        return;
                    case BillPayment:
                        IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                            @Override
                            public void onSuccess(String response) {
                                Activity activity = GeneralActivity.currentActivity;
                                // The helper's answer chooses between the two bill screens.
                                boolean useActivity = BillHelper.isBillActivityEnabled(1);
                                Class activityClass;
                                if (useActivity) {
                                    activityClass = BillActivity.class;
                                } else {
                                    if (useActivity) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    activityClass = BillPaymentActivity.class;
                                }
                                Intent intent = new Intent(activity, activityClass);
                                intent.putExtra("card", CardRecyclerAdapter.this.selectedCard);
                                // A later putExtra with the same key replaces the earlier value.
                                // So when BillPaymentActivity is chosen, BILL_TYPE ends up as the
                                // integer 2 instead of PodBillType.MENU.
                                intent.putExtra("BILL_TYPE_PAYMENT", 1);
                                intent.putExtra("BILL_TYPE", PodBillType.MENU);
                                if (!useActivity)
                                    intent.putExtra("BILL_TYPE", 2);
                                intent.putExtra("showSourceButton", false);
                                GeneralActivity.currentActivity.startActivity(intent);
                            }

                            @Override
                            public void onFailure(String errorResponse) {
                            }
                        };
                        final TransactionType billPaymentTarget = TransactionType.BillPayment;
                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(billPaymentTarget))
                            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, billPaymentTarget, IFingerPrintServiceCallback.instance);
                        else
                            IFingerPrintServiceCallback.instance.onSuccess(null);
                        return;
                    case ChangePin:
                        showChangePinSheet();
                        return;
                    case Invoice:
                        // The secondary profile opens the invoice activity through the shared
                        // intent path. The primary profile hands the card number to InvoiceHelper
                        // and returns.
                        if (AppUtil.isSecondaryProfile()) {
                            intent = new Intent(GeneralActivity.currentActivity, CardInvoiceActivity.class);
                            break;
                        }

                        InvoiceHelper.getInstance(context).openInvoice(selectedCard.cardNumber, true, InvoiceType.InvoiceFromCards);
                        return;
                    case CardOtp:
                        try {
                            if (AppUtil.isSecondaryProfile()) {
                                // When no cards are cached for the profile, the card list is
                                // requested first. Progress is shown here, and the request's own
                                // progress is turned off so only one indicator appears.
                                if (AppState.otpCards == null || AppState.otpCards.size() == 0) {
                                    AppUtil.showProgress();
                                    // The CardOperation value passed in names what the request
                                    // does once the list arrives.
                                    new CardListByMobileRequest(CardOperation.GetCardOTPThroughMBSOTPDialog) {
                                        @Override
                                        public boolean shouldShowProgress() {
                                            return false;
                                        }
                                    }.send();
                                } else {
                                    ((CardListNewActivity) GeneralActivity.currentActivity).requestOtpForCard();
                                }
                            } else {
                                // The primary profile uses the account card cache and
                                // CardListRequest. Otherwise it is the same as the secondary
                                // branch.
                                if (AppState.accountCards == null || AppState.accountCards.size() == 0) {
                                    AppUtil.showProgress();
                                    new CardListRequest(CardOperation.GetCardOTPThroughMBSOTPDialog) {
                                        @Override
                                        public boolean shouldShowProgress() {
                                            return false;
                                        }
                                    }.send();
                                } else {
                                    ((CardListNewActivity) GeneralActivity.currentActivity).onCardSelected();
                                }
                            }
                        }catch (Exception ex){
                            ex.getMessage();
                        }
                        return;
                    case MoneyRequest:
                        intent = new Intent(GeneralActivity.currentActivity, GenerateQRCodeActivity.class);
                        break;
                    case BlockCard:
                        intent = new Intent(GeneralActivity.currentActivity, CardBlockIPGActivity.class);
                        break;
                    case ChangeMainAccountOfCard:
                        // Like the OTP case, it fetches the card list when the cache is empty, but
                        // passes the selected card number and shows no progress. With a cached
                        // list it refreshes that card on the UI thread.
                        if (AppState.accountCards == null || AppState.accountCards.size() == 0) {
                            Objects.requireNonNull(CardManager.getInstance(AppUtil.isSecondaryProfile()));
                            new CardListRequest(CardOperation.ChangeMainAccountOfCard, selectedCard.cardNumber) {

                                @Override
                                public boolean shouldShowProgress() {
                                    return false;
                                }
                            }.send();
                        } else if (selectedCard.cardNumber != null) {
                            ((CardListNewActivity) GeneralActivity.currentActivity)
                                    .runOnUiThread(new RefreshCardRunnable((CardListNewActivity) GeneralActivity.currentActivity, selectedCard.cardNumber));
                        }
                        return;
                    case Limitation:
                        intent = new Intent(GeneralActivity.currentActivity, CardLimitationReportActivity.class);
                        // Besides the "card" extra added below, the limitation report also
                        // receives the raw card number under its own key.
                        intent.putExtra("limitation_card_report_card_number", selectedCard.cardNumber);
                        break;
                    default:
                        break;
                }

                // Only actions that break out of the switch with an intent reach here. The card is
                // attached and the screen is started from the adapter's context.
                if (intent != null) {
                    intent.putExtra("card", selectedCard);
                    context.startActivity(intent);
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * The primary profile gets a sheet offering first and second PIN changes, with selection ids 0
     * and 1. The secondary profile skips the sheet and opens the change screen at once.
     */
    public final void showChangePinSheet() {
        if (!AppUtil.isSecondaryProfile()){
            try
            {
                SelectionItem chargeMenu = new SelectionItem(0, this.context.getString(R.string.change_first_pin_title), R.drawable.ic_change_first_pin, null);
                SelectionItem internetMenu = new SelectionItem(1,  this.context.getString(R.string.change_second_pin_title), R.drawable.ic_change_second_pin, null);

                new ServiceSheet(this.context, R.layout.view_service_sheet, new ChangePinSheetListener(this), null, null, this.context.getString(R.string.change_pin_card), null, chargeMenu, internetMenu, null)
                        .show();
            }catch (Exception e){
                e.getMessage();
            }
        }else {
            // In this branch isSecondaryProfile is true, so the ternary yields SecondPin.
            openChangePin(!AppUtil.isSecondaryProfile() ? ChangePinType.FirstPin : ChangePinType.SecondPin);
        }
    }


    /**
     * Called only from the Charge fingerprint callback, after authentication or when fingerprint
     * is not required. It offers charge (id 0) or internet (id 1).
     */
    private void showChargeSheet() {
        try
        {
        SelectionItem chargeMenu = new SelectionItem(0, context.getString(R.string.card_chargeCard), R.drawable.ic_buy_charge, null);
        SelectionItem internetMenu = new SelectionItem(1,  context.getString(R.string.card_Internet), R.drawable.ic_buy_internet, null);

            // The listener receives the adapter, so it can use the selected card after the user
            // picks an option.
            new ServiceSheet(context, R.layout.view_service_sheet, new ChargeSheetListener(CardRecyclerAdapter.this), null, null, null, chargeMenu, internetMenu)
                    .show();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Digits-only form of the selected card's number. It needs a prior onClick to have set
     * selectedCard, otherwise the dereference throws.
     */
    public String getCardNumber() {
        return this.selectedCard.cardNumber.replaceAll("[^\\d]", "");
    }

    /**
     * Inner class, so its constructor and listeners read the adapter's context, drag settings and
     * item list directly.
     */
    public class CardViewHolder extends DragItemAdapter.ViewHolder {
        //card top layout
        public ImageView imageWrapper, imageBankIcon, imageBankIcon2;
        public TextView cardNumberTextView, cardNameTextView, cardBankTextView, cardBalanceTextView;
        public View cardTopLayout;
        public View cardBottomLayout;

        //card bottom layout
        public ImageView cardNameImageView;
        public TextView item1TextView;
        public TextView item2TextView;
        public TextView item3TextView;
        public TextView item4TextView;
        public TextView item5TextView;
        public TextView item6TextView;
        public TextView item7TextView;
        public TextView item8TextView;
        public TextView item9TextView;
        public TextView item10TextView;
        public TextView item11TextView;
        public TextView item12TextView;
        public View row3;
        public View row4;
        public View cardRowSeparator2;
        public View cardRowSeparator3;
        //other
        public ImageView cardOptionShare;
        public View cardOptionsInner;
        public View cardOption;
        public View cardOptionDelete;
        public View cardOptionEdit;
        public View layoutCard;

        public CardViewHolder(View itemView) {
            // dragHandleId and dragOnLongPress come from the enclosing adapter and tell the drag
            // library how this item is grabbed.
            super(itemView, dragHandleId, dragOnLongPress);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            cardBottomLayout = itemView.findViewById(R.id.card_bottom_layout);
            // Starts hidden. Each bind then sets it from the item's selected flag.
            cardBottomLayout.setVisibility(View.GONE);

            cardTopLayout = itemView.findViewById(R.id.card_top_layout);
            cardBalanceTextView = itemView.findViewById(R.id.cardBalanceTextView);
            cardNameImageView = itemView.findViewById(R.id.cardNameImageView);
            cardNameTextView = itemView.findViewById(R.id.cardNameTextView);
            cardBankTextView = itemView.findViewById(R.id.cardBankTextView);
            cardNumberTextView = itemView.findViewById(R.id.cardNumberTextView);

            AppUtil.applyFont(cardNameTextView);
            AppUtil.applyFont(cardBankTextView);
            AppUtil.applyFont(cardNumberTextView);

            imageWrapper = itemView.findViewById(R.id.imageWrapper);
            imageBankIcon = itemView.findViewById(R.id.imageBankIcon);
            imageBankIcon2 = itemView.findViewById(R.id.imageBankIcon2);


            item1TextView = itemView.findViewById(R.id.card_Item1_TextView);
            item2TextView = itemView.findViewById(R.id.card_Item2_TextView);
            item3TextView = itemView.findViewById(R.id.card_Item3_TextView);
            item4TextView = itemView.findViewById(R.id.card_Item4_TextView);
            item5TextView = itemView.findViewById(R.id.card_Item5_TextView);
            item6TextView = itemView.findViewById(R.id.card_Item6_TextView);
            item7TextView = itemView.findViewById(R.id.card_Item7_TextView);
            item8TextView = itemView.findViewById(R.id.card_Item8_TextView);
            item9TextView = itemView.findViewById(R.id.card_Item9_TextView);
            item10TextView = itemView.findViewById(R.id.card_Item10_TextView);
            item11TextView = itemView.findViewById(R.id.card_Item11_TextView);
            item12TextView = itemView.findViewById(R.id.card_Item12_TextView);

            View row1 = itemView.findViewById(R.id.row1);
            View row2 = itemView.findViewById(R.id.row2);
            row3 = itemView.findViewById(R.id.row3);
            row4 = itemView.findViewById(R.id.row4);

            View cardRowSeparator1 = itemView.findViewById(R.id.cardRowSeparator1);
            cardRowSeparator2 = itemView.findViewById(R.id.cardRowSeparator2);
            cardRowSeparator3 = itemView.findViewById(R.id.cardRowSeparator3);


            cardOptionsInner = itemView.findViewById(R.id.cardOptionsInner);
            cardOption = itemView.findViewById(R.id.cardOption);
            cardOptionDelete = itemView.findViewById(R.id.cardOptionDelete);
            cardOptionEdit = itemView.findViewById(R.id.cardOptionEdit);
            layoutCard = itemView.findViewById(R.id.layoutCard);

            cardOptionShare = itemView.findViewById(R.id.cardOptionShare);

            // Asks for confirmation, then passes the card's record id to the activity and
            // refreshes the list. Failures, such as the current activity not being a
            // CardListNewActivity, are ignored.
            cardOptionDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo card = (CardInfo) view.getTag();
                    AlertDialog2.DialogBuilder dialog = new AlertDialog2.DialogBuilder(context);
                    dialog.setNegativeButton(R.string.cmd_Cancel, null);
                    dialog.setPositiveButton(R.string.cmd_Ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ((CardListNewActivity) GeneralActivity.currentActivity).saveCardByRecId(card.getRecId());
                                ((CardListNewActivity) GeneralActivity.currentActivity).refreshCards();
                            } catch (Exception e) {
                            }
                        }
                    });
                    String message = GeneralActivity.currentActivity.getResources().getString(R.string.account_Alert4);
                    AlertDialog2.Params params = dialog.params;
                    params.message = message;
                    params.highlightMessage = true;
                    dialog.show();
                }
            });

            cardOptionEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CardInfo card = (CardInfo) view.getTag();
                        ((CardListNewActivity) GeneralActivity.currentActivity).openCardActivity(card);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            // Toggles the options strip that bind stored in this view's tag, with a 400 ms width
            // animation in either direction.
            cardOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        final View hideShowLayout = (View) view.getTag();
                        if (hideShowLayout.getVisibility() == View.VISIBLE) { // show to hide
                            // Collapse starts from the strip's current measured width.
                            int finalWidth = hideShowLayout.getMeasuredWidth();

                            CollapseAnimation a = new CollapseAnimation(hideShowLayout, finalWidth);
                            a.setDuration(400);
                            hideShowLayout.startAnimation(a);
                        } else { //hide to show
                            // Measures the hidden strip first, so the expansion knows the width to
                            // grow to.
                            hideShowLayout.measure(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            int finalWidth = hideShowLayout.getMeasuredWidth();

                            // start expanding from a width of 1 px
                            hideShowLayout.getLayoutParams().width = 1;
                            // Made visible only after the width is cut to 1 px, so the strip does
                            // not flash at full size before the animation starts.
                            hideShowLayout.setVisibility(View.VISIBLE);

                            ExpandAnimation a = new ExpandAnimation(hideShowLayout, finalWidth);
                            a.setDuration(400);
                            hideShowLayout.startAnimation(a);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            // Hides the balance, icons and options and sets a white background, so the captured
            // image of the top layout shows only the card face.
            cardOptionShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        cardOption.setVisibility(View.INVISIBLE);
                        cardBalanceTextView.setVisibility(View.INVISIBLE);
                        cardNameImageView.setVisibility(View.INVISIBLE);
                        cardOptionsInner.setVisibility(View.INVISIBLE);

                        cardTopLayout.setBackgroundColor(getOuterAdapter().context.getResources().getColor(R.color.white));


                        // The capture runs between hiding and restoring, so the view's state at
                        // this moment is what gets saved.
                        ScreenshotUtils.captureView(cardTopLayout, null);
                        cardTopLayout.setBackgroundColor(getOuterAdapter().context.getResources().getColor(R.color.transparent));
                        // Every hidden view is restored to VISIBLE whatever its state was before,
                        // so the options strip is shown after a share.
                        cardOption.setVisibility(View.VISIBLE);
                        cardBalanceTextView.setVisibility(View.VISIBLE);
                        cardNameImageView.setVisibility(View.VISIBLE);
                        cardOptionsInner.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });


            // All twelve cells share the adapter as listener. For rows 3 onward, setRowClickable
            // may later remove it for a card with an invalid number.
            if (item1TextView != null) {
                try {
                    AppUtil.applyFont(item1TextView);
                    this.item1TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }
            if (item2TextView != null) {
                try {
                    AppUtil.applyFont(item2TextView);
                    this.item2TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }

            if (item3TextView != null) {
                try {
                    AppUtil.applyFont(item3TextView);
                    this.item3TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }

            if (item4TextView != null) {
                try {
                    AppUtil.applyFont(item4TextView);
                    this.item4TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }

            if (item5TextView != null) {
                try {
                    AppUtil.applyFont(item5TextView);
                    this.item5TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }

            if (item6TextView != null) {
                try {
                    AppUtil.applyFont(item6TextView);
                    this.item6TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }

            if (item7TextView != null) {
                try {
                    AppUtil.applyFont(item7TextView);
                    this.item7TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }

            if (item8TextView != null) {
                try {
                    AppUtil.applyFont(item8TextView);
                    this.item8TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }
            if (item9TextView != null) {
                try {
                    AppUtil.applyFont(item9TextView);
                    this.item9TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }
            if (item10TextView != null) {
                try {
                    AppUtil.applyFont(item10TextView);
                    this.item10TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }


            if (item11TextView != null) {
                try {
                    AppUtil.applyFont(item11TextView);
                    this.item11TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }
            if (item12TextView != null) {
                try {
                    AppUtil.applyFont(item12TextView);
                    this.item12TextView.setOnClickListener(CardRecyclerAdapter.this);
                } catch (Exception e1) {
                    e1.getMessage();
                }
            }
        }

        /**
         * Gives the anonymous listeners above a reference to the adapter, which the share handler
         * uses for colours.
         */
        final CardRecyclerAdapter getOuterAdapter() {
            return CardRecyclerAdapter.this;
        }

        /**
         * Toggles the tapped card's selected flag and rebinds everything, so its action grid opens
         * or closes. Other cards are not deselected, so several can be open at once.
         */
        @Override
        public void onItemClicked(View view) {
            try {
                // The position comes from the tag set during bind, not from the holder.
                int position = (int) layoutCard.getTag();
                boolean select = mItemList.get(position).selected;
                mItemList.get(position).selected = !select;
                // A full rebind also re-collapses every options strip, because bind sets them to
                // GONE.
                notifyDataSetChanged();

                // Scrolls only when the card was just opened and the list belongs to
                // CardListNewActivity.
                if (!select)
                    if (GeneralActivity.currentActivity instanceof CardListNewActivity) {
                        // The last card is scrolled into view plainly. Other cards are placed at a
                        // fixed offset from the top.
                        if (position == getItemCount() - 1)
                            ((CardListNewActivity) GeneralActivity.currentActivity).layoutManager.scrollToPosition(position);
                        else
                            ((CardListNewActivity) GeneralActivity.currentActivity).layoutManager
                                    .scrollToPositionWithOffset(position, 75);
                    }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        /**
         * Returning true consumes the long press.
         */
        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }
    }

    /**
     * Opens the PIN change screen for selectedCard with the chosen PIN type. The result returns to
     * the current activity under request code 1402, and errors are swallowed.
     */
    public final void openChangePin(ChangePinType changePinType) {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, ChangePinActivity.class);
            intent.putExtra("card", this.selectedCard);
            intent.putExtra("keyChangePinType", changePinType);
            GeneralActivity.currentActivity.startActivityForResult(intent, 1402);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Values placed in cell tags during bind. onClick switches on them to choose what a tap does.
     */
    public enum CardAction {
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
}
