package o

import android.content.Context
import android.content.DialogInterface
import mob.banking.android.R
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import shared.SourceCardCache
import model.CardInfo as CardRecord
import common.ErrorLogger
import state.AppState

/**
 * Utility class for card-related dialogs and mapping operations.
 *
 * Responsibilities:
 * - Dialog construction and presentation
 * - Domain model to UI model mapping
 * - Card cache lookup helpers
 * - PAN change detection helpers
 */
internal object CardDialogHelper {

    /**
     * Converts a domain card model to a [CardRecord].
     */
    fun toAnimation(model: SourceCardResponseDomainModel): CardRecord {
        // Copies only the identity and display fields. A null card type code becomes 0.
        return CardRecord().apply {
            cardNumber = model.cardNumber
            bankName = model.issuer
            cardTypeCode = model.cardTypeCode?.toInt() ?: 0
            ownerName = model.holderName
            ownerId = model.holderNumber
        }
    }

    /**
     * A remote (cached) source card as the card record the local lists hold (CardNumberHelper): its
     * number, its holder's name as the title, its expiry date and its order (0 when it has none).
     */
    @JvmStatic
    fun toSourceCard(card: SourceCardResponseDomainModel): CardRecord {
        return CardRecord().apply {
            cardNumber = card.cardNumber ?: ""
            title = card.holderName ?: ""
            expireDate = card.expireDate ?: ""
            order = card.order ?: 0
        }
    }

    /**
     * Converts a domain card model to the CardInfo model.
     */
    fun toCardInfo(model: SourceCardResponseDomainModel): CardRecord {
        return CardRecord().apply {
            cardNumber = model.cardNumber
            ownerName = model.holderName
            ownerId = model.holderNumber
            accountNumber = model.relatedDeposit
            // The flag is stored as the text "1" or "0". A null active value counts as inactive
            // and gives "0".
            activeFlag = if (model.isSourceCard == true) "1" else "0"
            expireDate = model.expireDate
            // A missing status, type or brand falls back to its Unknown value and is never left
            // null.
            status = model.statusCode?.let { ServiceStatus.fromInteger(it) } ?: ServiceStatus.Unknown
            cardType = model.cardType?.let { CardType.fromInteger(it.ordinal) } ?: CardType.Unknown
            brand = model.brandCode?.let { CardType.fromShaparakCardType(it) } ?: CardType.Unknown
            recId = model.mbsNoteBookUniqueId?.toInt() ?: 0
        }
    }

    /**
     * Shows the Shaparak identity registration dialog.
     */
    fun showIdentityDialog(
        context: Context,
        onRegister: (DialogInterface) -> Unit,
        onCancel: (DialogInterface) -> Unit
    ) {
        val builder = MessageBox.Builder(context)
        builder.params.title = "احراز هویت کارت در سامانه شاپرک"
        builder.params.titleColor = R.color.colorAccept
        builder.params.iconResId = R.drawable.card_button
        builder.params.positiveColor = R.color.colorAccept
        // The dialog is not cancelable, so the outcome is meant to come through one of the two
        // button callbacks.
        builder.params.cancelable = false
        builder.params.message = "کاربر گرامی، طبق دستور بانک مرکزی جهت انتقال وجه از مبدا سایر بانک\u200cها لازم است اطلاعات کارت بانکی خود را در سامانه شاپرک احراز هویت کنید."
        builder.params.positiveText = context.getText(R.string.shaparak_register_action_title)
        // The callback receives the dialog, so the caller decides when to dismiss it.
        builder.params.positiveListener = DialogInterface.OnClickListener { dialog, _ -> onRegister(dialog) }
        builder.params.negativeText = context.getText(R.string.cmd_Cancel)
        builder.params.negativeListener = DialogInterface.OnClickListener { dialog, _ -> onCancel(dialog) }
        builder.show()
    }

    /**
     * Shows the Shaparak reactivation dialog.
     */
    fun showActivationDialog(
        context: Context,
        onActivate: (DialogInterface) -> Unit,
        onCancel: (DialogInterface) -> Unit
    ) {
        val builder = MessageBox.Builder(context)
        builder.params.title = "فعالسازی کارت در سامانه شاپرک"
        builder.params.titleColor = R.color.colorAccept
        builder.params.iconResId = R.drawable.card_button
        builder.params.positiveColor = R.color.colorAccept
        builder.params.cancelable = false
        builder.params.message = "کاربر گرامی، طبق دستور بانک مرکزی جهت انتقال وجه از مبدا سایر بانک\u200cها لازم است اطلاعات کارت بانکی خود را در سامانه شاپرک فعالسازی کنید."
        builder.params.positiveText = context.getText(R.string.shaparak_reactivation_action_title)
        builder.params.positiveListener = DialogInterface.OnClickListener { dialog, _ -> onActivate(dialog) }
        builder.params.negativeText = context.getText(R.string.cmd_Cancel)
        builder.params.negativeListener = DialogInterface.OnClickListener { dialog, _ -> onCancel(dialog) }
        builder.show()
    }

