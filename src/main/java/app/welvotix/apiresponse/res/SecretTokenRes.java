package app.welvotix.apiresponse.res;

/**
 * Only the members the app uses.
 * No caller reads this reply, so it has no members.
 */
public class SecretTokenRes {

}
