/*
 * Holds one sub-user's record as it appears in JSON: id, name, email, phone, user type and owning
 * company, followed by view, add and delete strings for nine areas (customer, vendor, products,
 * sales, inventory, purchase, expenses, report, setting), then a creation time, a userId and a
 * status. Gson fills the private fields by reflection using the quoted keys, and callers read them
 * through the getters. The class holds no logic of its own. Every value, including each permission
 * flag, is kept as the raw JSON string, so any check against a particular value happens in the
 * callers. A key missing from the JSON leaves its field null, so any getter may return null.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * It extends no base class, so an instance serializes only the fields declared here and carries
 * none of the BaseRequest fields that several neighbouring request classes add.
 */
public class SubUserdetails{

	@SerializedName("email")
	@Expose
	private String email;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("phone")
	@Expose
	private String phone;

	/**
	 * The id is kept as a String, so a numeric id is neither parsed nor range-checked here.
	 */
	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("user_type")
	@Expose
	private String userType;

	@SerializedName("company_id")
	@Expose
	private String companyId;

	/**
	 * From here down, each area has separate view, add and delete strings. Nothing in the class
	 * ties the three together or reads their values, so each flag must be checked on its own.
	 */
	@SerializedName("customer_view")
	@Expose
	private String customerView;

	@SerializedName("customer_add")
	@Expose
	private String customerAdd;

	@SerializedName("customer_delete")
	@Expose
	private String customerDelete;

	@SerializedName("vendor_view")
	@Expose
	private String vendorView;

	@SerializedName("vendor_add")
	@Expose
	private String vendorAdd;

	@SerializedName("vendor_delete")
	@Expose
	private String vendorDelete;

	@SerializedName("products_view")
	@Expose
	private String productsView;

	@SerializedName("products_add")
	@Expose
	private String productsAdd;

	@SerializedName("products_delete")
	@Expose
	private String productsDelete;

	@SerializedName("sales_view")
	@Expose
	private String salesView;

	@SerializedName("sales_add")
	@Expose
	private String salesAdd;

	@SerializedName("inventory_view")
	@Expose
	private String inventoryView;

	@SerializedName("inventory_add")
	@Expose
	private String inventoryAdd;

	@SerializedName("inventory_delete")
	@Expose
	private String inventoryDelete;


	@SerializedName("purchase_view")
	@Expose
	private String purchaseView;

	@SerializedName("purchase_add")
	@Expose
	private String purchaseAdd;

	@SerializedName("purchase_delete")
	@Expose
	private String purchaseDelete;


	/**
	 * sales_delete is declared apart from sales_view and sales_add. Where a field is declared has
	 * no effect on which JSON key fills it, since the mapping comes only from the annotation.
	 */
	@SerializedName("sales_delete")
	@Expose
	private String salesDelete;

	@SerializedName("expenses_view")
	@Expose
	private String expensesView;

	@SerializedName("expenses_add")
	@Expose
	private String expensesAdd;

	@SerializedName("expenses_delete")
	@Expose
	private String expensesDelete;

	@SerializedName("report_view")
	@Expose
	private String reportView;

	@SerializedName("report_add")
	@Expose
	private String reportAdd;

	@SerializedName("report_delete")
	@Expose
	private String reportDelete;

	@SerializedName("setting_view")
	@Expose
	private String settingView;

	@SerializedName("setting_add")
	@Expose
	private String settingAdd;

	@SerializedName("setting_delete")
	@Expose
	private String settingDelete;

	/**
	 * The JSON key is created_at, while the field and its getter are named date, so search for the
	 * key when tracing this value back to the server. No setter is declared, so inside this class
	 * the value can only be read after deserialization.
	 */
	@SerializedName("created_at")
	@Expose
	private String date;

	/**
	 * This key is camel case (userId), unlike the snake_case keys around it, and it maps to a
	 * field separate from id. A body that sends user_id instead would leave this field null.
	 */
	@SerializedName("userId")
	@Expose
	private String userId;

	/**
	 * Like date, status has a getter but no setter here, so its value comes only from the
	 * deserialized JSON.
	 */
	@SerializedName("status")
	@Expose
	private String status;

    /**
     * Getters return the stored reference unchanged, including null when the JSON lacked the key,
     * so a caller comparing a flag should guard against null first.
     */
    public String getCompanyId() {
        return companyId;
    }

    public String getCustomerAdd() {
        return customerAdd;
    }

