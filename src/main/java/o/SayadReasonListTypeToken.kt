/*
 * Captures the generic type ArrayList of nullable SayadReasonModel for Gson.
 */
package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import mobile.banking.rest.entity.sayyad.SayadReasonModel

class SayadReasonListTypeToken : TypeToken<ArrayList<SayadReasonModel?>?>()
