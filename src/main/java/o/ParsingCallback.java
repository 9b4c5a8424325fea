/*
 * Contract for turning a ParsingInput into a result, throwing on parse failure.
 */
package o;

import java.text.ParseException;

public interface ParsingCallback {
    Object parse(ParsingInput jsonObject) throws ParseException, ParsingException;
}
