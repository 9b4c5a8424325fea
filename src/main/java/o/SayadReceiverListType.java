package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

/**
 * Subclassing TypeToken keeps the ArrayList<SayadReceiverModel> type argument at runtime despite
 * erasure.
 */
public final class SayadReceiverListType extends TypeToken<ArrayList<SayadReceiverModel>> {
}
