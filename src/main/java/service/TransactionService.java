package service;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import entity.TransactionRecord;
import exception.ServiceException;

/**
 * For its callers (TransactionActivity, the request screens' createService, the
 * login screen's reset): the store of the local transaction records, kept in memory for the process.
 * save gives a new record the next id and replaces a record already saved under its id.
 */
public class TransactionService {
    /** Which records findAll returns (null: all of the type). */
    public interface Filter {
        boolean accept(TransactionRecord record);
    }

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
        record.setRecId(id);
        records.put(id, record);
        return id;
    }

    /** The saved records of the given type (subclasses included) that the filter accepts, newest first (the report lists). */
    public synchronized TransactionRecord[] findAll(Class<?> type, Filter filter) {
        List<TransactionRecord> found = new ArrayList<>();
        for (TransactionRecord record : records.values()) {
            if (type.isInstance(record) && (filter == null || filter.accept(record))) {
                found.add(0, record);
            }
        }
        return found.toArray(new TransactionRecord[0]);
    }

    /** The saved record of the given type with this id, or null (a report opened by its id). */
    public synchronized TransactionRecord findById(int recId, Class<?> type) {
        TransactionRecord record = records.get(recId);
        return type.isInstance(record) ? record : null;
    }

    /** Forgets the saved record (the report lists' delete). */
    public synchronized void deleteReport(TransactionRecord record) {
        records.remove(record.getRecId());
    }

    /** Forgets every record of the store (the report lists' delete all). */
    public void deleteAll() {
        reset();
    }

    /** Forgets every record (a new login starts with an empty store). */
    public synchronized void reset() {
        records.clear();
        nextId = 0;
    }
}
