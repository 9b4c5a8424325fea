/*
 * Opens picker activities for a destination deposit, a source card and a destination sheba item
 * through activity-result contracts, offers Compose select fields that launch such pickers when
 * tapped, and converts text to and from RSA cipher text. Each contract builds its launching intent
 * with fixed extras, and some let the caller add more through a configureIntent callback. On
 * RESULT_OK each contract reads the chosen item from the returned extras. The deposit and sheba
 * contracts pass it to a constructor callback and return Unit, while the shaparak card contract
 * returns the card to the launcher. The composables keep a launcher across recompositions and hand
 * its launch call to SelectComponent.SelectField as the click action. RsaCipherHelper encrypts
 * with a Base64 X.509 public key and decrypts with a private key held in AndroidKeyStore.
 */
package common

import o.TextColors
import o.TransactionType

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import java.io.Serializable
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import mobile.banking.activity.EntityDestinationDepositSelectActivity
import mobile.banking.activity.EntityDestinationShebaSelectActivity
import mobile.banking.activity.EntitySourceShaparakCardSelectActivity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.entity.Deposit

/**
 * The pick is delivered through onCardSelect, not through the launcher result: parseResult calls
 * the callback itself and returns Unit whatever the outcome.
 */
class DestinationDepositSelectContract(
    private val onCardSelect: (DestinationDepositItem) -> Unit,
    private val configureIntent: (Intent) -> Unit,
    private val showDepositNumber: Boolean,

) : ActivityResultContract<Unit, Any?>() {

    /**
     * Puts show_source_deposit from showDepositNumber and marks the transfer source as
     * TransactionType.Deposit. configureIntent runs last, so any extra it puts under the same key
     * replaces these.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, EntityDestinationDepositSelectActivity::class.java).apply {
            putExtra(
                "show_source_deposit",
                showDepositNumber
            )
            putExtra(
                "transferSourceType", TransactionType.Deposit.name
            )
            configureIntent(this)
        }
    }

    /**
     * Only a RESULT_OK result whose keyShowDestName extra is a DestinationDepositItem reaches
     * onCardSelect. A cancel, a missing extra or another type is dropped without notice, and the
     * launcher always receives Unit.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        if (resultCode == Activity.RESULT_OK) {
            intent?.extras?.get("keyShowDestName")?.let {
                if (it is DestinationDepositItem) {
                    onCardSelect(it)
                }
            }
        }

        return Unit
    }

    companion object DestCardSelect {
        /**
         * Default for configureIntent that leaves the intent as built.
         */
        object IntentNoOp : (Intent) -> Unit {
            override fun invoke(intent: Intent) = Unit
        }

        /**
         * Select field that launches DestinationCardSelectContract on tap and passes any non-null
         * result to onCardSelect.
         */
        @JvmStatic
        @Composable
        fun JCDestCardSelect(
            modifier: Modifier = Modifier,
            prefixBackgroundColor: Long = ThemeColors.prefixBackground(),
            hint: String = "",
            hintColor: Long = ThemeColors.hint(),
            hintTextColor: Long = TextColors.primary(),
            placeholder: String = "",
            iconTint: Long = ThemeColors.icon(),
            placeholderColor: Long = TextColors.primary(),
            iconResource: Painter? = null,
            configureIntent: (Intent) -> Unit = IntentNoOp,
            onCardSelect: (DestinationCardItem) -> Unit
        ) {
            // Keeps the picker from being opened again before it has returned.
            var isActivityLaunched by remember { mutableStateOf(false) }

            // onResult clears the flag before looking at the card, so a null result (nothing
            // picked) still lets the field be tapped again.
            val launcher = rememberLauncherForActivityResult(
                contract = DestinationCardSelectContract(configureIntent),
                onResult = { card ->
                    isActivityLaunched = false
                    card?.let {
                        onCardSelect(it)
                    }
                }
            )

            // The flag is set right after launch, so a second tap before the result arrives does
            // nothing.
            val onClick = {
                if (!isActivityLaunched) {
                    launcher.launch(Unit)
                    isActivityLaunched = true
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SelectComponent.SelectField(
                    modifier = modifier,
                    prefixBackgroundColor = prefixBackgroundColor,
                    hint = hint,
                    hintColor = hintColor,
                    hintTextColor = hintTextColor,
                    placeholder = placeholder,
                    iconTint = iconTint,
                    placeholderColor = placeholderColor,
                    iconResource = iconResource,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Unlike the deposit and sheba contracts, this one returns the chosen card to the launcher's
 * result callback and takes no selection callback.
 */
class SourceShaparakCardSelectContract(
    private val showShaparakHubStatus: Boolean,
    private val cardFilterType: SourceCardFilterType
) : ActivityResultContract<Unit, SourceCardResponseDomainModel?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, EntitySourceShaparakCardSelectActivity::class.java).apply {
            // The hub status is shown only when the caller asks for it and
            // CardDialogHelper.isShaparakHubEnabled() also returns true.
            putExtra(
                "showShaparakHubStatus",
                showShaparakHubStatus && CardDialogHelper.isShaparakHubEnabled()
            )
            // The cast picks the Serializable overload of putExtra for the filter type.
            putExtra("sourceCardFilterType", cardFilterType as Serializable)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SourceCardResponseDomainModel? {
        // Returns null for any non-OK code or when the card extra is absent, so null means no
        // selection.
        return if (resultCode == Activity.RESULT_OK && intent?.extras?.containsKey("card") == true) {
            intent?.extras?.getParcelable("card")
        } else {
            null
        }
    }
}

/**
 * Uses the same callback pattern as DestinationDepositSelectContract, but adds no extras of its
 * own beyond what configureIntent puts.
 */
class DestinationShebaSelectContract(
    private val onCardSelect: (DestinationShebaItem) -> Unit,
    private val configureIntent: (Intent) -> Unit,

    ) : ActivityResultContract<Unit, Any?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, EntityDestinationShebaSelectActivity::class.java).apply {
            configureIntent(this)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        if (resultCode == Activity.RESULT_OK) {
            // The result is only taken while the activity still holds a selection.
            EntityDestinationShebaSelectActivity.selectedItem?.let {
                // The selectedItem value only gates this step. The item passed on comes from the
                // keyShowDestName extra and must be a DestinationShebaItem.
                intent?.extras?.get("keyShowDestName")?.let {
                    if (it is DestinationShebaItem) {
                        onCardSelect(it)
                    }
                }
            }
        }

        return Unit
    }
}

/**
 * Holds the source deposit select field together with the no-op defaults for its callbacks.
 */
object SourceDepositSelect {
    object DepositNoOp : (Deposit) -> Unit {
        override fun invoke(deposit: Deposit) = Unit
    }

    object IntentNoOp : (Intent) -> Unit {
        override fun invoke(intent: Intent) = Unit
    }

    /**
     * onResult is empty, so the caller learns of a pick only through onDepositSelect, which is
     * handed to SourceDepositSelectContract. Unlike JCDestCardSelect there is no launched flag, so
     * every tap calls launch.
     */
    @JvmStatic
    @Composable
    fun JCSourceDepositSelect(
        modifier: Modifier = Modifier,
        prefixBackgroundColor: Long = ThemeColors.prefixBackground(),
        hint: String,
        hintColor: Long = ThemeColors.hint(),
        hintTextColor: Long = TextColors.primary(),
        iconTint: String,
        hint2: Long = ThemeColors.icon(),
        placeholder: Long = TextColors.primary(),
        iconResource: Painter? = null,
        configureIntent: (Intent) -> Unit = IntentNoOp,
        onDepositSelect: (Deposit) -> Unit = DepositNoOp,
    ) {
        val launcher = rememberLauncherForActivityResult(
            contract = SourceDepositSelectContract(onDepositSelect, configureIntent),
            onResult = { }
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SelectComponent.SelectField(
                modifier = modifier,
                prefixBackgroundColor = prefixBackgroundColor,
                hint = hint,
                hintColor = hintColor,
                hintTextColor = hintTextColor,
                placeholder = iconTint,
                iconTint = hint2,
                placeholderColor = placeholder,
                iconResource = iconResource,
                onClick = {
                    launcher.launch(Unit)
                }
            )
        }
    }
}

/**
 * Encryption and decryption both use RSA/ECB/PKCS1PADDING and TextEncoding.charset, so text
 * encrypted with the matching public key decrypts back to the same string.
 */
object RsaCipherHelper {
    private const val ALGORITHM_FOR_RSA: String = "RSA/ECB/PKCS1PADDING"

    /**
     * Reads keytag as Base64 of an X.509 RSA public key, encrypts the receiver's bytes and returns
     * the cipher text as Base64 with no line breaks. When keytag has no text, the receiver comes
     * back unchanged. PKCS#1 v1.5 padding limits the input to the key size in bytes minus 11, for
     * example 256 − 11 = 245 bytes for a 2048-bit key. Longer input makes doFinal throw.
     */
    @JvmStatic
    @JvmName("encrypt")
    @Throws(Exception::class)
    fun String.encrypt(keytag: String?): String {

        var decodedPublicKey = this
        if (keytag.hasText()) {
            val encodedPublicKey = Base64.decode(keytag, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(encodedPublicKey)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey: PublicKey = keyFactory.generatePublic(keySpec)

            val plainTextByteArray = getCipher()
                .apply { init(Cipher.ENCRYPT_MODE, publicKey) }
                .doFinal(toByteArray(TextEncoding.charset))

            decodedPublicKey =
                Base64.encodeToString(plainTextByteArray, Base64.NO_WRAP)
                    ?: throw NullPointerException("BASE64 encrypted data is null")

        }
        return decodedPublicKey
    }

    /**
     * Creates a new Cipher on each call, so callers never share init state.
     */
    @JvmStatic
    fun getCipher(): Cipher = Cipher.getInstance(ALGORITHM_FOR_RSA)

    @JvmStatic
    fun doFinal(
        cipher: Cipher,
        plainTextByteArray: ByteArray,
    ): ByteArray = cipher.doFinal(plainTextByteArray)

    /**
     * noWrap takes a Base64 flag value such as Base64.NO_WRAP and passes it on unchanged.
     */
    @JvmStatic
    fun encodeBase64(plainTextByteArray: ByteArray, noWrap: Int): String =
        Base64.encodeToString(plainTextByteArray, noWrap)
            ?: throw NullPointerException("BASE64 encrypted data is null")

    /**
     * Loads AndroidKeyStore, takes the private key stored under keyTag, decodes the receiver from
     * Base64 and returns the decrypted bytes as text in TextEncoding.charset.
     */
    @JvmName("decrypt")
    @Throws(Exception::class)
    fun String.decrypt(keyTag: String): String {

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // A KeyStore must be loaded before it can be queried. AndroidKeyStore takes no stream,
        // hence null.
        keyStore.load(null)

        var privateKey: PrivateKey? = null
        if (keyStore.containsAlias(keyTag)) {
            // The cast throws ClassCastException if the alias holds an entry other than a private
            // key entry.
            val privateKeyEntry =
                keyStore.getEntry(keyTag, null) as KeyStore.PrivateKeyEntry
            privateKey = privateKeyEntry.privateKey
        }
        val cipher: Cipher = getCipher().apply {
            init(Cipher.DECRYPT_MODE, privateKey)
        }

        // Base64.DEFAULT also accepts line breaks, so both the unwrapped output of encrypt and
        // wrapped Base64 decode.
        val encryptedText = Base64.decode(this, Base64.DEFAULT)
        val plainTextByteArray = doFinal(cipher, encryptedText)
        val plainText =
            String(plainTextByteArray, TextEncoding.charset)

        return plainText
    }
}
