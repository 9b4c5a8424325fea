package mobile.banking.util

/**
 * For its caller (DigitalChequeSatchelDetailsFragment's IBAN row): an IBAN written in groups of
 * four characters.
 */
object ShebaUtils {
    @JvmStatic
    fun formatSheba(sheba: String?): String? = sheba?.replace(" ", "")?.chunked(4)?.joinToString(" ")
}
