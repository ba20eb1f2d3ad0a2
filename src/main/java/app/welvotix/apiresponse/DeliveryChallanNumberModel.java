package app.welvotix.apiresponse;

/**
 * Only named as the reply of getDeliveryChallanNumber, no members
 * are read.
 */
public class DeliveryChallanNumberModel {
}
