package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

/**
 * The Gson type token of a ArrayList<SayadReceiverModel> field (subclassing keeps the generic type at run time).
 */
public final class ReceiversTypeToken extends TypeToken<ArrayList<SayadReceiverModel>> {
}
