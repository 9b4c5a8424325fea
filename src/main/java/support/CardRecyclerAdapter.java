/*
 * Shows the user's bank cards as a draggable list and routes the card service buttons to the
 * screens and dialogs that carry them out. bindCard fills each CardViewHolder with the card's
 * colours, number, owner and balance. It also picks which service buttons appear: the Block card,
 * dynamic second PIN and Limitation buttons depend on CardSession.otpFlag and on whether
 * CardSession holds cards, and applyRowVisibility then hides or blanks the unused cells. Each
 * button carries a CardAction tag, and the adapter's single onClick switches on that tag. Before
 * the switch, onClick stores the tapped card in selectedItem, which the later callbacks and launch
 * helpers read.
 */
package support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.BalanceActivity;
import mobile.banking.activity.CardBlockIPGActivity;
import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.CardLimitationReportActivity;
import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.CardTransferActivity;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.activity.ChargeCardActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.GenerateQRCodeActivity;
import mobile.banking.activity.InternetCardActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

/**
 * The adapter is its own click listener: every service button is wired to onClick, which
 * dispatches on the CardAction stored in the button's tag.
 */
public final class CardRecyclerAdapter extends DragItemAdapter implements View.OnClickListener {

    /**
     * Used only in the delete-confirmation catch block.
     */
    private static final String TAG = CardRecyclerAdapter.class.getSimpleName();

    /**
     * Used for inflating drawables, building dialogs and starting activities that are not launched
     * through GeneralActivity.currentActivity.
     */
    protected Context context;


    /**
     * Row layout inflated for every card; the holder constructor looks up its ids by name, so a
     * replacement layout must define all of them.
     */
    private int layoutRes = R.layout.view_card2;

    private int cardLayoutId = R.id.layoutCard;

    /**
     * Passed with cardLayoutId to the DragItemAdapter.ViewHolder constructor, so dragging starts
     * from the card layout on a long press.
     */
    private boolean dragOnLongPress = true;

    /**
     * The card whose button was tapped last. onClick sets it before any other step, and the intent
     * extras, getCardItem and the charge and internet helpers all read it later. A second tap
     * before a fingerprint callback runs replaces it.
     */
    public CardItem selectedItem;


    /**
     * The given list becomes DragItemAdapter's mItemList, and each later lookup by position casts
     * its entries back to CardItem.
     */
    public CardRecyclerAdapter(ArrayList<CardItem> cardList, Context context) {
        this.context = context;
        setItemList(cardList);
    }


    @Override
    public long getUniqueItemId(int position) {
        // Builds the stable id from the digits of the card number, taking at most the first 18 so
        // the value fits in a long. For example, "6037-9912-3456-7890" becomes 6037991234567890.
        // Two cards with the same digits get the same id. If the number is null or cannot be
        // parsed, the catch supplies a generated id.
        try {
            // The card number digits (at most 18 of them) serve as the stable item id.
            return Long.valueOf(((CardItem) mItemList.get(position)).number.replaceAll("[^\\d]", "").substring(0, ((CardItem) mItemList.get(position)).number.replaceAll("[^\\d]", "").length() > 18 ? 18 : ((CardItem) mItemList.get(position)).number.replaceAll("[^\\d]", "").length()));
        } catch (Exception e) {
            e.getMessage();
            BankRepository.logError();
            return ItemIdGenerator.nextId();
        }
    }


