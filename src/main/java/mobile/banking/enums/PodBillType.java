/*
 * Name-only constants with no fields; only their names and declaration order carry meaning.
 */
package mobile.banking.enums;

import androidx.annotation.Keep;

@Keep
public enum PodBillType {
    MENU,
    GAS,
    ELECTRICITY,
    WATER,
    TELLNOW,
    MOBILE,
    MOBILENOW,
    DRIVINGOFFENSE,
}
