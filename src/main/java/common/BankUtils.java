package common;

import android.content.Context;

import selection.SelectionItem;

/**
 * For its caller (ChequeReminderActivity): the banks of mobile.banking.util.BankUtil
 * (their ids, names and logos) as BankItem rows for the bank picker.
 */
public final class BankUtils {
    private BankUtils() {
    }

    /** The bank with this id (BankUtil.getBankByCode); the first bank ("other bank") when the id is unknown. */
    public static BankItem getBank(Context context, int id) {
        SelectionItem bank = mobile.banking.util.BankUtil.getBankByCode(context, id);
        if (bank == null) {
            bank = mobile.banking.util.BankUtil.getAllBanks(context)[0];
        }
        BankItem item = new BankItem(bank.id, bank.text, bank.icon);
        item.bankCode = bank.value;
        return item;
    }

    /** The bank with this bank code (57 for "057": BankUtil's value read as a number; ChequeReminderEditMBSActivity's kept reminder); the first bank ("other bank") when no bank has it. */
    public static BankItem getBankByCode(Context context, int bankCode) {
        SelectionItem[] banks = mobile.banking.util.BankUtil.getAllBanks(context);
        SelectionItem bank = banks[0];
        for (SelectionItem item : banks) {
            if (item.value != null && item.value.toString().matches("\\d+") && Integer.parseInt(item.value.toString()) == bankCode) {
                bank = item;
                break;
            }
        }
        BankItem found = new BankItem(bank.id, bank.text, bank.icon);
        found.bankCode = bank.value;
        return found;
    }

    /** Every bank, "other bank" first (BankUtil.getAllBanks). */
    public static BankItem[] getBanks(Context context) {
        SelectionItem[] banks = mobile.banking.util.BankUtil.getAllBanks(context);
        BankItem[] items = new BankItem[banks.length];
        for (int i = 0; i < banks.length; i++) {
            items[i] = new BankItem(banks[i].id, banks[i].text, banks[i].icon);
            items[i].bankCode = banks[i].value;
        }
        return items;
    }
}
