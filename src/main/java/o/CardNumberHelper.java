/*
 * Card-number utilities for source cards (CardInfo) and destination cards (CardEntity): lookup,
 * dashing and masking, reading a card number from the clipboard, search, reordering, and focus
 * handling across four-field card entry. Source cards come from SourceCardCache when
 * CardDialogHelper.isShaparakEnabled() is true, and from the database's sourceCardTable otherwise.
 * Destination cards always come from destCardStore. Each database path creates
 * DatabaseManager.instance lazily when it is null. buildSearchResults turns destination cards into
 * BranchListItem rows and fills an order map, which reindexCards later uses to hand those same
 * order slots back out and save the cards in the background.
 */
package o;

import support.TextNormalizer;
import common.BankCardUtil;
import common.BankInfo;
import shared.SourceCardCache;
import entity.CardEntity;
import model.CardInfo;
import mobile.banking.entity.Entity;
import common.DatabaseManager;
import common.RecordTable;
import common.StorageException;
import support.SectionMode;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobile.banking.activity.DestCardActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.view.MonitoringEditText;

public final class CardNumberHelper extends CardHelperBase {
    /**
     * Read once, when the class loads, so buildSearchResults does not see later changes to the
     * default locale.
     */
    private static Locale locale = Locale.getDefault();

    /**
     * Answers from the remote cache or from the database, following the same switch that
     * getCardItems uses.
     */
    public static boolean hasSavedCards() {
        boolean z = false;
        if (CardDialogHelper.isShaparakEnabled()) {
            // A null or empty cache counts as having no saved cards.
            return (SourceCardCache.getCards() == null || SourceCardCache.getCards().isEmpty()) ? false : true;
        } else {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            // Database path: asks the source-card table whether it holds any CardInfo records.
            z = DatabaseManager.instance.sourceCardTable.hasRecords(CardInfo.class);
            return z;
        }
    }

    public static String getFirstValidCardNumber() {
        List<CardInfo> cards = getCardItems();
        // Sorted by ascending order field, so the first qualifying card in the user's own order is
        // returned.
        Collections.sort(cards, new TargetAnimationComparator());
        for (CardInfo card : cards) {
            if (card != null) {
                // A card qualifies only if its number is non-empty and its dash-free form maps to
                // a known bank.
                if (UiUtils.isNotEmpty(card.cardNumber) && BankCardUtil.hasBank(card.cardNumber != null ? card.cardNumber.replace("-", "") : card.cardNumber)) {
                    return card.cardNumber != null ? card.cardNumber.replace("-", "") : card.cardNumber;
                }
            }
        }
        // Returns an empty string, not null, when no card qualifies.
        return "";
    }

    public static String stripDashes(String str) {
        return str != null ? str.replace("-", "") : str;
    }

    /** The same helpers under the names the screens call them by. */
    public static boolean isAvailable() {
        return hasSavedCards();
    }

    public static String toPlainNumber(String str) {
        return stripDashes(str);
    }

    public static String normalize(String str) {
        return stripDashes(str);
    }

    public static String convert(String str) {
        return stripDashes(str);
    }

    public static ArrayList<CardInfo> getCards() {
        return getCardItems();
    }

    public static Entity[] loadCards() {
        return getCardRecords();
    }

    public static String[] splitParts(String cardNumber) {
        return splitDigitGroups(cardNumber);
    }

    public static CardInfo findCardByNumber(String cardNumber) {
        if (CardDialogHelper.isShaparakEnabled()) {
            Map<String, SourceCardResponseDomainModel> cardMap = SourceCardCache.getCards();
            // The cache is keyed by the exact card number, so this path matches only the exact
            // key. The database path below also accepts a dash-free query against a dashed stored
            // number.
            if (cardMap == null || !cardMap.containsKey(cardNumber) || cardMap.get(cardNumber) == null) {
                return null;
            }
            return CardDialogHelper.toSourceCard(cardMap.get(cardNumber));
        }
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        // Loads every CardInfo record from the source-card table, passing -1 and null through
        // unchanged.
        Entity[] records = DatabaseManager.instance.sourceCardTable.load(CardInfo.class, -1, null);
        if (records != null) {
            for (Entity record : records) {
                if (record != null) {
                    CardInfo card = (CardInfo) record;
                    // Matches the stored number as it is or with its dashes removed. For example,
                    // a stored "1234-5678-9012-3456" matches the query "1234567890123456". The
                    // query itself is never stripped.
                    if (card.cardNumber != null && (card.cardNumber.equals(cardNumber) || card.cardNumber.replace("-", "").equals(cardNumber))) {
                        return card;
                    }
                }
            }
        }
        return null;
    }

