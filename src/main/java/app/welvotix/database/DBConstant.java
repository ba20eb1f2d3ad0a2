/*
 * Holds the SQLite table names, the CREATE TABLE statements and the column names for a local store
 * of notifications, revenue and expense entries, places of supply, HSN rates and products. The
 * CREATE strings build their table names from the TABLE_ constants. The column constants repeat
 * names written out inside those strings, so a column can only be reached through its constant
 * while both spellings agree exactly. Most columns are declared VARCHAR or TEXT, so numbers and
 * dates are mostly stored as strings.
 */
package app.welvotix.database;

@SuppressWarnings("WeakerAccess")
public class DBConstant  {



    // Table/Database Name
    public static final String TABLE_PRODUCT = "table_product";
    public static final String TABLE_REVENUE = "table_revenue";
    public static final String TABLE_EXPENSES = "table_expenses";
    public static final String TABLE_HSN = "table_hsn";
    public static final String TABLE_PLACE_OFSUPPLY = "place_ofsupply";
    public static final String TABLE_NOTIFICATION = "_notification";

    public static final String TABLE_PROFIT ="table_profile" ;


    /**
     * _notid is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it and never reuses a
     * deleted value. Both title and _id are UNIQUE, so a row repeating either one violates a
     * constraint, and the insert's conflict mode decides whether it fails, is ignored or replaces
     * the older row. SQLite does not enforce the VARCHAR(n) lengths, so an _id longer than 10
     * characters is still stored.
     */
    public static final String CREATE_TBL_NOTIFICATION= "CREATE TABLE " + TABLE_NOTIFICATION + "(_notid INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT UNIQUE, msgtext TEXT,_id VARCHAR(10) UNIQUE,subject VARCHAR(500),message TEXT,url TEXT,phone VARCHAR(12), email TEXT, date TEXT, quotation_id VARCHAR(100), invoice_id VARCHAR(100), userId VARCHAR(100), companyID VARCHAR(100), type TEXT, read_time DATETIME, sent_time DATETIME, _read_status INTEGER(2),_image_url VARCHAR, button VARCHAR, customer_name TEXT);";


    /**
     * Revenue and expense rows share one column layout, which lets the COLUMN_ constants below
     * address both tables. Neither table has a key or UNIQUE column, so identical rows can be
     * stored twice. _pro_amount has text affinity, so ORDER BY on it compares strings and puts
     * "100" before "9", while SUM still converts numeric text.
     */
    public static final String CREATE_TBL_REVENUE = "CREATE TABLE " + TABLE_REVENUE + "(_user_id VARCHAR,_company_id VARCHAR, _start_date VARCHAR, _end_date VARCHAR,_pro_name VARCHAR,_pro_amount VARCHAR);";

    public static final String CREATE_TBL_EXPENSES = "CREATE TABLE " + TABLE_EXPENSES + "(_user_id VARCHAR,_company_id VARCHAR, _start_date VARCHAR, _end_date VARCHAR,_pro_name VARCHAR,_pro_amount VARCHAR);";

    /**
     * place_code is UNIQUE, so each code can be stored at most once.
     */
    public static final String CREATE_TBL_PLACE_SUPPLY = "CREATE TABLE " + TABLE_PLACE_OFSUPPLY + "(place_code VARCHAR(3) UNIQUE,place_name VARCHAR);";

    /**
     * id is UNIQUE but not a primary key, so rows still get an implicit rowid, and several rows
     * with a NULL id are allowed because UNIQUE treats each NULL as distinct.
     */
    public static final String CREATE_TBL_HSN = "CREATE TABLE " + TABLE_HSN + "(id VARCHAR(3) UNIQUE, hsn_code VARCHAR, description VARCHAR, hsn_rate VARCHAR);";

    /**
     * The statement is split over concatenated literals, so each piece must keep its commas and
     * spaces between names. The table has no key or UNIQUE column, so inserting a product whose id
     * is already present adds a second row rather than updating the first.
     */
    public static final String CREATE_TBL_PRODUCT = "CREATE TABLE " + TABLE_PRODUCT + "(_user_id VARCHAR, _company_id VARCHAR, "
            + "id VARCHAR, name VARCHAR, product_category VARCHAR, description VARCHAR, hsn VARCHAR,"
            + "barcode_id VARCHAR, image VARCHAR, product_type VARCHAR, product_unit VARCHAR, product_rate VARCHAR, tax_rate VARCHAR,"
            + " cess_charge VARCHAR, discount VARCHAR, discount_value VARCHAR(2), purchase_status VARCHAR(2), sku VARCHAR,"
            + " reorder_level VARCHAR, reorder_level_quantity VARCHAR, opening_stock_quantity VARCHAR, opening_stock_value VARCHAR,"
            + " product_status VARCHAR(2), row_material_stutus VARCHAR(2), purchase_inventory_stutus VARCHAR(2),"
            + " sale_inventory_stutus VARCHAR(2), date VARCHAR, purchase_rate VARCHAR, purchase_description VARCHAR, track_inventory_stutus VARCHAR(2),import_id VARCHAR,created VARCHAR );";


