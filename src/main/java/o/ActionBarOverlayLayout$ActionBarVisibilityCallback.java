/*
 * Abstract Throwable-to-Unit function whose subclasses receive each failure through read.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public abstract class ActionBarOverlayLayout$ActionBarVisibilityCallback extends createDefaultButtonColorStateList implements Function1<Throwable, Unit> {
    public abstract void read(Throwable th);
}
