package common;

/**
 * The base class of common.Options.
 */
public class OptionsBase {
}
