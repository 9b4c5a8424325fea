/*
 * Shows the list of new-version features, grouped under headings, with loading, empty, error and
 * retry states. NewFeaturesRoute collects the view model's flow and turns its load status into a
 * ScreenState. It passes that state, the feature map and the callbacks to NewFeaturesScreen. That
 * screen draws a scaffold with a close icon and hands StateContent the list as its content. Retry
 * calls fetchNewFeatures on the same view model.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.compose.screens.afterLoginUpdate.ui.NewFeaturesViewModel
import common.ScreenState
import support.Resource.Status as LoadStatus

@Composable
fun NewFeaturesRoute(
    model: NewFeaturesViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // Each emission of the flow recomposes this function, so the status check below runs again
    // with the latest value; features stays null whenever data is null.
    val state by model.newFeatures.collectAsState()
    val features = state.data?.features
    // The remembered holder is overwritten on every composition pass from the current status, so
    // its value always follows the latest load result.
    val screenState = remember { mutableStateOf<ScreenState>(ScreenState.Loading) }
    when (state.status) {
        LoadStatus.SUCCESS -> {
            // An empty map counts as Empty, not Success; for example {} gives Empty and {"A":
            // ["x"]} gives Success.
            screenState.value = if (features.isNullOrEmpty()) ScreenState.Empty else ScreenState.Success
        }
        LoadStatus.ERROR -> {
            screenState.value = ScreenState.Error
        }
        LoadStatus.LOADING -> {
            screenState.value = ScreenState.Loading
        }
    }
    NewFeaturesScreen(state = screenState.value, features = features, onBack = onBack, onRetry = {model.fetchNewFeatures()})
}

@Composable
fun NewFeaturesScreen(
    state: ScreenState,
    features: Map<String, ArrayList<String>>?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // The close icon passes a null indication to clickable, so tapping it calls onBack without a
    // ripple.
    ScreenScaffold(title = stringResource(id = R.string.new_version_features_title), navigationIcon = {
        Image(
            painter = painterResource(id = R.drawable.config_close),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = Dimens.screenPadding(),
                    top = Dimens.verticalPadding(),
                    bottom = Dimens.verticalPadding()
                )
                .size(IconSizes.navigationIcon().dp)
                .clickable(interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { onBack() })
        )
    }) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            StateContent(state = state, emptyIcon = R.drawable.ic_empty_sayad_list, onRetry = { onRetry() }) {
                LazyColumn(
                    modifier = Modifier
                        .padding(all = Dimens.screenPadding())
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.End
                ) {
                    // Each map entry adds one header row and then one row per string; for example
                    // {"A": ["x", "y"]} yields three rows.
                    features?.forEach {
                        item {
                            Text(
                                text = it.key, style = AppTypography.typography.button
                            )
                        }
                        items(it.value.size) { index ->
                            FeatureListItem(text = it.value[index])
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun FeatureListItem(text: String?) {
    // A null text emits nothing, so that row takes up no space.
    text?.let {
        Text(text = it)
    }
}
