package app.welvotix.apirequest;

/**
 * Only named as the body of callPaymentAPIRequest, no members are used.
 */
public class PaymentRequestAPIReq {
}
