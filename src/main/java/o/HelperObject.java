package o;

import java.lang.annotation.Documented;

/**
 * For its one use (o.DateFormatter): marks an app-wide helper object. It carries no
 * members and nothing reads it at run time.
 */
@Documented
public @interface HelperObject {
}