    /**
     * Inflates the row without attaching it, as RecyclerView requires; the holder wires its
     * listeners once here, not on each bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new CardViewHolder(view);
    }


    /**
     * Both bind overloads funnel into bindCard, so the same code runs whether RecyclerView or
     * DragItemAdapter makes the call.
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
     * Refreshes every view of a recycled holder for the card at position, because views keep the
     * state of the card they showed before. Any exception is logged and the row is left partly
     * bound.
     */
    @SuppressWarnings("unchecked")
    private void bindCard(CardViewHolder holder, int position) {
        // Lets DragItemAdapter do its own holder binding before the card content is applied.
        super.onBindViewHolder(holder, position);

        try {

            CardItem item = (CardItem) mItemList.get(position);

            // The CardAction tag on each button is what onClick switches on. The first three
            // buttons get their click listener from initItemView in the holder, not from
            // setupRowClick.
            holder.item1Text.setTag(CardAction.Charge);
            holder.barLayout.setTag(CardAction.Transfer);
            holder.item3Text.setTag(CardAction.BillPayment);
            // Undoes the hiding the share action applies, so a recycled holder always shows its
            // balance and name image.
            showCardInfo(holder);

            //image button1
            ViewHelper.applyDrawable(context, holder.item1Text, 0, R.drawable.charge_buy);
            //image button2
            ViewHelper.applyDrawable(context, holder.barLayout, 0, R.drawable.transfer);
            //image button3
            ViewHelper.applyDrawable(context, holder.item3Text, 0, R.drawable.bill);


            holder.item1Text.setText("شارژ و اینترنت");

            holder.barLayout.setText("انتقال وجه");
            holder.item3Text.setText("قبض");


            //Balance
            TextView item4Text = getTextView(holder, 3);
            {
                // From the fourth button on, cells are fetched by index through getTextView. This
                // lets the optional buttons shift into the next free cell, and setupRowClick
                // enables or disables each one by the card number's validity.
                CardAction thisOpt = CardAction.Balance;
                if (item4Text != null) {
                    item4Text.setTag(thisOpt);
                    item4Text.setText("موجودی");
                    ViewHelper.applyDrawable(context, item4Text, 0, R.drawable.balance);
                }
                setupRowClick(item, item4Text);
            }

            //Invoice
            TextView item5Text = getTextView(holder, 4);
            {
                CardAction thisOpt = CardAction.Invoice;
                if (item5Text != null) {
                    item5Text.setTag(thisOpt);
                    item5Text.setText("گردش کارت");
                    ViewHelper.applyDrawable(context, item5Text, 0, R.drawable.gardesh_hesab);
                }
                setupRowClick(item, item5Text);
            }

            //ChangePin
            TextView item6Text = getTextView(holder, 5);
            {
                CardAction thisOpt = CardAction.ChangePin;
                if (item6Text != null) {
                    item6Text.setTag(thisOpt);
                    item6Text.setText("تغییر رمز");
                    ViewHelper.applyDrawable(context, item6Text, 0, R.drawable.change_pin2);
                }
                setupRowClick(item, item6Text);
            }


            // counterEmpty is the index of the next free cell; it starts at 6, just past the fixed
            // Change PIN cell at index 5.
            int counterEmpty = 6;
            //BlockItem, hidden when cards are loaded and the bank uses OTP
            boolean hideBlockCard = false;
            // Block card is hidden only when CardSession already has cards and otpFlag is "1";
            // with no cards loaded it is shown whatever the flag is.
            if (CardSession.hasCards()) {
                hideBlockCard = "1".equals(CardSession.otpFlag);
                if (hideBlockCard) {
                    BankRepository.logDebug();
                } else {
                    BankRepository.logVerbose();
                }
            }
            // When Block card is shown it takes index 6, and the next free cell becomes 7.
            if (!hideBlockCard) {
                TextView item7Text = getTextView(holder, 6);
                {
                    CardAction thisOpt = CardAction.BlockCard;
                    if (item7Text != null) {
                        item7Text.setTag(thisOpt);
                        item7Text.setText("انسداد کارت");
                        ViewHelper.applyDrawable(context, item7Text, 0, R.drawable.block);
                    }
                    setupRowClick(item, item7Text);
                }
                counterEmpty = 7;
            }


            // The dynamic second PIN and Limitation buttons are added only when otpFlag is not
            // "1". Each one takes the next free cell and advances counterEmpty.
            boolean isOtpSupportedBank = "1".equals(CardSession.otpFlag);
            if (isOtpSupportedBank) {
                BankRepository.logDebug();
            } else {
                BankRepository.logVerbose();
            }
            // Traced: with otpFlag not "1", Block card takes 6, this button takes 7 and Limitation
            // takes 8, ending at 9. With otpFlag "1" the count ends at 6 if cards are loaded, else
            // at 7.
            if (!isOtpSupportedBank) {
                TextView item8Text = getTextView(holder, counterEmpty);
                {
                    CardAction thisOpt = CardAction.CardOtp;
                    if (item8Text != null) {
                        item8Text.setTag(thisOpt);
                        item8Text.setText("رمز دوم پویا");

                        ViewHelper.applyDrawable(context, item8Text, 0, R.drawable.card_otp);
                    }
                    setupRowClick(item, item8Text);
                    counterEmpty++;
                }
            }

            boolean isOtpSupported = "1".equals(CardSession.otpFlag);
            if (isOtpSupported) {
                BankRepository.logDebug();
            } else {
                BankRepository.logVerbose();
            }
            // Reuses the item8Text name, but the view fetched is whatever cell counterEmpty points
            // to, index 8 in the traced case.
            if (!isOtpSupported) {
                TextView item8Text = getTextView(holder, counterEmpty);
                {
                    CardAction thisOpt = CardAction.Limitation;
                    if (item8Text != null) {
                        item8Text.setTag(thisOpt);
                        item8Text.setText("محدودیت");
                        ViewHelper.applyDrawable(context, item8Text, 0, R.drawable.ic_limitation_card_list);
                    }
                    setupRowClick(item, item8Text);
                    counterEmpty++;
                }

            }

            // Hides the rows and blanks the cells past the last button placed, using the final
            // value of counterEmpty.
            applyRowVisibility(holder, counterEmpty);


            // CardStyle
            if (item != null) {
                // The gradient runs left to right from the start colour to the end colour, both
                // chosen by CardStyle from the card number.
                int startColor = ContextCompat.getColor(context, CardStyle.getStartColor(item.number));

                int endColor = ContextCompat.getColor(context, CardStyle.getEndColor(item.number, true));

                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
                // Divides the corner dimension in pixels by the screen density and uses the result
                // as a pixel radius. For example, 48 px at density 3 gives radius 16 on all four
                // corners.
                int cornerRadiusXXXHDPI = (int) (context.getResources().getDimension(R.dimen.card_corner) / context.getResources().getDisplayMetrics().density);
                gd.setCornerRadii(new float[]{
                        cornerRadiusXXXHDPI, cornerRadiusXXXHDPI,
                        cornerRadiusXXXHDPI, cornerRadiusXXXHDPI,
                        cornerRadiusXXXHDPI, cornerRadiusXXXHDPI,
                        cornerRadiusXXXHDPI, cornerRadiusXXXHDPI
                });

                // The same bank icon drawable is set on both icon views.
                holder.imageWrapper.setImageResource(CardStyle.getBankLogoRes(item.number));
                Drawable buttonImageResource = ContextCompat.getDrawable(context, CardStyle.getBankIconRes(item.number));
                holder.bankIcon.setImageDrawable(buttonImageResource);
                holder.bankIcon2.setImageDrawable(buttonImageResource);
                holder.cardBottomLayout.setTag(item);
                // Each dash in the number is replaced by five spaces, which spreads the digit
                // groups apart on the card face.
                String cardNumber = item.number.replace("-", "     ");
                holder.cardNumberText.setText(cardNumber);
                holder.cardNameText.setText(item.owner);

                holder.hourlyChartData.setText("بانک " + CardStyle.getBankName(item.number));


                // The balance is formatted only when it is non-empty and ViewHelper accepts it as
                // an amount; otherwise a fixed prompt text is shown instead.
                if (item.balance != null && item.balance.length() > 0 && ViewHelper.isValidAmount(item.balance)) {
                    holder.balanceText.setText(ViewHelper.formatAmount(item.balance));
                } else {
                    holder.balanceText.setText("نیاز به بروزرسانی");
                }


                // The selected flag, toggled in onItemClicked, decides whether the service buttons
                // under the card are expanded.
                if (item.selected) {
                    holder.cardBottomLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.cardBottomLayout.setVisibility(View.GONE);
                }

                // The cardOption click handler reads this tag to get the options panel it opens or
                // closes.
                holder.cardOption.setTag(holder.dayLabels);
                holder.cardTopLayout.setTag(holder.cardBottomLayout);
                // onClick reads the card from the tag of the tapped button's grandparent
                // LinearLayout; this tag is the card set for that lookup.
                holder.cardBottomLayout.setTag(item);

                // The options panel starts closed on every bind, so a recycled holder does not
                // carry over the open state of another card.
                holder.dayLabels.setVisibility(View.GONE);
                holder.dailyCreditTotals.setTag(item);
                holder.cardOptionEdit.setTag(item);
                // onItemClicked reads the position back from this tag, so the tag must be
                // refreshed on every bind.
                holder.cardLayout.setTag(Integer.valueOf(position));
            }
        } catch (Exception e) {
            e.getMessage();
            BankRepository.logError();
        }

    }

