/*
 * Counter state with code 55 that holds record fields and serializes them after the base text,
 * joined by #.
 */
package o;

public final class PullRecord extends BaseCounterState {

    public String source;

    public String message;

    public String code;

    public String type;

    public String id;

    public String status;

    public String name;

    public String details;

    public PullRecord() {
        setCode(55);
    }

    @Override
    protected final String serialize() {
        // The field order here fixes the serialized layout, and null fields appear as the text
        // null.
        return super.serialize() + "#" + this.name + "#" + this.type + "#" + this.id + "#" + this.status + "#" + this.code + "#" + this.message + "#" + this.details + "#" + this.source;
    }
}
