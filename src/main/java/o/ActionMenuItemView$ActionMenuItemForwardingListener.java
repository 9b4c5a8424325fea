/*
 * Documented javax.inject scope annotation that is retained at runtime and declares no members.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActionMenuItemView$ActionMenuItemForwardingListener {
}
