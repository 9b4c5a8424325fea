/*
 * Adds a label of title, colon, then code, such as "X:12".
 */
package mobile.banking.viewmodel;

public class SayadItemReceiverViewModel extends SayadItemParentReceiverViewModel {

    public String getIdentityLabel(){
        return getIdTitle()+":"+getIdCode();
    }
}
