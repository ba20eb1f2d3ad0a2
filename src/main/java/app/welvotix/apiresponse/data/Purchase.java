package app.welvotix.apiresponse.data;

/** Written from its callers: PurchaseDetailsData holds a list of it; no caller reads a member. */
public class Purchase {
}
