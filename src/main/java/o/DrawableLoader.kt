package o

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Loads drawables from resources, using AppCompat if possible.
 * */
object DrawableLoader {
    /**
     * Volatile so the switch-off is seen by all threads; once false it never turns back on.
     */
    @Volatile
    private var appCompatEnabled = true

    /**
     * A given theme wraps resProvider; provider is only consulted for its package name.
     */
    @JvmStatic
    fun load(provider: Context, resProvider: Context, res: Int, theme: Resources.Theme?): Drawable? {
        try {
            if (appCompatEnabled) {
                return AppCompatResources.getDrawable(
                    if (theme != null) ContextThemeWrapper(resProvider, theme) else resProvider, res)
            }
        } catch (error: NoClassDefFoundError) {
            // Disable AppCompat if the dependency isn't there.
            appCompatEnabled = false
        } catch (error: IllegalStateException) {
            // Package names are compared; on the ContextCompat path the theme argument is not
            // applied.
            return if (provider.getPackageName() != resProvider.getPackageName()) {
                // Drawables from another package are loaded with ContextCompat instead.
                ContextCompat.getDrawable(resProvider, res)
            } else {
                // Rethrow the error.
                throw error
            }
        } catch (error: Resources.NotFoundException) {
            // Falls through to ResourcesCompat.
        }

        // AppCompat is disabled or the resources were not found, fallback to ResourcesCompat.
        val definedTheme: Resources.Theme? = theme ?: resProvider.getTheme()
        // Without an explicit theme, resProvider's own theme is used so themed attributes still
        // resolve.
        return ResourcesCompat.getDrawable(resProvider.getResources(), res, definedTheme)
    }
}
