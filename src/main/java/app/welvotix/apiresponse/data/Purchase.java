package app.welvotix.apiresponse.data;

/** PurchaseDetailsData holds a list of it; no caller reads a member. */
public class Purchase {
}
