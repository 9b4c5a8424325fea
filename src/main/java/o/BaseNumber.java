package o;

/**
 * Written for the build (P1a): base of the number holders.
 */
public class BaseNumber {
}
