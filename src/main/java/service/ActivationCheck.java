package service;

import entity.ConfigManager;

/**
 * For its caller (LoginActivity: cardActivation.check(asked, message) before it
 * opens the card services, internetActivation.check(asked) before the internet bank; both again, not
 * asked, on each resume): whether a service still has to be activated on this device. The card services
 * need activation while the card profile holds no card-services password (CardPasswordActivity checks
 * the typed one against it); the internet bank while the main profile holds no user code. The last answer
 * is kept in required, with the message of an asked check that found activation needed.
 */
public final class ActivationCheck {
    private final boolean cardServices;
    public boolean required;
    public String message;

    ActivationCheck(boolean cardServices) {
        this.cardServices = cardServices;
    }

    public boolean check(boolean asked) {
        return check(asked, null);
    }

    public boolean check(boolean asked, String message) {
        if (cardServices) {
            required = ConfigManager.get(true).passwordHash == null;
        } else {
            String userCode = ConfigManager.get(false).userCode;
            required = userCode == null || userCode.isEmpty();
        }
        this.message = asked && required ? message : null;
        return required;
    }
}
