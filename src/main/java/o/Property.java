package o;

/**
 * A property of a receiver that can be read and written.
 *
 * @param <T> Type on which the property exists
 * @param <V> Type of the property itself
 */
public interface Property<T, V> extends ReceiverProperty<T, V>, MutableProperty<V>
{
    /**
     * Sets a new value of the property on a receiver.
     *
     * @param <T> Type on which the property exists
     * @param <V> Type of the property itself
     */
    interface Setter<T, V> extends MutableProperty.Setter<V>, TwoArgFunction<T, V, NoResult>
    {

    }

    /**
     * Retrieves the {@link Setter} of this property.
     */
    Property.Setter<T, V> getSetter();
}
