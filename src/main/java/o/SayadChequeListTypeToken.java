/*
 * Gson type token for reading a JSON array as ArrayList of SayadChequeInquiryResponseModel.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

public final class SayadChequeListTypeToken extends TypeToken<ArrayList<SayadChequeInquiryResponseModel>> {
}
