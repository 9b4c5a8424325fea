/*
 * Enumeration with two constants, CardTransaction and DepositTransaction, and no other members.
 */
package o;

public enum EasingKt {
  CardTransaction, DepositTransaction
}
