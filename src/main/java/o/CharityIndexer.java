/*
 * Indexes charities by deposit number. A null list gives an empty table, and for duplicate deposit
 * numbers the later charity wins.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Hashtable;

import mobile.banking.model.Charity;

public final class CharityIndexer {
    public static CharityIndexer instance = null;
    private Context context;

    public CharityIndexer(Context context) {
        this.context = context;
    }

    public static Hashtable<String, Charity> toCharityMap(ArrayList<Charity> charities) {
        Hashtable<String, Charity> result = new Hashtable();
        if (charities != null) {
            try {
                for (Charity charity : charities) {
                    // Hashtable rejects null keys and values, so a null deposit number throws
                    // here. The catch keeps the entries that were added before it.
                    result.put(charity.getDepositNumber(), charity);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
        return result;
    }
}