    public static CardEntity findCardStateByNumber(String str) {
        int i = 0;
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        // Returns the first non-null record whose number equals str exactly, or null when none
        // does.
        Entity[] cards = DatabaseManager.instance.destCardStore.load(CardEntity.class, 1, null);
        if (cards != null) {
            int length = cards.length;
            while (i < length) {
                Entity record = cards[i];
                if (record == null || !((CardEntity) record).cardNumber.equals(str)) {
                    i++;
                } else {
                    return (CardEntity) record;
                }
            }
        }
        return null;
    }

    /**
     * Shows only the last four digits. For example, "6037-9912-3456-7890" becomes "xxxx-7890". A
     * number of four digits or fewer appears whole after "xxxx-", and null gives "".
     */
    public static String maskCardNumber(String cardNumber) {
        return cardNumber != null ? "xxxx-" + ((cardNumber = cardNumber.replace("-", "")).length() > 4 ? UiUtils.safeSubstring(cardNumber, cardNumber.length() - 4, cardNumber.length()) : cardNumber) : "";
    }

    /**
     * Inserts a dash after every four characters. The insert positions are 4(i+1)+i, which gives
     * 4, 9 and 14, so "1234567890123456" becomes "1234-5678-9012-3456".
     */
    public static String addDashes(String cardNumber) {
        StringBuffer stringBuffer = new StringBuffer(cardNumber);
        // (length - 1) / 4 dashes are inserted, so no dash is left trailing: 16 characters get 3
        // dashes, 4 characters get none and 5 characters get 1.
        int length = ((cardNumber.length() - 1) / 4) + 0;
        int i = 0;
        while (i < length) {
            // each earlier insert shifts the next group by one position
            stringBuffer.insert(((i + 1) << 2) + i, '-');
            i++;
        }
        return stringBuffer.toString();
    }

    public static void openDestCard(CardEntity cardRecord) {
        // Request code 1011 lets the current activity recognise the result in its
        // onActivityResult.
        Intent intent = new Intent(GeneralActivity.currentActivity, DestCardActivity.class);
        intent.putExtra("card", cardRecord);
        GeneralActivity.currentActivity.startActivityForResult(intent, 1011);
    }

    public static List<Entity> getSortedCardRecords() {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        // Loads all destination cards. A null load result gives an empty list rather than null.
        Entity[] cards = DatabaseManager.instance.destCardStore.load(CardEntity.class, 0, null);
        List<Entity> cardRecords = new ArrayList<>();
        if (cards != null) {
            cardRecords.addAll(Arrays.asList(cards));
        }
        // Sorted in ascending order of each card's order field.
        cardRecords.sort((first, second) -> ((CardEntity) first).order - ((CardEntity) second).order);
        return cardRecords;
    }

    /**
     * The list comes back in source order and is not sorted here; callers that need the user's
     * order sort it themselves, as getFirstValidCardNumber and searchCardItems do.
     */
    public static ArrayList<CardInfo> getCardItems() {
        ArrayList<CardInfo> cardItems = new ArrayList<>();
        if (CardDialogHelper.isShaparakEnabled()) {
            Map cardMap = SourceCardCache.getCards();
            if (cardMap != null) {
                // Each cached remote model is converted to a CardInfo, and the map's iteration
                // order decides the list order.
                cardMap.forEach((key, card) -> addConvertedCard(cardItems, (SourceCardResponseDomainModel) card));
            }
        } else {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            // Database path: every loaded record is cast to CardInfo.
            for (Entity record : DatabaseManager.instance.sourceCardTable.load(CardInfo.class, -1, null)) {
                cardItems.add((CardInfo) record);
            }
        }
        return cardItems;
    }

    // Used by getCardItems for every cached remote card
    static void addConvertedCard(ArrayList list, SourceCardResponseDomainModel model) {
        list.add(CardDialogHelper.toSourceCard(model));
    }

