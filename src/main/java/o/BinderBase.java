/*
 * Subclasses build their EncodedBytes value in createBinder, and asBinder hands that value out, so
 * a fresh value is built on each call. Equality and hash code both compare these built values
 * rather than object identity.
 */
package o;

public abstract class BinderBase implements BinderProvider {
    @Override
    public int hashCode() {
        return createBinder().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinderProvider)) {
            return false;
        }
        // The other side is read through asBinder, so any BinderProvider, not only a BinderBase,
        // can compare equal when its built value matches.
        return createBinder().equals(((BinderProvider) obj).asBinder());
    }

    @Override
    public final EncodedBytes asBinder() {
        return createBinder();
    }

    public abstract EncodedBytes createBinder();
}
