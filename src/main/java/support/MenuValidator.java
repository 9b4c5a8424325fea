/*
 * Validator specialised to pairs of strings; it adds no members of its own.
 */
package support;

public interface MenuValidator
        extends Validator<ValuePair<? extends String,? extends String>> {}