    /**
     * Maps a cell index to its view: 3 to 11 cover the fourth to the twelfth cells in layout
     * order, and any other index gives null. Index 5 is monthlyDebitColors, bound to the sixth
     * item id; 8 is hourlyDebitColors (ninth) and 11 is hourlyDebitSet (twelfth).
     */
    private static TextView getTextView(CardViewHolder holder, int index) {
        switch (index) {
            case 3:
                return holder.item4Text;
            case 4:
                return holder.item5Text;
            case 5:
                return holder.monthlyDebitColors;
            case 6:
                return holder.item7Text;
            case 7:
                return holder.item8Text;
            case 8:
                return holder.hourlyDebitColors;
            case 9:
                return holder.item10Text;
            case 10:
                return holder.item11Text;
            case 11:
                return holder.hourlyDebitSet;
            default:
                return null;
        }

    }


    // count is the index of the first unused item; unused rows are hidden and the rest of the last row is blanked.
    private void applyRowVisibility(CardViewHolder holder, int count) {

        // At most six cells used: rows 3 and 4, the separators between them and cells 7 to 12 are
        // hidden, and the fourth cell gets the right-edge shape.
        if (count <= 6) {
            holder.item7Text.setVisibility(View.GONE);
            holder.item8Text.setVisibility(View.GONE);
            holder.hourlyDebitColors.setVisibility(View.GONE);
            holder.separator2.setVisibility(View.GONE);
            holder.item10Text.setVisibility(View.GONE);
            holder.item11Text.setVisibility(View.GONE);
            holder.hourlyDebitSet.setVisibility(View.GONE);
            holder.RecordIterator.setVisibility(View.GONE);
            holder.row3.setVisibility(View.GONE);
            holder.row4.setVisibility(View.GONE);

            holder.item4Text.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));

