package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The Gson type of the stored login tries (for its caller, LoginActivity): the times, in
 * milliseconds, of LoginLockManager.transactionList.
 */
public final class LoginTransactionListType extends TypeToken<ArrayList<Long>> {
}
