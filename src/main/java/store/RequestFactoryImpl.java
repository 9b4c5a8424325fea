package store;

import java.util.HashMap;
import java.util.Map;

import entity.TransactionRecord;
import exception.ServiceException;
import service.TransactionService;

/**
 * For its callers (TransactionWithSubTypeActivity, CardTransactionWithSubTypeActivity,
 * MBSCardBaseActivity: new RequestFactoryImpl(1)): the record store of one kind of request. Every instance
 * made with the same kind saves into the same store, so record ids run on per kind.
 */
public class RequestFactoryImpl extends TransactionService {
    private static final Map<Integer, TransactionService> STORES = new HashMap<>();

    public final int kind;

    public RequestFactoryImpl(int kind) {
        this.kind = kind;
    }

    private TransactionService store() {
        synchronized (STORES) {
            TransactionService store = STORES.get(kind);
            if (store == null) {
                store = new TransactionService();
                STORES.put(kind, store);
            }
            return store;
        }
    }

    @Override
    public int save(TransactionRecord record) throws ServiceException {
        return store().save(record);
    }

    @Override
    public void reset() {
        store().reset();
    }

    @Override
    public TransactionRecord[] findAll(Class<?> type, Filter filter) {
        return store().findAll(type, filter);
    }

    @Override
    public TransactionRecord findById(int recId, Class<?> type) {
        return store().findById(recId, type);
    }

    @Override
    public void deleteReport(TransactionRecord record) {
        store().deleteReport(record);
    }
}
