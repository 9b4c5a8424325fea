package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation retained at run time, so it can be read reflectively.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@showsIcon
public @interface ActionMenuItemView$ActionMenuItemForwardingListener {
}
