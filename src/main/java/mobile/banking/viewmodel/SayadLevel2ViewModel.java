/*
 * Adds list handling over SayadChequeParentViewModel, which it extends as a raw type. The add hook
 * inserts getCurrentItem() at the head of getItems(). The remove hook deletes by index. Each hook
 * then calls super to publish the ListAction. Validation adds a duplicate check, and the step as a
 * whole requires at least one entry.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import o.NoOpLogger;

public abstract class SayadLevel2ViewModel extends SayadChequeParentViewModel {
    public SayadLevel2ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The add and remove hooks change whatever this returns, so those changes last only if it is
     * the list the subclass keeps.
     */
    protected abstract <T> ArrayList<T> getItems();

    @Override
    public void onItemRemoved(int index) {
        try {
            ArrayList signers = getItems();
            if (signers != null) {
                // Removal comes before super so that observers of Remove see the updated list. A
                // bad index throws, is caught, and nothing is published.
                getItems().remove(index);
                super.onItemRemoved(index);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final String getValidationError() {
        try {
            String baseMessage = super.getValidationError();
            // The duplicate check runs only after every base check passes; contains compares
            // entries with the item type's equals.
            if (baseMessage == null)
                if (containsCurrentItem())
                    baseMessage = "\u0627\u06cc\u0646 \u0627\u0645\u0636\u0627 \u06a9\u0646\u0646\u062f\u0647 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f";
            return baseMessage;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        // On an exception, null is returned, the same value onSubmitClick treats as valid.
        return null;
    }

    protected boolean containsCurrentItem() {
        try {
            return getItems() != null && getItems().size() != 0 && getItems().contains(getCurrentItem());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return false;
    }

    @Override
    public final String validate() throws Exception {
        // A null or empty list gives the add-signer message; otherwise the parent's validate
        // decides.
        return getItems() == null || getItems().size() == 0 ? "\u0644\u0637\u0641\u0627 \u0627\u0645\u0636\u0627 \u06a9\u0646\u0646\u062f\u0647 \u0631\u0627 \u0627\u0636\u0627\u0641\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f" : super.validate();
    }

    @Override
    protected void onItemAdded() {
        try {
            // Index 0 keeps the newest entry at the top. A null list throws here, and no Add is
            // published.
            getItems().add(0, getCurrentItem());
            super.onItemAdded();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
