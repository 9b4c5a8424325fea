/*
 * Annotation on types, kept at runtime so reflection can read it. It holds a name, a version
 * (default 1), an int id array, a label and a type string; every element has a default.
 */
package support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ElementSpec {

    String name() default "";

    int version() default 1;

    int[] ids() default {};

    String label() default "";

    String type() default "";
}
