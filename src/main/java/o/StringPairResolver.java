/*
 * Three lookups, each taking two language strings and returning an untyped result.
 */
package o;

public interface StringPairResolver {
    Object resolve(String sortLang, String deviceLang);

    Object lookup(String deviceLang, String langTag);

    Object fetch(String sortLang, String deviceLang);
}
