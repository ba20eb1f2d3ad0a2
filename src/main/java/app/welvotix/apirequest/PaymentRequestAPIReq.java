package app.welvotix.apirequest;

/**
 * Stand-in written from its callers: only named as the body of callPaymentAPIRequest, no members are used.
 */
public class PaymentRequestAPIReq {
}
