package app.welvotix.apiresponse.res;

/** Stand-in written from its callers: declared as a Retrofit return type, but no caller reads a member. */
public class AddCustomerResponse {
}
