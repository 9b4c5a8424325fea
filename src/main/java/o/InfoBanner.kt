package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * For their caller (o.DibaResult's InquiryChequeByCreditResult): the banner of a
 * Compose screen (its image under its title), the header/content column below it, and the labelled
 * values of a result row.
 */
data class InfoBannerStyle(val titleColor: Color, val titleSize: TextUnit, val background: Color)

@Composable
fun infoBannerStyle(): InfoBannerStyle =
    InfoBannerStyle(MaterialTheme.colors.onPrimary, 16.sp, MaterialTheme.colors.primary)

@Composable
fun InfoBanner(title: String, style: InfoBannerStyle, image: Painter) {
    Column(
        Modifier.fillMaxWidth().background(style.background).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = image, contentDescription = null, modifier = Modifier.height(96.dp))
        Text(title, color = style.titleColor, fontSize = style.titleSize, fontWeight = FontWeight.Bold)
    }
}

/** A header above the screen's content. */
@Composable
fun HeaderContentLayout(header: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        header()
        content()
    }
}

/** A title and its value on one row. */
@Composable
fun LabeledValue(modifier: Modifier = Modifier, title: String, value: String) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, color = Color.Gray, fontSize = FontSizes.label)
        Text(value, fontSize = FontSizes.input)
    }
}

/** A title and its value, the value drawn in the given colours. */
@Composable
fun ColoredLabeledValue(modifier: Modifier = Modifier, title: String, value: String, color: Color, backgroundColor: Color) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = Color.Gray, fontSize = FontSizes.label)
        Text(
            value,
            color = color,
            fontSize = FontSizes.input,
            modifier = Modifier.background(backgroundColor, RoundedCornerShape(Corners.field)).padding(horizontal = 8.dp, vertical = 2.dp),
        )
    }
}
