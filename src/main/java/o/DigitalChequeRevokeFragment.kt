/*
 * Shows the result of a cheque revoke request, taken from navigation arguments, and lets the user
 * share it as a PNG image. onBindViews fills the on-screen status and reference rows through
 * bindRevokeDetails. shareReceipt fills a second, share-only set of views with the same helper,
 * then captures contentView into a bitmap. It writes that bitmap to a temporary file and opens a
 * chooser that offers an in-app share target first. The share button sits on the hosting
 * activity's toolbar and is wired in onViewReady, while a back press closes the whole activity.
 */
package o

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeRevokeActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.StatusTextView
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class DigitalChequeRevokeFragment :
    BaseDataBindingFragment<DigitalChequeRevokeViewModel>(R.layout.fragment_detail_state_digital_cheque_revoke) {

    override val showBackButton = true

    private lateinit var binding: FragmentDigitalChequeRevokeBinding

    private val args by navArgs<DigitalChequeRevokeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set here before onBindViews or shareReceipt run, because reading a
        // lateinit property before it is assigned throws.
        binding = inflateBinding(layoutResId(), container) as FragmentDigitalChequeRevokeBinding
        return binding.root
    }

    override fun onBindViews() {
        bindRevokeDetails(
            args.entity,
            binding.statusText,
            binding.referenceRow,
            binding.statusLayout
        )
    }

    override fun setupBackHandler() {
        // Back finishes the hosting activity instead of popping this fragment, and the callback
        // ends with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    private fun bindRevokeDetails(
        data: RevokingStatusResponseEntity,
        statusText: StatusTextView,
        referenceRow: ResponsiveTextRowComponent,
        statusLayout: LinearLayout
    ) {
        // The status block appears only when the description is non-empty and the status is
        // non-null; otherwise the whole layout is hidden, not left blank.
        if (!data.statusDescription.isNullOrEmpty() && data.status != null) {
            statusText.text = data.statusDescription
            statusText.setStatusStyle(statusStyleFor(data.status))
        } else {
            statusLayout.visibility = View.GONE
        }
        val referenceTextRow = referenceRow.rowTexts
        // For Sayad cheques the row prefers sayadId from the revoke request and falls back to
        // requestId under the reference-number title; other flows show the Sayad number from the
        // cheque search. If the view model value is null, the row text is set to null.
        if (args.isSayadCheque) {
            if (!viewModel.revokingRequest.value?.sayadId.isNullOrEmpty()) {
                referenceTextRow.title.text = getString(R.string.sayadChequeId)
                referenceTextRow.value.text = viewModel.revokingRequest.value?.sayadId
            } else {
                referenceTextRow.value.text = viewModel.revokingRequest.value?.requestId
                referenceTextRow.title.text =
                    getString(R.string.digital_cheque_revoke_reference_number)
            }
        } else {
            referenceTextRow.title.text = getString(R.string.sayadChequeId)
            referenceTextRow.value.text = viewModel.chequeSearchResult.value?.sayadNumber
        }
    }

    /**
     * The numeric status is cut to an Int before matching, so 3.9 is matched as 3. A null status
     * or a code that matches no StatusStyle gives DefaultValueHolder.Default.
     */
    private fun statusStyleFor(status: Number?): DefaultValueHolder = when (status?.toInt()) {
        StatusStyle.Pending.code -> StatusStyle.Pending
        StatusStyle.InProgress.code -> StatusStyle.InProgress
        StatusStyle.Done.code -> StatusStyle.Done
        StatusStyle.Canceled.code -> StatusStyle.Canceled
        StatusStyle.Rejected.code -> StatusStyle.Rejected
        StatusStyle.Failed.code -> StatusStyle.Failed
        StatusStyle.Expired.code -> StatusStyle.Expired
        else -> DefaultValueHolder.Default
    }

    private fun shareReceipt() {
        try {
            // The dialog is dismissed in invokeOnCompletion, which runs whether the coroutine ends
            // normally, fails or is cancelled.
            ProgressDialog.show(
                requireContext(),
                getString(R.string.waitMessage)
            )
            val data = args.entity
            val statusText = binding.shareStatusText
            val referenceRow = binding.shareRow
            val statusLayout = binding.shareStatusLayout

            // The share-only views get the same values, so the captured image matches what is on
            // screen.
            bindRevokeDetails(
                data,
                statusText,
                referenceRow,
                statusLayout
            )

            lifecycleScope.launch(Dispatchers.Main) {
                // The one-second pause lets the main thread process the layout requested by the
                // newly set texts before the capture.
                delay(1000)
                val fileSuffix = TimeUtils.timestamp()
                val fileName = "Share${fileSuffix}.png"

                val contentView = binding.contentView
                val context = requireContext()
                try {
                    // Measuring at the exact current width with an unspecified height makes
                    // measuredHeight the full content height, not the visible part.
                    contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(contentView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // ARGB_8888 takes 4 bytes per pixel, so a 1080×2400 capture is about 10.4 MB.
                    // A zero width or height makes createBitmap throw, and the catch below logs
                    // it.
                    val bitmap = Bitmap.createBitmap(
                        contentView.width,
                        contentView.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // Painting white first keeps transparent areas from appearing as transparent
                    // or black in the PNG.
                    canvas.drawColor(Color.WHITE)
                    contentView.draw(canvas)
                    // The storage path provider singleton is created lazily on first use.
                    if (StoragePathProvider.instance == null) {
                        StoragePathProvider.instance = StoragePathProvider(context)
                    }
                    val directoryPath = StoragePathProvider.instance.getDirectoryPath(StorageType.Temporary)
                    val directory = File(directoryPath)
                    if (!directory.exists()) {
                        directory.mkdir()
                    }
                    val file = File(directory, fileName)
                    // use closes the stream even if compress fails; PNG is lossless, so the
                    // quality value of 100 has no effect.
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                    }
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    val inAppShareIntent = Intent(context, InternalShareActivity::class.java)
                    val authority = MobileApplication.getInstance().applicationContext.packageName +
                        ".mobile.banking.provider"
                    // The authority has to match a FileProvider declared for the package, or
                    // getUriForFile throws.
                    val uri = FileProvider.getUriForFile(GeneralActivity.currentActivity, authority, file)
                    // A second in-memory compression supplies the raw bytes under "bitMap" for the
                    // in-app target.
                    val byteStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
                    intent.putExtra("bitMap", byteStream.toByteArray())
                    intent.putExtra("fileName", fileName)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // The receiving app can open the content URI only because of this read grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val chooser = Intent.createChooser(intent, "Share Transaction")
                    // EXTRA_INITIAL_INTENTS places InternalShareActivity at the front of the
                    // chooser list.
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(inAppShareIntent))
                    try {
                        context.startActivity(chooser)
                    } catch (tooLarge: RuntimeException) {
                        // Only a binder overflow, usually caused by the image bytes, is retried;
                        // the retry drops "bitMap" and sets the trimmed intent as the chooser
                        // target again. Any other RuntimeException is rethrown to the outer catch.
                        if (tooLarge.cause !is TransactionTooLargeException) throw tooLarge
                        intent.removeExtra("bitMap")
                        chooser.putExtra(Intent.EXTRA_INTENT, intent)
                        context.startActivity(chooser)
                    }
                } catch (e: Exception) {
                    // Failures are only logged, so the user sees no error beyond the dismissed
                    // dialog.
                    Logger.e(null, e.message)
                }
            }.invokeOnCompletion {
                ProgressDialog.dismiss()
            }
        } catch (e: Exception) {
            Logger.e(this::class.simpleName, e.message)
        }
    }

    /**
     * If the host is not a DigitalChequeRevokeActivity, the cast fails, the error is logged and
     * the share button stays unwired.
     */
    override fun onViewReady(view: View) = try {
        (activity!! as DigitalChequeRevokeActivity).binding.toolbarLayout.run {
            shareButton.setOnClickListener { shareReceipt() }
        }
    } catch (e: Exception) {
        Logger.e(this::class.simpleName, e.message)
    }

    /**
     * Nothing is observed, so view model values are read only at the moment the views are bound.
     */
    override fun setupObservers() {}
}
