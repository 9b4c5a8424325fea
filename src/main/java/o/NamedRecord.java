/*
 * Record with two string values that is written as comma-separated bytes after the base header and
 * read back from them. It also builds a cached, normalized display text that joins the two values.
 */
package o;

import java.util.Vector;

public class NamedRecord extends BaseRecord {

    public String firstValue = "";

    private String displayText = "";

    public String secondValue = "";

    // Builds the display text from both values once and caches it
    @Override
    public final String getDisplayText() {
        // Empty text means the text is not built yet; if both values are empty it stays empty and
        // is rebuilt on every call. Once built, later changes to either value, such as through
        // setData, do not refresh it.
        if (this.displayText.length() == 0) {
            if (this.firstValue != null && this.firstValue.length() > 0) {
                this.displayText = this.firstValue;
            }
            if (this.secondValue != null && this.secondValue.length() > 0) {
                // When firstValue is empty this leaves a leading space; for example, secondValue
                // "B" gives " B" before formatting.
                this.displayText += " " + this.secondValue;
            }
            if (this.displayText != null) {
                this.displayText = TextUtil.format(TextUtil.normalize(this.displayText));
            }
        }
        // The base display text is appended on every call and is not part of the cache.
        return this.displayText + " " + super.getDisplayText();
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + ',' + this.firstValue + ',' + this.secondValue + ',').getBytes();
    }

    @Override
    public void setData(byte[] bArr) {
        Vector<String> fields = split(new String(bArr));
        super.setData(fields);
        // Index 12 is read unconditionally, so input with fewer than 13 fields makes elementAt
        // throw. The second value is optional and keeps its earlier value when field 13 is absent.
        this.firstValue = fields.elementAt(12).toString();
        if (fields.size() > 13) {
            this.secondValue = fields.elementAt(13).toString();
        }
    }

    public NamedRecord() {
        IndexedByteReader = "16";
    }
}
