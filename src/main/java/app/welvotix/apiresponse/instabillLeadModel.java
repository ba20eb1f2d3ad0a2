package app.welvotix.apiresponse;

/**
 * Stand-in written from its callers: only named as the reply of the lead requests, no members are
 * read.
 */
public class instabillLeadModel {
}
