/*
 * Keeps one shared composable lambda for the deposit invoice navigation destination, created once
 * when the class loads and returned by getLambda1.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key 1953799264 is the same one DepositInvoiceNavigationLambda passes to traceEventStart.
     */
    private static QuadFunction<androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> lambda1 = (QuadFunction) ComposableLambdaKt.composableLambdaInstance(1953799264, false, DepositInvoiceNavigationLambda.INSTANCE);

    public static QuadFunction<androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> getLambda1() {
        return lambda1;
    }
}
