package app.welvotix.apiresponse;

/**
 * Only named as the reply of the lead requests, no members are
 * read.
 */
public class instabillLeadModel {
}
