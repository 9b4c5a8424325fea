/*
 * Attaches a string name to a parameter, readable by reflection at runtime.
 */
package o

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class ValueName(val value: String)
