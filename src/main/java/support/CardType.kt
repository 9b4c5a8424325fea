package support

/**
 * For its caller (HarimOtpViewModel.resolveState compares a stored card's
 * kind with Otp's ordinal, and the result changes nothing): it holds only the constant the code names.
 */
enum class CardType {
    Otp
}
