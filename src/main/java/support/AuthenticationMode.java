/*
 * Lists the authentication flows and turns integer codes back into them through fromInteger. For
 * each code from 1 to 9 it returns the constant whose ordinal equals that code, so 0 and any other
 * code end on Default.
 */
package support;

import java.io.Serializable;

public enum AuthenticationMode implements Serializable
{    
    Default,
    GetCardOTPThroughMBSMessageBox,
    GetCardOTPThroughMBSOTPDialog,
    GetCardOTPFromCardTransactionActivity,

    GetTwoFactorCode,
    LoginAuthenticationNewUser,
    LoginAuthenticationFirstLogin,
    
    CoreSelfAuthentication,
    
    WIDGET,
    ShahkarAuthentication;
    
    // Unknown codes map to Default
    public static AuthenticationMode fromInteger(int x)
    {
        // Example: fromInteger(4) returns GetTwoFactorCode, which is ordinal 4, while 10 or -1
        // match no case and reach the final return. Inserting or reordering constants would break
        // the equality between code and ordinal.
        switch(x) {
            case 1:
                return GetCardOTPThroughMBSMessageBox;
            case 2:
                return GetCardOTPThroughMBSOTPDialog;
            case 3:
                return GetCardOTPFromCardTransactionActivity;
            case 4:
                return GetTwoFactorCode;
            case 5:
                return LoginAuthenticationNewUser;
            case 6:
                return LoginAuthenticationFirstLogin;
            case 7:
            	return CoreSelfAuthentication;
            case 8:
            	return WIDGET;
            case 9:
            	return ShahkarAuthentication;
        }
        return Default;
    }
}
