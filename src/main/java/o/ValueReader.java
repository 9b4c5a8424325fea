package o;

import java.text.ParseException;

public interface ValueReader {

    /**
     * Reads one value from input. Failure surfaces as a ParseException or a ValueReadException.
     */
    Object read(SlideIntoContainerInput input) throws ParseException, ValueReadException;
}
