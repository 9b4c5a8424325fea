/*
 * Empty Serializable base. TransferRecordSubA extends it and inherits Serializable.
 */
package o;

import java.io.Serializable;

public class TransferRecordBase implements Serializable {
}
