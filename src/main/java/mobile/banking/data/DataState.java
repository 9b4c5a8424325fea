package mobile.banking.data;

/**
 * Data states used for exchange information between handheld and wear devices
 */
public enum DataState {
    /**
     * Declaration order fixes each constant's ordinal, so append new states after Recieve.
     */
    Initial, Paired, Delivered, Recieve
}
