/*
 * Fetches the deposit list, then fills each deposit's sequence and alias from the stored pair
 * keyed by deposit number, and sorts the list in place by ascending sequence; the same response
 * object is returned whether or not the call succeeded.
 */
package o

import mobile.banking.rest.entity.DepositItemResponseModel
import mobile.banking.rest.entity.DepositListResponseModel
import java.util.Comparator

class DepositsWithoutAmountRequest : RestServiceRequest() {
    /** Fetch deposits without amount and attach the stored sequence and alias of each deposit. */
    suspend fun fetchDepositsWithoutAmount(): ApiResponse<DepositListResponseModel> {
        val response = ApiServiceProvider.getDepositApiService().getDepositsWithoutAmount(getData())
        if (response.rawResponse.isSuccessful()) {
            val body = response.body!!
            val sequenceData = DepositSequenceStore.load()
            val deposits = body.deposits
            deposits?.forEach { dep ->
                val entryBySequence = sequenceData.get(dep.depositNumber)
                // Deposits with no stored entry get sequence 0, so they sort ahead of any deposit
                // with a positive stored sequence.
                dep.sequence = entryBySequence?.first ?: 0
                val entryByAccount = sequenceData.get(dep.depositNumber)
                if (entryByAccount != null) {
                    dep.alias = entryByAccount.second
                }
            }
            val depositsList = body.deposits
            if (depositsList != null && depositsList.size > 1) {
                // Stable ascending sort: sequences 2, 0, 1 come out as 0, 1, 2.
                depositsList.sortWith(SequenceComparator())
            }
            return response
        }
        return response
    }

    private class SequenceComparator : Comparator<DepositItemResponseModel> {
        override fun compare(a: DepositItemResponseModel, b: DepositItemResponseModel): Int {
            return compareValues(a.sequence, b.sequence)
        }
    }

    override fun getRestClient(): AppDispatchers = AppDispatchers.depositService
}
