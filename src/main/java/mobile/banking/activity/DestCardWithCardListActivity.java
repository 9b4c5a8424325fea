/*
 * Shows a destination-card form that hosts the list and search views of a separately started
 * EntityDestinationCardSelectActivity inside its own layout. onCreate starts that activity for a
 * result; onActivityResult takes its instance from ActivityHolder, moves its content layout into
 * this screen and adds a scroll listener. The screen switches between a list panel, a search input
 * and an edit state entered by a broadcast, and hourlyDebitSet marks the edit state so Back
 * returns to the list. Typing and refresh broadcasts run refreshSubmitState, which disables the
 * action button while the typed card matches a pending entry. attachBaseContext compares two
 * checksum values obtained by reflection and throws when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.view.CardNumberWithOwnerLayout;

import app.ActivityHolder;
import entity.CardEntity;
import mobile.banking.entity.Entity;
import support.CardBookShowListener;
import support.DecodeState;
import support.IntMismatch;
import o.NoOpLogger;
import o.PhoneValidator;
import support.ReflectionCache;
import support.SectionMode;
import support.CardSearchOpenListener;
import o.TopReachedScrollListener;

public class DestCardWithCardListActivity extends DestCardActivity implements CardNumberWithOwnerLayout.SearchInterface, TextWatcher {
    /**
     * Byte deltas read by decodeName; attachBaseContext indexes it at 5, 9, 14, 17 and 30 once it
     * is non-empty, so any non-empty table needs at least 31 entries.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_KEY;
    /**
     * Byte deltas read by decodeClassName; attachBaseContext reads index 5 to build its seeds.
     */
    private static byte[] classTable;
    public static final int CLASS_TABLE_KEY;
    /**
     * Each of the four keys is XOR-ed with the same long constant and narrowed to char to give one
     * round key in decryptChars.
     */
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey4;
    /**
     * Null until onActivityResult runs; most methods that touch it sit inside try blocks, and
     * refreshSubmitState checks it for null first.
     */
    EntityDestinationCardSelectActivity cardSelectActivity;
    /**
     * True while the list panel is shown; the scroll listener clears it the first time the list
     * reaches its top, and showCardListPanel sets it again.
     */
    boolean listVisible;
    /**
     * Matched against the incoming request code in onActivityResult so that only the select
     * activity's result runs the setup.
     */
    private final int requestCode;
    /**
     * Set by the edit-card broadcast and cleared by showCardListPanel; while set, Back shows the
     * list panel instead of closing the screen.
     */
    private boolean hourlyDebitSet;
    private Button continueButton;
    private RelativeLayout contentParentLayout;
    private View cardContentLayout;
    private ImageView searchImage;
    /**
     * Cleared only for the duration of setCardNumber, so text changes made by code do not run
     * refreshSubmitState.
     */
    private boolean filterEnabled;
    /**
     * Handed to closeSearchView each time the search input opens.
     */
    private View.OnClickListener clickListener;

    static {
        NAME_TABLE_KEY = 20;
        classTable = new byte[]{};
        CLASS_TABLE_KEY = 205;
        cipherKey1 = '\ue3a6';
        cipherKey2 = '\ubcb5';
        cipherKey3 = '\ue80c';
        cipherKey4 = '\u9796';
    }

    public DestCardWithCardListActivity() {
        this.requestCode = 300;
        this.hourlyDebitSet = false;
        this.listVisible = true;
        this.filterEnabled = true;
        this.clickListener = new CardBookShowListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The result handler later takes the select activity from ActivityHolder, not from the
            // returned Intent, so the extra and request code are the only link between the two
            // screens.
            Intent intent = new Intent(this, EntityDestinationCardSelectActivity.class);
            intent.putExtra("GET_INSTANCE_OF_ACTIVITY", true);
            startActivityForResult(intent, requestCode);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.trace();
        }
    }

    @Override
    protected final void initForm() {
        try {
            super.initForm();
                // The action button label is replaced with a fixed string after super.initForm has
                // set up the shared views.
                actionButton.setText("\u0630\u062e\u06cc\u0631\u0647 \u0648 \u0627\u062f\u0627\u0645\u0647");
                continueButton = (Button) findViewById(R.id.buttonContinue);
                searchImage = (ImageView) findViewById(R.id.imageViewSearch);
                cardContentLayout = findViewById(R.id.layoutDestCardContent);
                // The continue button is shown here, and onClick routes it to validation and
                // saving.
                continueButton.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.trace();
        }
    }

    // Decrypts a char block (16-round TEA-style cipher) into a string of the given length.
    private static void decryptChars(int id, char[] initData, Object[] out) {
        DecodeState decodeState = new DecodeState();
        char[] result = new char[initData.length];
        decodeState.position = 0;
        char[] buffer = new char[2];
        // Two chars are processed per step, so initData must have an even length or the read of
        // the second char runs past the end.
        while (decodeState.position < initData.length) {
            buffer[0] = initData[decodeState.position];
            buffer[1] = initData[decodeState.position + 1];
            // total starts at 58224 and falls by 40503 in each of the 16 rounds; because results
            // are cast to char, every update wraps modulo 65536.
            int total = 58224;
            int round = 0;
            while (round < 16) {
                // The second char is updated from the first, and then the first from the new
                // second, each round using two of the four round keys.
                buffer[1] = (char) (buffer[1] - ((buffer[0] + total) ^ ((buffer[0] << 4) + (char) (int) (cipherKey1 ^ 0x2f502f9b382f98c2L)) ^ ((buffer[0] >>> 5) + (char) (int) (cipherKey3 ^ 0x2f502f9b382f98c2L))));
                buffer[0] = (char) (buffer[0] - ((buffer[1] + total) ^ ((buffer[1] << 4) + (char) (int) (cipherKey2 ^ 0x2f502f9b382f98c2L)) ^ ((buffer[1] >>> 5) + (char) (int) (cipherKey4 ^ 0x2f502f9b382f98c2L))));
                total -= 40503;
                round++;
            }
            result[decodeState.position] = buffer[0];
            result[decodeState.position + 1] = buffer[1];
            decodeState.position += 2;
        }
        // Only the first id chars become the string, so id must not exceed initData.length.
        out[0] = new String(result, 0, id);
    }

    // Rebuilds a name from the running deltas stored in NAME_TABLE.
    private static void decodeName(byte lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
            byte[] table = NAME_TABLE;
            // Seeds are offset before use: value starts at valueSeed + 82, index at indexSeed + 4,
            // and length is 2 * lengthSeed + 8, so lengthSeed 3 gives 14 bytes.
            int value = valueSeed + 82;
            int index = indexSeed + 4;
            int length = lengthSeed * 2 + 8;
            byte[] result = new byte[length];
            int last = length - 1;
            int pos;
            // With a null table the start index moves up by one and the start value by last - 2.
            if (table == null) {
                index++;
                pos = 0;
                value = value + last - 2;
            } else {
                pos = 0;
            }
            while (true) {
                // Each byte is the previous byte plus the next table delta minus 2; starting at
                // 100 with deltas 5 and 7 gives 100, 103, 108.
                result[pos] = (byte) value;
                if (pos == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte's
                    // low 8 bits straight to a char from 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = table[index];
                pos++;
                index++;
                value = value + step - 2;
            }
    }

    // Rebuilds a name from the running deltas stored in classTable.
    private static void decodeClassName(byte lengthSeed, short valueSeed, short indexSeed, Object[] out) {
            byte[] table = classTable;
            // Seeds are offset differently from decodeName: length is 16 - 4 * lengthSeed
            // (lengthSeed 2 gives 8 bytes), value is 106 - valueSeed, and index is 15 * indexSeed
            // + 4.
            int length = 16 - lengthSeed * 4;
            int value = 106 - valueSeed;
            int index = indexSeed * 15 + 4;
            byte[] result = new byte[length];
            // pos starts at -1 and is raised before each write, so the first byte goes to index 0.
            int pos = -1;
            int last = length - 1;
            if (table == null) {
                index++;
                pos = -1;
                value = value + last + 2;
            }
            while (true) {
                pos++;
                result[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = table[index];
                index++;
                // Each byte is the previous byte plus the table delta plus 2; starting at 106 with
                // delta 3 gives 111.
                value = value + step + 2;
            }
    }


    @Override
    protected final void onPageReady() {
        // super.onPageReady runs outside the try, so its exceptions reach the caller, while
        // failures in the wiring below are caught.
        super.onPageReady();
        try {
            // This activity handles clicks on the search image and continue button, search
            // requests from the card number layout, and text changes in the owner field.
            searchImage.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            cardNumberLayout.setSearchInterface(this);
            accountIdField.addTextChangedListener(this);

            // Keeps the soft keyboard open for the four-part card entry.
            DestCardWithCardListActivity.this.getWindow().setSoftInputMode(
                                                  WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.trace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // resultCode is not checked, so the setup runs for any result of this request,
            // including a cancel.
            if (requestCode == this.requestCode) {
                cardSelectActivity = (EntityDestinationCardSelectActivity) ActivityHolder.getInstance().activity;

                // lastOrder has to come from the list before the list is moved and refreshed.
                onConnectionSuspendedFromLastItem();

                DestCardWithCardListActivity.this.showCardList();

                // The listener fires on each top-reached event, but only the first one while
                // listVisible is true shows and focuses searchView; later events do nothing until
                // showCardListPanel sets listVisible again.
                cardSelectActivity.dragListView.getRecyclerView().addOnScrollListener(
                    new TopReachedScrollListener() {
                        @Override
                        public final void onTopReached() {
                            try {
                                if (listVisible) {
                                    DestCardWithCardListActivity.this.listVisible = false;
                                    // searchView is left hidden while the in-list search field is
                                    // already showing, so only one search field is visible at a
                                    // time.
                                    if (cardSelectActivity.searchViewInList.getVisibility() != View.VISIBLE) {
                                        cardSelectActivity.searchView.setVisibility(View.VISIBLE);
                                        cardSelectActivity.searchView.requestFocus();
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();NoOpLogger.log();
                            }
                        }
                    });
            }
            // super runs for every request code, after the card setup when the code matches.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Copies the order of the last item in items into lastOrder; an empty list leaves lastOrder as
     * it was, and an item whose data is not a CardEntity throws ClassCastException into the
     * caller's catch.
     */
    private void onConnectionSuspendedFromLastItem() {
        if (cardSelectActivity.items.size() > 0)
            lastOrder = ((CardEntity) cardSelectActivity.items.get(
                  (cardSelectActivity.items.size() - 1)).data).order;
    }

    @Override
    public final void onSearch() {
        try {
            // The four card number parts are stored in display order as the section filters,
            // matching the four slots that showCardListPanel resets.
            cardSelectActivity.sectionFilters = new String[] { cardNumberLayout.firstPartEditText.getText().toString(),
                    cardNumberLayout.secondPartEditText.getText().toString(), cardNumberLayout.thirdPartEditText.getText().toString(),
                    cardNumberLayout.fourthPartEditText.getText().toString() };

            // The search also gets the whole number from getCardNumber, with SECTION_SEARCH as the
            // mode; handleNewIntent runs this same path.
            cardSelectActivity.startSearch(cardNumberLayout.getCardNumber(),
                                          SectionMode.SECTION_SEARCH);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.trace();
        }
    }

    /**
     * show the card search input
     */
    private void showCardInput() {
        try {
            // The card number fields are cleared first, so a search always starts from empty
            // parts.
            cardNumberLayout.clear();

            // In search mode the shared list sits below the header rather than below the card
            // form, with 16 pixel side margins, since LayoutParams margins are in pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.relative_header);
            layoutParams.rightMargin = 16;
            layoutParams.leftMargin = 16;
            cardSelectActivity.contentLayout.setLayoutParams(layoutParams);

            cardContentLayout.setVisibility(View.GONE);
            cardSelectActivity.searchViewInList.setVisibility(View.VISIBLE);
            cardSelectActivity.searchViewInList.clearText();
            cardSelectActivity.titleList.setVisibility(View.GONE);
            cardSelectActivity.closeSearchView.setVisibility(View.VISIBLE);
            // The close button, shown only in this mode, gets the listener created in the
            // constructor.
            cardSelectActivity.closeSearchView.setOnClickListener(clickListener);
            searchImage.setVisibility(View.GONE);
            // Focus goes to the in-list search field before the keyboard is shown, so the keyboard
            // opens for that field.
            cardSelectActivity.searchViewInList.requestFocus();
            cardSelectActivity.refreshList();
            // The top searchView is hidden so that only the in-list search field is visible.
            cardSelectActivity.searchView.setVisibility(View.GONE);
            showSoftKeyboard(cardSelectActivity.searchViewInList);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.trace();
        }
    }


    /**
     * Public entry point to the private showCardList.
     */
    public final void refreshCardList() {
        showCardList();
    }

    private void showCardList() {
        try {
            NoOpLogger.trace();
            contentParentLayout = findViewById(R.id.layoutDestCardContentParent);
            // A View can have only one parent and addView throws IllegalStateException otherwise,
            // so the select activity's content layout is detached first.
            if (cardSelectActivity.contentLayout.getParent() != null) {
                ((ViewGroup) cardSelectActivity.contentLayout.getParent()).removeView(cardSelectActivity.contentLayout);
            }
            contentParentLayout.addView(cardSelectActivity.contentLayout);
            // The panel setup runs after the reparenting because it sets layout rules on the moved
            // view that refer to this screen's card content layout.
            showCardListPanel();
            if (cardSelectActivity.items != null && cardSelectActivity.items.size() != 0) {
                cardSelectActivity.titleList.setVisibility(View.VISIBLE);
            }
            cardSelectActivity.searchViewInList.setVisibility(View.GONE);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.trace();
        }
    }

    private void showCardListPanel() throws Exception {
        // Setting listVisible again lets the scroll listener reveal searchView on the next
        // top-reached event.
        listVisible = true;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // In list mode the shared list sits below the card form, not the header as in search mode.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.layoutDestCardContent);
        layoutParams.rightMargin = 16;
        layoutParams.leftMargin = 16;
        cardSelectActivity.contentLayout.setLayoutParams(layoutParams);
        cardSelectActivity.contentLayout.setVisibility(View.VISIBLE);

        cardSelectActivity.searchViewInList.clearText();
        ((TextView) cardSelectActivity.titleList).setText("\u062f\u0641\u062a\u0631\u0686\u0647 \u06a9\u0627\u0631\u062a");
        cardContentLayout.setVisibility(View.VISIBLE);
        cardSelectActivity.closeSearchView.setVisibility(View.GONE);
        searchImage.setVisibility(View.VISIBLE);
        cardSelectActivity.titleList.setVisibility(View.VISIBLE);
        cardSelectActivity.searchView.actionButton.setOnClickListener(new CardSearchOpenListener(this)); //search
        // Leaving edit state here means the next Back press closes the screen.
        hourlyDebitSet = false;
        clearFields();
        cardNumberLayout.firstPartEditText.requestFocus();
        if (cardNameLayout != null)
            cardNameLayout.setVisibility(View.GONE);
        // Four null slots replace the filters written by onSearch, one per card number part.
        cardSelectActivity.sectionFilters = new String[4];
        cardNumberLayout.clear();
        // Refresh comes last, after the filters and fields have been reset.
        cardSelectActivity.refreshList();
    }

    /**
     * Public entry point to the private showCardInput.
     */
    public final void openCardInput() {
        showCardInput();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == searchImage) {
                showCardInput();
                return;
            }
            // The in-list search field's action button reopens the search input the same way the
            // search image does.
            if (v == cardSelectActivity.searchViewInList.actionButton) {
                showCardInput();
                return;
            }
            if (v == continueButton) {
                // cardScanned is reset before validation; a null error means the form passed, and
                // selectedCard is saved.
                cardScanned = false;
                String destCard = getValidationError();
                if (destCard == null) {
                    saveCard(selectedCard);
                } else {
                    showError(destCard);
                }
                return;
            }
            // Views not handled here fall through to the base class handler.
            super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void onRegisterReceiver() throws Exception {
        super.onRegisterReceiver();
        // The two actions added here are the ones onMessageReceived handles; any other action it
        // receives only reaches super.
        receiverFilter.addAction("ACTION_REFRESH_ENTITIES");
        receiverFilter.addAction("action_edit_card_number");
    }

    @Override
    protected final void onMessageReceived(Intent intent) {
        super.onMessageReceived(intent);
        // A null intent or an empty action is ignored after super has handled it.
        if (intent != null) {
            try {
                String action = intent.getAction();
                if (PhoneValidator.isEmpty(action))
                    return;
                if (action.equals("ACTION_REFRESH_ENTITIES")) {
                    refreshSubmitState();
                } else if (action.equals("action_edit_card_number")) {
                    // An edit broadcast fills the form from the intent, hides the list and search
                    // image, and shows the name layout when one exists.
                    readCardFromIntent(intent);
                    fillCardFields();
                    // Marks edit state so that Back returns to the list panel.
                    hourlyDebitSet = true;
                    cardContentLayout.setVisibility(View.VISIBLE);
                    if (cardNameLayout != null)
                        cardNameLayout.setVisibility(View.VISIBLE);
                    cardSelectActivity.contentLayout.setVisibility(View.GONE);
                    searchImage.setVisibility(View.GONE);
                    // The action button starts disabled at half opacity in edit state until
                    // refreshSubmitState enables it.
                    actionButton.setEnabled(false);
                    actionButton.setAlpha(0.5F);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.trace();
            }
        }
    }

    private void refreshSubmitState() {
        // With no select activity or no pending list the method returns early and the button keeps
        // its current state.
        if (cardSelectActivity == null)
            return;
        List<Entity> list;

        String acctNo;

        list = cardSelectActivity.pendingItems;
        if (list == null)
            return;
        // The title shows only when the pending list has entries and the list panel is active.
        if (list.size() == 0 || !listVisible) {
            cardSelectActivity.titleList.setVisibility(View.GONE);
        } else {
            cardSelectActivity.titleList.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list.size(); i++) {
            CardEntity card = (CardEntity) list.get(i);
            if (card == null) continue;
            acctNo = card.cardNumber;
            acctNo = PhoneValidator.isEmpty(acctNo) ? "" : acctNo.replaceAll("", "");
            // A pending card matches when its number equals the typed number and either the name
            // layout is not visible or the trimmed owner field equals the card's ownerName.
            if (acctNo.equals(cardNumberLayout.getCardNumber()) &&
                   (cardNameLayout.getVisibility() != View.VISIBLE || this.accountIdField.getText().toString().trim().equals(card.ownerName))) {
                // The first match becomes selectedCard and the button is disabled at half opacity;
                // for example, typing the number of a pending entry while the name layout is
                // hidden disables it.
                selectedCard = card;
                actionButton.setEnabled(false);
                actionButton.setAlpha(0.5F);
                return;
            }
        }

        // Reached only when no pending card matched, so the button is enabled at full opacity.
        actionButton.setEnabled(true);
        actionButton.setAlpha(1.0F);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Skipped while setCardNumber is filling the fields, so text set by code does not
            // change selectedCard or the button.
            if (filterEnabled)
                refreshSubmitState();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void handleNewIntent(Intent intent) {
        onSearch();
    }

    @Override
    public void onBackPressed() {
        try {
            // In edit state Back resets the form to the list panel instead of leaving the screen.
            if (hourlyDebitSet)
                showCardListPanel();
            else
                super.onBackPressed();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void setCardNumber(String searchText) {
        try {
            // Turning the flag off around super.setCardNumber keeps the text watcher from running
            // refreshSubmitState for each field written.
            filterEnabled = false;
            super.setCardNumber(searchText);
            filterEnabled = true;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Integrity check: reuses the cached checksum pair while it is fresh, otherwise recomputes
    // and caches it with a new timestamp; a mismatch between the two values aborts startup.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (NAME_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Leaving the inner block goes on to recompute and cache the checksums; leaving the
            // outer block skips to the comparison with the cached pair.
            loaded: {
                expired: {
                    long expiry;
                    long now;
                    try {
                        int classId = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.resolveClass(classId,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte lengthSeed = (byte) NAME_TABLE[5];
                        byte valueSeed = (byte) NAME_TABLE[17];
                        Object[] name = new Object[1];
                        decodeName(lengthSeed, valueSeed, (byte) valueSeed, name);
                        // Reads a cached stamp from a static long field whose name decodeName
                        // builds; -1 means nothing is cached, which forces a recompute.
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        if (stamp == -1L) {
                            break expired;
                        }
                        // The cache is reused while stamp + 1920 is not below the current time, so
                        // a stamp of 10000 stays valid until the time passes 11920.
                        expiry = stamp + 1920L;
                        int nameLength = TextUtils.lastIndexOf("", '0') + 23;
                        char[] encryptedClass = {};
                        Object[] className = new Object[1];
                        decryptChars(nameLength, encryptedClass, className);
                        // The time source class and its no-argument static method are both named
                        // by decryptChars, and the returned value is read as a Long.
                        Class<?> timeSource = Class.forName((String) className[0]);
                        int methodLength = 15 - KeyEvent.keyCodeFromString("");
                        char[] encryptedMethod = {};
                        Object[] methodName = new Object[1];
                        decryptChars(methodLength, encryptedMethod, methodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectionCache.resolveClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, 196 - KeyEvent.keyCodeFromString(""),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte[] table = NAME_TABLE;
                        byte lengthSeed = (byte) table[14];
                        byte indexSeed = (byte) -table[9];
                        Object[] name = new Object[1];
                        decodeName(lengthSeed, (byte) (lengthSeed | 0x1c), indexSeed, name);
                        // The cached checksum pair comes from a static field named by the same
                        // decodeName seeds that are used later when it is stored.
                        checksums = (Object[]) holder.getField((String) name[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // Without an application context the method returns without any check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte lengthSeed = (byte) (classTable[5] + 1);
                    byte indexSeed = (byte) -classTable[5];
                    Object[] className = new Object[1];
                    decodeClassName(lengthSeed, (byte) lengthSeed, indexSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (classTable[5] + 1);
                    byte methodValueSeed = (byte) -classTable[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodLengthSeed, methodValueSeed, (byte) (methodValueSeed - 1), methodName);
                    // signatureValue comes from a static method that takes one Object, called with
                    // this activity; its class and method names are built by decodeClassName.
                    signatureValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the callee's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checksumKey;
                try {
                    Object[] args = {1853190133};
                    // The int constructor is cached in ReflectionCache under a fixed key, so it is
                    // looked up only when the cache has no entry yet.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 15, 180 - KeyEvent.keyCodeFromString(""),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    // checksumKey is built by passing 1853190133 to that constructor.
                    checksumKey = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled in the order context, signatureValue, 32,
                    // checksumKey, matching the parameter types given to getMethod.
                    Object[] args = new Object[4];
                    args[3] = checksumKey;
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0)
                                + 12, KeyEvent.getDeadChar(0, 0) + 196, (char) Color.green(0));
                        byte lengthSeed = (byte) NAME_TABLE[17];
                        byte valueSeed = (byte) NAME_TABLE[30];
                        Object[] name = new Object[1];
                        decodeName(lengthSeed, valueSeed, (byte) 27, name);
                        method = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 18,
                                339 - AndroidCharacter.getMirror('0'),
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The method is cached under its own key, and its result is taken as an Object
                    // array whose first two entries are int arrays.
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 13,
                        View.resolveSize(0, 0) + 196, (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte[] table = NAME_TABLE;
                byte lengthSeed = (byte) table[14];
                byte indexSeed = (byte) -table[9];
                Object[] name = new Object[1];
                decodeName(lengthSeed, (byte) (lengthSeed | 0x1c), indexSeed, name);
                // The new pair goes into the same static field the cached pair is read from, so
                // later calls can reuse it.
                holder.getField((String) name[0]).set(null, checksums);
                long now;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
                    char[] encryptedClass = {};
                    Object[] className = new Object[1];
                    decryptChars(nameLength, encryptedClass, className);
                    Class<?> timeSource = Class.forName((String) className[0]);
                    int methodLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                    char[] encryptedMethod = {};
                    Object[] methodName = new Object[1];
                    decryptChars(methodLength, encryptedMethod, methodName);
                    now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current time is boxed and stored in the stamp field, which starts a new
                // reuse window for the cached pair.
                Long timestamp = now;
                Class stampHolder = (Class) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 12, 196 - View.getDefaultSize(0, 0), (char) (android.os.Process.myPid() >> 22));
                byte[] stampTable = NAME_TABLE;
                byte stampLengthSeed = (byte) stampTable[5];
                byte stampValueSeed = (byte) stampTable[17];
                Object[] stampName = new Object[1];
                decodeName(stampLengthSeed, stampValueSeed, (byte) stampValueSeed, stampName);
                stampHolder.getField((String) stampName[0]).set(null, timestamp);
            }
            // The first element of the second array is the expected value and the first element of
            // the first array is the actual value.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch an IntMismatch is created with both values and 2, then a
                // RuntimeException carrying the actual value ends startup.
                new IntMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is passed to rethrowUnchecked and leaves this
            // method unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets a checked Throwable pass through without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original Throwable is
        // thrown as it is; the RuntimeException return type only lets callers write throw before
        // the call.
        throw (T) thrown;
    }
}
