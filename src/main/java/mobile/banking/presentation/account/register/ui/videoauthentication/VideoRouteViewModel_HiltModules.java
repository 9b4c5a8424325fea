/*
 * Returns a fixed string as this view model's key through a static method of a nested module.
 */
package mobile.banking.presentation.account.register.ui.videoauthentication;

public final class VideoRouteViewModel_HiltModules {
    public static final class KeyModule {
        public static String viewModelKey() {
            return "o.ChatCoreExternalSyntheticLambda141";
        }
    }
}
