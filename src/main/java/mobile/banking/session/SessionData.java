package mobile.banking.session;

import android.util.LongSparseArray;

import com.google.android.gms.wearable.DataMap;

import java.util.Hashtable;

import mobile.banking.entity.Deposit;

/**
 * This class is used to be used for storing general data.
 * Be careful when you want to clear these data.
 */
public class SessionData {

    /**
     * Process-wide static state. Hashtable is synchronized, while the LongSparseArray below is
     * not.
     */
    public static Hashtable<String, Deposit> allDeposits = new Hashtable<String, Deposit>();
    public static LongSparseArray<DataMap> allDataObjects = new LongSparseArray<>();
}
