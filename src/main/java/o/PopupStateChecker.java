/*
 * Keeps the dropdown end icon in step with its popup. When the popup's showing state differs from
 * the icon's checked flag, it updates the flag, cancels the pending animator and starts the toggle
 * animator. It then records the state in every case.
 */
package o;

public final class PopupStateChecker implements Runnable {
    private DropdownEndIconHelper task;

    @Override // java.lang.Runnable
    public final void run() {
        boolean isPopupShowing = this.task.dropdownView.isPopupShowing();
        DropdownEndIconHelper helper = this.task;
        if (helper.iconChecked != isPopupShowing) {
            helper.iconChecked = isPopupShowing;
            helper.pendingAnimator.cancel();
            helper.toggleAnimator.start();
        }
        helper.popupShowing = isPopupShowing;
    }

    public PopupStateChecker(DropdownEndIconHelper helper) {
        this.task = helper;
    }
}
