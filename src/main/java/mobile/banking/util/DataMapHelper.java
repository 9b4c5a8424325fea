/*
 * Empty utility class with no fields or methods.
 */
package mobile.banking.util;

public class DataMapHelper {
}