    /**
     * These six names are columns of both the revenue and the expenses tables.
     */
    public static final String COLUMN_AMOUNT="_pro_amount";
    public static final String COLUMN_START_DATE="_start_date";
    public static final String COLUMN_USER_ID="_user_id";
    public static final String COLUMN_COMPANY_ID="_company_id";
    public static final String COLUMN_PRO_NAME="_pro_name";
    public static final String COLUMN_END_DATE="_end_date";

    /**
     * Both names belong to the notification table.
     */
    public static final String COLUMN_READ_STATUS="_read_status";
    public static final String COLUMN_IAMGE_URL="_image_url";


    public static final String COLUMN_PLACENAME="place_name";

    public static final String COLUMN_CODE="place_code";

    public static final String BATCH_NO = "batch_no";

    //HSN
    public static final String COL_ID = "id";
    /**
     * "hsn" is the product table's column; the HSN table's own columns are id, hsn_code,
     * description and hsn_rate, and id and description also exist in the product table.
     */
    public static final String COL_HSN = "hsn";
    public static final String COL_HSN_CODE = "hsn_code";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_RATE = "hsn_rate";

    //Product
    public static final String COL_NAME = "name";
    /**
     * "date" is also the value of COLUMN_NOTIFICATION_DATE, because the product and notification
     * tables both have a date column.
     */
    public static final String COL_DATE = "date";
    public static final String COL_IMPORT_ID = "import_id";
    public static final String COL_CREATED = "created";
    public static final String COL_BARCODE = "barcode_id";

    public static final String COL_PRODUCT_CAT = "product_category";
    public static final String COL_PRODUCT_TYPE = "product_type";
    public static final String COL_IMAGE = "image";
    public static final String COL_PRODUCT_RATE = "product_rate";
    public static final String COL_TAX_RATE = "tax_rate";
    public static final String COL_CESS_CHARGE = "cess_charge";
    public static final String COL_DISCOUNT = "discount";
    public static final String COL_DISCOUNT_VALUE = "discount_value";
    public static final String COL_PURCHASE_STATUS = "purchase_status";
    public static final String COL_REORDER_LEVEL = "reorder_level";
    public static final String COL_REORDER_LEVEL_QUANTITY = "reorder_level_quantity";

    public static final String COL_OPENING_STOCK_QTY = "opening_stock_quantity";
    public static final String COL_OPENING_STOCK_VALUE = "opening_stock_value";
    public static final String COL_PRODUCT_STATUS = "product_status";
    /**
     * The stutus spelling matches the product CREATE statement, and these constants must keep it
     * for queries to find the columns.
     */
    public static final String COL_ROW_MATERIAL_STATUS = "row_material_stutus";

    public static final String COL_PURCHASE_INVENTORY_STATUS = "purchase_inventory_stutus";
    public static final String COL_SALE_INVENTORY_STATUS = "sale_inventory_stutus";
    public static final String COL_PURCHASE_RATE = "purchase_rate";
    public static final String COL_PURCHASE_DESC = "purchase_description";
    public static final String COL_TRACK_INVENTORY_STATUS = "track_inventory_stutus";
    public static final String COL_SKU = "sku";
    public static final String COL_PRODUCT_UNIT = "product_unit";
    /**
     * title is UNIQUE in the notification table, so it identifies at most one row.
     */
    public static final String COLUMN_NOTIF_TITLE = "title";




    public static final String COLUMN_NOTIF_COMPANYID = "companyID";


    public static final String COLUMN_NOTIFICATION_MESSAGE = "message";
    public static final String COLUMN_NOTIF_MSGTEXT = "msgtext";

    public static final String COLUMN_NOTIFICATION_PHONE = "phone";
    public static final String COLUMN_NOTIFICATION_SUBJECT = "subject";

    public static final String COLUMN_NOTIF_QUOT_ID = "quotation_id";
    public static final String COLUMN_NOTIF_INVOICE_ID = "invoice_id";
    public static final String COLUMN_NOTIFICATION_EMAIL = "email";
    public static final String COLUMN_NOTIFICATION_DATE = "date";
    public static final String COLUMN_NOTIF_USRID = "userId";
    public static final String COLUMN_NOTIFICATION_BUTTON = "button";
    public static final String COLUMN_NOTIF_TYPE = "type";
    public static final String COLUMN_NOTIFICATION_URL = "url";
    public static final String COLUMN_NOTIF_SENT_TIME = "sent_time";
    /**
     * _id is the UNIQUE VARCHAR(10) identifier, separate from the autoincrement key _notid below.
     */
    public static final String COLUMN_NOTIFICATION_ID = "_id";


    public static final String COLUMN_NOTIF_READ_TIME = "read_time";
    public static final String COLUMN_NOTIF_ID = "_notid";
    public static final String COLUMN_CUSTOMER_NAME = "customer_name";

    public static final String MRP="mrp";

    public static final String DATE_OF_MANUFECTURING="date_of_manufacturing";
    public static final String DATE_OF_EXPIRE="date_of_expire";

}
