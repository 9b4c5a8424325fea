package common;

/**
 * The base class of CaseInsensitiveCharMatcher.
 */
public class CharUtilsBase {
}
