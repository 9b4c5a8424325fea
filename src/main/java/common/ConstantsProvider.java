package common;

/**
 * For its caller (SpecialOrganizationViewModel, a picker row without an icon): the
 * value that stands for "no icon resource", 0.
 */
public final class ConstantsProvider {
    private ConstantsProvider() {
    }

    public static int getEmptyValue() {
        return 0;
    }
}
