/*
 * Looks up, validates and lists saved Sheba destinations, the Deposit2 records kept in the
 * database's shebaTable. An IBAN is checked with the mod-97 rule after "IR" is swapped for its
 * digits, and its three-digit bank code is resolved to a BankInfo through a static map that is
 * built once and then cached. getEntries loads the records sorted by order. buildItems filters
 * them by a keyword into list rows and records the shown orders in a TreeMap; updateIds later
 * hands those same order values back to the rows in their new positions and saves them on a
 * background thread. All methods are static and read GeneralActivity.currentActivity where a
 * context is needed.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import common.DatabaseManager;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Entity;
import mobile.banking.util.StringUtil;
import entity.Deposit2;
import support.TextNormalizer;

/**
 * فهرست بانک‌ها بر اساس کد بانک؛ نام هر بانک در BankInfo.name و لوگوی آن در BankInfo.logo ذخیره می‌شود.
 */
public final class BankDepositHelper {
    /**
     * Tested case-insensitively after trimming by every IBAN method here, and it is public and
     * non-final, so changing it changes how they all strip and add the prefix; the "1827" digits
     * swapped in elsewhere are fixed and stand only for "IR".
     */
    public static String prefix = "IR";
    /**
     * Cache of bank code to BankInfo; it stays null until getBanks is first called with a non-null
     * context, and after that the same map is returned whatever context is passed.
     */
    private static HashMap<String, BankInfo> banks;

    /**
     * Linear scan that returns the first stored Deposit2 whose number equals the argument exactly,
     * with no trimming, prefix handling or digit normalization; null slots are skipped, and it
     * returns null when nothing matches or the load gives null.
     */
    public static Deposit2 findEntry(String number) {
        Entity[] entries = DatabaseManager.getInstance().shebaTable.load(Deposit2.class, 1, null);
        
        if (entries != null) {
            for (Entity base : entries) {
                if (base != null) {
                    Deposit2 entry = (Deposit2) base;
                    if (entry.number.equals(number))
                        return entry;
                }
            }
        }
        return null;
    }

    /**
     * Has three outcomes: an empty BankInfo when the checksum fails, the mapped BankInfo for a
     * known code, or null for a valid IBAN whose code is not in the map, which is why buildItems
     * checks for null.
     */
    public static BankInfo getBankInfo(String iban) {
        BankInfo info = new BankInfo();
        // Only a leading "IR" is removed; a number given without it is taken to start at the check
        // digits.
        if (iban != null && iban.trim().toUpperCase().startsWith(prefix))
            iban = iban.trim().substring(2);
        // "1827" شکل عددی "IR" برای بررسی باقیمانده ۹۷ است
        iban = "1827" + StringUtil.normalizeNumber(iban);
        // A failed checksum returns the empty BankInfo created above, not null.
        if (!isValidIban(iban))
            return info;
        // After the four prepended digits and two check digits, indexes 6 to 8 hold the bank code:
        // "IR120550..." becomes "1827120550..." and yields "055" if the checksum passes.
        return getBankByCode(iban.substring(6, 9));
    }

