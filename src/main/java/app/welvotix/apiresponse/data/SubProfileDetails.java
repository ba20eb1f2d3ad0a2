/*
 * Holds a sub-user profile read from JSON by Gson: identity fields, a block of per-area permission
 * strings, a type, a status, the creation time, and nested company and user detail objects. Only
 * getters are offered, so instances are filled by Gson's reflective field access and cannot be
 * changed afterwards through this class. Every value is kept as received; nothing here converts
 * the permission strings to booleans or checks them.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-arg one, which Gson calls before
 * setting fields.
 */
public class SubProfileDetails {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("sub_user_id")
    @Expose
    private String subUserId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The block that follows has 27 strings: add, view and delete for each of nine areas
     * (products, customer, vendor, expenses, inventory, sales, purchase, report, setting), each
     * read from a key of the form area_action.
     */
    @SerializedName("products_add")
    @Expose
    private String productsAdd;
    @SerializedName("products_view")
    @Expose
    private String productsView;
    @SerializedName("products_delete")
    @Expose
    private String productsDelete;
    @SerializedName("customer_add")
    @Expose
    private String customerAdd;
    @SerializedName("customer_view")
    @Expose
    private String customerView;
    @SerializedName("customer_delete")
    @Expose
    private String customerDelete;
    @SerializedName("vendor_add")
    @Expose
    private String vendorAdd;
    @SerializedName("vendor_view")
    @Expose
    private String vendorView;
    @SerializedName("vendor_delete")
    @Expose
    private String vendorDelete;
    @SerializedName("expenses_add")
    @Expose
    private String expensesAdd;
    @SerializedName("expenses_view")
    @Expose
    private String expensesView;
    @SerializedName("expenses_delete")
    @Expose
    private String expensesDelete;
    @SerializedName("inventory_add")
    @Expose
    private String inventoryAdd;
    @SerializedName("inventory_view")
    @Expose
    private String inventoryView;
    @SerializedName("inventory_delete")
    @Expose
    private String inventoryDelete;
    @SerializedName("sales_add")
    @Expose
    private String salesAdd;
    @SerializedName("sales_view")
    @Expose
    private String salesView;
    @SerializedName("sales_delete")
    @Expose
    private String salesDelete;
    @SerializedName("purchase_add")
    @Expose
    private String purchaseAdd;
    @SerializedName("purchase_view")
    @Expose
    private String purchaseView;
    @SerializedName("purchase_delete")
    @Expose
    private String purchaseDelete;
    @SerializedName("report_add")
    @Expose
    private String reportAdd;
    @SerializedName("report_view")
    @Expose
    private String reportView;
    @SerializedName("report_delete")
    @Expose
    private String reportDelete;
    @SerializedName("setting_add")
    @Expose
    private String settingAdd;
    @SerializedName("setting_view")
    @Expose
    private String settingView;
    @SerializedName("setting_delete")
    @Expose
    private String settingDelete;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key created_at is read into a field named date, so getDate returns the creation
     * time. Renaming the field is harmless while the annotation stays, but changing the annotation
     * breaks the mapping.
     */
    @SerializedName("created_at")
    @Expose
    private String date;
    /**
     * Parsed by the same Gson instance into a CompanyDetails object; null if the key is absent or
     * JSON null.
     */
    @SerializedName("company_detail")
    @Expose
    private CompanyDetails companyDetail;
    /**
     * Same handling as companyDetail, into a UserDetails object.
     */
    @SerializedName("user_detail")
    @Expose
    private UserDetails userDetail;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the raw string; callers decide how to read it, since no parsing happens here.
     */
    public String getProductsAdd() {
        return productsAdd;
    }

    public String getProductsView() {
        return productsView;
    }

    public String getProductsDelete() {
        return productsDelete;
    }

    public String getCustomerAdd() {
        return customerAdd;
    }

    public String getCustomerView() {
        return customerView;
    }

    public String getCustomerDelete() {
        return customerDelete;
    }

    public String getVendorAdd() {
        return vendorAdd;
    }

    public String getVendorView() {
        return vendorView;
    }

    public String getVendorDelete() {
        return vendorDelete;
    }

    public String getExpensesAdd() {
        return expensesAdd;
    }

    public String getExpensesView() {
        return expensesView;
    }

    public String getExpensesDelete() {
        return expensesDelete;
    }

    public String getInventoryAdd() {
        return inventoryAdd;
    }

    public String getInventoryView() {
        return inventoryView;
    }

    public String getInventoryDelete() {
        return inventoryDelete;
    }

    public String getSalesAdd() {
        return salesAdd;
    }

    public String getSalesView() {
        return salesView;
    }

    public String getSalesDelete() {
        return salesDelete;
    }

    public String getPurchaseAdd() {
        return purchaseAdd;
    }

    public String getPurchaseView() {
        return purchaseView;
    }

    public String getPurchaseDelete() {
        return purchaseDelete;
    }

    public String getReportAdd() {
        return reportAdd;
    }

    public String getReportView() {
        return reportView;
    }

    public String getReportDelete() {
        return reportDelete;
    }

    public String getSettingAdd() {
        return settingAdd;
    }

    public String getSettingView() {
        return settingView;
    }

    public String getSettingDelete() {
        return settingDelete;
    }

    public String getUserType() {
        return userType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Holds the value of the created_at key, not a separate date.
     */
    public String getDate() {
        return date;
    }

    /**
     * Returns the stored nested object itself rather than a copy.
     */
    public CompanyDetails getCompanyDetail() {
        return companyDetail;
    }

    public UserDetails getUserDetail() {
        return userDetail;
    }


}
