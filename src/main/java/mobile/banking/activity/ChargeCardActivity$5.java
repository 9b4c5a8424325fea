/*
 * Runnable that writes a given text into the owning ChargeCardActivity's password field and puts
 * the cursor at its end; any exception is dropped and only NoOpLogger.logError is called.
 */
package mobile.banking.activity;

import o.NoOpLogger;

public final class ChargeCardActivity$5 implements Runnable
{
    private ChargeCardActivity activity;
    private String text;
    
    public ChargeCardActivity$5(final ChargeCardActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public final void run() {
        try {
            this.activity.passwordEdit.setText(this.text);
            // The selection index equals the text length, so the cursor lands after the last
            // character. A null text would already fail on the line above and fall into the catch.
            this.activity.passwordEdit.setSelection(this.text.length());
        }
        catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }
}
