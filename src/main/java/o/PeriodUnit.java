/*
 * Three time units for a period length: day, month and year.
 */
package o;

public enum PeriodUnit {
    DAY,
    MONTH,
    YEAR
}
