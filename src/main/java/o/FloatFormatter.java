/*
 * Single-method contract that turns a float into text; it can be written as a lambda.
 */
package o;

public interface FloatFormatter {

    String format(float value);
}