    /**
     * Shows the error dialog for failed card registration.
     */
    fun showErrorDialog(
        context: Context,
        onRetry: (DialogInterface) -> Unit,
        onCancel: (DialogInterface) -> Unit
    ) {
        val builder = MessageBox.Builder(context)
        builder.params.title = "احراز هویت کارت در سامانه شاپرک با خطا مواجه شد."
        builder.params.iconResId = R.drawable.ic_cancel
        builder.params.titleColor = R.color.error_color
        builder.params.cancelable = false
        builder.params.positiveText = context.getText(R.string.retry)
        builder.params.positiveListener = DialogInterface.OnClickListener { dialog, _ -> onRetry(dialog) }
        builder.params.negativeText = context.getText(R.string.cmd_Cancel)
        builder.params.negativeListener = DialogInterface.OnClickListener { dialog, _ -> onCancel(dialog) }
        builder.show()
    }

    /**
     * Shows a general purpose retry/cancel dialog.
     */
    fun showRetryDialog(
        message: CharSequence?,
        context: Context,
        onRetry: (DialogInterface) -> Unit,
        onCancel: (DialogInterface) -> Unit
    ) {
        val builder = MessageBox.Builder(context)
        builder.params.cancelable = false
        builder.params.positiveText = builder.params.context.getText(R.string.retry)
        builder.params.positiveListener = DialogInterface.OnClickListener { dialog, _ -> onRetry(dialog) }
        // The message is shown as the title. No body text is set.
        builder.params.title = message
        builder.params.iconResId = R.drawable.ic_cancel
        builder.params.negativeText = builder.params.context.getText(R.string.cmd_Cancel)
        builder.params.negativeListener = DialogInterface.OnClickListener { dialog, _ -> onCancel(dialog) }
        builder.show()
    }

    /**
     * Looks up a card in the cache by PAN.
     */
    fun findCard(pan: String): SourceCardResponseDomainModel? {
        // Returns null when the cache has no card list or the PAN is not a key in it.
        return SourceCardCache.getCards()?.get(pan)
    }

    /**
     * Returns the PAN of the first valid card in the cache, or an empty string.
     */
    fun firstCardPan(): String {
        // Skips null entries and entries whose PAN fails PanValidator. Returns "" when the cache
        // is null, empty or holds no valid PAN.
        return SourceCardCache.getCards()
            ?.values?.firstOrNull { CardNumberHelper.isCardNumberValid(it?.cardNumber) }
            ?.cardNumber ?: ""
    }

    /**
     * Logs according to the PAN change flag.
     * Returns true when the flag is not set to "1".
     */
    fun togglePanChange(): Boolean {
        // Only the exact string "1" enables the flag. A null or any other value counts as
        // disabled.
        val isEnabled = "1" == AppState.loginType
        if (isEnabled) {
            ErrorLogger.write()
        } else {
            ErrorLogger.clear()
        }
        // The result is inverted: true means the flag is off and the log was cleared.
        return !isEnabled
    }

    // --- (GenerateQRCodeActivity; the same check that CardTransactionActivity, ChargeCardActivity and
    // CardActionRequest call): source cards come from the Shaparak hub when the post-login config (loaded after login) names its address.
    @JvmStatic
    fun isShaparakEnabled(): Boolean =
        !support.PostLoginConfigCache.getCachedConfig()?.shaparakHubAddress.isNullOrEmpty()

    /** The other callers' names of isShaparakEnabled (the notebook search, the card number helpers, the destination lists, the card requests). */
    @JvmStatic
    fun isShaparakHubEnabled(): Boolean = isShaparakEnabled()

    @JvmStatic
    fun isRemoteSourceEnabled(): Boolean = isShaparakEnabled()

    @JvmStatic
    fun isEnabled(): Boolean = isShaparakEnabled()

    @JvmStatic
    fun isActive(): Boolean = isShaparakEnabled()

    @JvmStatic
    fun isFlagSet(): Boolean = isShaparakEnabled()
}
