/*
 * Compose navigation destination body with four arguments: an animated content scope, a back-stack
 * entry, a composer and a changed-flags int. It null-checks the first two, renders
 * InsertCardScreen with the view model captured at construction, wraps that call in composition
 * trace events when tracing is on, and returns the unit value.
 */
package o;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import mobile.banking.viewmodel.ComposeActivityViewModel;

public final class InsertCardNavigationLambda extends LambdaBase implements QuadFunction {
    private ComposeActivityViewModel viewModel;

    public InsertCardNavigationLambda(ComposeActivityViewModel composeActivityViewModel) {
        // The arity of 4 matches the four parameters that invoke casts and unpacks.
        super(4);
        this.viewModel = composeActivityViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // changed is used only as trace-event data here; it is not forwarded to the screen.
        int changed = ((Number) changedArg).intValue();
        Checks.checkNotNullParameter(animatedContentScope, "");
        Checks.checkNotNullParameter(navBackStackEntry, "");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(525013985, changed, -1, "mobile.banking.presentation.card.source.add.navigation.insertCardNavigation.<anonymous>.<anonymous> (InsertCardNavigation.kt:28)");
        }
        InsertCardScreenKt.InsertCardScreen(this.viewModel, null, composer, 8, 2);
        // The end event is emitted only while tracing is active, so it pairs with the start event
        // above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }
}