            // Exactly six cells: the sixth cell gets the left-edge shape and nothing is blanked.
            if (count == 6) {
                holder.monthlyDebitColors.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));
                return;
            }
            // Fewer than six: the sixth cell, and below five also the fifth, are cleared of text
            // and icon but stay in place, so the row keeps its three-cell width.
            if (count < 6) {
                // Fill the 6th item with an empty cell.
                TextView thisText = holder.monthlyDebitColors;
                thisText.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left_nothing));
                ViewHelper.applyDrawable(context, thisText, 0, R.drawable.empty);
                thisText.setText("");
                if (count < 5) {
                    // Fill the 5th item with an empty cell.
                    TextView middleText = holder.item5Text;
                    middleText.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_middle_nothing));
                    ViewHelper.applyDrawable(context, middleText, 0, R.drawable.empty);
                    middleText.setText("");
                }
            }

        } else if (count <= 9) {
            // Seven to nine cells: only row 4, its separator and cells 10 to 12 are hidden.
            holder.item10Text.setVisibility(View.GONE);
            holder.item11Text.setVisibility(View.GONE);
            holder.hourlyDebitSet.setVisibility(View.GONE);
            holder.RecordIterator.setVisibility(View.GONE);
            holder.row4.setVisibility(View.GONE);


            // With count 7, both the eighth and ninth cells are blanked below. With count 8, only
            // the ninth is blanked. With count 9, the ninth gets the left-edge shape.
            holder.item7Text.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));


            if (count == 9) {
                holder.hourlyDebitColors.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));
                return;
            }
            if (count < 9) {
                // Fill the 9th item with an empty cell.
                TextView thisText = holder.hourlyDebitColors;
                thisText.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left_nothing));
                ViewHelper.applyDrawable(context, thisText, 0, R.drawable.empty);
                thisText.setText("");
                if (count < 8) {
                    // Fill the 8th item with an empty cell.
                    TextView middleText = holder.item8Text;
                    middleText.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_middle_nothing));
                    ViewHelper.applyDrawable(context, middleText, 0, R.drawable.empty);
                    middleText.setText("");
                }
            }


        } else if (count <= 12) {
            // Ten to twelve cells: nothing is hidden, and the twelfth and eleventh cells are
            // blanked in the same way. Counts above 12 change nothing.
            holder.item10Text.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));
            if (count == 12) {
                holder.hourlyDebitSet.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));
                return;
            }
            if (count < 12) {
                // Fill the 12th item with an empty cell.
                TextView thisText = holder.hourlyDebitSet;
                thisText.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left_nothing));
                ViewHelper.applyDrawable(context, thisText, 0, R.drawable.empty);
                thisText.setText("");
                if (count < 11) {
                    // Fill the 11th item with an empty cell.
                    TextView middleText = holder.item11Text;
                    middleText.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_middle_nothing));
                    ViewHelper.applyDrawable(context, middleText, 0, R.drawable.empty);
                    middleText.setText("");
                }
            }
        }
    }


    /**
     * Stored as the tag of each service button and read back by onClick to choose what to open.
     */
    enum CardAction {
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
     * A non-static inner class, so it reads the adapter's context, cardLayoutId, dragOnLongPress
     * and mItemList directly.
     */
    public final class CardViewHolder extends DragItemAdapter.ViewHolder {

        /**
         * Tags on cardLayout and cardBottomLayout are rewritten by bindCard on every bind and read
         * by the click handlers.
         */
        View cardLayout, cardTopLayout, cardBottomLayout;

        TextView cardNameText, hourlyChartData, cardNumberText, balanceText;

        ImageView cardNameImage, bankIcon, bankIcon2, imageWrapper;
        private ImageView cardOptionShare;


        /**
         * The twelve service cells in layout order (ids card_Item1 to card_Item12), whatever their
         * field names; getTextView addresses cells 4 to 12 by index.
         */
        TextView item1Text, barLayout, item3Text,
                item4Text, item5Text, monthlyDebitColors, item7Text, item8Text, hourlyDebitColors, item10Text, item11Text, hourlyDebitSet;

        private View RecordOrder, StoreCorruptException, separator1;

        View row3, row4, separator2;

        View RecordIterator;

        View dayLabels, cardOption, dailyCreditTotals, cardOptionEdit;


        public CardViewHolder(View itemView) {


            // The drag handle is the card layout, and dragging starts on a long press; the adapter
            // fields are already set because they are initialised at declaration.
            super(itemView, cardLayoutId, dragOnLongPress);


            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            //CARD OPTION LAYOUTS
            cardBottomLayout = itemView.findViewById(R.id.card_bottom_layout);
            // Hidden until the card is selected; bindCard sets it again from item.selected.
            cardBottomLayout.setVisibility(View.GONE);

            cardTopLayout = itemView.findViewById(R.id.card_top_layout);

            //CARD LAYOUT TEXTS


            balanceText = (TextView) itemView.findViewById(R.id.cardBalanceTextView);

            cardNameImage = (ImageView) itemView.findViewById(R.id.cardNameImageView);

            cardNameText = (TextView) itemView.findViewById(R.id.cardNameTextView);
            hourlyChartData = (TextView) itemView.findViewById(R.id.cardBankTextView);
            cardNumberText = (TextView) itemView.findViewById(R.id.cardNumberTextView);

            // Only the three card-face texts get the font here; the balance text gets it in
            // showCardInfo and the service cells in initItemView.
            ViewHelper.applyFont(cardNameText);
            ViewHelper.applyFont(hourlyChartData);
            ViewHelper.applyFont(cardNumberText);




            //IMAGE ViewS
            imageWrapper = (ImageView) itemView.findViewById(R.id.imageWrapper);

            bankIcon = (ImageView) itemView.findViewById(R.id.imageBankIcon);
            bankIcon2 = (ImageView) itemView.findViewById(R.id.imageBankIcon2);


            //ITEM ViewS
            item1Text = (TextView) itemView.findViewById(R.id.card_Item1_TextView);

            barLayout = (TextView) itemView.findViewById(R.id.card_Item2_TextView);

            item3Text = (TextView) itemView.findViewById(R.id.card_Item3_TextView);
            item4Text = (TextView) itemView.findViewById(R.id.card_Item4_TextView);

            item5Text = (TextView) itemView.findViewById(R.id.card_Item5_TextView);
            monthlyDebitColors = (TextView) itemView.findViewById(R.id.card_Item6_TextView);
            item7Text = (TextView) itemView.findViewById(R.id.card_Item7_TextView);
            item8Text = (TextView) itemView.findViewById(R.id.card_Item8_TextView);

            hourlyDebitColors = (TextView) itemView.findViewById(R.id.card_Item9_TextView);
            item10Text = (TextView) itemView.findViewById(R.id.card_Item10_TextView);
            item11Text = (TextView) itemView.findViewById(R.id.card_Item11_TextView);

            hourlyDebitSet = (TextView) itemView.findViewById(R.id.card_Item12_TextView);
            RecordOrder = itemView.findViewById(R.id.row1);
            StoreCorruptException = itemView.findViewById(R.id.row2);
            row3 = itemView.findViewById(R.id.row3);
            row4 = itemView.findViewById(R.id.row4);


            //SEPARATORS
            separator1 = itemView.findViewById(R.id.cardRowSeparator1);
            separator2 = itemView.findViewById(R.id.cardRowSeparator2);
            RecordIterator = itemView.findViewById(R.id.cardRowSeparator3);


            //CARD OPTIONS
            dayLabels = itemView.findViewById(R.id.cardOptionsInner);


            cardOption = itemView.findViewById(R.id.cardOption);
            //remove card
            dailyCreditTotals = itemView.findViewById(R.id.cardOptionDelete);
            //edit card
            cardOptionEdit = itemView.findViewById(R.id.cardOptionEdit);

            //MAIN CARD LAYOUT
            cardLayout = itemView.findViewById(R.id.layoutCard);

            // CARD OPTIONS
            cardOptionShare = (ImageView) itemView.findViewById(R.id.cardOptionShare);


            // Delete: reads the card from the button's tag (set in bindCard) and asks for
            // confirmation; the card is removed only in the OK handler.
            dailyCreditTotals.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CardItem tag = (CardItem) v.getTag();
                    MessageBox.Builder transact = new MessageBox.Builder(CardViewHolder.this.getAdapter().context);
                    MessageBoxController.Params params = transact.params;
                    params.negativeText = params.context.getText(R.string.cmd_Cancel);
                    transact.params.negativeListener = null;
                    // Assumes the current activity is CardListNewActivity; on any other activity
                    // the cast throws and the catch only logs a warning.
                    DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            try {
                                CardListNewActivity cardListActivity = (CardListNewActivity) GeneralActivity.currentActivity;
                                int recId = tag.getRecId();
                                // Matches by recId, so every list entry with the tapped card's
                                // recId is deleted, and the list is refreshed once after the loop.
                                for (int index = 0; index < cardListActivity.cardList.size(); index++) {
                                    if (recId == cardListActivity.cardList.get(index).getRecId()) {
                                        // Removes the card from the session copy only in the
                                        // EveryTime save mode; the DataManager delete runs in
                                        // every mode.
                                        if (CardSettings.saveMode == SaveMode.EveryTime) {
                                            CardSession.removeCard((CardItem) cardListActivity.cardList.get(index));
                                        }
                                        // Creates the shared DataManager lazily if no instance
                                        // exists yet.
                                        if (DataManager.instance == null) {
                                            DataManager.instance = new DataManager();
                                        }
                                        DataManager.instance.cardManager.delete((CardItem) cardListActivity.cardList.get(index));
                                    }
                                }
                                ((CardListNewActivity) GeneralActivity.currentActivity).refreshCardList();
                            } catch (Exception e) {
                                String logTag = TAG;
                                BankRepository.logWarning();
                            }
                        }
                    };
                    MessageBoxController.Params positiveParams = transact.params;
                    positiveParams.positiveText = positiveParams.context.getText(R.string.cmd_Ok);
                    transact.params.positiveListener = onConfirm;
                    // Fixed confirmation text for the delete dialog; cancelable lets the dialog be
                    // dismissed without choosing.
                    transact.params.message = "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0627\u0631\u062a \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
                    transact.params.cancelable = true;
                    transact.show();
                }
            });
            // Edit hands the tagged card to the list activity; a different current activity ends
            // in the logged cast failure.
            cardOptionEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        CardItem cardItem = (CardItem) v.getTag();
                        ((CardListNewActivity) GeneralActivity.currentActivity).editCard(cardItem);
                    } catch (Exception e) {
                        e.getMessage();
                        BankRepository.logError();
                    }

                }
            });
            // Toggles the options panel that bindCard stored as this button's tag.
            cardOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        View hidden = (View) v.getTag();
                        if (hidden.getVisibility() == View.VISIBLE) {
                            int cur_width = hidden.getMeasuredWidth();
                            // A visible panel is run through WidthAnimation for 400 ms, starting
                            // from its measured width; a hidden one is handed to
                            // SampleFragment.show.
                            Animation a = new WidthAnimation(hidden, cur_width);
                            a.setDuration(400);
                            hidden.startAnimation(a);
                        } else {
                            SampleFragment.show(hidden);
                        }

                    } catch (Exception e) {
                        e.getMessage();
                        BankRepository.logWarning();
                    }
                }
            });

            // Shares an image of the card face: controls and balance are hidden first so they stay
            // out of the image, then restored afterwards.
            cardOptionShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        CardViewHolder.this.cardOption.setVisibility(View.INVISIBLE);

                        CardViewHolder.this.balanceText.setVisibility(View.INVISIBLE);

                        CardViewHolder.this.cardNameImage.setVisibility(View.INVISIBLE);


                        CardViewHolder.this.dayLabels.setVisibility(View.INVISIBLE);

                        // The white background is applied only for the capture and set back to
                        // transparent right after.
                        CardViewHolder.this.cardTopLayout.setBackgroundColor(Color.WHITE);

                        View shareView = CardViewHolder.this.cardTopLayout;
                        // The top layout is what gets shared; Integer.MAX_VALUE is passed as the
                        // last argument of BitmapHelper.shareView.
                        BitmapHelper.shareView(shareView, null, shareView.getContext(), Integer.MAX_VALUE);

                        // The options panel is made VISIBLE here even if it was closed before
                        // sharing.
                        CardViewHolder.this.cardTopLayout.setBackgroundColor(Color.TRANSPARENT);


                        CardViewHolder.this.cardOption.setVisibility(View.VISIBLE);

                        CardViewHolder.this.balanceText.setVisibility(View.VISIBLE);

                        CardViewHolder.this.cardNameImage.setVisibility(View.VISIBLE);


                        CardViewHolder.this.dayLabels.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.getMessage();
                        BankRepository.logWarning();
                    }

                }
            });

            // Every cell gets the font and the adapter as click listener once. bindCard then
            // re-enables or detaches the listener on cells 4 to 12 through setupRowClick.
            initItemView(CardRecyclerAdapter.this, item1Text);
            initItemView(CardRecyclerAdapter.this, barLayout);
            initItemView(CardRecyclerAdapter.this, item3Text);
            initItemView(CardRecyclerAdapter.this, item4Text);
            initItemView(CardRecyclerAdapter.this, item5Text);
            initItemView(CardRecyclerAdapter.this, monthlyDebitColors);
            initItemView(CardRecyclerAdapter.this, item7Text);
            initItemView(CardRecyclerAdapter.this, item8Text);
            initItemView(CardRecyclerAdapter.this, hourlyDebitColors);
            initItemView(CardRecyclerAdapter.this, item10Text);
            initItemView(CardRecyclerAdapter.this, item11Text);
            initItemView(CardRecyclerAdapter.this, hourlyDebitSet);


        }


        /**
         * A tap on the card face toggles its selected flag, which decides in bindCard whether the
         * service rows show.
         */
        @Override
        public void onItemClicked(View view) {
            try {
                // The position comes from the cardLayout tag written in bindCard, not from the
                // holder's adapter position.
                int position = (Integer) cardLayout.getTag();
                boolean isSelected = ((CardItem) mItemList.get(position)).selected;
                ((CardItem) mItemList.get(position)).selected = !isSelected;
                // Rebinds every row so the new selected flag is applied; a selected card is not
                // collapsed when another one opens.
                notifyDataSetChanged();
                // Scrolls only when the card was just opened and the card list activity is in
                // front.
                if (!isSelected && GeneralActivity.currentActivity instanceof CardListNewActivity){
                    // The last card is scrolled plainly into view; any other card is scrolled with
                    // an offset of 75 pixels from the list top.
                    if (position == getItemCount() - 1) {
                        ((CardListNewActivity) GeneralActivity.currentActivity).layoutManager
                                .scrollToPosition
                                        (position);
                    } else {
                        ((CardListNewActivity) GeneralActivity.currentActivity).layoutManager
                                .scrollToPositionWithOffset
                                        (position, 75);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                BankRepository.logError();
            }
        }

        /**
         * Returning true consumes the long press, which the drag handling set up in the
         * constructor uses.
         */
        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

        /**
         * Lets anonymous listeners inside the holder reach the adapter's context.
         */
        final CardRecyclerAdapter getAdapter() {
            return CardRecyclerAdapter.this;
        }


    }


    /**
     * Single dispatcher for every service button: it stores the card, reads the CardAction tag and
     * opens the matching screen or dialog. Actions that set intent get the card added and are
     * launched at the end; the others start their own flow. All failures are logged as warnings.
     */
    @Override
    public void onClick(View v) {

        Intent intent = null;
        try {

            // Stores the card before the tag check, so even a tagless click replaces selectedItem.
            selectedItem = (CardItem) ((LinearLayout) v.getParent().getParent()).getTag();
            BankRepository.logInfo();
            // A view without a CardAction tag stops here with no action.
            if (v.getTag() == null)
                return;
            CardAction thisAction = (CardAction) v.getTag();
            // Any tag that is not a CardAction throws on the cast and ends in the outer catch.
            switch (thisAction) {
                case Balance:
                    intent = new Intent(GeneralActivity.currentActivity, BalanceActivity.class);
                    break;


                // With no cards in the session, a card list request is sent with this card's
                // number; otherwise a runnable carrying the number is posted to the list
                // activity's UI thread.
                case ChangeMainAccountOfCard: {

                    // Null and empty session lists are treated alike.
                    if (CardSession.getCards() == null || CardSession.getCards().size() == 0) {
                        // call get All cards service then home account action.
                        boolean isOtpSupportedBank = "1".equals(CardSession.otpFlag);
                        if (isOtpSupportedBank) {
                            BankRepository.logDebug();
                        } else {
                            BankRepository.logVerbose();
                        }

                        // Marks OTP as required exactly when otpFlag is "1", before the request
                        // runs.
                        OtpPreference.setRequired(isOtpSupportedBank);
                        new ReflectiveCardListRequest(this, CardRequestType.ChangeMainAccountOfCard, selectedItem.number).execute();
                    } else {
                        // The posted runnable is skipped when the card number is null.
                        CardListNewActivity cardListNewActivity = (CardListNewActivity) GeneralActivity.currentActivity;
                        String number = selectedItem.number;
                        if (number != null) {
                            cardListNewActivity.runOnUiThread(new CardListNewActivity.SequentialCallCardHomeAccountRequestRunnable(cardListNewActivity, number));
                        }
                    }
                    break;
                }

                // Charge, bill payment and transfer share one pattern: build a callback, store it
                // in the static IFingerPrintServiceCallback.callback, then either authenticate or
                // call onSuccess(null) right away. Failure does nothing.
                case Charge: {
                    final CardRecyclerAdapter thisAdapter = this;
                    IFingerPrintServiceCallback fCallback = new IFingerPrintServiceCallback() {
                        @Override
                        public void onFailure(String encryptedValueBase64) {
                        }

                        @Override
                        public void onSuccess(String encryptedValueBase64) {
                            showPurchaseDialog(thisAdapter);
                        }
                    };
                    // The static slot holds only the most recent callback, so a later tap replaces
                    // it.
                    IFingerPrintServiceCallback.callback = fCallback;
                    // When fingerprint is not required for this transaction type, onSuccess(null)
                    // runs at once and opens the purchase dialog.
                    if (FingerPrintHelper.isAuthRequired(TransactionType.ChargeCard))
                        FingerPrintHelperImpls.authenticate(GeneralActivity.currentActivity, TransactionType.ChargeCard, fCallback);
                    else
                        fCallback.onSuccess(null);
                    break;
                }
                // With otpFlag "1", the flag is read again and "1" opens the second-PIN screen,
                // any other value the first-PIN screen. Otherwise a sheet offers both PIN changes.
                case ChangePin: {
                    boolean isOtpSupportedBank = "1".equals(CardSession.otpFlag);
                    if (isOtpSupportedBank) {
                        BankRepository.logDebug();
                    } else {
                        BankRepository.logVerbose();
                    }
                    if (isOtpSupportedBank) {
                        boolean isOtpStillSupported = "1".equals(CardSession.otpFlag);
                        if (isOtpStillSupported) {
                            BankRepository.logDebug();
                        } else {
                            BankRepository.logVerbose();
                        }
                        if (!isOtpStillSupported) {
                            openChangePin(PinType.FirstPin);
                        } else {
                            openChangePin(PinType.SecondPin);
                        }
                    } else {
                        try {
                            ActionItem firstPinItem = new ActionItem(0, "تغییر رمز اول", R.drawable.ic_change_first_pin, null);
                            ActionItem secondPinItem = new ActionItem(1, "تغییر رمز دوم", R.drawable.ic_change_second_pin, null);
                            // Choices 0 and 1 in the sheet go to PinStateListener, which is built
                            // with this adapter.
                            new ActionDialog<>(context, R.layout.view_service_sheet, new PinStateListener(this), null, null, "تغییر رمزهای کارت", null, firstPinItem, secondPinItem, null).show();

                        } catch (Exception e) {
                            e.getMessage();
                            BankRepository.logWarning();
                        }

                    }

                    break;
                }
                case MoneyRequest:
                    intent = new Intent(GeneralActivity.currentActivity, GenerateQRCodeActivity.class);
                    break;
                case BlockCard:
                    intent = new Intent(GeneralActivity.currentActivity, CardBlockIPGActivity.class);
                    break;

                // Besides the common card extra, the card number goes in a separate extra for the
                // limitation report.
                case Limitation:
                    intent = new Intent(GeneralActivity.currentActivity, CardLimitationReportActivity.class);
                    intent.putExtra("limitation_card_report_card_number", selectedItem.number);
                    break;

                // getCardItem reads selectedItem when the callback runs, not when the button was
                // tapped.
                case BillPayment: {
                    final CardRecyclerAdapter thisAdapter = this;
                    IFingerPrintServiceCallback fCallback = new IFingerPrintServiceCallback() {
                        @Override
                        public void onFailure(String encryptedValueBase64) {
                        }

                        @Override
                        public void onSuccess(String encryptedValueBase64) {
                            Intent intent = new Intent(GeneralActivity.currentActivity, ActivityClassProvider.getActivityClass(1));
                            // The bill payment screen comes from ActivityClassProvider with key 1
                            // and opens in menu bill mode with the source button hidden.
                            intent.putExtra("card", getCardItem(thisAdapter));
                            intent.putExtra("BILL_TYPE_PAYMENT", 1);
                            intent.putExtra("BILL_TYPE", BillType.MENU);
                            intent.putExtra("showSourceButton", false);
                            GeneralActivity.currentActivity.startActivity(intent);
                        }
                    };
                    IFingerPrintServiceCallback.callback = fCallback;
                    if (FingerPrintHelper.isAuthRequired(TransactionType.BillPayment))
                        FingerPrintHelperImpls.authenticate(GeneralActivity.currentActivity, TransactionType.BillPayment, fCallback);
                    else
                        fCallback.onSuccess(null);
                    break;
                }
                // Started from the callback directly, so it does not pass through the common
                // launch at the end.
                case Transfer: {
                    final CardRecyclerAdapter thisAdapter = this;
                    IFingerPrintServiceCallback fCallback = new IFingerPrintServiceCallback() {
                        @Override
                        public void onFailure(String encryptedValueBase64) {
                        }

                        @Override
                        public void onSuccess(String encryptedValueBase64) {
                            Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                            intent.putExtra("card", getCardItem(thisAdapter));
                            GeneralActivity.currentActivity.startActivity(intent);
                        }
                    };
                    IFingerPrintServiceCallback.callback = fCallback;
                    if (FingerPrintHelper.isAuthRequired(TransactionType.TransferCard))
                        FingerPrintHelperImpls.authenticate(GeneralActivity.currentActivity, TransactionType.TransferCard, fCallback);
                    else
                        fCallback.onSuccess(null);
                    break;
                }
                // With otpFlag "1" the invoice activity is opened with the card; otherwise the
                // shared InvoiceHelper, created lazily with the adapter's context, opens the
                // invoice for the card number.
                case Invoice: {
                    boolean isOtpSupportedBank = "1".equals(CardSession.otpFlag);
                    if (isOtpSupportedBank) {
                        BankRepository.logDebug();
                    } else {
                        BankRepository.logVerbose();
                    }
                    if (isOtpSupportedBank) {
                        intent = new Intent(GeneralActivity.currentActivity, CardInvoiceActivity.class);
                    } else {
                        Context invoiceContext = context;
                        if (InvoiceHelper.instance == null) {
                            InvoiceHelper.instance = new InvoiceHelper(invoiceContext);
                        }
                        InvoiceHelper.instance.openInvoice(selectedItem.number, true, InvoiceSource.InvoiceFromCards);
                    }
                    break;
                }


                // Picks the card list by otpFlag: the OTP card list when the flag is "1", the
                // ordinary card list otherwise. If that list has entries, a runnable is posted to
                // the list activity; if not, a request is sent to load cards first.
                case CardOtp:
                    try {
                        boolean isOtpSupportedBank = "1".equals(CardSession.otpFlag);
                        if (isOtpSupportedBank) {
                            BankRepository.logDebug();
                        } else {
                            BankRepository.logVerbose();
                        }
                        // Both branches cast the current activity to CardListNewActivity; a cast
                        // failure is caught by the inner catch and logged.
                        if (isOtpSupportedBank) {
                            boolean cardsFilled = CardSession.getOtpCards() != null && CardSession.getOtpCards().size() != 0;
                            if (cardsFilled) {
                                // Show Cards list to user.
                                CardListNewActivity thisRef = (CardListNewActivity) GeneralActivity.currentActivity;
                                thisRef.runOnUiThread(new CardListNewActivity.SequentialCallCardOtpRunnable(thisRef));
                            } else {
                                // call get All cards service then card OTP action.
                                boolean isOtpSupported = "1".equals(CardSession.otpFlag);
                                if (isOtpSupported) {
                                    BankRepository.logDebug();
                                } else {
                                    BankRepository.logVerbose();
                                }

                                // The flag is read again here, so OTP is marked as required only
                                // if it is still "1".
                                OtpPreference.setRequired(isOtpSupported);
                                new ElasticStateListener(this, CardRequestType.GetCardOTPThroughMBSOTPDialog).execute();
                            }
                        } else {
                            // Null and empty lists both trigger the request instead of the
                            // runnable.
                            boolean cardsFilled = CardSession.getCards() != null && CardSession.getCards().size() != 0;
                            if (cardsFilled) {
                                // Show Cards list to user.
                                CardListNewActivity thisRef = (CardListNewActivity) GeneralActivity.currentActivity;
                                thisRef.runOnUiThread(new CardListNewActivity.SequentialCallGetCardOtpByCardNoRunnable(thisRef));
                            } else {
                                // call get All cards service then card OTP action.
                                boolean isOtpSupported = "1".equals(CardSession.otpFlag);
                                if (isOtpSupported) {
                                    BankRepository.logDebug();
                                } else {
                                    BankRepository.logVerbose();
                                }

                                OtpPreference.setRequired(isOtpSupported);
                                new OtpDialogListener(this, CardRequestType.GetCardOTPThroughMBSOTPDialog).execute();
                            }

                        }
                    } catch (Exception e) {
                        e.getMessage();
                        BankRepository.logError();
                    }

                    break;


            }

            // Only the cases that set intent arrive here. They get the selected card as the "card"
            // extra and are started from the adapter's context.
            if (intent != null) {
                intent.putExtra("card", selectedItem);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.getMessage();
            BankRepository.logWarning();
        }
    }

    /**
     * Static accessor the fingerprint callbacks use to read the selected card at the time they
     * run.
     */
    public static CardItem getCardItem(CardRecyclerAdapter right) {
        return right.selectedItem;
    }

    /**
     * Opens the PIN change screen for the selected card with the chosen PinType.
     */
    final void openChangePin(PinType pinType) {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, ChangePinActivity.class);
            intent.putExtra("card", selectedItem);
            intent.putExtra("keyChangePinType", pinType);
            // Started for a result with request code 1402, so the result goes to the current
            // activity's onActivityResult.
            GeneralActivity.currentActivity.startActivityForResult(intent, 1402);
        } catch (Exception e) {
            e.getMessage();
            BankRepository.logError();
        }

    }

    /**
     * Enables a cell only for a card number that PanValidator accepts; otherwise the listener is
     * removed and the cell is dimmed to half opacity. A null card leaves the cell as it was, and a
     * null cell throws inside the try and is logged.
     */
    private void setupRowClick(CardItem item, TextView txt) {
        if (item != null) {
            try {
                if (PanValidator.isValid(item.number)) {
                    txt.setOnClickListener(this);
                    txt.setAlpha(1f);
                    txt.setEnabled(true);
                } else {
                    txt.setOnClickListener(null);
                    txt.setAlpha(0.5f);
                    txt.setEnabled(false);
                }
            } catch (Exception e) {
                e.getMessage();
                BankRepository.logError();
            }

        }
    }


    /**
     * Called on every bind to show the balance and name image again and apply the font to the
     * balance.
     */
    private void showCardInfo(CardViewHolder holder) {
        try {
            holder.balanceText.setVisibility(View.VISIBLE);
            holder.cardNameImage.setVisibility(View.VISIBLE);
            ViewHelper.applyFont(holder.balanceText);
        } catch (Exception e) {
            e.getMessage();
            BankRepository.logError();
        }

    }


    /**
     * Null views are skipped. Setting the adapter as listener is what lets cells 1 to 3 reach
     * onClick, since setupRowClick never touches them.
     */
    static void initItemView(CardRecyclerAdapter adapter, TextView view) {
        if (view != null) {
            try {
                ViewHelper.applyFont(view);
                view.setOnClickListener(adapter);
            } catch (Exception e) {
                e.getMessage();
                BankRepository.logWarning();
            }
        }
    }


    /**
     * Runs after charge authentication succeeds: a sheet with two choices, 0 and 1, handled by
     * PurchaseTypeListener, which is built with the adapter.
     */
    public static void showPurchaseDialog(final CardRecyclerAdapter adapter) {
        try {

            ActionItem chargeItem = new ActionItem(0, "خرید شارژ", R.drawable.ic_buy_charge, null);
            ActionItem internetItem = new ActionItem(1, "خرید بسته اینترنت", R.drawable.ic_buy_internet, null);
            // The adapter is passed on so the listener can reach its context and selectedItem.
            new ActionDialog<>(adapter.context, new PurchaseTypeListener(adapter), null, null, null, chargeItem, internetItem).show();

        } catch (Exception e) {
            e.getMessage();
            BankRepository.logWarning();
        }
    }


    /**
     * Starts the charge screen for the adapter's selectedItem from the current activity; failures
     * are logged.
     */
    static void openChargeCard(CardRecyclerAdapter adapter) {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, ChargeCardActivity2.class);
            intent.putExtra("card", adapter.selectedItem);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            BankRepository.logError();
        }
    }


    /**
     * Same as openChargeCard, but for the internet package screen.
     */
    static void openInternetCard(CardRecyclerAdapter adapter) {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, InternetCardActivity.class);
            intent.putExtra("card", adapter.selectedItem);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            BankRepository.logError();
        }
    }


}
