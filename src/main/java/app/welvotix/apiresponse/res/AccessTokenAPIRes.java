package app.welvotix.apiresponse.res;

/** Written from its callers: declared as a Retrofit return type, but no caller reads a member. */
public class AccessTokenAPIRes {
}
