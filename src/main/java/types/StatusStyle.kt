package types

import mob.banking.android.R

/** The colours of a status label (StatusTextView): its background and its text, as colour resources. */
class StatusColors(val backgroundColor: Int, val textColor: Int)

/**
 * The look of a status label (StatusTextView.setStatusStyle): its colours. Written from its callers (StatusTextView
 * reads colors and the Default style; the status code families extend it).
 */
open class StatusStyle(@JvmField val colors: StatusColors) {
    /** A status of no known kind: grey on white. */
    object Default : StatusStyle(StatusColors(R.color.status_default_background, R.color.status_default_text))
}
