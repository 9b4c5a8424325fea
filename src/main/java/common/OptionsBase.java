package common;

/**
 * The base class of common.Options (written from its one caller).
 */
public class OptionsBase {
}
