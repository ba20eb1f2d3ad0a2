package app.welvotix.apiresponse.res;

/**
 * Written from its callers: only the members the app uses.
 * No caller reads this reply, so it has no members.
 */
public class SecretTokenRes {

}
