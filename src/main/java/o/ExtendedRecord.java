/*
 * Extends a base record with three more fields read from items 8 to 10, adds them to the
 * comma-separated header, and prefixes the description with text derived from extraHash, cached
 * once non-empty.
 */
package o;

import java.util.Vector;

public abstract class ExtendedRecord extends BaseRecord {
    private String cachedValue = "";

    @Override
    public String getHeader() {
        return super.getHeader() + ',' + this.extraName + ',' + this.extraValue + ',' + this.extraHash + ',' + this.extraTail;
    }

    @Override // o.BaseRecord
    protected void setData(Vector<String> items) {
        super.setData(items);
        this.extraValue = items.elementAt(8).toString();
        this.extraHash = items.elementAt(9).toString();
        this.extraTail = items.elementAt(10).toString();
    }

    @Override // o.BaseRecord
    public String getDescription() {
        // An empty cache means not yet computed, so the work repeats on every call until it yields
        // a non-empty string.
        if (this.cachedValue.length() == 0) {
            if (this.extraHash != null && ViewHelper.isValid(this.extraHash)) {
                this.cachedValue = ErrorCodeMessages.unwrap(this.extraHash);
            }
            if (this.cachedValue != null) {
                this.cachedValue = AnimationStateUtils.normalize(AnimationStateUtils.prepare(this.cachedValue));
            }
        }
        return this.cachedValue + " " + super.getDescription();
    }
}
