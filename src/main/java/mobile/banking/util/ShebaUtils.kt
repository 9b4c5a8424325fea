package mobile.banking.util

/**
 * Written for the build from its caller (DigitalChequeSatchelDetailsFragment's IBAN row): an IBAN written in groups of
 * four characters.
 */
object ShebaUtils {
    @JvmStatic
    fun formatSheba(sheba: String?): String? = sheba?.replace(" ", "")?.chunked(4)?.joinToString(" ")
}
