/*
 * Pairs a company id and a user id with an invoice number and a quotation number, mapped to JSON
 * by Gson through the quoted keys. Both number fields exist side by side. A caller may set one and
 * leave the other null, and Gson by default omits a null field.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class ValidateNumber {
@SerializedName("company_id")	private String companyId;

@SerializedName("invoice_number")	private String invoiceNumber;

/**
 * The key is camel case userId, unlike company_id beside it, so the two id keys follow different
 * conventions.
 */
@SerializedName("userId")	private String userId;

@SerializedName("quotation_number")	private String quotationNumber;

    public String getCompanyId() {
        return companyId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getQuotationNumber() {
        return quotationNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setQuotationNumber(String quotationNumber) {
        this.quotationNumber = quotationNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
