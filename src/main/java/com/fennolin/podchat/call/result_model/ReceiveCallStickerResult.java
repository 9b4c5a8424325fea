/*
 * Wraps a single CallStickerVO for a received call sticker; it stays null until setCallSticker is
 * called.
 */
package com.fennolin.podchat.call.result_model;

import com.fennolin.podchat.call.model.CallStickerVO;

public class ReceiveCallStickerResult {

    private CallStickerVO callSticker;

    public void setCallSticker(CallStickerVO callSticker) {
        this.callSticker = callSticker;
    }

    public CallStickerVO getCallSticker() {
        return callSticker;
    }

}
