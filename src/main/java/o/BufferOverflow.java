/*
 * Three constants with no fields or methods: SUSPEND, DROP_OLDEST, DROP_LATEST.
 */
package o;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
