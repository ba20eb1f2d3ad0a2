/*
 * Robolectric tests that each run one job of the products area through its screens: adding,
 * editing and deleting products, looking up HSN codes, adding categories and units, scanning bar
 * codes, adjusting stock and picking a product for an invoice. Every screen is opened through
 * open, which builds it, waits on Screens.loaded and drains the main looper. follow takes the
 * intent an activity started, checks its target class and opens it the same way. add fills the
 * product form and saves it through save, which waits for it to finish with RESULT_OK. Results
 * between screens are handed back with receiveResult, and texts flattens every TextView of a
 * window into one string for contains checks.
 */
package app.welvotix.product;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.inventory.InventoryListActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.SelectProductActivity;
import app.welvotix.ui.activity.inventory.ProductTransactionActivity;
import app.welvotix.ui.activity.product.CreateProductServiceActivity;
import app.welvotix.ui.activity.product.HSNListActivity;
import app.welvotix.ui.activity.product.ProductDetail;
import app.welvotix.ui.activity.product.ProductListActivity;
import app.welvotix.ui.activity.product.ScanProductActivity;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test a job of the products area, from the program's own screens through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Before
    public void signIn() throws Exception {
        // Each test starts signed in through TestSession.
        TestSession.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addsProductsFromTheListAndRefusesAnEmptyName() {
        ProductListActivity list = open(ProductListActivity.class, null);
        // The first product has a bar code and the second none, so both cases of that field get
        // saved.
        add(list, "Bath Soap", "25", "3401", "8901234567890");
        add(list, "Hair Oil", "120", "3305", "");
        // The first list instance is not reloaded here, so a fresh one is opened; it loads both
        // saved products.
        list = open(ProductListActivity.class, null);
        assertTrue(texts(list).contains("Bath Soap") && texts(list).contains("Hair Oil"));

        list.findViewById(R.id.floating_button).performClick();
        // The blank form for a new product.
        CreateProductServiceActivity form = follow(list, CreateProductServiceActivity.class);
        ((EditText) form.findViewById(R.id.et_saleQtyRate)).setText("10");
        form.findViewById(R.id.btn_save).performClick();
        // A rate alone is not enough: the empty name is refused on its field with Enter name, and
        // the form stays open.
        assertEquals("Enter name", ((EditText) form.findViewById(R.id.et_name)).getError().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void editsAProductFromItsDetails() {
        ProductListActivity list = open(ProductListActivity.class, null);
        add(list, "Bath Soap", "25", "3401", "");
        list = open(ProductListActivity.class, null);
        // findViewById returns the first re_click in the window, which is the only product's row.
        list.findViewById(R.id.re_click).performClick();
        ProductDetail detail = follow(list, ProductDetail.class);
        // The detail shows the rate 25 given at creation as the sale price.
        assertEquals("25", text(detail, R.id.salePrice));

        // The edit menu item opens the same form, filled with the stored product.
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        CreateProductServiceActivity form = follow(detail, CreateProductServiceActivity.class);
        assertEquals("Bath Soap", text(form, R.id.et_name));
        ((EditText) form.findViewById(R.id.et_saleQtyRate)).setText("30");
        save(form);
        // A new detail, built with an id extra taken from detail.getId(), loads afresh and must
        // show the saved rate 30.
        detail = open(ProductDetail.class, new Intent().putExtra("id", detail.getId()));
        assertEquals("30", text(detail, R.id.salePrice));
    }

    @Test
    public void deletesAProductAfterConfirming() {
        ProductListActivity list = open(ProductListActivity.class, null);
        add(list, "Bath Soap", "25", "", "");
        add(list, "Hair Oil", "120", "", "");
        list = open(ProductListActivity.class, null);
        // The first delete icon in the window belongs to the top row. Since Bath Soap remains
        // afterwards, that row is Hair Oil.
        list.findViewById(R.id.iv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // list was reassigned above, so the lambda cannot capture it, but it can capture this
        // unchanged copy.
        ProductListActivity shown = list;
        // The latest dialog's positive button confirms the delete, which finishes asynchronously
        // and leaves one row.
        TestServer.waitFor(() -> ((RecyclerView) shown.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(open(ProductListActivity.class, null)).contains("Bath Soap"));
    }

    @Test
    public void looksUpTheHsnCodeForANewProduct() {
        // Another company's product with a code of the table; a new company searches the common codes alone.
        add(open(ProductListActivity.class, null), "Bath Soap", "25", "3401", "");
        // The second signIn comes after the product exists, so the form and the search below
        // belong to the new session.
        TestSession.signIn(RuntimeEnvironment.getApplication());
        ProductListActivity list = open(ProductListActivity.class, null);
        list.findViewById(R.id.floating_button).performClick();
        CreateProductServiceActivity form = follow(list, CreateProductServiceActivity.class);
        form.findViewById(R.id.iv_hsn_search).performClick();
        HSNListActivity hsn = follow(form, HSNListActivity.class);
        ((EditText) hsn.findViewById(R.id.tv_search)).setText("soap");
        // Idling lets the search typed into tv_search take effect before the results are counted.
        idle();
        assertEquals(1, ((RecyclerView) hsn.findViewById(R.id.rec_hsn)).getAdapter().getItemCount());
        // soap matches one code, whose description is Soap. The earlier product's 3401 adds no
        // row.
        assertEquals("Soap", text(hsn, R.id.tv_description));
        ((EditText) hsn.findViewById(R.id.tv_search)).setText("0902");
        idle();
        View row = ((RecyclerView) hsn.findViewById(R.id.rec_hsn)).getChildAt(0);
        row.findViewById(R.id.lay_hsn_code).performClick();
        // The HSN screen's result reaches the form only by hand, passed with the HSN screen's own
        // intent as the request.
        shadowOf(form).receiveResult(hsn.getIntent(), shadowOf(hsn).getResultCode(), shadowOf(hsn).getResultIntent());
        assertEquals("0902", text(form, R.id.et_hsn_code));
        // Picking the row fills both the code and its tax rate, 5, into the form.
        assertEquals("5", text(form, R.id.et_tax_per));
    }

    @Test
    public void addsACategoryAndAUnitOnTheForm() {
        ProductListActivity list = open(ProductListActivity.class, null);
        list.findViewById(R.id.floating_button).performClick();
        CreateProductServiceActivity form = follow(list, CreateProductServiceActivity.class);
        // Tapping the category field shows the category dialog, into which addInDialog types the
        // new title.
        form.findViewById(R.id.et_product_category).performClick();
        addInDialog(form, "category", "Toiletries");
        assertEquals("Toiletries", text(form, R.id.et_product_category));
        form.findViewById(R.id.et_quantity_unit).performClick();
        // The unit dialog is shown by a later task, so the test waits for the fragment tagged unit
        // before it uses the dialog.
        TestServer.waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("unit") != null);
        addInDialog(form, "unit", "Box");
        assertEquals("Box", text(form, R.id.et_quantity_unit));
    }

    @Test
    public void theUnitDialogOpenWhenTheDeviceTurnsLeavesTheFormWorking() {
        ProductListActivity list = open(ProductListActivity.class, null);
        list.findViewById(R.id.floating_button).performClick();
        // The form is built through a controller the test keeps, so that it can be recreated
        // later. Its intent is the one the list started.
        ActivityController<CreateProductServiceActivity> form = Robolectric.buildActivity(CreateProductServiceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        settle(form.get());
        form.get().findViewById(R.id.et_quantity_unit).performClick();
        TestServer.waitFor(() -> form.get().getSupportFragmentManager().findFragmentByTag("unit") != null);
        // The dialog's transaction is committed first, so the dialog is part of the state that
        // recreate saves and restores.
        form.get().getSupportFragmentManager().executePendingTransactions();
        // recreate destroys the form and builds a new instance, and form.get() returns that
        // instance from here on.
        form.recreate();
        idle();
        // The new instance must still open the unit dialog and take a new unit from it.
        form.get().findViewById(R.id.et_quantity_unit).performClick();
        TestServer.waitFor(() -> form.get().getSupportFragmentManager().findFragmentByTag("unit") != null);
        addInDialog(form.get(), "unit", "Box");
        assertEquals("Box", text(form.get(), R.id.et_quantity_unit));
    }

    @Test
    public void scansAKnownBarCodeAndAddsAnUnknownOne() {
        ProductListActivity list = open(ProductListActivity.class, null);
        add(list, "Bath Soap", "25", "3401", "8901234567890");
        Application app = RuntimeEnvironment.getApplication();
        // The scan screen uses the camera, so the camera permission is granted before it opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanProductActivity scan = open(ScanProductActivity.class, new Intent().putExtra("dis_type", "0"));

        // Bath Soap's known bar code shows the item dialog with the product's name.
        scan(scan, "8901234567890");
        AlertDialog item = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bath Soap", ((TextView) item.findViewById(R.id.tv_ItemName)).getText().toString());
        // done finishes the scan with the picked products under the productlist extra.
        item.findViewById(R.id.done).performClick();
        ArrayList<Product> picked = shadowOf(scan).getResultIntent().getParcelableArrayListExtra("productlist");
        assertEquals("Bath Soap", picked.get(0).getName());

        scan = open(ScanProductActivity.class, new Intent().putExtra("dis_type", "0"));
        scan(scan, "5550001");
        // An unknown code asks whether to add a product. Confirming opens the product form with
        // that code already filled in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        CreateProductServiceActivity form = follow(scan, CreateProductServiceActivity.class);
        assertEquals("5550001", text(form, R.id.et_bar_code));
        ((EditText) form.findViewById(R.id.et_name)).setText("Tooth Paste");
        ((EditText) form.findViewById(R.id.et_saleQtyRate)).setText("45");
        save(form);
        // The saved product is handed back to the scan screen, which then shows it in a new item
        // dialog.
        shadowOf(scan).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals("Tooth Paste", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_ItemName)).getText().toString());
    }

    @Test
    public void scanningAProductAgainAddsItBesideTheFirstWithItsOwnQuantity() {
        ProductListActivity list = open(ProductListActivity.class, null);
        add(list, "Bath Soap", "25", "3401", "8901234567890");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanProductActivity scan = open(ScanProductActivity.class, new Intent().putExtra("dis_type", "0"));

        scan(scan, "8901234567890");
        AlertDialog item = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) item.findViewById(R.id.et_pro_qty)).setText("3");
        ((EditText) item.findViewById(R.id.tv_pro_discount)).setText("5");
        // scanMore keeps the first item, with quantity 3 and discount 5, and waits for the next
        // scan.
        item.findViewById(R.id.scanMore).performClick();
        scan(scan, "8901234567890");
        item = ShadowAlertDialog.getLatestAlertDialog();
        // Scanning the same code again starts the new item at quantity 1; it does not add to the
        // 3.
        assertEquals("1", ((EditText) item.findViewById(R.id.et_pro_qty)).getText().toString());
        item.findViewById(R.id.done).performClick();

        ArrayList<Product> picked = shadowOf(scan).getResultIntent().getParcelableArrayListExtra("productlist");
        // The two scans stay as two entries. The first keeps 3 and 5, read back through
        // getProductType and getDiscountValue, and the second has 1.
        assertEquals(2, picked.size());
        assertEquals("3", picked.get(0).getProductType());
        assertEquals("5", picked.get(0).getDiscountValue());
        assertEquals("1", picked.get(1).getProductType());
    }

    @Test
    public void adjustsStockFromTheInventoryAndShowsTheTransactions() {
        ProductListActivity list = open(ProductListActivity.class, null);
        add(list, "Bath Soap", "25", "3401", "");
        InventoryListActivity inventory = open(InventoryListActivity.class, null);
        // Its first page shows the inline progress bar, not the dialog that open() waits for.
        TestServer.waitFor(() -> texts(inventory).contains("10.00"));
        // The product's row opens its detail.
        inventory.findViewById(R.id.re_click).performClick();
        ProductDetail detail = follow(inventory, ProductDetail.class);
        // Stock starts at the opening quantity 10 that add sets.
        TestServer.waitFor(() -> text(detail, R.id.inStock).equals("10"));

        detail.findViewById(R.id.stock_adjustment).performClick();
        idle();
        // Once idling has attached the adjustment sheet, it is the detail screen's only fragment.
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(0);
        View v = sheet.requireView();
        // tv_out marks the adjustment as stock going out, so a quantity of 3 must take the stock
        // from 10 to 7.
        v.findViewById(R.id.tv_out).performClick();
        ((EditText) v.findViewById(R.id.et_qty)).setText("3");
        ((Spinner) v.findViewById(R.id.sp_reason)).setSelection(1);
        ((TextView) v.findViewById(R.id.tv_date)).setText("17/12/2026");
        ((EditText) v.findViewById(R.id.et_snote)).setText("Broken pack");
        // All four fields are filled, since ProductRulesTest shows that any empty one stops the
        // save.
        v.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> text(detail, R.id.inStock).equals("7"));

        detail.findViewById(R.id.viewMore).performClick();
        ProductTransactionActivity report = follow(detail, ProductTransactionActivity.class);
        // The transaction report opens with the balance 10.00 and lists the adjustment under the
        // reason picked at position 1.
        assertEquals("10.00", text(report, R.id.pt_bal_opening));
        assertTrue(texts(report).contains("Adjustment Damaged goods"));
    }

    @Test
    public void showsAProductsCurrentQuantityWhenPickingItForAnInvoice() {
        ProductListActivity list = open(ProductListActivity.class, null);
        add(list, "Bath Soap", "25", "3401", "");
        // The inventory switch of the settings screen.
        app.welvotix.database.AppSharedPreferences.getInstance(list).setInventoryStatus(true);
        InvoiceListActivity invoices = open(InvoiceListActivity.class, null);
        // The new-invoice screen's add button opens the product picker.
        invoices.findViewById(R.id.fab_add).performClick();
        CreateInvoiceActivity invoice = follow(invoices, CreateInvoiceActivity.class);
        invoice.findViewById(R.id.floating_btn_add).performClick();
        SelectProductActivity pick = follow(invoice, SelectProductActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recycler);
        // With the inventory switch on, the picker lists the one product. Layout is then forced so
        // that the row view exists.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // The row's stockTv opens a sheet for that product's stock.
        rows.getChildAt(0).findViewById(R.id.stockTv).performClick();
        idle();
        // The last fragment is taken because the sheet is the newest one the picker added.
        DialogFragment sheet = (DialogFragment) pick.getSupportFragmentManager().getFragments().get(pick.getSupportFragmentManager().getFragments().size() - 1);
        TextView stock = sheet.requireView().findViewById(R.id.stockTv);
        // Once loaded, the stock line shows and starts with 10, the opening quantity, whatever
        // decimals follow.
        TestServer.waitFor(() -> stock.getVisibility() == View.VISIBLE && stock.getText().toString().startsWith("10"));
        assertEquals("Bath Soap", ((TextView) sheet.requireView().findViewById(R.id.productNameTv)).getText().toString());
    }

    // ---- helpers ----

    private static void idle() {
        // Runs the tasks queued on the paused main looper, so posted work such as dialogs and list
        // updates happens before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends BaseActivity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, resume and visible, and a null intent gives the activity a
        // default one.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        return activity;
    }

    private static void settle(BaseActivity activity) {
        // Waits through Screens.loaded for the screen's load, then drains the looper of the work
        // that load posted.
        Screens.loaded(activity);
        idle();
    }

    /** Starts the activity that the given one asked for, with the intent it used. */
    private static <T extends BaseActivity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // null means nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // The started intent must name the expected class before it is used to build that
        // activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /**
     * Every product added here gets tax 18 and opening stock 10, and an empty hsn or barcode
     * leaves that field blank.
     */
    private static void add(ProductListActivity list, String name, String rate, String hsn, String barcode) {
        list.findViewById(R.id.floating_button).performClick();
        CreateProductServiceActivity form = follow(list, CreateProductServiceActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_saleQtyRate)).setText(rate);
        ((EditText) form.findViewById(R.id.et_hsn_code)).setText(hsn);
        ((EditText) form.findViewById(R.id.et_tax_per)).setText("18");
        ((EditText) form.findViewById(R.id.et_bar_code)).setText(barcode);
        ((EditText) form.findViewById(R.id.et_iOpeningStockQty)).setText("10");
        save(form);
    }

    private static void save(CreateProductServiceActivity form) {
        form.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous, and a form that finishes with RESULT_OK marks a saved product.
        TestServer.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /** Types a new title into the category or unit dialog and adds it. */
    private static void addInDialog(FragmentActivity host, String tag, String title) {
        // Idling first lets a just-requested dialog attach, so that findFragmentByTag and
        // requireView can find it.
        idle();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        ((EditText) dialog.requireView().findViewById(R.id.edt_search_add)).setText(title);
        dialog.requireView().findViewById(R.id.btn_add).performClick();
        // The dialog closes once the title is added, which removes its tag, and the chosen title
        // is then on the form.
        TestServer.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    /** Hands the scanner's result handler a decoded code, as the scanner library does. */
    private static void scan(ScanProductActivity scan, String code) {
        // The scanner view and its handler are private fields, so they are read by reflection.
        ZXingScannerView view = ReflectionHelpers.getField(scan, "mScannerView");
        ZXingScannerView.ResultHandler handler = ReflectionHelpers.getField(view, "mResultHandler");
        // The handler field is cleared and the preview stopped before the call, the same order the
        // library follows before it delivers a result.
        ReflectionHelpers.setField(view, "mResultHandler", null);
        view.stopCameraPreview();
        // The result carries only the text and the EAN_13 format, with no raw bytes or result
        // points.
        handler.handleResult(new Result(code, null, null, BarcodeFormat.EAN_13));
        // Idling runs whatever the activity posted in response, such as its item dialog.
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String texts(Activity activity) {
        View rows = activity.findViewById(R.id.recycler);
        // A screen without a recycler is read as it is already laid out.
        if (rows != null) {
            // Room for every row, as on a tall screen.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 4000);
        }
        StringBuilder out = new StringBuilder();
        // Every TextView under the decor view contributes, including buttons and edit fields,
        // since both extend TextView.
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Each text ends with a newline, so contains can match a whole value or part of one.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
