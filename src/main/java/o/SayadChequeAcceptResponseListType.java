/*
 * Gson type token that captures ArrayList of SayadChequeAcceptResponseModel, so the element type
 * is kept when a list is deserialized.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel;

public final class SayadChequeAcceptResponseListType extends TypeToken<ArrayList<SayadChequeAcceptResponseModel>> {
}
