/*
 * Interface for reading a value, either from an input object or through a supplied factory.
 */
package o;

import java.text.ParseException;

public interface ValueReader {

    Object read(SlideIntoContainerInput input) throws ParseException, ValueReadException;

    public interface Factory<T> {
        T create();
    }

    <T> T read(Factory<T> factory);
}
