/*
 * Wraps the Material Text composable with app defaults for titles and captions, taken from
 * AppColors, AppTypography and AppTextSizes. Each function hands its arguments straight to Text,
 * where explicit values such as color and fontSize take precedence over those in style.
 */
package o

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * The default fontSize comes from AppTextSizes rather than from the h6 style, so it replaces the
 * style's own size unless the caller passes one.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.title,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = AppTypography.typography.h6,
    fontSize: TextUnit = AppTextSizes.title
){
    Text(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        textAlign = textAlign,
        style = style,
        fontSize = fontSize
    )
}

/**
 * Differs from the overload above only by textDecoration; a call that names textDecoration
 * resolves here.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.title,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Center,
    textDecoration: TextDecoration = TextDecoration.None,
    style: TextStyle = AppTypography.typography.h6,
    fontSize: TextUnit = AppTextSizes.title
){
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textDecoration = textDecoration,
        maxLines = maxLines,
        textAlign = textAlign,
        style = style,
        fontSize = fontSize
    )
}

/**
 * fontSize defaults to the size of whatever style is passed, since a default can read an earlier
 * parameter, while fontWeight defaults to Normal and so overrides any weight set in the style.
 */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    color: Color = AppColors.caption,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = AppTypography.typography.subtitle1,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = style.fontSize
){
    Text(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        textAlign = textAlign,
        fontSize = fontSize,
        fontWeight = fontWeight,
        style = style
    )
}
