/*
 * Renders a centered column of three labeled, bordered input fields: an editable text field, a
 * read-only field whose taps go to the caller, and a second editable text field. The composable
 * keeps no state of its own. It shows the values passed in and reports every edit or tap through
 * the callbacks. The caller must therefore store each new TextFieldValue and pass it back for
 * typed text to appear. Null values show as empty fields.
 */
package o

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R

/**
 * The nullable value parameters let a caller render before any value exists, because each null is
 * replaced below with an empty TextFieldValue or "". The modifier parameter applies only to the
 * outer Column, while every field builds its own modifier from scratch.
 */
@Composable
internal fun SatchelDateAndDescription(
    description: TextFieldValue?,
    modifier: Modifier = Modifier,
    selectedDate: String?,
    expirationDate: TextFieldValue?,
    onDescriptionChange: (TextFieldValue) -> Unit,
    onExpirationDateChange: (TextFieldValue) -> Unit,
    onDateFieldClick: () -> Unit
) {
    // Read once per composition so both editable fields' keyboard actions can clear focus, which
    // drops focus from the field when Done or any other IME action is pressed.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every label gets the same bottom padding and color, so changing Spacing.labelPadding or
        // AppColors.labelText restyles all three at once.
        FieldLabel(
            modifier = Modifier.padding(bottom = Spacing.labelPadding),
            text = stringResource(id = R.string.transfer_Title_Satchel),
            color = AppColors.labelText
        )
        // Passes each edit straight to onDescriptionChange without filtering. If the caller does
        // not feed the new value back through description, the field keeps showing the old text.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(FieldDimens.height)
                .border(
                    FieldDimens.borderWidth,
                    AppColors.fieldBorder,
                    RoundedCornerShape(Corners.field)
                ),
            value = description ?: TextFieldValue(),
            placeholder = stringResource(id = R.string.transfer_Necessary),
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(
                onAny = { focusManager.clearFocus() }
            ),
            onValueChange = onDescriptionChange
        )

        // Each label-and-field group is separated by the same Spacing.sectionSpacing gap.
        Spacer(modifier = Modifier.height(Spacing.sectionSpacing))

        FieldLabel(
            modifier = Modifier.padding(bottom = Spacing.labelPadding),
            text = stringResource(id = R.string.transfer_ExpDate),
            color = AppColors.labelText
        )
        // Read-only field; tapping it calls onDateFieldClick
        AppPlainTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(FieldDimens.height)
                .border(
                    FieldDimens.borderWidth,
                    AppColors.fieldBorder,
                    RoundedCornerShape(Corners.field)
                )
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { onDateFieldClick() }
                ),
            value = selectedDate ?: "",
            placeholder = "",
            readOnly = true,
            onValueChange = {}
        )

        Spacer(modifier = Modifier.height(Spacing.sectionSpacing))

        FieldLabel(
            modifier = Modifier.padding(bottom = Spacing.labelPadding),
            text = stringResource(id = R.string.transfer_Description_Satchel),
            color = AppColors.labelText
        )
        // Binds expirationDate and onExpirationDateChange, with the same size, border and keyboard
        // behaviour as the first field. A null expirationDate shows as an empty field, and there
        // is no placeholder.
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(FieldDimens.height)
                .border(
                    FieldDimens.borderWidth,
                    AppColors.fieldBorder,
                    RoundedCornerShape(Corners.field)
                ),
            value = expirationDate ?: TextFieldValue(),
            placeholder = "",
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(
                onAny = { focusManager.clearFocus() }
            ),
            onValueChange = onExpirationDateChange
        )
    }
}
