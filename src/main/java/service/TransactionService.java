package service;

import java.util.LinkedHashMap;
import java.util.Map;

import entity.TransactionRecord;
import exception.ServiceException;

/**
 * Written for the build from its callers (TransactionActivity, the request screens' createService, the
 * login screen's reset): the store of the local transaction records, kept in memory for the process.
 * save gives a new record the next id and replaces a record already saved under its id.
 */
public class TransactionService {
    private final Map<Integer, TransactionRecord> records = new LinkedHashMap<>();
    private int nextId;

    public synchronized int save(TransactionRecord record) throws ServiceException {
        if (record == null) {
            throw new ServiceException("no record to save");
        }
        int id = record.getRecId();
        if (id < 0) {
            id = nextId++;
        } else if (id >= nextId) {
            nextId = id + 1;
        }
        records.put(id, record);
        return id;
    }

    /** Forgets every record (a new login starts with an empty store). */
    public synchronized void reset() {
        records.clear();
        nextId = 0;
    }
}
