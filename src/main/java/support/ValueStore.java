/*
 * Contract for storing values and reading them back by key or by class, under a settable mode.
 */
package support;

public interface ValueStore {
    public void setMode(int mode);

    public <T> T getValue(int key, Class<T> clazz);

    public void clear();

    public <T> void setValue(T value);

    public <T> T getValue(Class<T> clazz);

}
