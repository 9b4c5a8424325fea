/*
 * Provider that returns the static ProvidedComponent.instance and throws NullPointerException if
 * that field has not been set; Holder creates one shared provider when Holder is first loaded.
 */
package o;
import dagger.Provides;

final public class LayoutParamsProvider implements InstanceProvider<ProvidedComponent>
{
    public static final class Holder {
        public static final LayoutParamsProvider INSTANCE = new LayoutParamsProvider();
    }

    @Override
    public Object get()
    {
        ProvidedComponent value = ProvidedComponent.instance;

        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
