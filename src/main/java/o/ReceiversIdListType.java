package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;

/**
 * The Gson type token of a ArrayList<SayadReceiversIdModel> field (subclassing keeps the generic type at run time).
 */
public final class ReceiversIdListType extends TypeToken<ArrayList<SayadReceiversIdModel>> {
}
