package o;

/**
 * Base of the number holders.
 */
public class BaseNumber {
}
