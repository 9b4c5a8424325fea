/*
 * Two section modes; fromInteger maps 1 to SECTION_SEARCH and every other value to DEFAULT.
 */
package support;

public enum SectionMode {
    DEFAULT,
    SECTION_SEARCH;

    public static SectionMode fromInteger(int input) {
        switch (input) {
            case 1:
                return SECTION_SEARCH;
            default:
                return DEFAULT;
        }
    }
}
