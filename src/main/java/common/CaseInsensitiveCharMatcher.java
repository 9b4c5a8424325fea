/*
 * Tells whether two characters match, with case optionally ignored.
 */
package common;

public class CaseInsensitiveCharMatcher extends CharUtilsBase {
    public static final boolean charsMatch(char firstChar, char secondChar, boolean ignoreCase) {
        if (firstChar == secondChar) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Compares the upper-case forms first, then the lower-case forms of those; for example 'a'
        // and 'A' both become 'A' and match.
        char upperCase = Character.toUpperCase(firstChar);
        char upperCase2 = Character.toUpperCase(secondChar);
        if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
            return false;
        }
        return true;
    }
}
