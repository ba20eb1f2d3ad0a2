/*
 * Keeps the app's local SQLite copies of products, revenue and expense entries, HSN codes, places
 * of supply and notifications, using the database that DBHandler opens. Most write methods follow
 * one pattern: fill a ContentValues, run a matching existence query, then either insert with
 * conflicts ignored, update in place, or skip. Revenue and expense rows belong to the user and
 * company ids held in AppSharedPreferences, while products carry their own ids. Notifications come
 * in three ways: a server list that first empties the table, a push payload, or a due-date
 * reminder. They are read back newest first, counted while unread and marked read by id or by
 * local row number. Read methods rebuild objects from cursor columns by position, so they depend
 * on the table's column order.
 */
package app.welvotix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import app.welvotix.apiresponse.data.HSNData;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.RevenueSavedData;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Because it extends DBHandler, getWritableDatabase and getReadableDatabase here open the database
 * that DBHandler defines. Each method asks for its own handle on every call instead of holding one
 * across calls.
 */
public class DBHelper extends DBHandler {
    private static final String TAG = DBHelper.class.getSimpleName();
    /**
     * Context used for AppSharedPreferences lookups of the current user and company, and handed to
     * CustomException when a notification payload cannot be read.
     */
    public Context mCTX;
    public DBHandler dbHandler;

    /**
     * Passing the context to DBHandler makes this instance itself the open helper that every
     * method here uses. A second DBHandler is also built on the same context and kept in
     * dbHandler.
     */
    public DBHelper(Context ctx) {
        super(ctx);
        this.mCTX = ctx;
        dbHandler = new DBHandler(ctx);
    }

    //Helper method for inserting product

