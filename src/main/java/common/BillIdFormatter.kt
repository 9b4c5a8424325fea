package common

/**
 * For its caller (BillViewModel.prepareReport, the info of a mobile bill's report row): the
 * bill's kind read from its id (o.BillHelper.getBillTypeName, the second-to-last digit); a missing id or one without
 * a type digit gives "".
 */
object BillIdFormatter {
    @JvmStatic
    fun format(billId: String?): String =
        try {
            o.BillHelper.getBillTypeName(billId!!.trim())
        } catch (e: Exception) {
            ""
        }
}
