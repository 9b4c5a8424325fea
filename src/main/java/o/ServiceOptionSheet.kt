/*
 * Shows a Material bottom sheet offering two ServiceOption entries, each row with its icon and
 * title; tapping a row reports that option to OptionListener and closes the sheet. All setup
 * happens in init: inflate and set the content, clear the sheet frame's background on show, fill
 * the rows, then attach one click listener shared by both rows.
 */
package o

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import mob.banking.android.R

class ServiceOptionSheet(
    context: Context,
    private val listener: OptionListener,
    private val option1: ServiceOption,
    private val option2: ServiceOption
) : BottomSheetDialog(context) {

    /**
     * Receives the option the user tapped.
     */
    interface OptionListener {
        fun onOptionSelected(option: ServiceOption)
    }

    init {
        val view = layoutInflater.inflate(R.layout.view_service_sheet, null)
        setContentView(view)

        setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            // If the Material sheet frame is not found, the show listener returns without change;
            // otherwise its background is cleared.
            val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            sheet.background = null
        }

        val parentView1 = view.findViewById<View>(R.id.parentView1)
        val parentView2= view.findViewById<View>(R.id.parentView2)

        val title = view.findViewById<TextView>(R.id.titleTextView)
        val title1 = view.findViewById<TextView>(android.R.id.text1)
        val title2 = view.findViewById<TextView>(android.R.id.text2)

        val icon1 = view.findViewById<ImageView>(android.R.id.icon1)
        val icon2 = view.findViewById<ImageView>(android.R.id.icon2)

        // The heading gets the font but no text here.
        UiUtils.applyFont(title)
        UiUtils.applyFont(title1)
        UiUtils.applyFont(title2)

        icon1.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                option1.iconRes
            )
        )

        title1.setText(option1.titleRes)

        icon2.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                option2.iconRes
            )
        )

        title2.setText(option2.titleRes)

        // Chooses the option by the clicked view's id; any other id does nothing.
        val onClick = View.OnClickListener {
            when (it.id) {
                R.id.parentView1 -> {
                    try {
                        // The listener runs before dismiss; if it throws, dismiss is skipped, the
                        // sheet stays open and the error is logged.
                        listener.onOptionSelected(option1)
                        dismiss()
                    } catch (e: Exception) {
                        e.message
                        Logger.error()
                    }
                }

                R.id.parentView2 -> {
                    try {
                        listener.onOptionSelected(option2)
                        dismiss()
                    } catch (e: Exception) {
                        e.message
                        Logger.error()
                    }
                }
            }
        }

        parentView1.setOnClickListener(onClick)
        parentView2.setOnClickListener(onClick)
    }
}
