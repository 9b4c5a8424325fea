/*
 * Marks methods with a required string value plus an optional description and required flag, kept
 * at runtime for reflection and shown in generated docs.
 */
package support;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodAnnotation {
    String description() default "";

      String value();

      boolean required() default false;
}
