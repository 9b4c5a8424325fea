package common;

/**
 * The app's record store, one RecordTable a kind of record
 * (the callers name the same store entityManager, entityTable, entityStore, recordStore, entityDao).
 */
public final class DatabaseManager {
    public static DatabaseManager instance;

    public final RecordTable entityManager = new RecordTable("entity");
    public final RecordTable entityTable = entityManager;
    public final RecordTable entityStore = entityManager;
    public final RecordTable recordStore = entityManager;
    public final RecordTable entityDao = entityManager;
    public final RecordTable depositStore = new RecordTable("deposit");
    public final RecordTable cardTable = new RecordTable("card");
    /** The customer's own cards (CardNumberHelper, the card list and form): the records the source card picker reads from entityStore. */
    public final RecordTable sourceCardTable = entityManager;
    /** The card list's copy of the customer's own cards, saved on each change in the EveryTime sync mode (CardListNewActivity). */
    public final RecordTable cardCacheTable = new RecordTable("card_cache");
    /** The saved destination cards (CardNumberHelper): the records the destination card form keeps in entityStore. */
    public final RecordTable destCardStore = entityManager;
    public final RecordTable loanTable = new RecordTable("loan");
    public final RecordTable shebaTable = new RecordTable("sheba");
    public final RecordTable hourlyChartData = new RecordTable("hourly_chart");
    public final RecordTable transactionTable = new RecordTable("transaction");
    public final RecordTable reportTable = new RecordTable("report");
    public final RecordTable messageTable = new RecordTable("message");
    public final RecordTable historyTable = new RecordTable("history");
    public final RecordTable favoriteTable = new RecordTable("favorite");
    public final RecordTable contactTable = new RecordTable("contact");
    public final RecordTable chequeTable = new RecordTable("cheque");
    public final RecordTable billTable = new RecordTable("bill");
    public final RecordTable fingerprintTable = new RecordTable("fingerprint");
    public final RecordTable settingTable = new RecordTable("setting");
    public final RecordTable chargeTransactionDao = new RecordTable("charge_transaction");
    public final RecordTable hamrahChargeDao = new RecordTable("charge_hamrah");
    public final RecordTable irancellChargeDao = new RecordTable("charge_irancell");
    public final RecordTable rightelChargeDao = new RecordTable("charge_rightel");
    public final RecordTable taliaChargeDao = new RecordTable("charge_talia");

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    /** Empties every table (a logout with data removal). */
    public void resetAll() {
        for (RecordTable table : new RecordTable[]{entityManager, depositStore, cardTable, sourceCardTable, cardCacheTable, destCardStore, loanTable,
                shebaTable, hourlyChartData, transactionTable, reportTable, messageTable, historyTable, favoriteTable,
                contactTable, chequeTable, billTable, fingerprintTable, chargeTransactionDao, hamrahChargeDao,
                irancellChargeDao, rightelChargeDao, taliaChargeDao}) {
            table.clear();
        }
        settingTable.reset(true);
    }
}
