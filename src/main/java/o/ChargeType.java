package o;

/**
 * For its caller (PhoneCallDialer.getOperatorList): how a charge is bought: as a
 * PIN (charge card) or directly onto the line (top-up).
 */
public enum ChargeType {
    Pin,
    Direct
}
