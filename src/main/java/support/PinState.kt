package support

/**
 * For its caller (HarimOtpViewModel: the stored card's pin2State decides
 * the OTP flow and the message of a card whose second PIN is not enabled).
 */
enum class PinState {
    Enabled,
    Blocked,
    Disabled,
    BlockedAndDisabled,
    Unknown;

    companion object {
        /**
         * The card list's pin2State: "1" (as the bank's card list sends a set second PIN) or a
         * constant's name is that state; anything else, null included, is Unknown.
         */
        @JvmStatic
        fun fromString(value: String?): PinState {
            if (value == null) return Unknown
            if (value.trim() == "1") return Enabled
            return values().firstOrNull { it.name.equals(value.trim(), ignoreCase = true) } ?: Unknown
        }
    }
}
