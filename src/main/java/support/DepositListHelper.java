package support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import common.DatabaseManager;
import entity.Deposit2;
import mobile.banking.entity.Entity;
import o.BankDepositHelper;
import o.BranchListItem;

/**
 * For its callers (EntityDestinationDepositListActivity, EntityMainListSearchActivity):
 * the customer's saved destination deposits (entity.Deposit2 in DatabaseManager's deposit store) as list
 * rows, in the order he gave them, and that order saved back after he dragged the rows. The rows are made
 * as the saved shebas' are (o.BankDepositHelper.buildItems).
 */
public final class DepositListHelper {
    private DepositListHelper() {
    }

    /** The saved destination deposits, by their order. */
    public static List<Entity> loadDeposits() {
        Entity[] stored = DatabaseManager.getInstance().depositStore.loadAll(Deposit2.class, null);
        List<Entity> deposits = new ArrayList<>();
        if (stored != null) {
            deposits.addAll(Arrays.asList(stored));
        }
        Collections.sort(deposits, new Comparator<Entity>() {
            @Override
            public int compare(Entity a, Entity b) {
                return ((Deposit2) a).order - ((Deposit2) b).order;
            }
        });
        return deposits;
    }

    /** Rows of the deposits that match the search text (all when it is empty); null deposits are loaded first. */
    public static ArrayList<BranchListItem> buildItems(List<Entity> deposits, TreeMap<Integer, Integer> positions,
                                                       String searchText, AtomicInteger lastOrder) {
        return BankDepositHelper.buildItems(deposits != null ? deposits : loadDeposits(), positions, searchText, lastOrder);
    }

    /** Gives the rows' deposits the orders of their new places and saves them. */
    public static void saveOrder(TreeMap<Integer, Integer> positions, ArrayList<BranchListItem> items) {
        BankDepositHelper.updateIds(positions, items);
        for (BranchListItem item : items) {
            if (item.data instanceof Deposit2) {
                DatabaseManager.getInstance().depositStore.save((Deposit2) item.data);
            }
        }
    }
}
