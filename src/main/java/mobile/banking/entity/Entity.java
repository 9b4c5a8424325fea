package mobile.banking.entity;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

import mobile.banking.util.Util;
import o.DrawableContainerCompat;

/**
 * A base entity class which will be used for entity classes
 */
public abstract class Entity implements Serializable {

	/**
	 * Field separator. split returns only the fields that this character terminates.
	 */
	public static final char SEPARATOR = ',';

	protected int recId;
	protected String isDeleted;

	public Entity() {
		recId = -1;
		isDeleted = "N";
	}

	public int getRecId() {
		return recId;
	}

	/**
	 * Needs two elements. Element 0 must parse as an int, or NumberFormatException is thrown.
	 */
	protected void setData(Vector data) {
		recId = Integer.parseInt(data.elementAt(0).toString());
		isDeleted = data.elementAt(1).toString();
	}

	public void setRecId(int recId) {
		this.recId = recId;
	}

	/**
	 * recId 5 gives "5,N", with no trailing SEPARATOR.
	 */
	public String getHeader() {
		return recId + "," +isDeleted;
	}

	public String getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public static Vector split(String s) {
		return Util.split(s, SEPARATOR);
	}

	public abstract byte[] getRecStoreData();

	public abstract void setData(byte[] recStoreData);
	/** Field ids of the base fields in the generated JSON form of the subclasses (Deposit). */
	public static final int FIELD_REC_ID = 1;
	public static final int FIELD_IS_DELETED = 2;

	/**
	 * Writes recId and isDeleted into the JSON object that a subclass's write has opened (no
	 * braces of its own).
	 */
	public void writeBaseFields(Gson gson, JsonWriter writer, DrawableContainerCompat nameWriter) throws IOException {
		nameWriter.writeFieldName(writer, FIELD_REC_ID);
		gson.getAdapter(Integer.class).write(writer, recId);
		if (isDeleted != null) {
			nameWriter.writeFieldName(writer, FIELD_IS_DELETED);
			gson.getAdapter(String.class).write(writer, isDeleted);
		}
	}

	/**
	 * Reads the value of a field id that the subclass doesn't claim: the base fields, and any
	 * other id (or a JSON null) is consumed and dropped, so the reader stands at the next name.
	 */
	public void readBaseField(Gson gson, JsonReader reader, int fieldId) throws IOException {
		if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
			reader.nextNull();
			if (fieldId == FIELD_IS_DELETED) isDeleted = null;
			return;
		}
		if (fieldId == FIELD_REC_ID) {
			recId = gson.getAdapter(Integer.class).read(reader);
		} else if (fieldId == FIELD_IS_DELETED) {
			isDeleted = gson.getAdapter(String.class).read(reader);
		} else {
			reader.skipValue();
		}
	}
}
