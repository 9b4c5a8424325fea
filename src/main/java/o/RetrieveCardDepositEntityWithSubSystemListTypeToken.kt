/*
 * Captures ArrayList of nullable RetrieveCardDepositEntityWithSubSystem as a full generic type for
 * Gson.
 */
package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import mobile.banking.rest.entity.RetrieveCardDepositEntityWithSubSystem

class RetrieveCardDepositEntityWithSubSystemListTypeToken :
    TypeToken<ArrayList<RetrieveCardDepositEntityWithSubSystem?>?>()
