/*
 * Three channel kinds (branch, kiosk and ATM) kept as a serializable enum.
 */
package shared;

import java.io.Serializable;

public enum ChannelType implements Serializable {
    Branch,
    Kiosk,
    ATM
}
