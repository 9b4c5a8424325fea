package common;

/**
 * For its caller (TopServicesActivity$1's click switch): where a service is done from:
 * Source1 a deposit, Source2 a card (as the bill and charge cases pass isDeposit true and false).
 */
public enum ServiceSource {
    Source1,
    Source2
}
