/*
 * A Gson TypeToken subclass that keeps the ArrayList<SayadReceiverModel> element type, which
 * erasure would otherwise lose.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

public final class ScrollScope extends TypeToken<ArrayList<SayadReceiverModel>> {
}
