package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel;

/**
 * The Gson type token of a ArrayList<SayadChequeAcceptResponseModel> field (subclassing keeps the generic type at run time).
 */
public final class SayadChequeAcceptResponseModelListType extends TypeToken<ArrayList<SayadChequeAcceptResponseModel>> {
}
