/*
 * Shows a source's title and balance in two rows. Each constructor inflates the binding into this
 * layout, so titleRow and valueRow exist before any setter runs. Callers set the title with a
 * title setter, then pass balance text to setCardBalance or setDepositBalance. Both check the text
 * with isBalanceText, and text that fails hides the icon and resets valueRow's left margin through
 * applyMargins.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import mob.banking.android.R
import o.ImageViewUtils
import o.NoOpLogger
import o.SourceInfoComponentBinding as SourceInfoBinding
import o.UiUtils
import o.ViewMarginUtils

class SourceInfoComponent : LinearLayout {

    /**
     * Every constructor assigns this before returning, and the setters read it without checks.
     */
    lateinit var binding: SourceInfoBinding

    /**
     * These are pixel values from dimension resources, and callers truncate them with toInt(), so
     * 16.5 becomes 16.
     */
    private val horizontalMargin = resources.getDimension(R.dimen.margin_horizontal_16_dp)
    private val topMargin = resources.getDimension(R.dimen.margin_top_15dp)

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        val binding = SourceInfoBinding.inflate(inflater, this)
        this.binding = binding
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val binding = SourceInfoBinding.inflate(inflater, this)
        this.binding = binding
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        val binding = SourceInfoBinding.inflate(inflater, this)
        this.binding = binding
    }

    /** The panel's corner radius (MCIBillConfirmFragment rounds the panel with it); bottomRadius that of its lower corners. */
    var radius: Float = resources.displayMetrics.density * 12
    var bottomRadius: Float = 0f

    /**
     * For its caller (MCIBillConfirmFragment): the panel's background rounded at its top-left,
     * top-right, bottom-right and bottom-left corners by the given radii.
     */
    fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // Each call replaces any earlier background with a new white drawable. The array holds an
        // x and a y radius for each corner, so setCornerRadius(12f, 12f, 0f, 0f) rounds only the
        // top corners.
        val shape = android.graphics.drawable.GradientDrawable()
        shape.setColor(android.graphics.Color.WHITE)
        shape.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        background = shape
    }

    fun setSourceNameTitleToDeposit() {
        val title = "\u0646\u0627\u0645 \u0633\u067e\u0631\u062f\u0647"
        binding.titleRow.setTextTitle(title)
    }

    fun setSourceNameTitleToCard() {
        val title = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u062a"
        binding.titleRow.setTextTitle(title)
    }

    /**
     * A null size leaves the icon's current size unchanged.
     */
    fun setBalanceIcon(iconResId: Int, size: Int? = null) {
        binding.valueRow.views.iconView.setImageResource(iconResId)
        size?.let {
            ImageViewUtils.setIconSize(binding.valueRow.views.iconView, it)
        }
    }

    /**
     * Left, top and right go to titleRow. The bottom argument becomes valueRow's top margin,
     * paired with the same right value. Any exception is caught and only logged.
     */
    fun setMarginOnView(
        left: Float = horizontalMargin,
        top: Float = horizontalMargin,
        right: Float = horizontalMargin,
        bottom: Float = topMargin
    ) {
        try {
            ViewMarginUtils.setMargins(binding.titleRow, left.toInt(), top.toInt(), right.toInt(), null)
            ViewMarginUtils.setMargins(binding.valueRow, null, bottom.toInt(), right.toInt(), null)
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
        }
    }

    /**
     * Only valueRow's left margin changes, to the horizontal dimension. Its current top, right and
     * bottom margins are written back, or 0 when its layout params are not MarginLayoutParams.
     */
    private fun applyMargins(
        view: SourceInfoComponent
    ) {
        val horizontalMargin = view.horizontalMargin
        try {
            ViewMarginUtils.setMargins(
                view.binding.valueRow,
                horizontalMargin.toInt(),
                (view.binding.valueRow.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0,
                (view.binding.valueRow.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0,
                (view.binding.valueRow.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0
            )
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
        }
    }

    /**
     * Accepted text is formatted and the icon is shown. Rejected text is replaced by a fixed
     * status string, the icon is hidden and the left margin is adjusted.
     */
    fun setCardBalance(balance: String?) {
        val isBalanceValid = isBalanceText(balance)

        if (isBalanceValid) {
            binding.valueRow.views.valueView.text = UiUtils.formatAmount(balance)
            binding.valueRow.views.iconView.visibility = VISIBLE
        } else {
            binding.valueRow.views.valueView.text =
                "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"
            binding.valueRow.views.iconView.visibility = GONE
            applyMargins(this)
        }
    }

    /**
     * Unlike the card variant, accepted non-numeric text is shown unformatted. Rejected text,
     * including null or empty, is shown as given instead of being replaced.
     */
    fun setDepositBalance(balance: String?) {
        val isBalanceValid = isBalanceText(balance)

        if (isBalanceValid) {
            binding.valueRow.views.iconView.visibility = VISIBLE

            if (UiUtils.isNumeric(balance)) {
                binding.valueRow.views.valueView.text = UiUtils.formatAmount(balance)
            } else {
                binding.valueRow.views.valueView.text = balance
            }
        } else {
            binding.valueRow.views.valueView.text = balance
            binding.valueRow.views.iconView.visibility = GONE
            applyMargins(this)
        }
    }

    // False for missing text or one of the update status messages shown instead of a balance.
    private fun isBalanceText(
        text: String?
    ): Boolean {
        // Only exact matches are rejected, so a status string with extra spaces counts as a
        // balance.
        return when (text) {
            null, "", "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
            "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
            "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
            "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc" -> {
                false
            }

            else -> {
                true
            }
        }
    }
}
