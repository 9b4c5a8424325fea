/*
 * Provides a custom LinearLayout for choosing a source deposit, in one of two modes: a title and a
 * button that opens a selection activity, or an embedded source component showing a deposit that
 * is already set. XML attributes read at construction set the margins, the mode, the icon, the
 * deposit type, the hint and the title, and setupViews then switches visibility. Chosen deposits
 * travel through depositLiveData, fed by an activity result or by the setters. The observer that
 * renders them is registered only while the view is attached. The hosting context must implement
 * ListenerHost and be an Activity, or the casts throw.
 */
package mobile.banking.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.entity.Deposit
import listener.ResultListener as ActivityResultListener
import o.DepositSourceBinding
import o.DepositType
import listener.ResultListenerHost as ListenerHost
import o.Logger
import o.MarginHelper
import o.UiUtils

class DepositSourceComponent : LinearLayout, ActivityResultListener {
    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    private var startMargin: Float = 0f
    private var endMargin: Float = 0f
    private var innerMargin: Float = 0f
    private var topMargin: Float = 0f
    private var titleMargin: Float = 0f
    private var buttonMargin: Float = 0f
    private lateinit var depositType: DepositType
    private lateinit var binding: DepositSourceBinding
    private var iconRes= R.drawable.green_rial
    private var showSourceButton = true



    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)

    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing this as the parent attaches the inflated children to this view. Inflation must
        // come before readAttributes, which writes into binding.button and binding.title.
        binding = DepositSourceBinding.inflate(LayoutInflater.from(context), this)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DepositSourceComponent, defStyleAttr, 0
        )
        // Attributes are read before setupViews because it uses the margins and showSourceButton.
        // The TypedArray is recycled only after both calls.
        readAttributes(typedArray)
        setupViews()
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as ListenerHost).addResultListener(this)
        // observeForever has no lifecycle owner, so the matching removeObserver in
        // onDetachedFromWindow is what ends delivery.
        depositLiveData.observeForever(depositObserver)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as ListenerHost).removeResultListener(this)
        depositLiveData.removeObserver(depositObserver)
    }


    /**
     * The mode is checked when the value is delivered, not when it is posted, so a mode change
     * made before a queued post takes effect decides where the deposit is shown.
     */
    private val depositObserver = Observer<Deposit> { deposit ->
        if (showSourceButton) {
            binding.button.text = deposit.aliasORNumber
            setDrawableBackgroundColor()
        } else {
            binding.sourceComponent.binding.titleRow.views.valueView.text =
                deposit.aliasORNumber
            binding.sourceComponent.setDepositBalance(
                deposit.amount
            )
        }

    }

    /**
     * Public so that outside code can observe or read the current selection.
     */
    val depositLiveData = MutableLiveData<Deposit>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results carrying the request code used by openDepositSelect, and with RESULT_OK,
        // are handled. All others are ignored.
        if (requestCode == Intent_RequestCode && resultCode == Activity.RESULT_OK) {
            try {
                // The deposit is read from a static field on the selection activity, not from the
                // result Intent.
                depositLiveData.postValue(EntitySourceDepositSelectActivity.selectedDeposit)
            } catch (e: Exception) {
                e.message
                Logger.logWarning()
            }
        }
    }

    private fun setupViews() {
        if (showSourceButton) {
            binding.title.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
            binding.sourceComponent.visibility = View.GONE
        } else {
            binding.sourceComponent.visibility = View.VISIBLE
            binding.title.visibility = View.GONE
            binding.button.visibility = View.GONE
        }

        binding.button.setOnClickListener(SelectClickListener(this))
        binding.sourceComponent.setSourceNameTitleToDeposit()
        binding.sourceComponent.setMarginOnView(startMargin, endMargin, innerMargin, topMargin)
        MarginHelper.applyPadding(binding.title, startMargin.toInt(), titleMargin.toInt(), startMargin.toInt(), null)
        MarginHelper.applyPadding(binding.button, startMargin.toInt(), buttonMargin.toInt(), startMargin.toInt(), null)
        invalidate()

    }


    // Indices refer to entries of R.styleable.DepositSourceComponent
    private fun readAttributes(typedArray: TypedArray) {
        try {
            startMargin = typedArray.getDimension(
                6,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            endMargin = typedArray.getDimension(
                3,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            innerMargin = typedArray.getDimension(
                1,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            topMargin = typedArray.getDimension(
                2,
                context.resources.getDimension(R.dimen.margin_top_15dp)
            )
            titleMargin = typedArray.getDimension(
                8,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            buttonMargin = typedArray.getDimension(
                7,
                context.resources.getDimension(R.dimen.margin_top_10dp)
            )
            // When the attribute is absent, the view stays in button mode.
            showSourceButton = typedArray.getBoolean(
                11,
                true
            )
            iconRes=  typedArray.getResourceId(
                0,
                R.drawable.green_rial
            )


            // The stored int indexes DepositType.values(), so the attribute's values must follow
            // the enum's order. For example, 0 selects the first constant, and the default of -1
            // selects DepositType.All.
            val typeIndex = typedArray.getInt(5, -1)
            depositType = (if (typeIndex >= 0) DepositType.values()[typeIndex] else DepositType.All)

            typedArray.getString(9)?.let {
                binding.button.hint = it
            }

            typedArray.getString(4)?.let {
                binding.title.text = it
            }
        } catch (e: Exception) {
            e.message
            Logger.logError()
        }
    }


    fun openDepositSelect(view: DepositSourceComponent) {
        val intent = Intent(view.context, EntitySourceDepositSelectActivity::class.java)
        // The deposit type is passed on to the selection activity so it can filter what it lists.
        intent.putExtra("depositType", view.depositType)
        // When no activity resolves the intent, the click does nothing.
        if (intent.resolveActivity(view.context.packageManager) != null)
            (view.context as Activity).startActivityForResult(intent, Intent_RequestCode)


    }

    /**
     * A non-null deposit switches to embedded mode and posts it, while null brings back button
     * mode. setupViews runs in both cases to reapply visibility.
     */
    fun setDeposit(deposit: Deposit?) {
        try {
            deposit?.let {
                // The flag is set before the post so the observer takes the embedded branch.
                showSourceButton = false
                depositLiveData.postValue(deposit)
            } ?: run {
                showSourceButton = true
            }
            setupViews()
        } catch (e: Exception) {
            e.message
            Logger.logError()
            showSourceButton = true
        }
    }

    fun setDepositWithOutShowingSourceButton(deposit: Deposit?) {
        try {
            deposit?.let {
                // A deposit with the same number as the current value is not posted again and
                // leaves the mode unchanged. Because postValue is asynchronous, a post still
                // pending is not seen here. For example, two quick calls with a new number "A"
                // both see the old value and both post.
                if (deposit.number != depositLiveData.value?.number) {
                    showSourceButton = false
                    depositLiveData.postValue(deposit)
                }
            } ?: run {
                showSourceButton = true
            }
            setupViews()
        } catch (e: Exception) {
            e.message
            Logger.logError()
        }
    }


    /**
     * When tintColor is null, the icon's existing tint is left as it is.
     */
    fun setBalanceIcon(iconRes: Int, @ColorInt tintColor: Int? = null) {
        binding.sourceComponent.binding.valueRow.views.iconView.setImageResource(iconRes)
        tintColor?.apply {
            androidx.core.widget.ImageViewCompat.setImageTintList(binding.sourceComponent.binding.valueRow.views.iconView, android.content.res.ColorStateList.valueOf(this))
        }
    }

    private fun setDrawableBackgroundColor() = try {
        // setCompoundDrawables draws using each drawable's bounds, hence the explicit sizes: a
        // 35×6 dp arrow at the start and a 25×25 dp bank icon at the end.
        binding.button.setCompoundDrawables(
             ContextCompat.getDrawable(context, R.drawable.modal_view_with_black_arrow)?.apply {
            setBounds(0, 0, UiUtils.dpToPx(35.0f).toInt(), UiUtils.dpToPx(6.0f).toInt())
        },
            null,
            ContextCompat.getDrawable(context, R.drawable.current_bank_icon)?.apply {
                setBounds(0, 0, UiUtils.dpToPx(25.0f).toInt(), UiUtils.dpToPx(25.0f).toInt())
            },
            null
        )

    } catch (e: Exception) {
        e.message
        Logger.logError()
        // The fallback uses intrinsic sizes and a different end icon.
        binding.button.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.modal_view_with_black_arrow,
            0,
            R.drawable.ic_deposit_select,
            0
        )
    }

}

/**
 * Sends button clicks to the owning component so it can launch the selection activity.
 */
private class SelectClickListener(private val view: DepositSourceComponent) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.openDepositSelect(view)
    }

}


/**
 * Shared by startActivityForResult and the check in onActivityResult. Another listener of the host
 * that uses 1020 would also match.
 */
private const val Intent_RequestCode = 1020
