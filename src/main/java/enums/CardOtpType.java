package enums;

/**
 * For its caller (CardListNewActivity: the kind of second PIN a customer card
 * uses; its OTP dialog offers static, OTP and static-and-OTP, and Unknown cards get no OTP).
 */
public enum CardOtpType {
    Unknown,
    Static,
    Otp,
    StaticAndOtp
}
