package o;

/**
 * Written for the build (P1a): why a secure connection failed.
 */
public enum ConnectionFailureReason {
    HOSTNAME_UNVERIFIED
}
