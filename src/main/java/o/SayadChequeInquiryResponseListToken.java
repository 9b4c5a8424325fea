package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

/**
 * The Gson type token of a ArrayList<SayadChequeInquiryResponseModel> field (subclassing keeps the generic type at run time).
 */
public final class SayadChequeInquiryResponseListToken extends TypeToken<ArrayList<SayadChequeInquiryResponseModel>> {
}
