package app.welvotix.apiresponse.data;

/** SubProfileDetails holds it under "user_detail"; no caller reads a member. */
public class UserDetails {
}
