/*
 * Captures the generic type ArrayList of nullable CardDepositEntity for Gson.
 */
package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import mobile.banking.rest.entity.CardDepositEntity

class CardDepositEntityListTypeToken : TypeToken<ArrayList<CardDepositEntity?>?>()
