/*
 * Represents a stored record of message type "53". getRecStoreData writes the header and then
 * eight value fields as comma-terminated text. setData parses that text back, letting the
 * superclass read its part first. getDescription joins the non-empty values into a formatted text,
 * caches it, and appends the superclass description.
 */
package o;

import android.app.Activity;

import java.util.Vector;

import mobile.banking.activity.GeneralActivity;

public class RecordEntity extends EndReason {
	public String value1 = "";
	public String value2 = "";
	public String value5 = "";
	public String value3 = "";
	/**
	 * Built by the first getDescription call and reused while non-empty, so later edits to the
	 * value fields do not refresh it.
	 */
	private String cachedValue = "";
	public String value4 = "";
	public String value6 = "";

	public RecordEntity() {
		super();
		messageType = "53";
	}

	@Override
	public byte[] getRecStoreData() {
		// Every field, including the last, is followed by a comma. setData reads the fields back
		// by position, so reordering or adding one here needs a matching change there.
		return ByteArrayUtils.encode(
				(new StringBuilder())
						.append(getHeader())
						.append(',')
						.append(this.value1)
						.append(',')
						.append(this.value2)
						.append(',')
						.append(this.value3)
						.append(',')
						.append(this.extraValue)
						.append(',')
						.append(this.extraDetail)
						.append(',')
						.append(this.value4)
						.append(',')
						.append(this.value5)
						.append(',')
						.append(this.value6)
						.append(',')
						.toString().toCharArray());
	}

	@Override
	public void setData(byte[] data) {
		Vector<String> v = split(ByteArrayUtils.decode(data));
		super.setData(v);
		// Entries 0 to 11 are left to the superclass. A record with fewer than 20 entries makes
		// elementAt throw ArrayIndexOutOfBoundsException.
		this.value1 = v.elementAt(12).toString();
		this.value2 = v.elementAt(13).toString();
		this.value3 = v.elementAt(14).toString();
		this.extraValue = v.elementAt(15).toString();
		this.extraDetail = v.elementAt(16).toString();
		this.value4 = v.elementAt(17).toString();
		this.value5 = v.elementAt(18).toString();
		this.value6 = v.elementAt(19).toString();
	}

	@Override
	public final String getDescription() {
		if (this.cachedValue.length() == 0) {
			if (this.value2 != null && this.value2.length() > 0) this.cachedValue = this.value2;
			if (this.value3 != null && this.value3.length() > 0)
				this.cachedValue = (new StringBuilder()).append(this.cachedValue).append(" ").append(this.value3).toString();
			// Both branches of the conditional give the same literal, so it is appended whatever
			// the current activity is.
			this.cachedValue = (new StringBuilder()).append(this.cachedValue).append(" ").append(GeneralActivity.currentActivity instanceof Activity ? "ایرانسل" : "ایرانسل").toString();
			this.cachedValue = (new StringBuilder()).append(this.cachedValue).append(" ").append(this.value1).toString();
			if (this.value4 != null && this.value4.length() > 0)
				this.cachedValue = (new StringBuilder()).append(this.cachedValue).append(" ").append(this.value4).toString();
			// Example: value2 "A", empty value3, value1 "X" and empty value4 give "A <literal> X"
			// before normalizing and formatting.
			this.cachedValue = this.cachedValue != null ? TextFormatter.format(TextFormatter.normalize(this.cachedValue)) : this.cachedValue;
		}

		// Only the local part is cached; the superclass description is fetched again on every
		// call.
		return (new StringBuilder()).append(this.cachedValue).append(" ").append(super.getDescription()).toString();
	}
}
