/*
 * Helpers for finding, filtering and labeling the user's deposits, drawing on two sources. One is
 * the in-memory DepositStore, scanned by findByNumber, findKind101 and filterDeposits. The other
 * is DepositRepository, a shared instance created on first use, whose nodeQuery and depositQuery
 * read stored records. loadNodes sorts stored nodes by index, buildNodeItems turns them into
 * DepositItem rows, and updateIndexes writes a new order back. The currency helpers parse a
 * numeric code that may end in "M", and the checked-state pair keeps a map of ids per key in
 * default SharedPreferences.
 */
package o;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.model.CheckModel;

public final class DepositUtils extends UtilsBase {
    /**
     * Scans the store's elements in order and returns the first deposit whose number equals the
     * argument, skipping null entries and null numbers. It returns null when the store is null,
     * empty or has no match, and a null argument never matches.
     */
    public static Deposit findByNumber(String number) {
        if (DepositStore.getDeposits() != null && DepositStore.getDeposits().size() > 0) {
            Enumeration<Deposit> elements = DepositStore.getDeposits().elements();
            while (elements.hasMoreElements()) {
                Deposit next = elements.nextElement();
                if (!(next == null || next.getNumber() == null || !next.getNumber().equals(number))) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as findByNumber but matches kind "101"; any exception during the scan is logged
     * and turns into a null result.
     */
    public static Deposit findKind101() {
        try {
            if (DepositStore.getDeposits() != null && DepositStore.getDeposits().size() > 0) {
                Enumeration<Deposit> elements = DepositStore.getDeposits().elements();
                while (elements.hasMoreElements()) {
                    Deposit next = elements.nextElement();
                    if (!(next == null || next.getKind() == null || !next.getKind().equals("101"))) {
                        return next;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return null;
    }

    public static DepositNode findNodeByNumber(String number) {
        // A null or empty number returns null before the repository is touched.
        if (number != null && number.length() > 0) {
            // DepositRepository.instance is created on first use here and in the other repository
            // readers; later calls reuse the same instance.
            if (DepositRepository.instance == null) {
                DepositRepository.instance = new DepositRepository();
            }
            DepositRecord[] records = DepositRepository.instance.nodeQuery.select(DepositNode.class, 1, null);
            if (records != null) {
                for (int i = 0; i < records.length; i++) {
                    DepositRecord record = records[i];
                    // Returns the first matching node in the order select gives; every non-null
                    // record is cast to DepositNode, so select must return only nodes.
                    if (record != null && ((DepositNode) record).number.equals(number)) {
                        return (DepositNode) record;
                    }
                }
            }
        }
        return null;
    }

    public static String currencyNameFor(String currencyId) {
        // A trailing "M" marks a mirror currency code.
        boolean mirror = false;
        if (currencyId != null && currencyId.endsWith("M")) {
            mirror = true;
        }
        String currencyMirrorPostfix = "";
        if (mirror) {
            // Cuts at the first "M", so "840M" becomes "840" and the result is the name for 840
            // followed by a space and the fixed suffix.
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));
            currencyMirrorPostfix = " " + "\u0645\u0628\u0627\u062f\u0644\u0647\u200c\u0627\u06cc";
        }
        String currencyName = "";
        // A code that fails to parse, including null, leaves 0, which no case matches, so the name
        // part stays empty.
        int currencyNumber = 0;
        try {
            currencyNumber = Integer.parseInt(currencyId);
        } catch (Exception ignore) {
        }
        switch (currencyNumber) {
            case 30:
                currencyName = "\u062f\u0644\u0627\u0631 \u067e\u0627\u064a\u0627\u067e\u0627\u064a \u0622\u0633\u064a\u0627\u064a\u064a";
                break;
            case 48:
                currencyName = "\u062f\u064a\u0646\u0627\u0631 \u0628\u062d\u0631\u064a\u0646";
                break;
            case 124:
                currencyName = "\u062f\u0644\u0627\u0631 \u06a9\u0627\u0646\u0627\u062f\u0627";
                break;
            case 156:
                currencyName = "\u06cc\u0648\u0627\u0646 \u0686\u06cc\u0646";
                break;
            case 356:
                currencyName = "\u0631\u0648\u067e\u06cc\u0647 \u0647\u0646\u062f";
                break;
            case 364:
                currencyName = "\u0631\u06cc\u0627\u0644";
                break;
            case 392:
                currencyName = "\u064a\u0646 \u0698\u0627\u067e\u0646";
                break;
            case 410:
                currencyName = "\u0648\u0648\u0646 \u06a9\u0631\u0647";
                break;
            case 512:
                currencyName = "\u0631\u06cc\u0627\u0644 \u0639\u0645\u0627\u0646";
                break;
            case 634:
                currencyName = "\u0631\u064a\u0627\u0644 \u0642\u0637\u0631";
                break;
            case 643:
                currencyName = "\u0631\u0648\u0628\u0644 \u0631\u0648\u0633\u06cc\u0647";
                break;
            case 756:
                currencyName = "\u0641\u0631\u0627\u0646\u06a9 \u0633\u0648\u06cc\u06cc\u0633";
                break;
            case 784:
                currencyName = "\u062f\u0631\u0647\u0645 \u0627\u0645\u0627\u0631\u0627\u062a";
                break;
            case 792:
                currencyName = "\u0644\u06cc\u0631 \u062a\u0631\u06a9\u06cc\u0647";
                break;
            case 826:
                currencyName = "\u067e\u0648\u0646\u062f";
                break;
            case 840:
                currencyName = "\u062f\u0644\u0627\u0631 \u0622\u0645\u0631\u064a\u0643\u0627";
                break;
            case 978:
                currencyName = "\u064a\u0648\u0631\u0648";
                break;
            case 1752:
                currencyName = "\u0643\u0631\u0648\u0646 \u0633\u0648\u0626\u062f";
                break;
        }
        // An unknown code such as "999" returns an empty string, or only the suffix when it ended
        // in "M".
        return currencyName + currencyMirrorPostfix;
    }

    public static int currencyIcon(String currencyId) {
        // As in currencyNameFor, a trailing "M" is cut off before parsing in this and the next
        // helpers, so "364M" is treated like "364".
        boolean mirror = (currencyId == null || !currencyId.endsWith("M")) ? false : true;
        if (mirror) {
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));
        }
        // 364 maps to red_rial and every other number to currency; an unparsable or null code
        // falls back to red_rial.
        try {
            return Integer.parseInt(currencyId) == 364 ? R.drawable.red_rial : R.drawable.currency;
        } catch (Exception ignore) {
            return R.drawable.red_rial;
        }
    }

    public static int rialIcon(String currencyId) {
        boolean mirror = (currencyId == null || !currencyId.endsWith("M")) ? false : true;
        if (mirror) {
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));
        }
        try {
            // 364 gives green_rial, any other number gives other_currency_green, and an unparsable
            // code gives 0 rather than a drawable.
            return Integer.parseInt(currencyId) != 364 ? R.drawable.other_currency_green : R.drawable.green_rial;
        } catch (Exception ignore) {
            return 0;
        }
    }

    public static int currencyBadge(String currencyId) {
        boolean mirror = (currencyId == null || !currencyId.endsWith("M")) ? false : true;
        if (mirror) {
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));
        }
        try {
            int parseInt = Integer.parseInt(currencyId);
            // Unlike rialIcon, both code 0 and unparsable codes get green_rial, the same badge as
            // 364.
            if (parseInt == 364 || parseInt == 0) {
                return R.drawable.green_rial;
            }
            return R.drawable.other_currency_green;
        } catch (Exception ignore) {
            return R.drawable.green_rial;
        }
    }

    public static int currencyIconFor(String currencyId, boolean testIcon) {
        boolean mirror = (currencyId == null || !currencyId.endsWith("M")) ? false : true;
        if (mirror) {
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));
        }
        try {
            // testIcon picks the red variants. 364 gives red_rial with testIcon and green_rial
            // without it; other numbers give other_currency_red or other_currency_green.
            // Unparsable codes give 0.
            return Integer.parseInt(currencyId) == 364 ? testIcon ? R.drawable.red_rial : R.drawable.green_rial : testIcon ? R.drawable.other_currency_red : R.drawable.other_currency_green;
        } catch (Exception ignore) {
            return 0;
        }
    }

    public static boolean isRial(String currencyId) {
        boolean mirror = (currencyId == null || !currencyId.endsWith("M")) ? false : true;
        if (mirror) {
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));
        }
        try {
            return Integer.parseInt(currencyId) == 364;
        } catch (Exception ignore) {
            // An unparsable or null code counts as 364, matching the fallback of currencyIcon and
            // currencyBadge.
            return true;
        }
    }

    public static List<DepositRecord> loadNodes() {
        if (DepositRepository.instance == null) {
            DepositRepository.instance = new DepositRepository();
        }
        DepositRecord[] records = DepositRepository.instance.nodeQuery.select(new DepositNode().getClass(), 1, null);
        List<DepositRecord> recordData = new ArrayList<>();
        if (records != null) {
            // The records are copied into a new ArrayList rather than returned as the fixed-size
            // Arrays.asList view, so callers get a list they can resize.
            recordData.addAll(Arrays.asList(records));
        }
        // IndexComparator sorts ascending by index, so the last node holds the largest index.
        Collections.sort(recordData, new IndexComparator());
        return recordData;
    }

    /**
     * Rebuilds keys to hold exactly the indexes of the rows it returns. aiMax is set from the
     * source's last entry before any filtering, so it reflects the whole list, which is the
     * largest index when source comes from loadNodes. An empty source leaves aiMax unchanged.
     */
    public static ArrayList<DepositItem> buildNodeItems(List<DepositRecord> source, TreeMap<Integer, Integer> keys, String filter, AtomicInteger aiMax) {
        ArrayList<DepositItem> modelArray = new ArrayList<>();
        try {
            if (source == null) {
                source = loadNodes();
            }
            keys.clear();
            for (int i = 0; i < source.size(); i++) {
                DepositNode deposit = (DepositNode) source.get(i);
                if (i == source.size() - 1) {
                    aiMax.set(deposit.index);
                }
                // The lowercased name is tested against filter as given, since filter is not
                // lowercased here. A row is kept if the raw name, the normalized name, the number
                // or the number without dots contains filter; for example, filter "1234" matches
                // number "12.34".
                if (filter != null && !filter.equals("") && !deposit.name.toLowerCase(Locale.getDefault()).contains(filter)) {
                    String tmp = deposit.name;
                    if (tmp != null) {
                        tmp = TextNormalizer.normalize(TextNormalizer.simplify(tmp));
                    }
                    if (!(tmp.contains(filter) || deposit.number.contains(filter) || deposit.number.replace(".", "").contains(filter))) {
                        continue;
                    }
                }
                // Nodes whose number is already a key in DepositStore are left out of both the
                // rows and keys.
                if (!DepositStore.getDeposits().containsKey(deposit.number)) {
                    DepositItem depositItem = new DepositItem(deposit.getRecId(), CurrencyNames.nameOf(deposit.name), deposit.number, PanIconProvider.getIcon(), R.drawable.trigger, deposit, CodeValidator.validate(deposit.number));
                    modelArray.add(depositItem);
                    keys.put(deposit.index, deposit.index);
                }
            }
        } catch (Exception ignore) {
            // Any exception is logged, and the rows built so far are returned with keys matching
            // them.
            ignore.getMessage();
            ErrorLogger.logError();
        }
        return modelArray;
    }

    /**
     * Gives the items, in their current list order, the index slots held in keys. With keys {2, 5,
     * 9} and items [C, A, B], C gets 2, A gets 5 and B gets 9.
     */
    public static void updateIndexes(final TreeMap<Integer, Integer> keys, final ArrayList<DepositItem> items) {
        try {
            // keys is a TreeMap, so keySet is ascending. It needs at least as many entries as
            // there are items; otherwise the loop throws partway, the error is logged and no
            // thread is started.
            List rowIndexList = new ArrayList(keys.keySet());
            for (int i = 0; i < items.size(); i++) {
                ((DepositNode) ((DepositItem) items.get(i)).data).index = ((Integer) rowIndexList.get(i)).intValue();
            }
            if (DepositRepository.instance == null) {
                DepositRepository.instance = new DepositRepository();
            }
            final DepositQuery query = DepositRepository.instance.nodeQuery;
            // Stores the new indexes in the background.
            new Thread() {
                @Override
                public final void run() {
                    // The thread reads items after this method returns, so the caller should not
                    // change the list until it ends. The first LoadException is logged and stops
                    // the loop, leaving later items unsaved even though their in-memory indexes
                    // have already changed.
                    int i = 0;
                    while (i < items.size()) {
                        try {
                            DepositNode entry = (DepositNode) ((DepositItem) items.get(i)).data;
                            query.update(entry);
                            i++;
                        } catch (LoadException le) {
                            le.getMessage();
                            ErrorLogger.logError();
                            return;
                        }
                    }
                }
            }.start();
        } catch (Exception ignore) {
            ignore.getMessage();
            ErrorLogger.logError();
        }
    }

    public static String normalizeNumber(String number) {
        if (number != null) {
            // Dashes, slashes, backslashes and commas become dots and spaces are removed before
            // TextNormalizer runs, so "12-34/5 6" becomes "12.34.56" ahead of normalization.
            return TextNormalizer.normalize(number.replace("-", ".").replace("/", ".").replace("\\", ".").replace(",", ".").replace(" ", "").trim());
        }
        return number;
    }

    /**
     * Stores the ids that are unchecked. The saved map for key state is loaded, then checked ids
     * are removed and unchecked ids are added with an empty value, so ids absent from result keep
     * their saved state.
     */
    public static void saveCheckedState(String state, ArrayList<CheckModel> result) {
        String json = "";
        try {
            // A null result skips the merge and writes an empty string, which loadCheckedState
            // reads as an empty map, so the key is cleared.
            if (result != null) {
                TreeMap cardResList = loadCheckedState(state);
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).isChecked() && cardResList.containsKey(result.get(i).getId())) {
                        cardResList.remove(result.get(i).getId());
                    }
                    if (!result.get(i).isChecked() && !cardResList.containsKey(result.get(i).getId())) {
                        cardResList.put(result.get(i).getId(), "");
                    }
                }
                json = new Gson().toJson(cardResList);
            }
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity).edit();
            editor.putString(state, json);
            // apply writes asynchronously; any failure in this method is logged at debug level and
            // nothing is saved.
            editor.apply();
        } catch (Exception ignore) {
            ignore.getMessage();
            ErrorLogger.logDebug();
        }
    }

    /**
     * A missing or empty value yields an empty map. A parse or preferences failure is logged and
     * also yields the empty map created at the start.
     */
    public static TreeMap loadCheckedState(String state) {
        TreeMap<String, String> checkedResIds = new TreeMap();
        try {
            String json = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity).getString(state, null);
            if (json == null || json.length() <= 0) {
                checkedResIds = new TreeMap();
            } else {
                checkedResIds = (TreeMap) new Gson().fromJson(json, new TypeToken<TreeMap<String, String>>() {
                }.getType());
            }
        } catch (Exception ignore) {
            ignore.getMessage();
            ErrorLogger.logDebug();
        }
        return checkedResIds;
    }

    /**
     * Keeps the store deposits that pass the test the filter selects, in enumeration order, and
     * drops any of kind "101" whatever the filter is.
     */
    public static ArrayList<Deposit> filterDeposits(DepositFilter deposits) {
        ArrayList<Deposit> resultList = new ArrayList<>();
        boolean check = false;
        try {
            Enumeration<Deposit> elements = DepositStore.getDeposits().elements();
            while (elements.hasMoreElements()) {
                Deposit next = elements.nextElement();
                // Every case assigns check for the current deposit, so no result carries over from
                // the previous deposit.
                switch (deposits) {
                    case All:
                        check = true;
                        break;
                    case ChequeServices:
                        check = next.isCheckingDeposit();
                        break;
                    case PayaList:
                        if (!next.canTransfer() || next.isSatchelActive()) {
                            check = false;
                            break;
                        }
                        check = true;
                        break;
                    case Satchelable:
                        check = next.isSatchelActive();
                        break;
                    case PayInstallment:
                        check = next.canUseAsDestination();
                        break;
                    // CanTransferWithoutSatchel and PayInstallmentWithoutSatchel share one test:
                    // usable as a destination and not satchel active.
                    case CanTransferWithoutSatchel:
                    case PayInstallmentWithoutSatchel:
                        if (!next.canUseAsDestination() || next.isSatchelActive()) {
                            check = false;
                            break;
                        }
                        check = true;
                        break;
                    case CanTransferFrom:
                        check = next.canTransfer();
                        break;
                    case AlternativeClosableDeposit:
                        // Passes when the deposit can transfer or is satchel active, and is also
                        // real.
                        if ((!next.canTransfer() && !next.isSatchelActive()) || !next.isRealDeposit()) {
                            check = false;
                            break;
                        }
                        check = true;
                        break;
                    case ClosableDeposit:
                        check = next.isClosable();
                        break;
                    case PersonalJariWithoutSatchel:
                        check = next.isPersonalJariWithoutSatchel();
                        break;
                    case CanInsertToDeposit:
                        check = next.canInsertToDeposit();
                        break;
                    case HasWithdrawAccessAndIsRealAndIsCurrencyRial:
                        if (!next.canTransfer() || !next.isRealDeposit() || !next.isCurrencyRial()) {
                            check = false;
                            break;
                        }
                        check = true;
                        break;
                    case HasDepositInvoice:
                        check = next.hasDepositInvoice();
                        break;
                    default:
                        check = false;
                        break;
                }
                // A null kind or a null store throws here; the catch logs it and returns the
                // deposits collected before the failure.
                if (check && !next.getKind().equals("101")) {
                    resultList.add(next);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return resultList;
    }

    /**
     * Builds rows from filterDeposits ordered by sequence, keeping only deposits usable as a
     * destination, whatever filter accepted selected.
     */
    public static ArrayList<DepositItem> buildDepositItems(DepositFilter accepted, String filterString) {
        ArrayList<DepositItem> depositItemArray = new ArrayList<>();
        try {
            ArrayList<Deposit> deposits = filterDeposits(accepted);
            if (deposits.size() > 0) {
                Collections.sort(deposits, new SequenceComparator());
                for (int i = 0; i < deposits.size(); i++) {
                    String tmp;
                    Deposit deposit = (Deposit) deposits.get(i);
                    if (deposit.canUseAsDestination()) {
                        // Search matches the lowercased name, the normalized name, the kind, the
                        // number, the number without dots or the alias; filterString itself is not
                        // lowercased.
                        if (!(filterString == null || filterString.equals("") || deposit.getDepositName().toLowerCase(Locale.getDefault()).contains(filterString))) {
                            tmp = deposit.getDepositName();
                            if (tmp != null) {
                                tmp = TextNormalizer.normalize(TextNormalizer.simplify(tmp));
                            }
                            if (!(tmp.contains(filterString) || deposit.getDepositKind().contains(filterString) || deposit.getNumber().contains(filterString) || deposit.getNumber().replace(".", "").contains(filterString) || (deposit.getAlias() != null && deposit.getAlias().contains(filterString)))) {
                                continue;
                            }
                        }
                        // The label is the kind, with the fixed marker added when satchel is
                        // active. A non-blank alias other than the literal "null" replaces it,
                        // trimmed.
                        tmp = deposit.getDepositKind() + (deposit.isSatchelActive() ? " (کارتابلی)" : "");
                        if (!(deposit.getAlias() == null || deposit.getAlias().trim().length() <= 0 || deposit.getAlias().equals("null"))) {
                            tmp = deposit.getAlias().trim();
                        }
                        // Unlike buildNodeItems, the second drawable here is 0.
                        depositItemArray.add(new DepositItem(deposit.getRecId(), tmp, deposit.getNumber(), PanIconProvider.getIcon(), 0, deposit, CodeValidator.validate(deposit.getNumber())));
                    }
                }
            }
        } catch (Exception ignore) {
            // Errors are logged, and the rows built so far are returned.
            ignore.getMessage();
            ErrorLogger.logError();
        }
        return depositItemArray;
    }

    /**
     * Reads every stored Deposit record through depositQuery rather than DepositStore and maps
     * each number to its sequence and alias. Null records are skipped, and an error leaves the map
     * with the entries added so far.
     */
    public static DepositPairMap<String, Pair<Integer, String>> buildDepositMap() {
        DepositPairMap<String, Pair<Integer, String>> source = new DepositPairMap();
        try {
            if (DepositRepository.instance == null) {
                DepositRepository.instance = new DepositRepository();
            }
            DepositRecord[] records = DepositRepository.instance.depositQuery.selectAll(Deposit.class, null);
            if (records != null) {
                for (DepositRecord entry : records) {
                    if (entry != null) {
                        source.put(((Deposit) entry).getNumber(), new Pair(((Deposit) entry).getSequence(), ((Deposit) entry).getAlias()));
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.getMessage();
            ErrorLogger.logError();
        }
        return source;
    }
}
