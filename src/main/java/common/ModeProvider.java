/*
 * Declares one method that reports an integer mode.
 */
package common;

public interface ModeProvider {
    int getMode();
}
