package o;

import mob.banking.lib.Config;

/**
 * For its caller (o.DataItemSender): whether the phone's answers to the watch are off, by the
 * app's watch switch (Config.HAVE_WATCH); a sender made while they are off sends nothing.
 */
public final class TransferGuard {
    private TransferGuard() {
    }

    public static boolean isDisabled() {
        return !Config.HAVE_WATCH;
    }
}
