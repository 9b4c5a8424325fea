/*
 * Shows the transfer's source deposit in one of two layouts chosen by isSelectable. When it is
 * false, two read-only rows show the deposit's alias or number and then its balance with a
 * currency icon, followed by a divider. When it is true, a single clickable deposit item passes
 * the click to onDepositClick. A null deposit falls back to the "unknown" text in read-only mode
 * and to the source label as the title in selectable mode.
 */
package support

import o.Spacing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobile.banking.entity.Deposit
import mob.banking.android.R
import widgets.JCDivider

@Composable
fun SourceDepositKeyValue(
    deposit: Deposit?,
    isSelectable: Boolean,
    onDepositClick: (Deposit) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = Spacing.topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (!isSelectable) {

            val text1 = stringResource(id = R.string.transfer_Source)
            // A null deposit, or a null result from getAliasORNumber, shows the unknown text
            // instead.
            val text2 = deposit?.getAliasORNumber() ?: stringResource(id = R.string.unknown)

            KeyValueRow(
                Modifier.padding(start = Spacing.contentPadding, end = Spacing.contentPadding),
                text1,
                text2
            )

            val text3 = stringResource(id = R.string.deposit_Balance)
            // The balance is shown exactly as getAmount returns it, with no formatting applied
            // here.
            val text4 = deposit?.getAmount() ?: stringResource(id = R.string.unknown)

            // falls back to the rial icon when the deposit has no currency
            val icon = deposit?.getCurrency()?.let { painterResource(id = o.CurrencyIconResolver.getCurrencyIcon(it, true)) }
                ?: painterResource(id = R.drawable.green_rial)

            KeyValueRow(
                Modifier.padding(
                    top = Spacing.contentPadding,
                    end = Spacing.contentPadding,
                    bottom = Spacing.contentPadding
                ),
                text3,
                text4,
                icon
            )

            JCDivider()
        } else {
            val text1 = deposit?.getAliasORNumber() ?: stringResource(id = R.string.transfer_Source)

            DepositItem(
                modifier = Modifier.padding(
                    start = Spacing.contentPadding,
                    top = Spacing.contentPadding,
                    end = Spacing.contentPadding
                ),
                label = "",
                title = text1,
                icon = painterResource(id = R.drawable.deposit),
                onClick = onDepositClick
            )

        }
        // The bottom spacer follows both layouts, so the gap below is the same whichever layout is
        // shown.
        Spacer(modifier = Modifier.size(width = 0.dp, height = Spacing.bottomSpace))

    }
}
