/*
 * Serializable mutable holder pairing a public name with a double value.
 */
package o;

import java.io.Serializable;

public final class ScrollSnapshot implements Serializable {

    public String name;
    public double value;
}
