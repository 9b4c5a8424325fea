package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Entity;

/**
 * For its callers (DatabaseManager's tables): one table of the app's records.
 * A record is stored as its own bytes (Entity.getRecStoreData) under its record id, with its class, in
 * the app's preferences file of the table, and read back through the class's no-arg constructor and
 * setData. A new record (id -1) gets the next free id.
 */
public class RecordTable {

    /** Which records a query returns (null: all). */
    public interface Filter {
        boolean accept(Entity entity);
    }

    private final String name;
    private final Map<Integer, String[]> memory = new TreeMap<>();
    private String value = "";

    public RecordTable(String name) {
        this.name = name;
    }

    private SharedPreferences prefs() {
        Context context = MobileApplication.getAppContext();
        return context == null ? null : context.getSharedPreferences("db_" + name, Context.MODE_PRIVATE);
    }

    private synchronized Map<Integer, String[]> rows() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return memory;
        }
        Map<Integer, String[]> rows = new TreeMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith("r") && entry.getValue() instanceof String) {
                String[] row = ((String) entry.getValue()).split("\\|", 2);
                if (row.length == 2) {
                    rows.put(Integer.parseInt(entry.getKey().substring(1)), row);
                }
            }
        }
        return rows;
    }

    /** Saves the record (a new one gets the next id); returns its id. */
    public synchronized int insert(Entity entity) {
        Map<Integer, String[]> rows = rows();
        if (entity.getRecId() < 0) {
            int next = 1;
            for (int id : rows.keySet()) {
                next = Math.max(next, id + 1);
            }
            entity.setRecId(next);
        }
        String[] row = {entity.getClass().getName(), Base64.encodeToString(entity.getRecStoreData(), Base64.NO_WRAP)};
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            memory.put(entity.getRecId(), row);
        } else {
            prefs.edit().putString("r" + entity.getRecId(), row[0] + "|" + row[1]).apply();
        }
        return entity.getRecId();
    }

    public int save(Entity entity) {
        return insert(entity);
    }

    public synchronized void delete(Entity entity) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            memory.remove(entity.getRecId());
        } else {
            prefs.edit().remove("r" + entity.getRecId()).apply();
        }
    }

    /**
     * The records of the class (and its subclasses) that the filter accepts. Order as the app's record
     * store has it: a positive order gives the newest (highest id) first, a negative one the oldest
     * first, 0 the stored order.
     */
    public synchronized Entity[] queryLimited(Class<?> cls, int order, Filter filter) {
        ArrayList<Entity> result = new ArrayList<>();
        for (Map.Entry<Integer, String[]> row : rows().entrySet()) {
            try {
                Class<?> rowClass = Class.forName(row.getValue()[0]);
                if (!cls.isAssignableFrom(rowClass)) {
                    continue;
                }
                Entity entity = (Entity) rowClass.getDeclaredConstructor().newInstance();
                entity.setData(Base64.decode(row.getValue()[1], Base64.NO_WRAP));
                entity.setRecId(row.getKey());
                if (filter == null || filter.accept(entity)) {
                    result.add(entity);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // a row that no longer reads as its class is left out
            }
        }
        if (order > 0) {
            java.util.Collections.reverse(result);
        }
        return result.toArray(new Entity[0]);
    }

    /** Whether the table holds a record of the class (CardNumberHelper.hasSavedCards). */
    public boolean hasRecords(Class<?> cls) {
        return queryLimited(cls, 0, null).length > 0;
    }

    public Entity[] load(Class<?> cls, int order, Filter filter) {
        return queryLimited(cls, order, filter);
    }

    public Entity[] query(Class<?> cls, Filter filter) {
        return queryLimited(cls, 1, filter);
    }

    public Entity[] select(Class<?> cls, Filter filter) {
        return queryLimited(cls, 1, filter);
    }

    public Entity[] loadAll(Class<?> cls, Filter filter) {
        return queryLimited(cls, 1, filter);
    }

    public Entity[] findAll(Class<?> cls, Filter filter) {
        return queryLimited(cls, 1, filter);
    }

    /** The record of the class with that id, or null. */
    public Entity findById(int id, Class<?> cls) {
        for (Entity entity : queryLimited(cls, 0, null)) {
            if (entity.getRecId() == id) {
                return entity;
            }
        }
        return null;
    }

    /** Deletes every record of the table. */
    public synchronized void clear() {
        SharedPreferences prefs = prefs();
        memory.clear();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith("r")) {
                    editor.remove(key);
                }
            }
            editor.apply();
        }
    }

    /** Deletes every record and, when clearValue, the table's value too. */
    public void reset(boolean clearValue) {
        clear();
        if (clearValue) {
            setValue("");
        }
    }

    /** The table's one stored value (the setting table keeps its text there). */
    public synchronized void setValue(String text) {
        value = text;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("value", text).apply();
        }
    }

    public synchronized String getValue() {
        SharedPreferences prefs = prefs();
        return prefs == null ? value : prefs.getString("value", "");
    }
}
