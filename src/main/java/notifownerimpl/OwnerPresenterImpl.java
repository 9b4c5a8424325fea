package notifownerimpl;

import notifowner.OwnerPresenter;

/**
 * The push SDK's owner presenter, made by its messaging service.
 */
public class OwnerPresenterImpl implements OwnerPresenter {
}
