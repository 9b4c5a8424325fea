package o;

import support.StatusColor;

/**
 * For its caller (o.DigitalChequeAdapter): the style of a satchel row's status label by the
 * cheque's state (DigitalChequeSatchelModel.digitalSatchelState). The codes are not in the source: 1, the state that the
 * stand-in bank answers for a cheque held and not yet cashed (registered), is the build's choice; any other state gets
 * the default style.
 */
public final class StatusStyles {
    public static final StatusStyleMapper mapper = new StatusStyleMapper();

    private StatusStyles() {
    }

    public static final class StatusStyleMapper {
        private static final StatusStyle REGISTERED = new StatusStyle(StatusColor.GreenState, (byte) 0) {
        };

        public static StatusStyle toStyle(Integer state) {
            if (state != null && state == 1) {
                return REGISTERED;
            }
            return StatusStyle.Default.INSTANCE;
        }
    }
}
