package app.welvotix.apiresponse.data;

/** Stand-in written from its callers: SubProfileDetails holds it under "user_detail"; no caller reads a member. */
public class UserDetails {
}
