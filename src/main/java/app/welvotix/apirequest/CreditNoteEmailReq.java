/*
 * Builds the body of an email about a credit note: user and company ids, the note's id, the linked
 * debit note and credit invoice numbers and dates, a total, the recipients, a subject and a
 * message. The class has setters only, so its fields are filled by setters and then read by Gson
 * during serialization, not through getters. It does not extend BaseRequest, so no shared paging
 * or device keys are added.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditNoteEmailReq {
  /**
   * Most fields have no access modifier and are package-visible. emailCC and emailBcc are private,
   * so setters are the only way to reach those two from outside.
   */
  @SerializedName("userId")
 @Expose
    String userId;

 @SerializedName("company_id")
 @Expose
    String companyId;

 /**
  * The field creditNoteId is written under the key get_id, not under a credit-note key. Code
  * reading the JSON must look for get_id.
  */
 @SerializedName("get_id")
 @Expose
    String creditNoteId;

 /**
  * debit_note_no, debit_note_id and debit_note_date describe a debit note that travels in this
  * credit-note request. They are set separately, and nothing checks that they match.
  */
 @SerializedName("debit_note_no")
 @Expose
    String debitNoteNo;

 @SerializedName("debit_note_id")
 @Expose
    String debitNoteId;

 @SerializedName("debit_note_date")
 @Expose
    String debitNoteDate;

 @SerializedName("credit_invoice_no")
 @Expose
    String creditInvoiceNo;

 @SerializedName("credit_invoice_date")
 @Expose
    String creditInvoiceDate;

 /**
  * total is a String, so any number format, such as "1250.00", is passed on unchanged.
  */
 @SerializedName("total")
 @Expose
    String total;

 @SerializedName("email_to")
 @Expose
    String emailTo;

 @SerializedName("email_cc")
 @Expose
   private String emailCC;

 @SerializedName("email_bcc")
 @Expose
   private String emailBcc;

 @SerializedName("message")
 @Expose
    String message;

 @SerializedName("subject")
 @Expose
    String subject;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreditInvoiceDate(String creditInvoiceDate) {
        this.creditInvoiceDate = creditInvoiceDate;
    }

    public void setCreditInvoiceNo(String creditInvoiceNo) {
        this.creditInvoiceNo = creditInvoiceNo;
    }

    public void setCreditNoteId(String creditNoteId) {
        this.creditNoteId = creditNoteId;
    }

    public void setDebitNoteDate(String debitNoteDate) {
        this.debitNoteDate = debitNoteDate;
    }

    public void setDebitNoteId(String debitNoteId) {
        this.debitNoteId = debitNoteId;
    }

    public void setDebitNoteNo(String debitNoteNo) {
        this.debitNoteNo = debitNoteNo;
    }

    public void setEmailBcc(String emailBcc) {
        this.emailBcc = emailBcc;
    }

    public void setEmailCC(String emailCC) {
        this.emailCC = emailCC;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
