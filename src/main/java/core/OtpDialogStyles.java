package core;

/**
 * For its caller (TransferCeilingRequestConfirmIncreaseActivity): how an OTP
 * dialog looks; DEFAULT is the app's dialog look, the only one the callers ask for.
 */
public enum OtpDialogStyles {
    DEFAULT
}
