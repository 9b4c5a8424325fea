/*
 * Concrete public subclass of OptionsBase that adds no members.
 */
package common;

public class Options extends OptionsBase {
}
