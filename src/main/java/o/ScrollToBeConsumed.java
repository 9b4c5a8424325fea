/*
 * Remeasurement that carries three boolean flags, all false by default.
 */
package o;

final class ScrollToBeConsumed implements Remeasurement {
  boolean flagA = false;
  
  boolean flagB = false;
  
  boolean flagC = false;
}
