/*
 * Deprecated callback through which components are added to a Glide registry for a given context.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {
    void registerComponents(Context context, Glide glide, Registry registry);
}
