package app.welvotix.apirequest;

/**
 * Stand-in written from its callers: only named as the body of upDateMyAccount, no members are used.
 */
public class MyAccountReq extends BaseRequest {
}
