/*
 * Error callback that dismisses the shared progress dialog and ignores the throwable.
 */
package common

internal object DismissProgressOnError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        ProgressDialogHelper.dismiss()
    }
}