    public void insertProducts(List<Product> products) {
        // Open database for write operation
        SQLiteDatabase db = this.getWritableDatabase();

        // Used ContentValues to make all the values of objects and hold it for inserting
        ContentValues values = new ContentValues();

        // One ContentValues is reused for every product. This works because each pass puts the
        // same full set of keys, so every value from the previous product is overwritten, with
        // null when a getter returns null.
        for (Product product :
                products) {
            Log.d("Products", "insertProducts: " + new Gson().toJson(product));
            String productId;
            // Resolves the id with a non-empty product id preferred over a non-empty id. For
            // example, id "12" with an empty product id gives "12", id "12" with product id "40"
            // gives "40", and both empty gives "".
            productId = !TextUtils.isEmpty(product.getId()) ? product.getId() : "";
            productId = !TextUtils.isEmpty(product.getProductId()) ? product.getProductId() : productId;
            // Writing the resolved id back is needed because isProductExisting and the update's
            // where clause both read product.getId().
            product.setId(productId);
            values.put("_user_id", product.getUserId());
            values.put("_company_id", product.getCompanyId());
            values.put("id", product.getId());
            values.put("name", product.getName());
            values.put("product_category", product.getProductCategory());
            values.put("description", product.getDescription());
            values.put("hsn", product.getHsn());
            values.put("barcode_id", product.getBarcode());
            values.put("image", product.getImage());
            values.put("product_type", product.getProductType());
            values.put("product_unit", product.getProductUnit());
            values.put("product_rate", product.getProductRate());
            values.put("tax_rate", product.getTaxRate());
            values.put("cess_charge", product.getCess());
            values.put("discount", product.getDiscount());
            values.put("discount_value", product.getDiscountValue());
            values.put("purchase_status", product.getPurchaseStatus());
            values.put("sku", product.getSKU());
            values.put("reorder_level", product.getReorderLevel());
            values.put("reorder_level_quantity", product.getReorderLevelQuantity());
            values.put("opening_stock_quantity", product.getOpeningStockQuantity());
            values.put("opening_stock_value", product.getOpeningStockValue());
            values.put("product_status", product.getProductStatus());
            values.put("row_material_stutus", product.getRawMaterailStatus());
            values.put("purchase_inventory_stutus", product.getPurchaseInventoryStatus());
            values.put("sale_inventory_stutus", product.getSalesInventoryStatus());
            values.put("date", product.getDate());
            values.put("purchase_rate", product.getPurchaseRate());
            values.put("purchase_description", product.getPurchaseDescription());
            values.put("track_inventory_stutus", product.getTrackInventoryStatus());
            values.put("import_id", product.getImportId());
            values.put("created", product.getCreated());
            values.put("mrp", product.getMrp());
            values.put("date_of_expire", product.getExpiry_date());
            values.put("date_of_manufacturing", product.getManufacturing_date());
            values.put("batch_no", product.getBatch_no());
            // Chooses between insert and update using user, company and id together, so the same
            // id under another company is a separate row. A failure on one product is only logged,
            // and the loop moves on to the next product.
            try {
                boolean isProductExisting = isProductExisting(product);
                if (!isProductExisting) {
                    //insert Products to database
                    db.insertWithOnConflict("table_product", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                } else {
                    //update product to database
                    db.update("table_product", values, "_user_id = ? AND _company_id = ? AND id = ? "
                            , new String[]{product.getUserId(), product.getCompanyId(), product.getId()});
                }
            } catch (Exception e) {
                Log.d(TAG, "insertRevenue: exception " + e);
            }
        }
    }

    /**
     * Returns true when at least one row matches all three keys. Only the row count is used, so
     * the selected columns do not matter.
     */
    public boolean isProductExisting(Product product) {

        String query = "SELECT  * FROM table_product WHERE _user_id = ? AND _company_id = ? AND id = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{product.getUserId(), product.getCompanyId(), product.getId()});
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Adds one expense row for the current user and company unless an identical row already
     * exists. There is no update path. Because the amount is part of the match, an entry whose
     * amount changed from 400 to 450 is stored as a second row instead of replacing the first.
     */
    public void inserteExpenses(RevenueSavedData expensesData) {
        // Open database for write operation
        SQLiteDatabase db = this.getWritableDatabase();

        // Used ContentValues to make all the values of objects and hold it for inserting
        ContentValues values = new ContentValues();
        // The owner ids come from AppSharedPreferences, not from expensesData. The same data saved
        // under another login therefore gets its own row.
        values.put("_user_id", AppSharedPreferences.getInstance(mCTX).getUserId());
        values.put("_company_id", AppSharedPreferences.getInstance(mCTX).getCompanyId());
        values.put("_start_date", expensesData.getStartDate());
        values.put("_end_date", expensesData.getEndDate());
        values.put("_pro_name", expensesData.getName());
        values.put("_pro_amount", expensesData.getAmount());

        // rowid stays -1 when the row is skipped as a duplicate. insertWithOnConflict also returns
        // -1 when a table constraint makes it ignore the row.
        int rowid = -1;
        try {
            boolean isExitst = isExistingExpense(expensesData);
            if (!isExitst) {
                //insert Expense to database
                rowid = (int) db.insertWithOnConflict("table_expenses", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                Log.d(TAG, "insertExpenses: " + rowid);
            }
        } catch (Exception e) {
            Log.d(TAG, "insertExpenses: exception " + e);
        }

    }

    /**
     * A row counts as a duplicate only when all six columns equal the bound text values. The user
     * and company are read from AppSharedPreferences again, so the check uses the same owner that
     * inserteExpenses writes.
     */
    public boolean isExistingExpense(RevenueSavedData revenueSavedData) {

        String query = "SELECT  * FROM table_expenses WHERE _user_id = ? AND _company_id = ? AND _start_date = ?"
                + " AND _end_date = ? AND _pro_name = ? AND _pro_amount = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{AppSharedPreferences.getInstance(mCTX).getUserId(),
                AppSharedPreferences.getInstance(mCTX).getCompanyId(), revenueSavedData.getStartDate(), revenueSavedData.getEndDate(),
                revenueSavedData.getName(), revenueSavedData.getAmount()});
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Same flow as inserteExpenses but on table_revenue. Revenue and expenses are deduplicated
     * separately, so one entry can exist in both tables.
     */
    public void insertRevenue(RevenueSavedData revenue) {
        Log.d("databasevalue", "insertRevenue: " + new Gson().toJson(revenue));
        // Open database for write operation
        SQLiteDatabase db = this.getWritableDatabase();

        // Used ContentValues to make all the values of objects and hold it for inserting
        ContentValues values = new ContentValues();
        values.put("_user_id", AppSharedPreferences.getInstance(mCTX).getUserId());
        values.put("_company_id", AppSharedPreferences.getInstance(mCTX).getCompanyId());
        values.put("_start_date", revenue.getStartDate());
        values.put("_end_date", revenue.getEndDate());
        values.put("_pro_name", revenue.getName());
        values.put("_pro_amount", revenue.getAmount());

        int rowid = -1;
        try {
            boolean isExitst = isExisting(revenue);
            if (!isExitst) {
                //insert Revenue to database
                rowid = (int) db.insertWithOnConflict("table_revenue", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                Log.d("databasevalue", "insertRevenue: " + rowid);
            }
        } catch (Exception e) {
            Log.d("databasevalue", "insertRevenue: exception " + e);
        }

    }

    /**
     * Six-column duplicate test for table_revenue. insertRevenue calls it before inserting, and a
     * true result makes that insert a no-op.
     */
    public boolean isExisting(RevenueSavedData revenueSavedData) {

        String query = "SELECT  * FROM table_revenue WHERE _user_id = ? AND _company_id = ? AND _start_date = ?"
                + " AND _end_date = ? AND _pro_name = ? AND _pro_amount = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{AppSharedPreferences.getInstance(mCTX).getUserId(),
                AppSharedPreferences.getInstance(mCTX).getCompanyId(), revenueSavedData.getStartDate(), revenueSavedData.getEndDate(),
                revenueSavedData.getName(), revenueSavedData.getAmount()});
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns every revenue row for the current user and company, or an empty list when there are
     * none.
     */
    public List<RevenueSavedData> getRevenueData() {
        List<RevenueSavedData> list = new ArrayList<>();
        Log.d("databasevalue", "getRevenueData: called");
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT  * FROM table_revenue WHERE _user_id = " +
                AppSharedPreferences.getInstance(mCTX).getUserId() + " AND _company_id = " +
                AppSharedPreferences.getInstance(mCTX).getCompanyId();
        Cursor cursor = db.rawQuery(query, null);
        // The count check before moveToFirst keeps the do-while loop from reading a row on an
        // empty cursor.
        if (cursor.getCount() > 0) {
            Log.d("databasevalue", "getRevenueData: ripu size " + cursor.getCount());
            cursor.moveToFirst();
            do {
                // Each entry is built from the text of cursor columns 2 to 5 only. The first two
                // columns are not carried into the returned object.
                RevenueSavedData savedData = new RevenueSavedData(cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                list.add(savedData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Returns every stored place of supply, taking column 0 as the code and column 1 as the name.
     * No user or company filter applies, so the list is shared by all logins.
     */
    public List<StateData> getAllStateCode() {
        List<StateData> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT  * FROM place_ofsupply";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            Log.d("databasevalue", "getRevenueData: ripu size " + cursor.getCount());
            cursor.moveToFirst();
            do {
                StateData stateData = new StateData();
                stateData.setStateCode(cursor.getString(0));
                stateData.setStateName(cursor.getString(1));
                list.add(stateData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Same as getRevenueData but read from table_expenses for the current user and company. It
     * also reuses getRevenueData's log messages.
     */
    public List<RevenueSavedData> getExpensesData() {
        List<RevenueSavedData> list = new ArrayList<>();
        Log.d("databasevalue", "getRevenueData: called");
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT  * FROM table_expenses WHERE _user_id = " +
                AppSharedPreferences.getInstance(mCTX).getUserId() + " AND _company_id = " +
                AppSharedPreferences.getInstance(mCTX).getCompanyId();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            Log.d("databasevalue", "getRevenueData: ripu size " + cursor.getCount());
            cursor.moveToFirst();
            do {
                // Expenses are returned as RevenueSavedData built from the same four positions, 2
                // to 5, as revenue rows.
                RevenueSavedData savedData = new RevenueSavedData(cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                list.add(savedData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    // get unread notification count
    public int getNotifCount() {
        // Counts notifications whose _read_status is 0. The insert paths write 0 and updateNotifi
        // writes 1, so this is the number not yet marked read. Only the row count is used.
        String query = "SELECT  * FROM _notification WHERE _read_status = 0";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }


    /**
     * Stores each HSN entry whose id is not already present, and existing ids are left untouched.
     * A changed rate for a known id is therefore never written. The one ContentValues is safe to
     * reuse because all four keys are overwritten on each pass.
     */
    public void insertHSNList(List<HSNData> hsnDataList) {
        // Open database for write operation
        SQLiteDatabase db = this.getWritableDatabase();

        // Used ContentValues to make all the values of objects and hold it for inserting
        ContentValues values = new ContentValues();

        for (HSNData hsnData :
                hsnDataList) {
            values.put("id", hsnData.getiD());
            values.put("hsn_code", hsnData.getHsnCode());
            values.put("description", hsnData.getDescription());
            values.put("hsn_rate", hsnData.getRate());
            int rowid = -1;
            try {
                // A failure on one entry is logged and the loop continues with the rest of the
                // list.
                boolean isHsnExisting = isHSNExisting(hsnData);
                if (!isHsnExisting) {
                    //insert HSN to database
                    rowid = (int) db.insertWithOnConflict("table_hsn", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    Log.d(TAG, "insertHSNList: " + rowid);
                }
            } catch (Exception e) {
                Log.d(TAG, "insertHSNList: exception " + e);
            }
        }

    }

    /**
     * Adds each state whose code is not yet stored. A code that already exists keeps its old name
     * even if the incoming name differs.
     */
    public void insertPlaceOfsupply(ArrayList<StateData> arrayList) {
        // Open database for write operation
        SQLiteDatabase db = this.getWritableDatabase();

        for (int i = 0; i < arrayList.size(); i++) {
            // Used ContentValues to make all the values of objects and hold it for inserting
            ContentValues values = new ContentValues();
            values.put("place_code", arrayList.get(i).getStateCode());
            values.put("place_name", arrayList.get(i).getStateName());
            int rowid = -1;
            try {
                boolean isHsnExisting = isExistingCode(arrayList.get(i).getStateCode());
                if (!isHsnExisting) {
                    //insert place of supply to database
                    rowid = (int) db.insertWithOnConflict("place_ofsupply", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    Log.d("insertedcode", "insertRevenue: " + rowid);
                }
            } catch (Exception e) {
                Log.d("insrtedcode", "insertRevenue: exception " + e);
            }
        }


    }

    /**
     * True when any row already has this place_code. Only the code is compared, not the name.
     */
    private boolean isExistingCode(String stateCode) {
        String query = "SELECT  * FROM place_ofsupply WHERE place_code = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{stateCode});
        int count = cursor.getCount();
        cursor.close();

        return count > 0;
    }

    /**
     * Matches on id alone and does not check hsn_code. Two entries with the same code but
     * different ids are both stored.
     */
    public boolean isHSNExisting(HSNData hsnData) {

        String query = "SELECT  * FROM table_hsn WHERE id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{hsnData.getiD()});
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        }
        return false;
    }


    /**
     * Marks the notification matching both id and date as read. One leading comma is stripped from
     * the id first: ",17" becomes "17", "17" stays "17", and ",,17" becomes ",17".
     */
    public void updateNotifi(String not, String date) {
        String notId = not.startsWith(",") ? not.replaceFirst(",", "") : not;
        SQLiteDatabase database = this.getWritableDatabase();
        String updateQuery = "UPDATE _notification SET _read_status = 1  WHERE _id = ? AND date = ?";
        try {
            database.execSQL(updateQuery, new Object[]{notId, date});
            // The handle is closed right after the update, so the next call opens a new one.
            database.close();
        } catch (SQLiteException sqlite) {

        }
    }

    public void addNotification(Map<String, String> messageData) throws Exception {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (messageData != null) {
            String pId = messageData.getOrDefault("", null);
        }

    }

    /**
     * Looks for a notification with the same subject, message and url. moveToFirst returns true as
     * soon as one such row exists.
     */
    private boolean isExisting(String subject,
                               String message, String notificationId,
                               String date, String url, String ID) {
        String query = "SELECT  * FROM _notification WHERE subject = ? AND message = ? AND url = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{subject, message, url});
        return cursor.moveToFirst();
    }


    /**
     * Inserts a due-date reminder, or overwrites a matching one when isExisting finds the same
     * subject, message and url. The incoming date goes into date, while sent_time records when
     * this call ran.
     */
    public void addNotificationDueDate(String subject, String message,
                                       String notificationId, String date, String url, String ID, String name) {
        Log.d("dateformate", "addNotificationDueDate: " + date);
        boolean isExisting = isExisting(subject, message, notificationId, date, url, ID);
        Log.d(TAG, "this is called " + isExisting);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        Date c = new Date();
        // The US locale keeps the AM or PM marker in English whatever the device language is. The
        // pattern gives day, month and two-digit year with a 12-hour clock.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yy hh:mm aaa", Locale.US);
        String ss = df.format(c);
        values.put("_id", ID);
        values.put("subject", subject);
        values.put("message", message);
        values.put("url", url);
        // A reminder without a button name gets the fixed email "duedate" and a fixed phone value.
        // With a name, email and phone are left out of values, so an update keeps their old
        // contents.
        if (TextUtils.isEmpty(name)) {
            values.put("email", "duedate");
            values.put("phone", "5550100100");
        }
        values.put("date", date);
        values.put("sent_time", ss);
        values.put("button", name);
        // Read status is reset to 0 on both insert and update, so a repeated reminder shows as
        // unread again and adds to getNotifCount.
        values.put("_read_status", 0);

        int rowid;
        if (isExisting) {
            if (TextUtils.isEmpty(name)) {
                // Without a name, the update matches the row found above on subject, message and
                // url. With a name, it matches on subject and message, and rowid is logged as -1
                // because the update count is discarded.
                rowid = db.update("_notification", values, "subject = ? AND message = ? AND url = ?", new String[]{subject, message, url});
            } else {
                db.update("_notification", values, "subject = ? AND message = ?", new String[]{subject, message});
                rowid = -1;
            }
            Log.d(TAG, "addNotificationDueDate:update  " + rowid);
        } else {
            //insert notification to database
            rowid = (int) db.insertWithOnConflict("_notification", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            Log.d(TAG, "addNotificationDueDate: " + rowid);
        }
    }

    /**
     * Replaces the whole notification table with those items of the list dated at or after
     * startDate. Rows added earlier by addNotificationRespo or addNotificationDueDate are lost as
     * well, because the delete runs first.
     */
    public void insertNotification(List<NotificationData> notification,String startDate) {
        //first make all notification table empty.
        deleteAllNotifications();
        Log.d("insertmain","this is called");
        // Open database for write operation
        SQLiteDatabase db = this.getWritableDatabase();

        int rowid = -1;
        // Used ContentValues to make all the values of objects and hold it for inserting
        for (NotificationData notificationData :
                notification) {
            // A new ContentValues for each item keeps one notification's columns from leaking into
            // the next. Null items are skipped.
            ContentValues values = new ContentValues();

            if (notificationData != null) {
                values.put("_id", notificationData.getId());
                values.put("subject", notificationData.getSubject());
                values.put("message", notificationData.getMessage());
                values.put("url", notificationData.getUrl());
                values.put("phone", notificationData.getPhone());
                values.put("email", notificationData.getEmail());
                values.put("date", notificationData.getDate());
                values.put("customer_name", notificationData.getCustomer_name());
                values.put("title", notificationData.getTitle());
                values.put("invoice_id", notificationData.getInvoiceId());
                values.put("userId", notificationData.getUserId());
                values.put("companyID", notificationData.getCompanyId());
                values.put("type", notificationData.getNotiType());
                values.put("_read_status", 0);
                final Calendar instance = Calendar.getInstance();

                try {
                    // Both the notification date and the converted start date are parsed with this
                    // pattern in the device locale. Text that does not fit it throws and drops
                    // that item.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm aa", Locale.getDefault());
                    Date date = dateFormat.parse(notificationData.getDate());
                    // Helper.changeDateTimeFormate must return text that the pattern above can
                    // parse, or every item fails to parse and none is inserted.
                    String presentDate = Helper.changeDateTimeFormate(startDate);
                    Log.d(TAG, "insertNotification: ndate  " + notificationData.getDate());
                    Log.d(TAG, "insertNotification: time " + presentDate);
                    Date presentD = dateFormat.parse(presentDate);
                    // only notifications not older than the start date are kept
                    if (!date.before(presentD)) {
                        // Equal times are kept because before() is false: a notification at 10:00
                        // with a start of 10:00 is inserted.
                        rowid = (int) db.insertWithOnConflict("_notification", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                        Log.d(TAG, "insertNotification: if insertion id is " + rowid);
                    }
                    else{
                        Log.d(TAG, "insertNotification: else insertion id is ");
                    }
                } catch (Exception e) {
                    Log.d(TAG, "insertNotification: excptn "+e.getMessage()) ;
                }
            }
        }
    }

    /**
     * Removes every notification row, read or unread, whatever its source.
     */
    public void deleteAllNotifications() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("Delete from _notification");
    }

    /**
     * Overwrites one notification row, found by its local _notid, with the object's values and
     * read status. A null object writes nothing.
     */
    public void updateReadStatus(NotificationData notificationData) {
        Log.d(TAG, "updateReadStatus: full data " + new Gson().toJson(notificationData));
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (notificationData != null) {
            values.put("_notid", notificationData.getNotifID());
            values.put("_id", notificationData.getId());
            values.put("subject", notificationData.getSubject());
            values.put("message", notificationData.getMessage());
            values.put("url", notificationData.getUrl());
            values.put("phone", notificationData.getPhone());
            values.put("email", notificationData.getEmail());
            values.put("date", notificationData.getDate());
            Log.d(TAG, "read " + notificationData.getReadStatus() + "  id " + notificationData.getId() + " data " + notificationData.getDate());
            values.put("_read_status", notificationData.getReadStatus());
            // _notid is what getNotificationList reads from column 0, so the object should come
            // from that list. Every column listed above is replaced, including with null where a
            // getter returns null.
            int updateValue = db.update("_notification", values, "_notid = ? ",
                    new String[]{String.valueOf(notificationData.getNotifID())});
            Log.d(TAG, " notificationinserted::=>  " + updateValue);
        }
    }

    /**
     * Turns a push payload into a notification row. Each key is copied only when present, and some
     * keys are renamed: company_id goes to companyID and image_url to _image_url.
     */
    public void addNotificationRespo(JSONObject notiResp) {
        int rowid = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            if (notiResp.has("quotation_id")) {
                values.put("quotation_id", notiResp.getString("quotation_id"));
            }
            if (notiResp.has("invoice_id")) {
                values.put("invoice_id", notiResp.getString("invoice_id"));
            }
            if (notiResp.has("userId")) {
                values.put("userId", notiResp.getString("userId"));
            }
            if (notiResp.has("company_id")) {
                values.put("companyID", notiResp.getString("company_id"));
            }
            if (notiResp.has("type")) {
                values.put("type", notiResp.getString("type"));
            }
            if (notiResp.has("url")) {
                values.put("url", notiResp.getString("url"));
            }
            if (notiResp.has("image_url")) {
                values.put("_image_url", notiResp.getString("image_url"));
            }
            // With both keys, title goes to subject and body to title. For example,
            // {"title":"Paid","body":"Invoice 7 paid"} stores subject "Paid" and title "Invoice 7
            // paid". With only title, it goes to title. A body alone is ignored.
            if (notiResp.has("title")) {
                if (notiResp.has("body")) {
                    values.put("subject", notiResp.getString("title"));
                    values.put("title", notiResp.getString("body"));
                } else {
                    values.put("title", notiResp.getString("title"));
                }
            }
            if (notiResp.has("email")) {
                values.put("email", notiResp.getString("email"));
            }
            if (notiResp.has("phone")) {
                values.put("phone", notiResp.getString("phone"));
            }

            // The payload's read_time becomes the row's date. Without it, the current time is used
            // in the same US-locale 12-hour format as addNotificationDueDate.
            String readTime = "";
            if (notiResp.has("read_time")) {
                readTime = notiResp.getString("read_time");
            } else {
                Date c = new Date();
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yy hh:mm aaa", Locale.US);
                readTime = df.format(c);
            }
            values.put("date", readTime);
            values.put("_read_status", 0);
            if (notiResp.has("customer_name")) {
                values.put("customer_name", notiResp.getString("customer_name"));
            }
            // A -1 here means the insert was ignored because of a constraint, which triggers the
            // update by title below.
            rowid = (int) db.insertWithOnConflict("_notification", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            if (rowid == -1) {
                values.put("_read_status", 0);
                // The fallback matches the row whose unique title clashed. rowid then holds the
                // number of updated rows rather than a row id.
                rowid = db.update("_notification", values, "title = ?", new String[]{values.getAsString("title")});
            }
            Log.d(TAG, "addNotificationRespo: " + rowid);
        } catch (Exception e) {
            // A JSON read error or a database failure is passed to CustomException with the stored
            // context instead of being thrown to the caller.
            CustomException.getInstance().handleExcepion(e, mCTX);
        }
    }

    /**
     * Returns every notification, highest _notid first, or an empty list for an empty table.
     */
    public List<NotificationData> getNotificationList() {
        List<NotificationData> notificationArray = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT  * FROM _notification ORDER BY _notid DESC ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            NotificationData notification;
            // moveToNext starts from before the first row, so a plain while loop covers every row
            // without a separate moveToFirst.
            while (cursor.moveToNext()) {
                notification = new NotificationData();
                // Fields are read from positions 0 to 20. Changing the column order of
                // _notification would shift values into the wrong setters, and updateReadStatus
                // depends on position 0 being _notid.
                notification.setNotifID(cursor.getInt(0));
                notification.setTitle(cursor.getString(1));
                notification.setNotiMessage(cursor.getString(2));
                notification.setId(cursor.getString(3));
                notification.setSubject(cursor.getString(4));
                notification.setMessage(cursor.getString(5));
                notification.setUrl(cursor.getString(6));
                notification.setPhone(cursor.getString(7));
                notification.setEmail(cursor.getString(8));
                notification.setDate(cursor.getString(9));
                notification.setQuotId(cursor.getString(10));
                notification.setInvoiceId(cursor.getString(11));
                notification.setUserId(cursor.getString(12));
                notification.setCompanyId(cursor.getString(13));
                notification.setNotiType(cursor.getString(14));
                notification.setReadTime(cursor.getString(15));
                notification.setSentTime(cursor.getString(16));
                notification.setReadStatus(cursor.getString(17));
                notification.setImageUrl(cursor.getString(18));
                notification.setButtonName(cursor.getString(19));
                notification.setCustomer_name(cursor.getString(20));
                notificationArray.add(notification);
            }
            cursor.close();
            // The database handle is closed here as well as the cursor, so the next caller opens a
            // new one.
            db.close();
        }
        return notificationArray;
    }

    /**
     * Returns every stored HSN entry, taking id, code, description and rate from columns 0 to 3.
     * moveToFirst is false on an empty table, so the list then comes back empty.
     */
    public List<HSNData> loadHSNList() {
        List<HSNData> hsnDataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT  * FROM table_hsn";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                HSNData data = new HSNData();
                data.setiD(cursor.getString(0));
                data.setHsnCode(cursor.getString(1));
                data.setDescription(cursor.getString(2));
                data.setRate(cursor.getString(3));
                hsnDataList.add(data);
            } while (cursor.moveToNext());
        }
        return hsnDataList;
    }

    /**
     * Returns the products stored for the given user and company ids, which are bound as
     * arguments, or an empty list when none match.
     */
    public ArrayList<Product> loadProducts(String uId, String cId) {
        ArrayList<Product> products = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT  * FROM table_product WHERE _user_id = ? AND _company_id = ? ";

        Cursor cursor = db.rawQuery(query, new String[]{uId, cId});

        if (cursor.moveToFirst()) {
            do {
                Product product = new Product();
                product.setUserId(cursor.getString(0));
                product.setCompanyId(cursor.getString(1));
                product.setId(cursor.getString(2));
                product.setName(cursor.getString(3));
                product.setProductCategory(cursor.getString(4));
                product.setDescription(cursor.getString(5));
                product.setHsn(cursor.getString(6));
                product.setBarcode(cursor.getString(7));
                product.setImage(cursor.getString(8));
                // Product type is always set to an empty string instead of being read, so cursor
                // position 9 is skipped.
                product.setProductType("");
                product.setProductUnit(cursor.getString(10));
                product.setProductRate(cursor.getString(11));
                product.setTaxRate(cursor.getString(12));
                product.setCess(cursor.getString(13));
                product.setDiscount(cursor.getString(14));
                product.setDiscountValue(cursor.getString(15));
                product.setPurchaseStatus(cursor.getString(16));
                product.setSKU(cursor.getString(17));
                product.setReorderLevel(cursor.getString(18));
                product.setReorderLevelQuantity(cursor.getString(19));
                product.setOpeningStockQuantity(cursor.getString(20));
                product.setOpeningStockValue(cursor.getString(21));
                product.setProductStatus(cursor.getString(22));
                product.setRawMaterailStatus(cursor.getString(23));
                product.setPurchaseInventoryStatus(cursor.getString(24));
                product.setSalesInventoryStatus(cursor.getString(25));
                product.setDate(cursor.getString(26));
                product.setPurchaseRate(cursor.getString(27));
                product.setPurchaseDescription(cursor.getString(28));
                product.setTrackInventoryStatus(cursor.getString(29));
                product.setImportId(cursor.getString(30));
                product.setCreated(cursor.getString(31));
                product.setMrp(cursor.getString(32));
                product.setBatch_no(cursor.getString(33));
                product.setExpiry_date(cursor.getString(34));
                product.setManufacturing_date(cursor.getString(35));
                products.add(product);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return products;
    }
}
