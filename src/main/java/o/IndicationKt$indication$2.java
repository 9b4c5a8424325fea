/*
 * Response type that only passes its buffer on to TransferResponse.
 */
package o;

public final class IndicationKt$indication$2 extends TransferResponse {
    public IndicationKt$indication$2(String buffer) {
        super(buffer);
    }

}
