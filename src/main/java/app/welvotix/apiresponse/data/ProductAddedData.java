package app.welvotix.apiresponse.data;

/** Stand-in written from its callers: ProductAddedResponse holds it, but no caller reads a member. */
public class ProductAddedData {
}
