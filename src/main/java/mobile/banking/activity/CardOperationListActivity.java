/*
 * Builds the card-services menu and turns a tap on one of its items into a card operation.
 * createItems picks the items by the user's guest status and whether OTP is enabled, sorts them
 * and puts a header first. onListItemClick reads the tapped item's id. If cards are already in
 * AppState.cards, it opens a card-list screen with the operation as its purpose. Otherwise it
 * sends a CardListRequest for that operation.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.pasargad.R;

import mobile.banking.request.CardListRequest;
import mobile.banking.util.AppUtil;
import o.CardOperation;
import state.AppState;
import menu.MenuItem;
import menu.ActionMenuItem;
import menu.MenuHeaderItem;
import menu.MenuItem;
import entity.ConfigManager;

public class CardOperationListActivity extends AbstractHeaderListActivity {

    @Override
    public List createItems() {

        ArrayList<MenuItem> items = new ArrayList<>();
        //add card block item
        if (!AppUtil.isGuestUser()) {

            // The block item (id 1) and the second-PIN block item (id 2) are added only for
            // non-guest users.
            ActionMenuItem cardActionItem = new ActionMenuItem
                    (1, getResources().getString(R.string.card_block)
                            , R.drawable.card_block, null
                            , currentActivity, R.layout.view_simple_row);

            items.add(cardActionItem);
        }
        //add card block pin2 item
        if (!AppUtil.isGuestUser()) {

            ActionMenuItem cardActionItem = new ActionMenuItem
                    (2, getResources().getString(R.string.card_block_pin2)
                            , R.drawable.card_pin2_block, null
                            , currentActivity, R.layout.view_simple_row);

            items.add(cardActionItem);
        }

        //add card active item
        if (!AppUtil.isGuestUser() && AppState.otpEnabled) {

            // The second-PIN OTP activation item (id 5) also needs AppState.otpEnabled, so a
            // non-guest with OTP off sees ids 1, 2 and 6.
            ActionMenuItem activeCardPinItem = new ActionMenuItem
                    (5, getResources().getString(R.string.card_Pin2_OTP_activation)
                            , R.drawable.card_otp, null
                            , currentActivity, R.layout.view_simple_row);

            items.add(activeCardPinItem);
        }

        //add card otp item
       ActionMenuItem cardActionItem = new ActionMenuItem
                (6, getResources().getString(R.string.receiveCardOtp)
                        , R.drawable.card_otp_green, null
                        , currentActivity, R.layout.view_simple_row);

        // The receive-OTP item (id 6) is added with no condition, so a guest gets a list holding
        // only this item and the header.
        items.add(cardActionItem);



        // The header is inserted at index 0 after AppUtil.sortItems runs, so sorting can't move it
        // away from the top.
        if (items.size() > 0) {

            //sort item
            AppUtil.sortItems(items);
            //add card operation items to item list
            items.add(0, new MenuHeaderItem(getString(R.string.setting_cardOperation), currentActivity));

            items.size();

            return items;
        }

        return items;
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {

        try {
            //to get id of item
            int id2 = adapter.getItem(position).id;
            //check id
            View linearLayoutCards                = new View(currentActivity);
            // Stays null when the branch sends a CardListRequest instead, and then nothing is
            // started below.
            Intent cardListIntent                 = null;
            // Set only for the CardListMultiPurposeActivity branches; the OTP list screen for id 5
            // is started without a result.
            boolean startForResult                = false;

            linearLayoutCards.setTag("ok");

            // Ids 3 and 4 are handled here, but createItems never adds items with those ids.
            switch (id2) {

                //card block
                case 1:
                    // A null AppState.cards throws here; the catch at the end only logs it, and no
                    // screen opens.
                    if (AppState.cards.size() > 0) {
                        //create intent for card list
                        cardListIntent = new Intent(currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        //store what we want do with card list then re use it
                        cardListIntent.putExtra("cardListMessagePurpose", CardOperation.CardBlock);
                        startForResult = true;
                    } else {
                        ConfigManager.getInstance(AppUtil.isGuestUser());
                        //request cards
                        new CardListRequest(CardOperation.CardBlock).execute();
                    }
                    break;

                //card block pin2
                case 2:
                    if (AppState.cards.size() > 0) {
                        //create intent for card list
                        cardListIntent = new Intent(currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        //store what we want do with card list then re use it
                        cardListIntent.putExtra("cardListMessagePurpose", CardOperation.BlockCardPin2);
                        startForResult = true;
                    } else {
                        ConfigManager.getInstance(AppUtil.isGuestUser());
                        //request cards
                        new CardListRequest(CardOperation.BlockCardPin2).execute();
                    }
                    break;

                //otp code activation
                case 5:
                    //wanted to enable Otp
                    CardOperation otpStaticPassword = CardOperation.ActivateAndDeactivatePinValidationState;

                    // For id 5 the activation operation is kept in otpStaticPassword, but it is
                    // passed only to the request branch; CardOTPListActivity gets no extra.
                    if (AppState.cards.size() > 0) {

                        cardListIntent = new Intent(currentActivity.getApplicationContext(), CardOTPListActivity.class);
                    } else {
                        ConfigManager.getInstance(AppUtil.isGuestUser());
                        //request cards
                    	new CardListRequest(otpStaticPassword) {
                    		@Override
                    		public boolean shouldShowCardList() {
                    			return false;
                    		}
                    	}.execute();
                    }
                    break;

                //card otp
                case 6:
                    // Id 6 always asks the server for cards and never checks AppState.cards first.
                    ConfigManager.getInstance(AppUtil.isGuestUser());
                    new CardListRequest(CardOperation.GetCardOTPThroughMBSMessageBox).execute();
                    break;

                //activate and deactivate card pin2
                case 3:
                case 4:

                    // Id 3 keeps ActivatePinValidationState; only id 4 switches it to
                    // DeactivatePinValidationState.
                    CardOperation requestType = CardOperation.ActivatePinValidationState;
                    if (id2 == 4) {
                        requestType = CardOperation.DeactivatePinValidationState;
                    }

                    if (AppState.cards.size() > 0) {
                        //create intent for card list
                        cardListIntent = new Intent(currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        //store what we want do with card list then re use it
                        cardListIntent.putExtra("cardListMessagePurpose", requestType);
                        startForResult = true;
                    } else {
                        ConfigManager.getInstance(AppUtil.isGuestUser());
                        //request cards
                    	new CardListRequest(requestType).execute();
                    }
                    break;
            }

            if (cardListIntent != null) {
                if (startForResult) {
                    // Request code 1030 is shared by card block, second-PIN block and both
                    // PIN-state changes. onActivityResult here only passes the result to the base
                    // class.
                    startActivityForResult(cardListIntent, 1030);
                } else {
                    startActivity(cardListIntent);
                }
            }
        } catch (Exception e) {
            // Any exception in the branches above ends here, including a failed
            // CardListRequest.execute(); it is logged under this class's tag and the tap does
            // nothing more.
            Log.e("CardOperationListActivity", "onListItemClick", e);
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.card_service);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs after super.initViews(), so the inherited exitButton is hidden only once the base
        // list setup has run.
        exitButton.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }
}
