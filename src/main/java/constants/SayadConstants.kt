package constants

/**
 * For its caller (DigitalChequeRegisterFragment): the page counts that a digital cheque book
 * may have when the post-login config names none (its chakadCheckBookCounts); the values are those of the stand-in
 * bank's config (stubs/bank/bank-data.json), the source holds none.
 */
object SayadConstants {
    @JvmField
    val CHAKAD_PAGES_COUNT = intArrayOf(10, 25, 50)
}
