package o;

/**
 * Why a secure connection failed.
 */
public enum ConnectionFailureReason {
    HOSTNAME_UNVERIFIED
}
