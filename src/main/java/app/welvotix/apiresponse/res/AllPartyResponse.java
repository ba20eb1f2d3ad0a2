package app.welvotix.apiresponse.res;

/** Stand-in written from its callers: APIService.getPartyLists returns it, but no caller reads a member. */
public class AllPartyResponse {
}
