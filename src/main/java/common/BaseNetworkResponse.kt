package common

/**
 * For its caller (AdvancedDigitalChequeSearchNetworkResponse, which extends
 * it): the open base of a network response; the caller uses none of its members.
 */
open class BaseNetworkResponse
