package app.welvotix.apiresponse.data;

/** Written from its callers: SubProfileDetails holds it under "user_detail"; no caller reads a member. */
public class UserDetails {
}
