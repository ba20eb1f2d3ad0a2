package app.welvotix.apiresponse;

/**
 * Written from its callers: only named as the reply of the lead requests, no members are
 * read.
 */
public class instabillLeadModel {
}
