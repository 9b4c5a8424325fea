package com.fennolin.podchat.call.model;

/**
 * A sticker sent by a participant during a call (see ReceiveCallStickerResult).
 */
public class CallStickerVO {
}
