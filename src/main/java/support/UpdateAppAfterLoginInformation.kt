/*
 * Shows an update prompt and, once bytes start arriving, the download progress for a new app
 * version. The route function reads the total size, the downloaded size and the retry flag from a
 * Hilt view model as Compose state. It hands them to the screen function, which keeps no state of
 * its own and redraws when a collected value changes. The screen chooses between an update button
 * and the progress panel by whether the downloaded count is zero. The features link and the
 * panel's retry button call different callbacks: the link calls the caller's onRetry and the
 * panel's button calls onUpdate.
 */
package support

import o.AppColors
import o.Dimens
import o.TitleText

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.compose.screens.afterLoginUpdate.ui.UpdateAfterLoginInformationViewModel

/**
 * Only the update action reaches the view model; onRetry is passed straight through to the caller.
 */
@Composable
fun UpdateAppAfterLoginInformationRoute(
    viewModel: UpdateAfterLoginInformationViewModel = hiltViewModel(),
    onRetry: () -> Unit,
) {
    // Starting values of 0 mean the first frame shows the update button and no size line until the
    // flows emit.
    val total by viewModel.totalSize
        .collectAsState(0L)
    val downloaded by viewModel.downloadedSize
        .collectAsState(0L)
    // showRetry starts as true, so the retry button is visible when a download is in progress
    // until the flow emits false.
    val showRetry by viewModel.showRetry
        .collectAsState(true)
    UpdateAppAfterLoginInformationScreen(
        size = total,
        progress = downloaded,
        showRetry = showRetry,
        onUpdate = { viewModel.update() },
        onRetry = { onRetry() }
    )
}

/**
 * The result depends only on the arguments: progress is the downloaded byte count and size is the
 * total.
 */
@Composable
fun UpdateAppAfterLoginInformationScreen(
    size: Long,
    progress: Long,
    showRetry: Boolean,
    onUpdate: () -> Unit,
    onRetry: () -> Unit,
) {
    ToolbarScreen(stringResource(R.string.update_title)) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.screenHorizontalPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painterResource(R.drawable.app_icon),
                null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 5.dp, end = 5.dp, bottom = Dimens.itemBottomPadding)
                    .size(70.dp)
            )
            // Any positive downloaded count switches the title from the available message to the
            // downloading one.
            val text = if (progress > 0) {
                stringResource(R.string.new_version_is_downloading)
            } else {
                stringResource(R.string.new_version_is_available)
            }
            TitleText(
                Modifier.padding(start = 5.dp, end = 5.dp, bottom = Dimens.titleBottomPadding),
                text
            )
            // A zero size hides the size line; any other size is narrowed from Long to Int for the
            // string format.
            if (size != 0L) BodyText(
                Modifier.padding(start = 5.dp, end = 5.dp, bottom = Dimens.itemBottomPadding),
                stringResource(R.string.force_update_size, size.toInt())
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, end = 5.dp, bottom = Dimens.itemBottomPadding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The link has no ripple, and a tap on it goes to onRetry, not to onUpdate.
                BodyText(
                    Modifier.clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = { onRetry() }
                    ),
                    stringResource(R.string.new_version_features_title),
                    color = colorResource(R.color.colorAccept)
                )
                Icon(
                    painter = painterResource(R.drawable.hamburger),
                    contentDescription = null,
                    modifier = Modifier.padding(start = Dimens.smallPadding),
                    tint = colorResource(R.color.colorAccept)
                )
            }
            // Only a progress of exactly zero shows the button; any other value, including a
            // negative one, shows the progress panel.
            if (progress == 0L) {
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.update_title),
                    colorResource(R.color.OKButtonBackGroundColorNormal),
                    onClick = { onUpdate() }
                )
            } else {
                // The panel's retry is wired to onUpdate, so a retry starts the update through the
                // view model again.
                DownloadInProgress(progress, size, showRetry) { onUpdate() }
            }
        }
    }
}

/**
 * Draws the downloaded amount, a progress bar, a verification row and an optional retry button.
 */
@Composable
fun DownloadInProgress(
    downloaded: Long,
    total: Long,
    showRetry: Boolean,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        // Below 1024 the raw count is shown; from 1024 on, integer division by 1024 truncates, so
        // 1500 shows as 1.
        val text = if (downloaded < 1024) {
            stringResource(R.string.update_downloaded, downloaded)
        } else {
            stringResource(R.string.update_total, (downloaded / 1024).toInt())
        }
        // The bar below divides the same truncated value by total, so total is read in units of
        // 1024. For example, downloaded 512000 and total 1000 give 500 / 1000 = 0.5. The bar is
        // rotated 180 degrees, so it fills from the opposite side.
        BodyText(
            Modifier
                .align(Alignment.Start)
                .padding(bottom = Dimens.smallPadding),
            text,
            color = AppColors.secondaryText,
            fontSize = 12.sp
        )
        // Progress Bar
        LinearProgressIndicator(
            progress = (downloaded / 1024).toFloat() / total,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .rotate(180f)
                .fillMaxWidth()
                .height(8.dp),
            color = colorResource(R.color.colorAccept),
            backgroundColor = AppColors.progressTrack
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The verification row has an empty click handler, so tapping it does nothing.
        IconText(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.verified_bank_name),
            icon = R.drawable.ic_verified_circle,
            onClick = {}
        )
        Spacer(modifier = Modifier.height(25.dp))
        // The retry button is drawn only while showRetry is true.
        if (showRetry) {
            IconTextButton(
                Modifier.align(Alignment.CenterHorizontally),
                Arrangement.End,
                Alignment.CenterVertically,
                stringResource(R.string.retry),
                colorResource(R.color.blackTitle),
                15.sp,
                FontWeight.Bold,
                R.drawable.ic_refresh,
                10.dp,
                colorResource(R.color.blackTitle),
                onRetry
            )
        }
    }
}
