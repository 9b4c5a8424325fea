package mobile.banking.entity;

import java.io.Serializable;
import java.util.Vector;

import mobile.banking.util.Util;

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
}
