package app.welvotix.apiresponse;

/**
 * Stand-in written from its callers: only named as the reply of getDeliveryChallanNumber, no members
 * are read.
 */
public class DeliveryChallanNumberModel {
}
