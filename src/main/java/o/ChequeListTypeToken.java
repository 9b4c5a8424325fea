package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;

/**
 * The Gson type token of a ArrayList<SayadChequeRegisterModel> field (subclassing keeps the generic type at run time).
 */
public final class ChequeListTypeToken extends TypeToken<ArrayList<SayadChequeRegisterModel>> {
}
