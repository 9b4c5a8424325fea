package enums;

/**
 * Written for the build from its callers (DepositDetailRequest, WatchDepositDetailRequest, ListenerService):
 * why a deposit's details are asked for; its name is stored in the local record's request data
 * ("number#TYPE").
 */
public enum DepositRequestType {
    /** The watch asks for a deposit's current details. */
    DEPOSIT_REFRESH
}
