/*
 * Renders the deposit invoice screen for a navigation destination. The four untyped arguments are
 * cast to the animated content scope, the back stack entry, the composer and the change flags. The
 * Android context is read from the composition and treated as a ComposeActivity, and the screen
 * receives that activity wrapped in an OpenDepositInvoiceListAction.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;

import mobile.banking.activity.ComposeActivity;

final class DepositInvoiceNavigationLambda extends ArityLambda implements QuadFunction {
    public static final DepositInvoiceNavigationLambda INSTANCE = new DepositInvoiceNavigationLambda();

    @Override // o.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedContentScope2 = (androidx.compose.animation.AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
        Composer composer2 = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        KotlinChecks.checkParameterNotNull(animatedContentScope2, "");
        KotlinChecks.checkParameterNotNull(navBackStackEntry2, "");
        // Trace start and trace end are guarded by the same check, so the events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1953799264, intValue, -1, "mobile.banking.presentation.invoice.deposit.inputform.navigation.ComposableSingletons$DepositInvoiceNavigationKt.lambda-1.<anonymous> (DepositInvoiceNavigation.kt:30)");
        }
        Object consume = composer2.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        KotlinChecks.checkNotNull(consume);
        // Throws ClassCastException if the screen is hosted by any other context type.
        ComposeActivity composeActivity = (ComposeActivity) consume;
        DepositInvoiceScreen.render(null, (UnaryFunction) new OpenDepositInvoiceListAction(composeActivity), composer2, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitResult.INSTANCE;
    }

    DepositInvoiceNavigationLambda() {
        // Declares an arity of four to match the QuadFunction invoke signature.
        super(4);
    }
}
