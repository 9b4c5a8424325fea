/*
 * Renders the result screen of the cheque-by-credit inquiry: an information banner above a
 * header/content layout. The header shows preference settings backed by a shared PreferenceStore.
 * The content lists one card per account-owner status entry found in the state's response.
 * DibaResultRoute hands its non-null state straight to InquiryChequeByCreditResult, whose
 * parameter also accepts null. Each card shows the entry's status in its own colours, the owner
 * name, and the sayad id, which comes from the response and is the same for every card.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.data.diba.model.AccountOwnerInquiryStatusDomainEntity
import mobile.banking.domain.diba.interactor.state.DibaInquiryViewState
import support.PreferenceStore

@Composable
fun DibaResultRoute(
    state: DibaInquiryViewState,
) {
    InquiryChequeByCreditResult(state)
}

@Composable
fun InquiryChequeByCreditResult(
    state: DibaInquiryViewState?,
) {
    val context = LocalContext.current
    val preferenceStore = remember {
        // Reuses the stored PreferenceStore instance if one exists. Otherwise it creates one from
        // the composition's context and stores it, so later callers get the same object. The
        // remember call keeps the result across recompositions of this composable.
        PreferenceStore.instance ?: PreferenceStore(context).also { PreferenceStore.instance = it }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InfoBanner(
            title = stringResource(id = R.string.cheque_inquiry_credit_score_title),
            style = infoBannerStyle(),
            image = painterResource(id = R.drawable.banner_image),
        )

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The header slot shows the "diba" preference settings and the content slot shows the
            // status list.
            HeaderContentLayout(
                header = {
                    PreferenceSettings(
                        type = "diba",
                        preferenceStore = preferenceStore,
                    )
                },
                content = {
                    InquiryChequeByCreditResultScreen(
                        state = state,
                    )
                },
            )
        }
    }
}

@Composable
fun InquiryChequeByCreditResultScreen(
    state: DibaInquiryViewState?,
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Each link in this chain is null-safe. If the state, its response, the cheque status or
        // the owner list is null, the column stays empty. An empty list gives a LazyColumn with no
        // rows.
        state?.dibaResponse?.let { response ->
            response.chequeInquiryStatus?.accountOwnerInquiryStatus?.let { list ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = 85.dp),
                ) {
                    // Every row receives the same response-level sayadId, or an empty string when
                    // the response has none.
                    items(list) { chequeStatus ->
                        DibaItemRow(
                            chequeStatus = chequeStatus,
                            sayadId = response.sayadId ?: "",
                        )
                        // The check uses equals rather than the position in the list. Any entry
                        // equal to the last one therefore also gets the 15dp spacer, and a null
                        // entry gets none. Calling last() cannot throw here, because rows only
                        // exist when the list is non-empty.
                        if (chequeStatus?.equals(list.last()) == true) {
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun DibaItemRow(
    chequeStatus: AccountOwnerInquiryStatusDomainEntity?,
    sayadId: String,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both colour strings go through android.graphics.Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse. A null string falls back to
            // the theme's onSurface colour for the text and its surface colour for the background.
            ColoredLabeledValue(
                modifier = Modifier.padding(top = 20.dp),
                title = stringResource(id = R.string.cheque_inquiry_credit_status_title),
                value = chequeStatus?.status.orEmpty(),
                color = Color(
                    color = chequeStatus?.colorCodeStatusForeground?.let { textColor ->
                        android.graphics.Color.parseColor(textColor)
                    } ?: MaterialTheme.colors.onSurface.toArgb()
                ),
                backgroundColor = Color(
                    color = chequeStatus?.colorCodeStatusBackground?.let { backgroundColor ->
                        android.graphics.Color.parseColor(backgroundColor)
                    } ?: MaterialTheme.colors.surface.toArgb()
                ),
            )
            LabeledValue(
                modifier = Modifier.padding(vertical = 16.dp),
                title = stringResource(id = R.string.cheque_inquiry_credit_deposit_owner_title),
                value = chequeStatus?.name.orEmpty(),
            )
            // The sayad id shown here is the one passed in from the response, not a value taken
            // from the status entry.
            LabeledValue(
                modifier = Modifier.padding(bottom = 20.dp),
                title = stringResource(id = R.string.cheque_inquiry_credit_sayad_id_title),
                value = sayadId,
            )
        }
    }
}