    /**
     * Delete in an empty field, or with the cursor at
     * position 0, moves focus to the end of the previous field. Any other key moves focus forward
     * when the field holds exactly four characters and nothing is selected. From the last field,
     * focus moves to viewTemp if it is given.
     */
    public static void moveFocusOnKey(MonitoringEditText cardEditText1, int i, MonitoringEditText et1, MonitoringEditText et2, MonitoringEditText et3, MonitoringEditText et4, View viewTemp) {
        try {
            if (i == KeyEvent.KEYCODE_DEL) {
                if (cardEditText1.getText().toString().length() != 0) {
                    if (cardEditText1.getSelectionStart() != 0) {
                        return;
                    }
                }
                // Delete in the first field has no earlier field to go to, so focus stays where it
                // is.
                if (cardEditText1 == et4) {
                    et3.requestFocus();
                    et3.setSelection(et3.getText().toString().length());
                } else if (cardEditText1 == et3) {
                    et2.requestFocus();
                    et2.setSelection(et2.getText().toString().length());
                } else if (cardEditText1 == et2) {
                    et1.requestFocus();
                    et1.setSelection(et1.getText().toString().length());
                }
            } else if (cardEditText1.getText().toString().length() == 4 && cardEditText1.getSelectionStart() == cardEditText1.getSelectionEnd()) {
                if (cardEditText1 == et1) {
                    et2.requestFocus();
                    et2.setSelection(et2.getText().toString().length());
                } else if (cardEditText1 == et2) {
                    et3.requestFocus();
                    et3.setSelection(et3.getText().toString().length());
                } else if (cardEditText1 == et3) {
                    et4.requestFocus();
                    et4.setSelection(et4.getText().toString().length());
                } else if (cardEditText1 == et4 && viewTemp != null) {
                    viewTemp.requestFocus();
                    if (viewTemp instanceof EditText) {
                        ((EditText) viewTemp).setSelection(((EditText) viewTemp).getText().toString().length());
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Fills four fields with the 4-digit groups of the first card number found in the clipboard.
     * It returns true only when a 16-digit number was placed and the raw clipboard text was not
     * exactly those digits. It returns false when the clipboard held just the digits, when no bank
     * card number was found, or on any exception.
     */
    public static boolean splitIntoFourFields(MonitoringEditText cardEditText1, MonitoringEditText cardEditText2, MonitoringEditText cardEditText3, MonitoringEditText cardEditText4, TextWatcher cardTextWatcher) {
        boolean z = false;
        try {
            String text = UiUtils.getClipboardText();
            String cardNumber = findCardNumberInClipboard();
            if (cardNumber != null && cardNumber.length() == 16 && UiUtils.isDigitsOnly(cardNumber)) {
                // The watcher is removed while the text is set programmatically, so its handling
                // does not run for these four setText calls. It is added back afterwards.
                cardEditText1.removeTextChangedListener(cardTextWatcher);
                cardEditText2.removeTextChangedListener(cardTextWatcher);
                cardEditText3.removeTextChangedListener(cardTextWatcher);
                cardEditText4.removeTextChangedListener(cardTextWatcher);
                cardEditText1.setText(UiUtils.safeSubstring(cardNumber, 0, 4));
                cardEditText2.setText(UiUtils.safeSubstring(cardNumber, 4, 8));
                cardEditText3.setText(UiUtils.safeSubstring(cardNumber, 8, 12));
                cardEditText4.setText(UiUtils.safeSubstring(cardNumber, 12, 16));
                cardEditText1.addTextChangedListener(cardTextWatcher);
                cardEditText2.addTextChangedListener(cardTextWatcher);
                cardEditText3.addTextChangedListener(cardTextWatcher);
                cardEditText4.addTextChangedListener(cardTextWatcher);
                // Example: the clipboard "6037991234567890" fills the fields and returns false,
                // while "6037-9912-3456-7890" or text around the number fills them and returns
                // true.
                if (cardNumber.equals(text)) {
                    return z;
                }
                z = true;
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
        return z;
    }

    /**
     * Same as splitIntoFourFields, but the groups are 4, 4, 6 and 2 digits: "6037991234567890"
     * gives "6037", "9912", "345678" and "90".
     */
    public static boolean splitIntoFourFieldsUneven(MonitoringEditText cardEditText1, MonitoringEditText cardEditText2, MonitoringEditText cardEditText3, MonitoringEditText cardEditText4, TextWatcher cardTextWatcher) {
        boolean z = false;
        try {
            String text = UiUtils.getClipboardText();
            String cardNumber = findCardNumberInClipboard();
            if (cardNumber != null && cardNumber.length() == 16 && UiUtils.isDigitsOnly(cardNumber)) {
                cardEditText1.removeTextChangedListener(cardTextWatcher);
                cardEditText2.removeTextChangedListener(cardTextWatcher);
                cardEditText3.removeTextChangedListener(cardTextWatcher);
                cardEditText4.removeTextChangedListener(cardTextWatcher);
                cardEditText1.setText(UiUtils.safeSubstring(cardNumber, 0, 4));
                cardEditText2.setText(UiUtils.safeSubstring(cardNumber, 4, 8));
                cardEditText3.setText(UiUtils.safeSubstring(cardNumber, 8, 14));
                cardEditText4.setText(UiUtils.safeSubstring(cardNumber, 14, 16));
                cardEditText1.addTextChangedListener(cardTextWatcher);
                cardEditText2.addTextChangedListener(cardTextWatcher);
                cardEditText3.addTextChangedListener(cardTextWatcher);
                cardEditText4.addTextChangedListener(cardTextWatcher);
                if (cardNumber.equals(text)) {
                    return z;
                }
                z = true;
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
        return z;
    }

    private static String findCardNumberInClipboard() {
        // The clipboard text is converted to English digits before matching. Only the first
        // bank-recognised match is used, and "" is returned when there is none.
        List<String> findCardNumbers = findCardNumbers(TextNormalizer.toEnglishDigits(UiUtils.getClipboardText()));
        return findCardNumbers.size() > 0 ? findCardNumbers.get(0) : "";
    }

    private static List<String> findCardNumbers(String numbersString) {
        List<String> arrayList = new ArrayList<>();
        try {
            // Matches a nonzero first digit followed by either 15 plain digits or four groups of
            // 3, 4, 4 and 4 digits. The groups are joined by any of "##", "-", ",", ";", "_" or
            // "." (mixing is allowed, as in "6037-9912,3456.7890"), or by all spaces, or by all
            // tabs. There are no anchors, so a longer run of digits still yields its first 16.
            Matcher matcher = Pattern.compile("[1-9]((\\d{3}(##|-|,|;|_|\\.)\\d{4}(##|-|,|;|_|\\.)\\d{4}(##|-|,|;|_|\\.)\\d{4})|(\\d{3} \\d{4} \\d{4} \\d{4})|(\\d{3}\t\\d{4}\t\\d{4}\t\\d{4})|\\d{15})").matcher(numbersString);
            while (matcher.find()) {
                String digits = normalizeDigits(matcher.group());
                // A candidate is kept only when its separator-free digits map to a known bank.
                if (BankCardUtil.hasBank(digits)) {
                    arrayList.add(digits);
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
        return arrayList;
    }

    /**
     * Returns true only when the normalized number maps to a bank and the regex finds at least one
     * bank card number inside it. For example, "6037 9912 3456 7890" is normalized to 16 digits
     * and then passes both checks if its prefix is known.
     */
    public static Boolean isCardNumberValid(String normalizedNumber) {
        String normalizedNumber2 = normalizeDigits(normalizedNumber);
        boolean isValid = BankCardUtil.hasBank(normalizedNumber2);
        boolean hasMatches = findCardNumbers(normalizedNumber2).size() > 0;
        return Boolean.valueOf(hasMatches && isValid);
    }

    /**
     * Strips dots, dashes, "##", spaces, commas, semicolons, underscores and tabs. Null input is caught and
     * gives "".
     */
    private static String normalizeDigits(String input) {
        try {
            return input.replace(".", "").replace("-", "").replace("##", "").replace(" ", "").replace(",", "").replace(";", "").replace("_", "").replace("\t", "");
        }
        catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
            return "";
        }
    }

    /**
     * Moves focus across four fields in the order cardEditText1, et1, et2, et3. Four or more
     * characters move focus forward from whichever field has it, and an emptied field moves focus
     * back one field. Lengths from 1 to 3 change nothing, as does an emptied first field.
     */
    public static void moveFocusOnTextChange(Editable editable, MonitoringEditText cardEditText1, MonitoringEditText et1, MonitoringEditText et2, MonitoringEditText et3, View viewTemp) {
        try {
            boolean shouldMoveForward = editable.toString().length() > 3;
            boolean isEmpty = editable.toString().length() == 0;
            if (!shouldMoveForward) {
                if (!isEmpty) {
                    return;
                }
                if (et3.isFocused()) {
                    et2.requestFocus();
                    et2.setSelection(et2.getText().toString().length());
                } else if (et2.isFocused()) {
                    et1.requestFocus();
                    et1.setSelection(et1.getText().toString().length());
                } else if (et1.isFocused()) {
                    cardEditText1.requestFocus();
                    cardEditText1.setSelection(cardEditText1.getText().toString().length());
                }
            } else if (cardEditText1.isFocused()) {
                et1.requestFocus();
                et1.setSelection(et1.getText().toString().length());
            } else if (et1.isFocused()) {
                et2.requestFocus();
                et2.setSelection(et2.getText().toString().length());
            } else if (et2.isFocused()) {
                et3.requestFocus();
                et3.setSelection(et3.getText().toString().length());
            } else if (et3.isFocused() && viewTemp != null) {
                viewTemp.requestFocus();
                if (viewTemp instanceof EditText) {
                    ((EditText) viewTemp).setSelection(((EditText) viewTemp).getText().toString().length());
                }
            }
        }
        catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Like moveFocusOnTextChange, but sized for 4, 4, 6 and 2 digit groups, the same grouping that
     * splitIntoFourFieldsUneven fills.
     */
    public static void moveFocusOnTextChangeAlt(Editable editable, MonitoringEditText cardEditText1, MonitoringEditText et1, MonitoringEditText et2, MonitoringEditText et3, View viewTemp) {
        try {
            // The last field (et3) counts as full from 2 characters, while the others use 4 or
            // more.
            boolean shouldMoveForward = editable.toString().length() > 3 || (et3.isFocused() && editable.toString().length() > 1);
            boolean isEmpty = editable.toString().length() == 0;
            if (!shouldMoveForward) {
                if (!isEmpty) {
                    return;
                }
                if (et3.isFocused()) {
                    et2.requestFocus();
                    et2.setSelection(et2.getText().toString().length());
                } else if (et2.isFocused()) {
                    et1.requestFocus();
                    et1.setSelection(et1.getText().toString().length());
                } else if (et1.isFocused()) {
                    cardEditText1.requestFocus();
                    cardEditText1.setSelection(cardEditText1.getText().toString().length());
                }
                return;
            }
            if (cardEditText1.isFocused()) {
                et1.requestFocus();
                et1.setSelection(et1.getText().toString().length());
            } else if (et1.isFocused()) {
                et2.requestFocus();
                et2.setSelection(et2.getText().toString().length());
            } else if (et2.isFocused() && et2.length() > 5) {
                et3.requestFocus();
                et3.setSelection(et3.getText().toString().length());
            } else if (et3.isFocused() && viewTemp != null) {
                viewTemp.requestFocus();
                if (viewTemp instanceof EditText) {
                    ((EditText) viewTemp).setSelection(((EditText) viewTemp).getText().toString().length());
                }
            }
        }
        catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    public static boolean allGroupsValid(MonitoringEditText cardEditText1, MonitoringEditText et1, MonitoringEditText et2, MonitoringEditText et3) {
        try {
            // All four fields must hold exactly four characters that pass UiUtils.isNumeric. Any
            // exception gives false.
            return cardEditText1.getText().toString().length() == 4 && et1.getText().toString().length() == 4 && et2.getText().toString().length() == 4 && et3.getText().toString().length() == 4 && UiUtils.isNumeric(cardEditText1.getText().toString()) && UiUtils.isNumeric(et1.getText().toString()) && UiUtils.isNumeric(et2.getText().toString()) && UiUtils.isNumeric(et3.getText().toString());
        }
        catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return false;
        }
    }

    /**
     * Keeps the first six and last four digits, replaces the rest with 'x' and puts the dashes
     * back in groups of four. For example, "6037-9912-3456-7890" has 16 raw digits, endIndex 12
     * and 6 digits to mask, giving "603799xxxxxx7890" and then "6037-99xx-xxxx-7890".
     */
    public static String maskMiddleDigits(String number) {
        try {
            if (PhoneValidator.isEmpty(number)) {
                return number;
            }
            String rawNumber = number.replaceAll("-", "").replaceAll(" ", "");
            int endIndex = rawNumber.length() - 4;
            // With 9 or fewer raw digits, endIndex is below 6, and with exactly 10 there is
            // nothing to mask. Both cases return the input unchanged, including its original
            // dashes and spaces.
            if (6 > endIndex) {
                return number;
            }
            int numDigitsToMask = endIndex - 6;
            if (numDigitsToMask == 0) {
                return number;
            }
            StringBuilder maskBuilder = new StringBuilder(numDigitsToMask);
            for (int i = 0; i < numDigitsToMask; i++) {
                maskBuilder.append('x');
            }
            return addDashes(new StringBuilder().append(rawNumber.substring(0, 6)).append(maskBuilder.toString()).append(rawNumber.substring(6 + numDigitsToMask)).toString());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return number;
        }
    }

    /**
     * DEFAULT mode filters by free text in query, and the sections array is unused.
     */
    public static ArrayList<BranchListItem> searchByText(String query, List<Entity> cardRecords, TreeMap<Integer, Integer> indexMap, AtomicInteger indexTracker, boolean includeAll) {
        return buildSearchResults(SectionMode.DEFAULT, null, cardRecords, indexMap, query, indexTracker, includeAll);
    }

    /**
     * SECTION_SEARCH mode takes one filter string for each of the four digit groups, and query is
     * unused.
     */
    public static ArrayList<BranchListItem> searchBySections(String[] sections, List<Entity> cardRecords, TreeMap<Integer, Integer> indexMap, AtomicInteger indexTracker, boolean includeAll) {
        return buildSearchResults(SectionMode.SECTION_SEARCH, sections, cardRecords, indexMap, null, indexTracker, includeAll);
    }

    private static ArrayList<BranchListItem> buildSearchResults(SectionMode mode, String[] sections, List<Entity> cardRecords, TreeMap<Integer, Integer> indexMap, String query, AtomicInteger indexTracker, boolean includeAll) {
        ArrayList<BranchListItem> result = new ArrayList<>();
        try {
            // A null cardRecords means the records are reloaded from destCardStore, sorted by
            // order.
            List<Entity> records = cardRecords == null ? getSortedCardRecords() : cardRecords;
            // indexMap is cleared and then refilled with the order of each included card, with key
            // and value equal. reindexCards later hands exactly these order slots back out.
            indexMap.clear();
            Set<String> existingCardNumbers = new HashSet<>();
            // When includeAll is true, destination cards whose number equals a source card's
            // number are left out of the results.
            if (includeAll) {
                Entity[] internalCards = getCardItems().toArray(new Entity[0]);
                if (internalCards != null) {
                    for (int i = 0; i < internalCards.length; i++) {
                        existingCardNumbers.add(((CardInfo) internalCards[i]).cardNumber);
                    }
                }
            }
            for (int i2 = 0; i2 < records.size(); i2++) {
                CardEntity cardRecord = (CardEntity) records.get(i2);
                // indexTracker receives the last record's order whether or not that record ends up
                // included. With no records, it is left unchanged.
                if (i2 == records.size() - 1) {
                    indexTracker.set(cardRecord.order);
                }
                BankInfo cardType = BankCardUtil.getBankInfo(cardRecord.cardNumber);
                String cardTypeName = BankCardUtil.getBankName(cardRecord.cardNumber);
                String cardTitle = cardRecord.ownerName != null ? cardRecord.ownerName : "";
                if (!existingCardNumbers.contains(cardRecord.cardNumber)) {
                    boolean includeInResults = false;
                    if (mode == SectionMode.SECTION_SEARCH) {
                        String[] groups = splitDigitGroups(cardRecord.cardNumber);
                        // A null sections array keeps every card. Otherwise each non-empty section
                        // must appear within the matching digit group; for example,
                        // {"6037","","","78"} keeps "6037-9912-3456-7890". A card whose groups
                        // come back null is dropped.
                        if (sections == null || (groups != null && (PhoneValidator.isEmpty(sections[0]) || groups[0].contains(sections[0])) && ((PhoneValidator.isEmpty(sections[1]) || groups[1].contains(sections[1])) && ((PhoneValidator.isEmpty(sections[2]) || groups[2].contains(sections[2])) && (PhoneValidator.isEmpty(sections[3]) || groups[3].contains(sections[3])))))) {
                            includeInResults = true;
                        }
                    } else if (mode == SectionMode.DEFAULT) {
                        includeInResults = true;
                        String bankName = cardType.name;
                        // An empty or null query keeps the card. Otherwise the query must appear
                        // in the lower-cased title, the normalized title, the number with or
                        // without dashes, the raw title or the bank name.
                        if (query != null && !query.equals("") && !cardTitle.toLowerCase(locale).contains(query)) {
                            String currentTitle = TextNormalizer.toEnglishDigits(TextNormalizer.simplify(cardTitle));
                            if (!currentTitle.contains(query) && !cardRecord.cardNumber.contains(query)
                                    && !cardRecord.cardNumber.replace("-", "").contains(query) && !cardTitle.contains(query)
                                    && !bankName.contains(query)) {
                                includeInResults = false;
                            }
                        }
                    }
                    if (includeInResults) {
                        // Each row carries the owner name as its title, the bank logo, the card
                        // record itself and the number parsed to a long.
                        result.add(new BranchListItem(cardRecord.getRecId(), cardTitle, cardRecord.cardNumber, cardType.logo, mob.banking.android.R.drawable.trigger, cardRecord, cardTypeName, DigitsToLongParser.parse(cardRecord.cardNumber)));
                        indexMap.put(Integer.valueOf(cardRecord.order), Integer.valueOf(cardRecord.order));
                    }
                }
            }
        }
        catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
        return result;
    }

    /**
     * Searches source cards in ascending order field, using the same free-text rules as DEFAULT
     * mode but without the owner name. A null title is treated as "". Any exception returns the
     * rows gathered so far.
     */
    public static ArrayList<BranchListItem> searchCardItems(String query) {
        ArrayList<BranchListItem> result = new ArrayList<>();
        try {
            List<CardInfo> items = getCardItems();
            Collections.sort(items, new TargetAnimationComparator());
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    CardInfo cardItem = items.get(i);
                    int cardLogo = BankCardUtil.getBankLogo(cardItem.cardNumber);
                    String cardTypeName = BankCardUtil.getBankName(cardItem.cardNumber);
                    if (query != null && !query.equals("") && (cardItem.title == null || !cardItem.title.toLowerCase(Locale.getDefault()).contains(query))) {
                        String titleLower = TextNormalizer.toEnglishDigits(TextNormalizer.simplify(cardItem.title != null ? cardItem.title : ""));
                        if (!titleLower.contains(query) && !cardItem.cardNumber.contains(query)
                                && !cardItem.cardNumber.replace("-", "").contains(query) && !cardTypeName.contains(query)) {
                            continue;
                        }
                    }
                    result.add(new BranchListItem(cardItem.getRecId(), cardItem.title, cardItem.cardNumber, cardLogo, 0, cardItem, cardTypeName, DigitsToLongParser.parse(cardItem.cardNumber)));
                }
            }
        }
        catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return result;
    }

    /**
     * Hands the ascending order keys from indexMap to the items in list order. If indexMap holds
     * {2, 5, 7} and the rows now read C, A, B, then C gets 2, A gets 5 and B gets 7. Items with
     * null data use up no key.
     */
    public static void reindexCards(TreeMap<Integer, Integer> indexMap, ArrayList<BranchListItem> items) {
        try {
            List<Integer> newIndices = new ArrayList<>(indexMap.keySet());
            int indexPointer = 0;
            int i = 0;
            while (i < items.size()) {
                CardEntity cardRecord = (CardEntity) items.get(i).data;
                if (cardRecord != null) {
                    cardRecord.order = newIndices.get(indexPointer).intValue();
                    indexPointer++;
                }
                i++;
            }
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            RecordTable destCardStore = DatabaseManager.instance.destCardStore;
            // The saves run on a new thread, so this method returns before the store is written.
            // Storage errors on that thread are only logged.
            new Thread(() -> {
                try {
                    for (int i2 = 0; i2 < items.size(); i2++) {
                        CardEntity card = (CardEntity) items.get(i2).data;
                        if (card != null) {
                            destCardStore.save(card);
                        }
                    }
                } catch (StorageException e) {
                    e.getMessage();
                    NoOpLogger.logException();
                }
            }).start();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Removes every non-digit, lets CardNumberFormatter insert dashes and splits at them, so the
     * group count follows the formatter's output. If an exception occurs, an array of four nulls
     * is returned.
     */
    public static String[] splitDigitGroups(String cardNumber) {
        String[] groups = new String[4];
        try {
            return CardNumberFormatter.format(PhoneValidator.isEmpty(cardNumber) ? "" : cardNumber.replaceAll("\\D+", "")).split("-");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return groups;
        }
    }

    /**
     * Loads the destination cards in the store's own order; getSortedCardRecords is the sorted
     * version.
     */
    public static Entity[] getCardRecords() {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        return DatabaseManager.instance.destCardStore.load(CardEntity.class, 0, null);
    }
}
