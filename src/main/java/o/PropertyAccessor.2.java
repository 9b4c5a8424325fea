/*
 * Property reference that is unbound unless a receiver is given; get reads a value by calling the
 * getter on the passed object.
 */
package o;

public class PropertyAccessor extends BasePropertyReference {
    public PropertyAccessor(DeclarationContainer owner, String name, String signature) {
        // The owner must be a ClassBasedContainer or the cast fails, and the last argument is 0
        // for a ReflectedClass and 1 for anything else.
        super(
                NO_RECEIVER,
                ((ClassBasedContainer) owner).getJavaClass(),
                name,
                signature,
                !(owner instanceof ReflectedClass) ? 1 : 0);
    }

    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    public PropertyAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get(Object obj) {
        return getGetter().call(obj);
    }
}
