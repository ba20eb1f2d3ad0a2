package app.welvotix.apiresponse;

/**
 * Written from its callers: only named as the reply of getDeliveryChallanNumber, no members
 * are read.
 */
public class DeliveryChallanNumberModel {
}
