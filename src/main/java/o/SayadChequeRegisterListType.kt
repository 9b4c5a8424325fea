/*
 * Gson type token describing an ArrayList of SayadChequeRegisterResponseModel for generic
 * deserialization.
 */
package o

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseModel

class SayadChequeRegisterListType :
    TypeToken<ArrayList<SayadChequeRegisterResponseModel>>()
