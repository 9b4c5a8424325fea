/*
 * Captures the List<BillNumberGeneratorKeyValuesModel> type for Gson and keeps the
 * BillPaymentRecord it was given.
 */
package o

import com.google.gson.reflect.TypeToken
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel

class KeyValueListType(animation: BillPaymentRecord) : TypeToken<List<BillNumberGeneratorKeyValuesModel>>() {
    private var record: BillPaymentRecord = animation
}