    /**
     * Accepts either "IR..." (converted here) or a string that already starts with "1827". It
     * moves the first six characters (country digits plus check digits) to the end and counts as
     * valid when the big integer leaves remainder 1. Any failure, such as letters left in the
     * number, fewer than six characters or null, lands in the catch and returns false.
     */
    private static boolean isValidIban(String iban) {
        try {
            if (iban != null && iban.trim().toUpperCase().startsWith(prefix))
                iban = "1827" + iban.substring(2);
            BigInteger num = new BigInteger(iban.substring(6) + iban.substring(0, 6));
            BigInteger mod = num.remainder(new BigInteger("97"));
            return mod.toString().equals("1");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Pads a two-digit code with one leading zero, so "55" looks up "055"; codes of other lengths
     * are used unchanged, and an unknown code gives null.
     */
    public static BankInfo getBankByCode(String code) {
        HashMap<String, BankInfo> bankList = getBanks(GeneralActivity.currentActivity);
        if (code != null && code.length() == 2)
            code = "0" + code;
        return bankList.get(code);
    }

    /**
     * Fills the map only once. Keys are always three-digit strings, and several codes share the
     * same logo drawable. The call returns null if the map was never built and context is null.
     */
    public static HashMap<String, BankInfo> getBanks(Context context) {
        if (banks == null && context != null) {
            banks = new HashMap<>();
            banks.put("055", new BankInfo("\u0627\u0642\u062a\u0635\u0627\u062f \u0646\u0648\u064a\u0646", mob.banking.android.R.drawable.eghtesad, "055"));
            banks.put("063", new BankInfo("\u0633\u067e\u0647 (\u0627\u0646\u0635\u0627\u0631 \u0633\u0627\u0628\u0642)", mob.banking.android.R.drawable.sepah, "063"));
            banks.put("069", new BankInfo("\u0627\u06cc\u0631\u0627\u0646 \u0632\u0645\u06cc\u0646", mob.banking.android.R.drawable.iranzamin, "069"));
            banks.put("095", new BankInfo("\u0627\u06cc\u0631\u0627\u0646 \u0648\u0646\u0632\u0648\u0626\u0644\u0627", mob.banking.android.R.drawable.venezuela, "095"));
            banks.put("062", new BankInfo("\u0622\u06cc\u0646\u062f\u0647", mob.banking.android.R.drawable.ayandeh, "062"));
            banks.put("010", new BankInfo("\u0645\u0631\u06a9\u0632\u064a", mob.banking.android.R.drawable.markazi, "010"));
            banks.put("054", new BankInfo("\u067e\u0627\u0631\u0633\u064a\u0627\u0646", mob.banking.android.R.drawable.parsian, "054"));
            banks.put("057", new BankInfo("\u067e\u0627\u0633\u0627\u0631\u06af\u0627\u062f", mob.banking.android.R.drawable.pasargad, "057"));
            banks.put("021", new BankInfo("\u067e\u0633\u062a \u0628\u0627\u0646\u06a9", mob.banking.android.R.drawable.post, "021"));
            banks.put("018", new BankInfo("\u062a\u062c\u0627\u0631\u062a", mob.banking.android.R.drawable.tejarat, "018"));
            banks.put("022", new BankInfo("\u062a\u0648\u0633\u0639\u0647 \u062a\u0639\u0627\u0648\u0646", mob.banking.android.R.drawable.taavon, "022"));
            banks.put("065", new BankInfo("\u0633\u067e\u0647 (\u062D\u06A9\u0645\u062A \u0633\u0627\u0628\u0642)", mob.banking.android.R.drawable.sepah, "065"));
            banks.put("078", new BankInfo("\u062E\u0627\u0648\u0631\u0645\u06CC\u0627\u0646\u0647", mob.banking.android.R.drawable.khvarmianeh, "078"));
            banks.put("066", new BankInfo("\u062F\u06CC", mob.banking.android.R.drawable.dey, "066"));
            banks.put("070", new BankInfo("\u0642\u0631\u0636\u200C\u0627\u0644\u062D\u0633\u0646\u0647 \u0631\u0633\u0627\u0644\u062A", mob.banking.android.R.drawable.resalat, "070"));
            banks.put("013", new BankInfo("\u0631\u0641\u0627\u0647 \u06a9\u0627\u0631\u06af\u0631\u0627\u0646", mob.banking.android.R.drawable.ic_refah_bank_logo, "013"));
            banks.put("056", new BankInfo("\u0633\u0627\u0645\u0627\u0646", mob.banking.android.R.drawable.saman, "056"));
            banks.put("015", new BankInfo("\u0633\u067e\u0647", mob.banking.android.R.drawable.sepah, "015"));
            banks.put("058", new BankInfo("\u0633\u0631\u0645\u0627\u064a\u0647", mob.banking.android.R.drawable.sarmaye, "058"));
            banks.put("059", new BankInfo("\u0633\u064a\u0646\u0627", mob.banking.android.R.drawable.sina, "059"));
            banks.put("061", new BankInfo("\u0634\u0647\u0631", mob.banking.android.R.drawable.shahr, "061"));
            banks.put("019", new BankInfo("\u0635\u0627\u062f\u0631\u0627\u062a", mob.banking.android.R.drawable.saderat, "019"));
            banks.put("011", new BankInfo("\u0635\u0646\u0639\u062A \u0648\u0645\u0639\u062F\u0646", mob.banking.android.R.drawable.sanatmadan, "011"));
            banks.put("060", new BankInfo("\u0645\u0647\u0631 \u0627\u064a\u0631\u0627\u0646", mob.banking.android.R.drawable.mehriran, "060"));
            banks.put("014", new BankInfo("\u0645\u0633\u06A9\u0646", mob.banking.android.R.drawable.maskan, "014"));
            banks.put("012", new BankInfo("\u0645\u0644\u062A", mob.banking.android.R.drawable.mellat, "012"));
            banks.put("017", new BankInfo("\u0645\u0644\u06CC", mob.banking.android.R.drawable.melli, "017"));
            banks.put("020", new BankInfo("\u062A\u0648\u0633\u0639\u0647 \u0635\u0627\u062F\u0631\u0627\u062A", mob.banking.android.R.drawable.toseesaderat, "020"));
            banks.put("053", new BankInfo("\u06a9\u0627\u0631\u0622\u0641\u0631\u064a\u0646", mob.banking.android.R.drawable.ic_karafarin_bank_logo, "053"));
            banks.put("016", new BankInfo("\u06a9\u0634\u0627\u0648\u0631\u0632\u064a", mob.banking.android.R.drawable.keshavarzi, "016"));
            banks.put("064", new BankInfo("\u06af\u0631\u062F\u0634\u06AF\u0631\u06CC", mob.banking.android.R.drawable.gardeshgari, "064"));
            banks.put("051", new BankInfo("\u0645\u0648\u0633\u0633\u0647 \u0627\u0639\u062A\u0628\u0627\u0631\u064A \u062A\u0648\u0633\u0639\u0647", mob.banking.android.R.drawable.tosee, "051"));
            banks.put("075", new BankInfo("\u0645\u0648\u0633\u0633\u0647 \u0627\u0639\u062A\u0628\u0627\u0631\u064A \u0645\u0644\u0644", mob.banking.android.R.drawable.melal, "075"));
            banks.put("073", new BankInfo("\u0633\u067e\u0647 (\u06a9\u0648\u062b\u0631 \u0633\u0627\u0628\u0642)", mob.banking.android.R.drawable.sepah, "073"));
            banks.put("080", new BankInfo("\u0645\u0648\u0633\u0633\u0647 \u0627\u0639\u062A\u0628\u0627\u0631\u064A \u0646\u0648\u0631", mob.banking.android.R.drawable.nour, "080"));
            banks.put("052", new BankInfo("\u0633\u067e\u0647 (\u0642\u0648\u0627\u0645\u06cc\u0646 \u0633\u0627\u0628\u0642)", mob.banking.android.R.drawable.sepah, "052"));
            banks.put("079", new BankInfo("\u0633\u067e\u0647 (\u0645\u0647\u0631 \u0627\u0642\u062A\u0635\u0627\u062F \u0633\u0627\u0628\u0642)", mob.banking.android.R.drawable.sepah, "079"));

        }
        return banks;
    }

    /**
     * Copies the loaded records into a fresh list, which is empty when the load returns null, and
     * sorts it ascending by order, so list position follows the stored order field.
     */
    public static List<Entity> getEntries() {
        Entity[] items =
                DatabaseManager.getInstance().shebaTable
                        .load(new Deposit2().getClass(), 1, null);

        List<Entity> entries = new ArrayList<>();

        if (items != null) {
            entries.addAll(Arrays.asList(items));
        }

        Collections.sort(entries, new Comparator<Entity>() {
            @Override
            public int compare(Entity o1, Entity o2) {
                // Every element must be a Deposit2, or the cast throws.
                return ((Deposit2) o1).order - ((Deposit2) o2).order;
            }
        });

        return entries;
    }

    /**
     * Builds display rows for the entries, loading them when entryList is null. As side effects it
     * refills newIndex with the order of each kept row and sets lastId to the order of the last
     * entry in the whole list, whether or not that entry passes the filter. Any exception stops
     * the loop, and the rows built so far are returned.
     */
    public static ArrayList<BranchListItem> buildItems(List<Entity> entryList, TreeMap<Integer, Integer> newIndex, String keyword, AtomicInteger lastId) {
        ArrayList<BranchListItem> items = new ArrayList();
        try {
            List<Entity> list = entryList == null ? getEntries() : entryList;
            // Cleared first so that it holds only this build's rows; updateIds relies on its keys
            // matching the rows returned.
            newIndex.clear();
            for (int i = 0; i < list.size(); i++) {
                Deposit2 entity = (Deposit2) list.get(i);
                if (i == list.size() - 1)
                    lastId.set(entity.order);
                BankInfo bankInfo = getBankInfo(entity.number);
                // getBankInfo gives null for a valid number whose code is unknown; an empty
                // BankInfo lets the row still be built.
                if (bankInfo == null)
                    bankInfo = new BankInfo();
                String name = entity.name;
                String bankName = bankInfo.name;
                Activity activity = GeneralActivity.currentActivity;
                // The bank name is wrapped in parentheses before matching, so a keyword can hit
                // it; the same text is shown on the row.
                String bankText = "(" + StringUtil.formatForDisplay(bankName, true) + ")";
                // A null or empty keyword keeps every row. Otherwise the keyword, used as given,
                // is tested against the lower-cased name, the normalized stripped name, the raw
                // number, the raw name and the bank text, so the lower-cased name can match only a
                // lower-case keyword.
                if (keyword == null || keyword.equals("") || entity.name.toLowerCase(Locale.getDefault()).contains(keyword) || TextNormalizer.normalize(TextNormalizer.strip(entity.name)).contains(keyword) || entity.number.contains(keyword) || name != null && name.contains(keyword) || bankText.contains(keyword)) {
                    int recId = entity.getRecId();
                    String filteredName = StringUtil.formatName(name, false);
                    String number = entity.number;
                    int bankLogo = bankInfo.logo;
                    int trigger = mob.banking.android.R.drawable.trigger;
                    String bank = bankText;
                    String formattedNumber = DigitsToLongParser.formatNumber(entity.number);

                    BranchListItem item = new BranchListItem(
                            recId,
                            filteredName,
                            number,
                            bankLogo,
                            trigger,
                            entity,
                            bank,
                            formattedNumber
                    );
                    items.add(item);
                    // Key and value are the same order; only the sorted key set is read back, by
                    // updateIds.
                    newIndex.put(entity.order, entity.order);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return items;
    }

    /**
     * Applies a new row order by handing out the shown rows' order values, taken ascending from
     * newIndex, by position, so the values are reshuffled rather than renumbered. Example: keys
     * {3, 7, 9} and rows reordered to [C, A, B] give C=3, A=7 and B=9. items must not have more
     * rows than newIndex has keys, or the lookup throws, the catch logs it and nothing is saved.
     */
    public static void updateIds(final TreeMap<Integer, Integer> newIndex, final ArrayList<BranchListItem> items) {
        try {
            List<Integer> indices = new ArrayList(newIndex.keySet());
            for (int i = 0; i < items.size(); i++) {
                BranchListItem item = items.get(i);
                Deposit2 entity = (Deposit2) item.data;
                int newIx = indices.get(i);
                entity.order = newIx;
            }
            final common.RecordTable entryStore = DatabaseManager.getInstance().shebaTable;
            // Saves run on a new thread after the in-memory orders are already set; the thread
            // reads the same items list, and a RuntimeException stops the remaining saves.
            new Thread() {
                @Override
                public void run() {
                    try {
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            Deposit2 entity = (Deposit2) items.get(i).data;
                            entryStore.save(entity);
                        }
                    } catch (RuntimeException e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Null, or a value that already starts with the prefix after trimming and upper-casing, is
     * returned untrimmed as it came; otherwise the trimmed value gets the prefix, so " 1205"
     * becomes "IR1205".
     */
    public static String addIrPrefix(String iban) {
        return iban == null || iban != null && iban.trim().toUpperCase().startsWith(prefix) ? iban : prefix + iban.trim();
    }

    public static String formatIban(String iban) {
        // Inserts a space after the first two characters of the prefixed value, so "IR1205..."
        // shows as "IR 1205..."; text that UiUtils.isIbanLike rejects is returned unchanged.
        return UiUtils.isIbanLike(iban) ? new StringBuilder(iban == null || iban.trim().toUpperCase().startsWith(prefix) ? iban : addIrPrefix(iban)).insert(2, ' ').toString() : iban;
    }

    /** A typed Sheba number (with or without "IR", Persian digits allowed) checked as an IBAN, with its bank. */
    public static ShebaValidationResult parse(String sheba) {
        // Unlike getBankInfo, this strips the prefix after digit normalization, then checks prefix
        // plus digits, which isValidIban turns back into "1827" digits.
        String digits = StringUtil.normalizeNumber(sheba);
        if (digits.toUpperCase().startsWith(prefix)) {
            digits = digits.substring(2);
        }
        boolean valid = isValidIban(prefix + digits);
        // bank is null for an invalid number; for a valid one getBankInfo repeats the checksum and
        // can still return null for an unknown code.
        return new ShebaValidationResult(valid, valid ? getBankInfo(digits) : null);
    }

    /** Opens the Sheba destination's editor (ShebaActivity) for the entry; its result comes back under 1008. */
    public static void openEntry(Deposit2 entry) {
        android.content.Intent intent = new android.content.Intent(GeneralActivity.currentActivity, mobile.banking.activity.ShebaActivity.class);
        // The entry travels as the "deposit" extra, which putExtra accepts only because Deposit2
        // is Serializable or Parcelable.
        intent.putExtra("deposit", entry);
        intent.putExtra("keyShowDestName", true);
        GeneralActivity.currentActivity.startActivityForResult(intent, 1008);
    }
}
