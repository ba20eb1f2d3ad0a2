package app.welvotix.apiresponse.res;

/** Declared as a Retrofit return type, but no caller reads a member. */
public class AccessTokenAPIRes {
}
