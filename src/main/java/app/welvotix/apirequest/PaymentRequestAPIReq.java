package app.welvotix.apirequest;

/**
 * Written from its callers: only named as the body of callPaymentAPIRequest, no members are used.
 */
public class PaymentRequestAPIReq {
}
