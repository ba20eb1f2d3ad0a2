package app.welvotix.apiresponse.data;

/** Stand-in written from its callers: PurchaseDetailsData holds a list of it; no caller reads a member. */
public class Purchase {
}
