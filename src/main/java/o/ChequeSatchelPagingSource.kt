package o

import androidx.paging.PagingSource
import androidx.paging.PagingState
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelRequestEntity
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService

/**
 * For its caller (DigitalChequeSatchelHolder's PagingSourceFactory): the pages of the digital
 * cheques that the customer holds (chakad/cartable), from page 1, each as the satchel list shows it.
 */
class ChequeSatchelPagingSource(
    private val service: DigitalChequeSatchelApiService,
    private val headers: Map<String, String>
) : PagingSource<Int, DigitalChequeSatchelModel>() {

    override fun getRefreshKey(state: PagingState<Int, DigitalChequeSatchelModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DigitalChequeSatchelModel> {
        val page = params.key ?: 1
        return try {
            val response = service.getCheques(headers, DigitalChequeSatchelRequestEntity(null, page, params.loadSize))
            val cheques = response.chequeDetails.orEmpty().map { cheque ->
                DigitalChequeSatchelModel(
                    sayadId = cheque.sayadId,
                    serialNo = cheque.serialNo,
                    seriesNo = cheque.seriesNo,
                    fromIban = cheque.fromIban,
                    amount = cheque.amount?.toPlainString(),
                    dueDate = cheque.dueDate,
                    description = cheque.description,
                    branchCode = cheque.branchCode,
                    chequeTypeDescription = cheque.chequeTypeDescription,
                    chequeMediaDescription = cheque.chequeMediaDescription,
                    digitalSatchelState = cheque.chequeStatus,
                    chequeStatusDescription = cheque.chequeStatusDescription,
                    guaranteeStatusDescription = cheque.guaranteeStatusDescription,
                    blockStatusDescription = cheque.blockStatusDescription,
                    locked = cheque.locked?.toString(),
                    shared = cheque.shared?.toString()
                )
            }
            val last = response.totalPages == null || page >= response.totalPages!!
            LoadResult.Page(cheques, if (page == 1) null else page - 1, if (last) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
