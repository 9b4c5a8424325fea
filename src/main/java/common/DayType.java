package common;

/**
 * For its callers (PeriodicTransferModel: how the day of a periodic transfer counts): an enum that travels through parcels by constant
 * name (valueOf/name()); it holds only the constants that the code names.
 */
public enum DayType {
    ;
}
