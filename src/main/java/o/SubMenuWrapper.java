/*
 * Abstract base for mutable property references. Each constructor passes its arguments, such as an
 * optional receiver and naming details, straight to PropertyRef.
 */
package o;

public abstract class SubMenuWrapper extends PropertyRef implements MutableProperty {
    public SubMenuWrapper() {}

    public SubMenuWrapper(Object obj) {
        super(obj);
    }

    public SubMenuWrapper(Object obj, Class obj2, String str, String str2, int i) {
        super(obj, obj2, str, str2, i);
    }
}
