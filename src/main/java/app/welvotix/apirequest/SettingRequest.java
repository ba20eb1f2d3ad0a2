/*
 * Holds the account's document and business settings as String fields that Gson maps to snake_case
 * JSON keys through @SerializedName. They cover invoice, quotation, purchase order, credit and
 * debit note numbering and PDF text, bank and payment details, e-way credentials and assorted
 * flags. Every field is a String, so flags and numbers travel as text and callers parse them. Most
 * accessors pass values straight through; getFinancialYear, getShowPreviewBalanceDue and
 * getReverseCharge return "0" for an empty value, getIsSendTotalSale returns "" for it, and
 * getEwayPassword Base64-decodes. No method depends on another having been called first.
 */
package app.welvotix.apirequest;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingRequest extends BaseRequest {
    @SerializedName("date_ob_coh")
    public String dateObCoh;
    private @Expose
    @SerializedName("color_code")
    String colorCode;
    private @Expose
    @SerializedName("company_logo")
    String companyLogo;
    private @Expose
    @SerializedName("affix_sign")
    String affixSign;
    private @Expose
    @SerializedName("affix_image")
    String affixImage;
    private @Expose
    @SerializedName("invoice_number")
    String invoiceNumber;
    private @Expose
    @SerializedName("invoice_header")
    String invoicePDFHeader;
    private @Expose
    @SerializedName("invoice_purchase")
    String invoicePorderDetails;
    private @Expose
    @SerializedName("invoice_delivery")
    String invoiceDeliveryDetails;
    private @Expose
    @SerializedName("footer")
    String footer;
    private @Expose
    @SerializedName("layout")
    String layout;
    private @Expose
    @SerializedName("font_family")
    String font_family;
    private @Expose
    @SerializedName("font_size")
    String font_size;
    /**
     * The quotation group parallels the invoice group above key for key, with quot_footer standing
     * in for footer.
     */
    private @Expose
    @SerializedName("quotation_number")
    String quotNumber;
    private @Expose
    @SerializedName("quotation_header")
    String quotationPDFHeader;
    private @Expose
    @SerializedName("quotation_purchase")
    String quotationPorderDetails;
    private @Expose
    @SerializedName("quotation_delivery")
    String quotationDeliveryDetails;
    private @Expose
    @SerializedName("quot_footer")
    String quotFooter;
    /**
     * The key is purchase_order_number_status while the field and its accessors say
     * purchaseNumber, so getPurchaseNumber returns that status value.
     */
    private @Expose
    @SerializedName("purchase_order_number_status")
    String purchaseNumber;
    private @Expose
    @SerializedName("purchase_order_header")
    String porderPdfHeader;

    private @Expose
    @SerializedName("purchase_order_footer")
    String purchaseFooter;
    /**
     * Field and accessors share the quotatino spelling; renaming them touches callers but not the
     * quotation_prefix key.
     */
    private @Expose
    @SerializedName("quotation_prefix")
    String quotatinoPrefix;
    private @Expose
    @SerializedName("invoice_prefix")
    String invoicePrefix;
    private @Expose
    @SerializedName("quotation_serial_number")
    String quotationSerialNumber;
    private @Expose
    @SerializedName("invoice_serial_number")
    String invoiceSerialNumber;
    private @Expose
    @SerializedName("shipping_charge")
    String shippingCharge;
    private @Expose
    @SerializedName("inventory_status")
    String inventoryStatus;
    /**
     * Each bank value is a plain String with pass-through accessors further down, so no format
     * check is applied to account_number or ifsc_code.
     */
    private @Expose
    @SerializedName("account_holder_name")
    String accountHolderName;
    private @Expose
    @SerializedName("bank_name")
    String bankName;
    private @Expose
    @SerializedName("bank_type")
    String bankType;
    private @Expose
    @SerializedName("account_number")
    String accountNumber;
    private @Expose
    @SerializedName("ifsc_code")
    String ifscCode;
    private @Expose
    @SerializedName("po_serial_number")
    String poSerialNumber;
    private @Expose
    @SerializedName("purchase_order_prefix")
    String purchasePrefix;
    private @Expose
    @SerializedName("qty_name")
    String qtyName;
    private @Expose
    @SerializedName("product_service_name")
    String product_service_name;
    /**
     * The cess key is held in cessActive and reached through getCessActive and setCessActive.
     */
    private @Expose
    @SerializedName("cess")
    String cessActive;
    private @Expose
    @SerializedName("shipping_name")
    String shipping_name;
    private @Expose
    @SerializedName("round_off")
    String roundOff;
    private @Expose
    @SerializedName("upi_status")
    String upiStatus;
    private @Expose
    @SerializedName("upi")
    String upi;
    @SerializedName("qr_code_status")
    private String qrCodeStatus;
    /**
     * No setter is declared, so after construction the value changes only through reflective
     * access such as Gson filling the private field.
     */
    private @Expose
    @SerializedName("payment_url")
    String paymentUrl;
    /**
     * The key shiping_id must keep this exact spelling for the JSON to line up; the setter's
     * parameter name has no effect on it.
     */
    private @Expose
    @SerializedName("shiping_id")
    String shipingId;
    private @Expose
    @SerializedName("rate_name")
    String rateName;
    private @Expose
    @SerializedName("description_name")
    String descriptionName;
    private @Expose
    @SerializedName("payment_button_status")
    String paymentBTnStatus;
    private @Expose
    @SerializedName("instamojo_id")
    String instamojoId;

    /**
     * invoice_tds and quotation_tds are separate keys for the two document types, each with its
     * own accessor pair.
     */
    private @Expose
    @SerializedName("invoice_tds")
    String invoiceTDS;


    private @Expose
    @SerializedName("quotation_tds")
    String quotationTDS;

    /**
     * product_unit_id lands in qtyUnitId, which is separate from qtyName (qty_name); setQtyUnitId
     * writes here even though its parameter is called qty_name.
     */
    @Expose
    @SerializedName("product_unit_id")
    private String qtyUnitId;

    @SerializedName("financial_year")
    private String financial_year;

    @Expose
    @SerializedName("eway_user_name")
    private String ewayUserName;

    /**
     * Holds the stored, encoded text. setEwayPassword stores its argument unchanged, so a new
     * value must already be Base64-encoded if getEwayPassword is to decode it.
     */
    @Expose
    @SerializedName("eway_password")
    private String ewayPassword;

    @Expose
    @SerializedName("delivery_challan_prefix")
    private String deliveryChallanPrefix;


    /**
     * The credit note and debit note settings mirror each other: prefix, serial number, number
     * status, PDF header and footer.
     */
    @Expose
    @SerializedName("credit_note_prefix")
    private String creditNotePrefix;


    @Expose
    @SerializedName("cn_serial_number")
    private String cnSerialNumber;

    @Expose
    @SerializedName("credit_note_number_status")
    private String creditNoteNumberStatus;

    @Expose
    @SerializedName("credit_note_pdf_header")
    private String creditNotePdfHeader;

    @Expose
    @SerializedName("credit_note_footer")
    private String creditNoteFooter;


    @Expose
    @SerializedName("debit_note_prefix")
    private String debitNotePrefix;


    @Expose
    @SerializedName("dn_serial_number")
    private String dnSerialNumber;

    /**
     * Capitalised field name; the setter assigns it without this., which works because the
     * lower-case parameter does not shadow it.
     */
    @Expose
    @SerializedName("debit_note_number_status")
    private String DebitNoteNumberStatus;

    @Expose
    @SerializedName("debit_note_pdf_header")
    private String debitNotePdfHeader;

    @Expose
    @SerializedName("debit_note_footer")
    private String debitNoteFooter;


    @Expose
    @SerializedName("delivery_challan_status")
    private String deliveryChallanStatus;


    /**
     * Key bank_detail_footer is held in bankDetails and reached through getBankDetails and
     * setBankDetails.
     */
    @Expose
    @SerializedName("bank_detail_footer")
    private String bankDetails;

    @SerializedName("is_discount_percent")
    private String isDiscountPercent;
    @SerializedName("is_discount_amount")
    private String isDiscountAmount;

    private @SerializedName("multi_currency_invoicing")
    String multiCurrencyInvoicing;

    private @SerializedName("multi_currency")
    String multiCurrency;

    /**
     * Reads multi_currency_invoicing, not multi_currency; the latter is read through
     * getMultiCurrency2.
     */
    public String getMultiCurrency() {
        return multiCurrencyInvoicing;
    }

    public String getMultiCurrency2() {
        return multiCurrency;
    }

    /**
     * Writes multi_currency, the field getMultiCurrency2 returns; multiCurrencyInvoicing has no
     * setter in this class.
     */
    public void setMultiCurrency(String multiCurrency) {
        this.multiCurrency = multiCurrency;
    }

    public String getIsDiscountPercent() {
        return isDiscountPercent;
    }

    public String getIsDiscountAmount() {
        return isDiscountAmount;
    }

    public void setIsDiscountAmount(String isDiscountAmount) {
        this.isDiscountAmount = isDiscountAmount;
    }


    public void setIsDiscountPercent(String isDiscountPercent) {
        this.isDiscountPercent = isDiscountPercent;
    }

    public String getDeliveryChallanStatus() {
        return deliveryChallanStatus;
    }

    public void setDeliveryChallanStatus(String deliveryChallanStatus) {
        this.deliveryChallanStatus = deliveryChallanStatus;
    }

    public String getDeliveryChallanPrefix() {
        return deliveryChallanPrefix;
    }

    public void setDeliveryChallanPrefix(String deliveryChallanPrefix) {
        this.deliveryChallanPrefix = deliveryChallanPrefix;
    }

    public String getEwayUserName() {
        return ewayUserName;
    }

    public void setEwayUserName(String ewayUserName) {
        this.ewayUserName = ewayUserName;
    }

    // Returns the decoded form of the stored Base64 value
    public String getEwayPassword() {

        // Decodes the current field value without changing it, so repeated calls give the same
        // result and Gson, which reads the field directly, still sends the stored value.
        try {
            // Base64.DEFAULT selects the standard alphabet, and the decoded bytes are turned into
            // text as UTF-8.
            return new String(Base64.decode(ewayPassword, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            // Any exception from decoding or from the charset conversion is caught and logged here
            // rather than thrown to the caller.
            e.printStackTrace();
        }
        // Reached only when decoding threw, so the caller then gets the stored text unchanged and
        // cannot tell from the return value whether it was decoded.
        return ewayPassword;
    }

    public void setEwayPassword(String ewayPassword) {
        this.ewayPassword = ewayPassword;
    }

    public String getFinancialYear() {
        // TextUtils.isEmpty is true for null and for "", so both give "0". A value such as "2" is
        // returned as is, and " " counts as non-empty and is also returned unchanged.
        if (TextUtils.isEmpty(financial_year)) {
            return "0";
        } else {
            return financial_year;
        }

    }

    public void setFinancialYear(String financial_year) {
        this.financial_year = financial_year;
    }


    public String getDescriptionName() {
        return descriptionName;
    }

    public void setDescriptionName(String description_name) {
        this.descriptionName = description_name;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rate_name) {
        this.rateName = rate_name;
    }

    public String getQtyUnitId() {
        return qtyUnitId;
    }

    public void setQtyUnitId(String qty_name) {
        this.qtyUnitId = qty_name;
    }


    public String getShipingId() {
        return shipingId;
    }

    public void setShipingId(String shipping_id) {
        this.shipingId = shipping_id;
    }


    public String getQrCodeStatus() {
        return qrCodeStatus;
    }

    public void setQrCodeStatus(String qrCodeStatus) {
        this.qrCodeStatus = qrCodeStatus;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getUpi() {
        return upi;
    }

    public String getRoundOff() {
        return roundOff;
    }

    public void setRoundOff(String round_off) {
        this.roundOff = round_off;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public String getUpiStatus() {
        return upiStatus;
    }

    public void setUpiStatus(String upiStatus) {
        this.upiStatus = upiStatus;
    }


    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }


    public String getCessActive() {
        return cessActive;
    }

    public void setCessActive(String cessActive) {
        this.cessActive = cessActive;
    }

    public String getProduct_service_name() {
        return product_service_name;
    }

    public void setProduct_service_name(String product_service_name) {
        this.product_service_name = product_service_name;
    }


    public String getQtyName() {
        return qtyName;
    }

    public void setQtyName(String qty_name) {
        this.qtyName = qty_name;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getPoSerialNumber() {
        return poSerialNumber;
    }

    public void setPoSerialNumber(String po_serial_number) {
        this.poSerialNumber = po_serial_number;
    }

    public String getPurchasePrefix() {
        return purchasePrefix;
    }

    public void setPurchasePrefix(String purchase_order_prefix) {
        this.purchasePrefix = purchase_order_prefix;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }



    public String getColorCode() {
        return colorCode;
    }

    public String getAffixImage() {
        return affixImage;
    }

    public String getAffixSign() {
        return affixSign;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getFont_size() {
        return font_size;
    }

    public String getFont_family() {
        return font_family;
    }

    public String getQuotFooter() {
        return quotFooter;
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }

    public String getPurchaseFooter() {
        return purchaseFooter;
    }

    public String getLayout() {
        return layout;
    }

    public String getFooter() {
        return footer;
    }

    public String getInvoicePDFHeader() {
        return invoicePDFHeader;
    }

    public String getInvoicePorderDetails() {
        return invoicePorderDetails;
    }

    public String getInvoiceDeliveryDetails() {
        return invoiceDeliveryDetails;
    }

    public String getQuotNumber() {
        return quotNumber;
    }

    public String getQuotationPDFHeader() {
        return quotationPDFHeader;
    }

    public String getQuotationPorderDetails() {
        return quotationPorderDetails;
    }

    public String getQuotationDeliveryDetails() {
        return quotationDeliveryDetails;
    }

    public String getQuotatinoPrefix() {
        return quotatinoPrefix;
    }

    public String getInvoicePrefix() {
        return invoicePrefix;
    }

    public String getQuotationSerialNumber() {
        return quotationSerialNumber;
    }

    public String getInvoiceSerialNumber() {
        return invoiceSerialNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getPorderPdfHeader() {
        return porderPdfHeader;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setAffixImage(String affixImage) {
        this.affixImage = affixImage;
    }

    public void setAffixSign(String affixSign) {
        this.affixSign = affixSign;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoicePDFHeader(String invoicePDFHeader) {
        this.invoicePDFHeader = invoicePDFHeader;
    }

    public void setInvoicePorderDetails(String invoicePorderDetails) {
        this.invoicePorderDetails = invoicePorderDetails;
    }

    public void setInvoiceDeliveryDetails(String invoiceDeliveryDetails) {
        this.invoiceDeliveryDetails = invoiceDeliveryDetails;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setFont_family(String font_family) {
        this.font_family = font_family;
    }

    public void setFont_size(String font_size) {
        this.font_size = font_size;
    }

    public void setQuotNumber(String quotNumber) {
        this.quotNumber = quotNumber;
    }

    public void setQuotationPDFHeader(String quotationPDFHeader) {
        this.quotationPDFHeader = quotationPDFHeader;
    }

    public void setQuotationPorderDetails(String quotationPorderDetails) {
        this.quotationPorderDetails = quotationPorderDetails;
    }

    public void setQuotationDeliveryDetails(String quotationDeliveryDetails) {
        this.quotationDeliveryDetails = quotationDeliveryDetails;
    }


    public void setQuotatinoPrefix(String quotatinoPrefix) {
        this.quotatinoPrefix = quotatinoPrefix;
    }

    public void setInvoicePrefix(String invoicePrefix) {
        this.invoicePrefix = invoicePrefix;
    }

    public void setQuotationSerialNumber(String quotationSerialNumber) {
        this.quotationSerialNumber = quotationSerialNumber;
    }

    public void setInvoiceSerialNumber(String invoiceSerialNumber) {
        this.invoiceSerialNumber = invoiceSerialNumber;
    }

    public void setQuotFooter(String quotFooter) {
        this.quotFooter = quotFooter;
    }

    public void setPurchaseNumber(String purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public void setPorderPdfHeader(String porderPdfHeader) {
        this.porderPdfHeader = porderPdfHeader;
    }

    public void setPurchaseFooter(String purchaseFooter) {
        this.purchaseFooter = purchaseFooter;
    }


    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }


    public String getInstamojoId() {
        return instamojoId;
    }

    public void setInstamojoId(String instamojoId) {
        this.instamojoId = instamojoId;
    }

    public String getPaymentBTnStatus() {
        return paymentBTnStatus;
    }

    public void setPaymentBTnStatus(String paymentBTnStatus) {
        this.paymentBTnStatus = paymentBTnStatus;
    }


    public String getInvoiceTDS() {
        return invoiceTDS;
    }

    public void setInvoiceTDS(String invoiceTDS) {
        this.invoiceTDS = invoiceTDS;
    }

    public String getQuotationTDS() {
        return quotationTDS;
    }

    public void setQuotationTDS(String quotationTDS) {
        this.quotationTDS = quotationTDS;
    }


    public String getCreditNotePrefix() {
        return creditNotePrefix;
    }

    public void setCreditNotePrefix(String creditNotePrefix) {
        this.creditNotePrefix = creditNotePrefix;
    }

    public String getCnSerialNumber() {
        return cnSerialNumber;
    }

    public void setCnSerialNumber(String cnSerialNumber) {
        this.cnSerialNumber = cnSerialNumber;
    }

    public String getCreditNoteNumberStatus() {
        return creditNoteNumberStatus;
    }

    public void setCreditNoteNumberStatus(String creditNoteNumberStatus) {
        this.creditNoteNumberStatus = creditNoteNumberStatus;
    }

    public String getCreditNotePdfHeader() {
        return creditNotePdfHeader;
    }

    public void setCreditNotePdfHeader(String creditNotePdfHeader) {
        this.creditNotePdfHeader = creditNotePdfHeader;
    }

    public String getCreditNoteFooter() {
        return creditNoteFooter;
    }

    public void setCreditNoteFooter(String creditNoteFooter) {
        this.creditNoteFooter = creditNoteFooter;
    }

    public String getDebitNotePrefix() {
        return debitNotePrefix;
    }

    public void setDebitNotePrefix(String debitNotePrefix) {
        this.debitNotePrefix = debitNotePrefix;
    }

    public String getDnSerialNumber() {
        return dnSerialNumber;
    }

    public void setDnSerialNumber(String dnSerialNumber) {
        this.dnSerialNumber = dnSerialNumber;
    }

    public String getDebitNoteNumberStatus() {
        return DebitNoteNumberStatus;
    }

    public void setDebitNoteNumberStatus(String debitNoteNumberStatus) {
        DebitNoteNumberStatus = debitNoteNumberStatus;
    }

    public String getDebitNotePdfHeader() {
        return debitNotePdfHeader;
    }

    public void setDebitNotePdfHeader(String debitNotePdfHeader) {
        this.debitNotePdfHeader = debitNotePdfHeader;
    }

    public String getDebitNoteFooter() {
        return debitNoteFooter;
    }

    public void setDebitNoteFooter(String debitNoteFooter) {
        this.debitNoteFooter = debitNoteFooter;
    }

    public String getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(String bankDetails) {
        this.bankDetails = bankDetails;
    }

    @SerializedName("opening_balance_coh")
    public String openingBalanceCoh;

    /**
     * Public, so a direct read gets null or "" where getShowPreviewBalanceDue would give "0".
     */
    @SerializedName("showpreviewbalancedue")
    public String showPreviewBalanceDue;


    /**
     * This JSON key is camelCase, unlike the snake_case keys elsewhere, and must match exactly;
     * the accessors spell BalanceDue with a capital B.
     */
    @SerializedName("isShowOutstandingbalanceDue")
    private String isShowOutstandingbalanceDue;


    public String getIsShowOutstandingBalanceDue() {
        return isShowOutstandingbalanceDue;
    }

    public void setIsShowOutstandingBalanceDue(String isShowOutstandingbalanceDue) {
        this.isShowOutstandingbalanceDue = isShowOutstandingbalanceDue;
    }


    public String getShowPreviewBalanceDue() {

        // Null and "" both become "0"; any other text, such as "1", passes through.
        if (TextUtils.isEmpty(showPreviewBalanceDue)) {
            return "0";
        }

        return showPreviewBalanceDue;
    }

    public void setShowPreviewBalanceDue(String showPreviewBalanceDue) {
        this.showPreviewBalanceDue = showPreviewBalanceDue;
    }


    /**
     * Public like showPreviewBalanceDue, so direct reads bypass the "0" default that
     * getReverseCharge applies.
     */
    @SerializedName("reverse_charge")
    public String reverseCharge;

    public String getReverseCharge() {

        // Example: JSON without reverse_charge leaves the field null, and this returns "0".
        if (TextUtils.isEmpty(reverseCharge)) {
            return "0";
        }

        return reverseCharge;
    }

    public void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }


    @SerializedName("is_sendTotalSale")
    private String isSendTotalSale;

    public String getIsSendTotalSale() {
        // Maps null to "" so callers never receive null; "" comes back as an empty string and any
        // other value passes through.
        if (TextUtils.isEmpty(isSendTotalSale)) {
            return "";
        }

        return isSendTotalSale;
    }

    public void setIsSendTotalSale(String displayTotalSale) {
        this.isSendTotalSale = displayTotalSale;
    }


    /**
     * Has a getter but no setter, so outside reflective access it holds whatever deserialization
     * put there.
     */
    @SerializedName("qr_code_image")
    private String qrCodeImage;

    public String getQrCodeImage() {
        return qrCodeImage;
    }

}
