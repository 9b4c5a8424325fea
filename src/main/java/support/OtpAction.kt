package support

/**
 * For its caller (HarimOtpViewModel.resolveState / otpJobs): the OTP flow
 * chosen for a card: HarimV1 (the card's stored second PIN is enabled: harim/v1), HarimV2 (a card
 * not among the stored ones: the payment's own OTP request).
 */
enum class OtpAction {
    HarimV1,
    HarimV2
}
