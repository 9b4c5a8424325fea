/*
 * Empty final class with no state; ScheduledPayaMapper's constructor requires a non-null instance.
 */
package o;

public final class ScheduledPayaContext {
}
