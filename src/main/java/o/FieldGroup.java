/*
 * Field subclass whose parse step keeps the fourth element of the field vector as the value
 * getValue returns, so the vector needs at least four elements.
 */
package o;

import java.util.Vector;

public class FieldGroup extends Field {
    protected String value;

    public FieldGroup(String text) {
        super(text);
    }

    @Override
    protected void parse(Vector<String> fields) {
        this.value = fields.elementAt(3).toString();
    }

    public final String getValue() {
        return this.value;
    }
}
