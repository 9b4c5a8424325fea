/*
 * Maps a nullable card name to a ValidationResult, checking emptiness first and then length, and
 * returning a fixed message with each outcome.
 */
package support

import javax.inject.Inject

/**
 * Validates the card name entered by the user.
 */
class NameValidator @Inject constructor() : Mapper<String?> {
    override fun apply(value: String?): ValidationResult = when {
        value.isNullOrEmpty() -> ValidationResult(ResultType.Invalid, "\u0646\u0627\u0645 \u06a9\u0627\u0631\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
        // The earlier branch smart-casts value to non-null here, and the limit is inclusive, so a
        // 50-character name passes and 51 characters fail.
        value.length > 50 -> ValidationResult(ResultType.Invalid,  "\u0646\u0627\u0645 \u06a9\u0627\u0631\u062a \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 50 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f")
        else -> ValidationResult(ResultType.Valid, "\u0639\u062f\u0645 \u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0646\u0627\u0645 \u06a9\u0627\u0631\u062a")
    }

    companion object
}