    public String getCustomerDelete() {
        return customerDelete;
    }

    public String getCustomerView() {
        return customerView;
    }

    public String getDate() {
        return date;
    }

    public String getEmail() {
        return email;
    }

    public String getExpensesAdd() {
        return expensesAdd;
    }

    public String getExpensesDelete() {
        return expensesDelete;
    }

    public String getExpensesView() {
        return expensesView;
    }

    public String getId() {
        return id;
    }

    public String getInventoryAdd() {
        return inventoryAdd;
    }

    public String getInventoryDelete() {
        return inventoryDelete;
    }

    public String getInventoryView() {
        return inventoryView;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductsAdd() {
        return productsAdd;
    }

    public String getProductsDelete() {
        return productsDelete;
    }

    public String getProductsView() {
        return productsView;
    }

    public String getPurchaseAdd() {
        return purchaseAdd;
    }

    public String getPurchaseDelete() {
        return purchaseDelete;
    }

    public String getPurchaseView() {
        return purchaseView;
    }

    public String getReportAdd() {
        return reportAdd;
    }

    public String getReportDelete() {
        return reportDelete;
    }

    public String getReportView() {
        return reportView;
    }

    public String getSalesAdd() {
        return salesAdd;
    }

    public String getSalesDelete() {
        return salesDelete;
    }

    public String getSalesView() {
        return salesView;
    }

    public String getSettingAdd() {
        return settingAdd;
    }

    public String getSettingDelete() {
        return settingDelete;
    }

    public String getSettingView() {
        return settingView;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getVendorAdd() {
        return vendorAdd;
    }

    public String getVendorDelete() {
        return vendorDelete;
    }

    public String getVendorView() {
        return vendorView;
    }


    /**
     * Setters store the argument without any check, so null is accepted and clears the field. By
     * default Gson omits null fields from output, so a cleared flag is left out of the JSON rather
     * than sent as null.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCustomerAdd(String customerAdd) {
        this.customerAdd = customerAdd;
    }

    public void setCustomerDelete(String customerDelete) {
        this.customerDelete = customerDelete;
    }

    public void setCustomerView(String customerView) {
        this.customerView = customerView;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpensesAdd(String expensesAdd) {
        this.expensesAdd = expensesAdd;
    }

    public void setExpensesDelete(String expensesDelete) {
        this.expensesDelete = expensesDelete;
    }

    public void setExpensesView(String expensesView) {
        this.expensesView = expensesView;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryAdd(String inventoryAdd) {
        this.inventoryAdd = inventoryAdd;
    }

    public void setInventoryDelete(String inventoryDelete) {
        this.inventoryDelete = inventoryDelete;
    }

    public void setInventoryView(String inventoryView) {
        this.inventoryView = inventoryView;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductsAdd(String productsAdd) {
        this.productsAdd = productsAdd;
    }

    public void setProductsDelete(String productsDelete) {
        this.productsDelete = productsDelete;
    }

    public void setProductsView(String productsView) {
        this.productsView = productsView;
    }

    public void setPurchaseAdd(String purchaseAdd) {
        this.purchaseAdd = purchaseAdd;
    }

    public void setPurchaseDelete(String purchaseDelete) {
        this.purchaseDelete = purchaseDelete;
    }

    public void setPurchaseView(String purchaseView) {
        this.purchaseView = purchaseView;
    }

    public void setReportAdd(String reportAdd) {
        this.reportAdd = reportAdd;
    }

    public void setReportDelete(String reportDelete) {
        this.reportDelete = reportDelete;
    }

    public void setReportView(String reportView) {
        this.reportView = reportView;
    }

    public void setSalesAdd(String salesAdd) {
        this.salesAdd = salesAdd;
    }

    public void setSalesDelete(String salesDelete) {
        this.salesDelete = salesDelete;
    }

    public void setSalesView(String salesView) {
        this.salesView = salesView;
    }

    public void setSettingAdd(String settingAdd) {
        this.settingAdd = settingAdd;
    }

    public void setSettingDelete(String settingDelete) {
        this.settingDelete = settingDelete;
    }

    public void setSettingView(String settingView) {
        this.settingView = settingView;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVendorAdd(String vendorAdd) {
        this.vendorAdd = vendorAdd;
    }

    public void setVendorDelete(String vendorDelete) {
        this.vendorDelete = vendorDelete;
    }

    public void setVendorView(String vendorView) {
        this.vendorView = vendorView;
    }
}
