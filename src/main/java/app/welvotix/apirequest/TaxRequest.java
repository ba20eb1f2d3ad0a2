/*
 * Declares no fields of its own, so it sends only BaseRequest's fields.
 */
package app.welvotix.apirequest;

public class TaxRequest extends BaseRequest {
}
