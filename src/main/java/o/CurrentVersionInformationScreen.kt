/*
 * Shows the screen that tells the user the installed version is current: a titled screen whose
 * centered column holds the app icon, a caption and an underlined, link-colored text.
 * CurrentVersionRoute is the entry point and forwards its onClick to
 * CurrentVersionInformationScreen, which runs it when the link text is tapped.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import mob.banking.android.R

@Composable
fun CurrentVersionRoute(
    onClick: () -> Unit,
) {
    // The route wraps onClick in a new lambda and leaves linkText at its default, so its callers
    // always get DefaultTexts.linkText() as the label.
    CurrentVersionInformationScreen(onClick = { onClick() })
}

@Composable
internal fun CurrentVersionInformationScreen(
    linkText: String = DefaultTexts.linkText(),
    onClick: () -> Unit,
) {
    ScreenWithTitle(title = stringResource(id = R.string.update_title)) {
        // fillMaxSize with center arrangement and alignment stacks the icon, caption and link in
        // the middle of the screen, inset on both sides by Dimens.mediaItemPadding().
        Column(
            modifier = Modifier
                .padding(
                    horizontal = Dimens.mediaItemPadding()
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // A null contentDescription makes accessibility services treat the icon as decoration.
            Image(
                painter = painterResource(id = R.drawable.app_icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 5.dp, end = 5.dp, bottom = Dimens.iconBottomPadding())
                    .size(70.dp)
            )
            CaptionText(
                Modifier
                    .padding(
                        start = 5.dp,
                        end = 5.dp,
                        bottom = Dimens.textBottomPadding()
                    ),
                stringResource(id = R.string.version_is_update)
            )
            // Only this text responds to taps; indication = null removes the pressed feedback, so
            // the underline and AppColors.linkColor() are what mark it as a link.
            TitleText(
                Modifier
                    .padding(
                        start = 5.dp,
                        end = 5.dp,
                        bottom = Dimens.textBottomPadding()
                    )
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = { onClick() }
                    ),
                linkText,
                AppColors.linkColor(),
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
