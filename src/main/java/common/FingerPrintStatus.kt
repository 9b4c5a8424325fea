package common

/**
 * For its callers (o.CurrentSizeHolder gives it, FingerPrintLoginViewModel.fingerprintStatus
 * carries it, FingerprintLoginActivity's step 8 of ObserveResultListener shows it): what stands between this
 * device and fingerprint login, in the order the checks run (the first that fails wins).
 */
enum class FingerPrintStatus {
    /** No fingerprint API (before Android 6) or no sensor. */
    NotSupported,
    /** No secure screen lock, which the fingerprint key needs. */
    NoScreenLock,
    /** A sensor without an enrolled finger. */
    NotEnrolled,
    /** Fingerprint login can be used. */
    Ready
}
