package app.welvotix.apiresponse.res;

/** Stand-in written from its callers: APIService.eWayList returns it, but no caller reads a member. */
public class EwayBillListRes {
}
