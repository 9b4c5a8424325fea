package common;

/**
 * The base class of CaseInsensitiveCharMatcher (written from its one caller).
 */
public class CharUtilsBase {
}
