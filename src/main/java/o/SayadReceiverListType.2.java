package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

/**
 * This subclass keeps the generic list type at runtime so Gson can use it.
 */
public final class SayadReceiverListType extends TypeToken<ArrayList<SayadReceiverModel>> {
}
