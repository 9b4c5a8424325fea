/*
 * Runtime-visible qualifier annotation that carries a string name, empty by default.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierAnnotation
public @interface Label {
    String value() default "";
}
