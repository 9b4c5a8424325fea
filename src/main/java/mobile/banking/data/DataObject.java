/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package mobile.banking.data;

public class DataObject {
}
