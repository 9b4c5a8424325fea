package o;

import mobile.banking.rest.entity.Permissions;

/**
 * For its callers (PermissionsClickListener): the screen that shows a permissions dialog and is told when its button is pressed.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface PermissionsDialogHost {
    void handleDialogClick(Permissions permissions);

    static void handleDialogClick(PermissionsDialogHost owner, Permissions permissions) {
        owner.handleDialogClick(permissions);
    }
}
