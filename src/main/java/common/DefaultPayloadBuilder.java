package common;

import support.CardTransactionModel;

/**
 * For its caller (CardBlockIPGActivity.createRequest): the transaction-channel
 * request that blocks one of the customer's cards on the internet payment gateways; the card and its
 * secrets are CardTransactionModel's fields.
 */
public class DefaultPayloadBuilder extends CardTransactionModel {
}
