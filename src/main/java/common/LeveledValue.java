/*
 * Abstract holder of a value together with its Level and an Integer priority.
 */
package common;

public abstract class LeveledValue<T> {

    public abstract T value();

    public abstract Level level();

    public abstract Integer priority();
}
