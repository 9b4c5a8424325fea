/*
 * Gives Gson the full ArrayList<Long> type, so lists deserialize with Long elements.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LoginTransactionTypeToken extends TypeToken<ArrayList<Long>> {
}
