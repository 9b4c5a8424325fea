package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Request lines of other versions joined to o.BaseCounterState: each keeps its own command code and body
 * (its code hook and body hook, under the base's names, are the ones the line is built from).
 */
public class JoinedRequestLinesJvmTest {

    @Test
    public void cardCancelLineCarriesTheCardAfterItsCode() {
        CardCancelMessage message = new CardCancelMessage();
        message.cardNumber = "6037991234567890";
        assertEquals("23$#6037991234567890", message.encode());
    }

    @Test
    public void indicationLineUsesItsOwnPrefixAndFieldOrder() {
        IndicationKt$LocalIndication$1 message = new IndicationKt$LocalIndication$1();
        message.indicationId = "i";
        message.iconId = "c";
        message.colorKey = "r";
        message.shapeKey = "s";
        message.sizeKey = "z";
        message.extraKey = "x";
        assertEquals("13$#i#c#r#s#z#x", message.encode());
    }

    @Test
    public void valueLineGoesInTheClear() {
        ValueMessage message = new ValueMessage();
        message.setValue("v");
        assertEquals("67$#v", message.encode());
        assertFalse(message.isFlagged());
    }
}
