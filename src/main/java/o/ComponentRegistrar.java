package o;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Deprecated hook that registers components into Glide's registry for a given context.
 */
@Deprecated
public interface ComponentRegistrar {
    void registerComponents(Context context, Glide glide, ComponentRegistry registry);
}
