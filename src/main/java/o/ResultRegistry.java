/*
 * Declares a registry that registers a result contract with a context, a request code and a result
 * code.
 */
package o;

import android.content.Context;

public interface ResultRegistry<I> extends ResultRegistryBase {
    ResultRegistration<I> register(Context context, ResultRegistration<I> contract, int requestCode, int resultCode);
}
