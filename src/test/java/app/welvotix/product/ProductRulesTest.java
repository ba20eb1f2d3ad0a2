/*
 * Robolectric tests of the validation and limit rules the product jobs depend on. Screens are
 * opened directly with open, which builds them, waits on Screens.loaded and drains the main
 * looper. A product form opened with the get_product extra set to 1 returns its saved product
 * under the product extra. The tests check that a missing rate is refused and what ids the saved
 * product carries, the order in which the stock adjustment sheet reports missing fields, the scan
 * dialog's floor on quantity and cap on discount, and MoneyValueFilter's limit of two decimals.
 */
package app.welvotix.product;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.SpannedString;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.product.CreateProductServiceActivity;
import app.welvotix.ui.activity.product.ProductDetail;
import app.welvotix.ui.activity.product.ScanProductActivity;
import app.welvotix.utils.MoneyValueFilter;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The checks the product jobs rest on: form and stock adjustment fields, scan dialog limits, amounts. */
@RunWith(RobolectricTestRunner.class)
public class ProductRulesTest {

    @Before
    public void signIn() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void productFormNeedsARateAndReturnsTheSavedProductWithItsId() {
        // The form is opened straight away rather than from the list, with the get_product extra
        // set to 1.
        CreateProductServiceActivity form = open(CreateProductServiceActivity.class, new Intent().putExtra("get_product", "1"));
        ((EditText) form.findViewById(R.id.et_name)).setText("Bath Soap");
        form.findViewById(R.id.btn_save).performClick();
        // A name alone is refused: the missing rate gets Enter rate, and the form stays open.
        assertEquals("Enter rate", ((EditText) form.findViewById(R.id.et_saleQtyRate)).getError().toString());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_saleQtyRate)).setText("25");
        // typeService switches the form to a service before the second save, with the rate now
        // given.
        form.findViewById(R.id.typeService).performClick();
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        app.welvotix.apiresponse.data.Product saved = shadowOf(form).getResultIntent().getParcelableExtra("product");
        // The saved product must have status 1 and a productId equal to its non-empty id.
        assertEquals("1", saved.getProductStatus());
        assertEquals(saved.getId(), saved.getProductId());
        assertFalse(saved.getId().isEmpty());
    }

    @Test
    public void stockAdjustmentChecksEachFieldInTurn() {
        CreateProductServiceActivity form = open(CreateProductServiceActivity.class, new Intent().putExtra("get_product", "1"));
        ((EditText) form.findViewById(R.id.et_name)).setText("Bath Soap");
        ((EditText) form.findViewById(R.id.et_saleQtyRate)).setText("25");
        ((EditText) form.findViewById(R.id.et_iOpeningStockQty)).setText("4");
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        String id = ((app.welvotix.apiresponse.data.Product) shadowOf(form).getResultIntent().getParcelableExtra("product")).getId();

        // The detail is opened with the new product's id and from_inventory set to true.
        ProductDetail detail = open(ProductDetail.class, new Intent().putExtra("id", id).putExtra("from_inventory", true));
        detail.findViewById(R.id.stock_adjustment).performClick();
        // Idling attaches the adjustment sheet, which is the detail screen's only fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View v = ((DialogFragment) detail.getSupportFragmentManager().getFragments().get(0)).requireView();
        View save = v.findViewById(R.id.btn_save);
        // Each save with one more field filled moves the complaint on to the next field: quantity,
        // reason, date, then note.
        save.performClick();
        assertEquals("Enter Quantity value", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.et_qty)).setText("2");
        save.performClick();
        assertEquals("Select valid reason", ShadowToast.getTextOfLatestToast());
        ((Spinner) v.findViewById(R.id.sp_reason)).setSelection(2);
        save.performClick();
        assertEquals("Enter Date", ShadowToast.getTextOfLatestToast());
        ((TextView) v.findViewById(R.id.tv_date)).setText("17/12/2026");
        save.performClick();
        assertEquals("Enter Note", ShadowToast.getTextOfLatestToast());
        // No save went through, so the stock stays at the opening 4.
        assertEquals("4", ((TextView) detail.findViewById(R.id.inStock)).getText().toString());
    }

    @Test
    public void scanDialogKeepsQuantityAtLeastOneAndPercentUpToHundred() {
        CreateProductServiceActivity form = open(CreateProductServiceActivity.class, new Intent().putExtra("get_product", "1"));
        ((EditText) form.findViewById(R.id.et_name)).setText("Bath Soap");
        ((EditText) form.findViewById(R.id.et_saleQtyRate)).setText("25");
        ((EditText) form.findViewById(R.id.et_bar_code)).setText("8901234567890");
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanProductActivity scan = open(ScanProductActivity.class, new Intent().putExtra("dis_type", "1"));
        ZXingScannerView view = ReflectionHelpers.getField(scan, "mScannerView");
        ZXingScannerView.ResultHandler handler = ReflectionHelpers.getField(view, "mResultHandler");
        // The handler is taken and its field cleared, as the library does, before the decoded code
        // is delivered.
        ReflectionHelpers.setField(view, "mResultHandler", null);
        handler.handleResult(new Result("8901234567890", null, null, BarcodeFormat.EAN_13));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing minus at quantity 1 is refused with a toast, and the field keeps 1.0.
        dialog.findViewById(R.id.fab_minus).performClick();
        assertEquals("Quantity can't be less than 1", ShadowToast.getTextOfLatestToast());
        assertEquals("1.0", ((EditText) dialog.findViewById(R.id.et_pro_qty)).getText().toString());
        EditText discount = dialog.findViewById(R.id.tv_pro_discount);
        // 150 is above 100, so the text is refused: the field stays empty and gets the error Not
        // allowed.
        discount.setText("150");
        assertEquals("", discount.getText().toString());
        assertEquals("Not allowed", discount.getError().toString());
    }

    @Test
    public void moneyAmountsTakeAtMostTwoDecimals() {
        MoneyValueFilter filter = new MoneyValueFilter();
        // The arguments follow InputFilter.filter: the source text, its range, the current text,
        // and the range being replaced. Appending 5 to 12.34 would make a third decimal, so the
        // filter returns the empty string and refuses it.
        assertEquals("", filter.filter("5", 0, 1, new SpannedString("12.34"), 5, 5).toString());
        // 12.3 has one decimal, so the appended 5 is kept, giving 12.35.
        assertEquals("5", filter.filter("5", 0, 1, new SpannedString("12.3"), 4, 4).toString());
        // A letter is refused, whatever the decimals.
        assertEquals("", filter.filter("a", 0, 1, new SpannedString("12"), 2, 2).toString());
    }

    private static <T extends BaseActivity> T open(Class<T> type, Intent intent) {
        // The same opening steps as in ProductJobsTest: setup, Screens.loaded, then idling the
        // main looper.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.loaded(activity);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }
}
