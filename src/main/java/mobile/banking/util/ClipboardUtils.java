package mobile.banking.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import entity.Deposit2;
import mobile.banking.entity.Deposit;
import o.BranchListItem;
import o.DepositType;
import service.ServiceLocator;
import support.CurrencyUtils;
import common.DepositCache;

/**
 * For all its callers (the deposit screens, the transfer and sheba screens,
 * the cheque settings, the watch's statement request): pasted text made plain, the signed-in user's
 * deposits looked up by number or filtered by what a picker offers, and the saved transfer
 * destinations looked up by number.
 */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /** Pasted text with its digits made Latin and spaces, dashes and line breaks left out. */
    public static String normalize(String text) {
        return StringUtil.normalize(text).replaceAll("[\\s\\-\u200C\u200F\u200E]", "");
    }

    public static String normalizePastedText(String text) {
        return normalize(text);
    }

    public static String normalizeDigits(String text) {
        return normalize(text);
    }

    public static String getCurrencyName(String currency) {
        return CurrencyUtils.getName(currency);
    }

    /** DepositRecyclerAdapter's rows of several amounts: a currency whose code is known (its name is). */
    public static boolean isValidCurrency(String currency) {
        return !CurrencyUtils.getName(currency).isEmpty();
    }

    /** The row's icon of the currency (CurrencyUtils.getCurrencyIcon). */
    public static int getCurrencyImage(String currency) {
        return CurrencyUtils.getCurrencyIcon(currency);
    }

    /** The signed-in user's deposit with this number, or null. */
    public static Deposit findDeposit(String number) {
        if (number == null) {
            return null;
        }
        Deposit deposit = DepositCache.getDeposits().get(number);
        if (deposit != null) {
            return deposit;
        }
        for (Enumeration<Deposit> e = DepositCache.getDeposits().elements(); e.hasMoreElements(); ) {
            Deposit d = e.nextElement();
            if (number.equals(d.getNumber())) {
                return d;
            }
        }
        return null;
    }

    public static Deposit getDepositByNumber(String number) {
        return findDeposit(number);
    }

    /** The saved transfer destination with this deposit number, or null. */
    public static Deposit2 findDestinationDeposit(String number) {
        if (number == null) {
            return null;
        }
        for (Object record : ServiceLocator.getInstance().depositDao.load(Deposit2.class, 1, null)) {
            if (record instanceof Deposit2 && number.equals(((Deposit2) record).number)) {
                return (Deposit2) record;
            }
        }
        return null;
    }

    /** Whether a deposit may be offered by a picker of this type. */
    public static boolean matches(Deposit deposit, DepositType type) {
        if (type == null) {
            return true;
        }
        switch (type) {
            case CanTransferFrom:
            case SourceDeposit:
                return deposit.canTransfer();
            case CanTransferWithoutSatchel:
                return deposit.canTransfer() && !deposit.isSatchelActive();
            case ChequeServices:
                return deposit.isCheckingDeposit();
            case ClosableDeposit:
            case AlternativeClosableDeposit:
                return deposit.isClosable();
            case PersonalJariWithoutSatchel:
                return deposit.isPersonalJariWithoutSatchel();
            case PayInstallment:
            case CommissionDeposit:
                return deposit.canTransfer() && deposit.isCurrencyRial();
            case PayInstallmentWithoutSatchel:
            case HasWithdrawAccessAndIsRealAndIsCurrencyRial:
                return deposit.canTransfer() && deposit.isCurrencyRial() && deposit.isRealDeposit()
                        && !deposit.isSatchelActive();
            case Satchelable:
                return deposit.isSatchelActive();
            case PayaList:
                return deposit.hasDepositInvoice();
            case All:
            default:
                return true;
        }
    }

    /** The signed-in user's deposits that a picker of this type offers. */
    public static List<Deposit> getDepositsByType(DepositType type) {
        List<Deposit> result = new ArrayList<>();
        for (Enumeration<Deposit> e = DepositCache.getDeposits().elements(); e.hasMoreElements(); ) {
            Deposit d = e.nextElement();
            if (matches(d, type)) {
                result.add(d);
            }
        }
        return result;
    }

    /**
     * A picker's rows: the deposits of this type whose number or name holds the search text (all of
     * them when it is empty), each with its currency's icon.
     */
    public static ArrayList<BranchListItem> getDepositRows(Context context, DepositType type, String searchText) {
        ArrayList<BranchListItem> rows = new ArrayList<>();
        String search = StringUtil.normalize(searchText);
        int i = 0;
        for (Deposit d : getDepositsByType(type)) {
            String name = d.getDepositName() == null || "null".equals(d.getDepositName()) ? "" : d.getDepositName();
            if (search.length() == 0 || d.getNumber().contains(search) || name.contains(search)) {
                rows.add(new BranchListItem(i++, name, d.getNumber(), d.getCurrencyImage(), 0, d, d.getCurrencyName()));
            }
        }
        return rows;
    }

    /**
     * The ids of a check list's unchecked items kept under the key (DepositFilterActivity: the kinds and
     * the deposits that the filter leaves out), each with the value ""; none kept gives an empty map.
     */
    public static java.util.TreeMap<String, Object> loadCheckedItems(String key) {
        String json = PrefUtil.getString(key, "");
        if (json == null || json.length() == 0) {
            return new java.util.TreeMap<>();
        }
        return new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<java.util.TreeMap<String, Object>>() {
        }.getType());
    }

    /** Keeps the items' checked state under the key: an unchecked item's id is added, a checked one's removed. */
    public static void saveCheckedItems(String key, ArrayList<mobile.banking.model.CheckModel> items) {
        java.util.TreeMap<String, Object> unchecked = loadCheckedItems(key);
        if (items != null) {
            for (mobile.banking.model.CheckModel item : items) {
                if (item.isChecked()) {
                    unchecked.remove(item.getId());
                } else {
                    unchecked.put(item.getId(), "");
                }
            }
        }
        PrefUtil.putString(key, new com.google.gson.Gson().toJson(unchecked));
    }
}
