package common;

/**
 * For its one caller, mobile.banking.activity.BailInquiryActivity: the working values of that screen's
 * hidden-string lookup.
 */
public final class DecryptState {
    public int index;
    public int key;
}
