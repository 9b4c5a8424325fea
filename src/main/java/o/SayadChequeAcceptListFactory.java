/*
 * Gson type token that captures the full generic type ArrayList of SayadChequeAcceptModel, so the
 * element type is kept when a list is deserialized.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptModel;

public final class SayadChequeAcceptListFactory extends TypeToken<ArrayList<SayadChequeAcceptModel>> {
}
