package app.welvotix.quotation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.welvotix.R;
import app.welvotix.apiresponse.data.Product;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotationsTest {

    @Test
    public void createListViewAndRejectAQuotation() throws Exception {
        Screens.signIn();
        Activity list = Screens.fromSideMenu(R.id.li_quotation);
        System.out.println("LIST0 " + Screens.texts(list));
        list.findViewById(R.id.floating_button).performClick();
        Activity create = Screens.next(list);
        System.out.println("CREATE0 " + Screens.texts(create));

        create.findViewById(R.id.btn_save).performClick();
        System.out.println("EMPTY toast " + ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.addProducts).performClick();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<Product> chosen = new ArrayList<>();
        chosen.add(Screens.product("Laptop", "50000", 2));
        chosen.add(Screens.product("Mouse", "500", 3));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("product", chosen));
        Screens.settle();
        ((EditText) create.findViewById(R.id.et_company_name)).setText("Acme Traders");
        ((EditText) create.findViewById(R.id.et_quotation_no)).setText("Q-1");
        create.findViewById(R.id.tv_vlid_upto).performClick();
        DatePickerDialog picker2 = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker2.updateDate(2031, 0, 15);
        System.out.println("DLG " + picker2.isShowing() + " " + picker2.getButton(DialogInterface.BUTTON_POSITIVE));
        picker2.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        System.out.println("CREATE1 " + Screens.texts(create));
        System.out.println("VALID " + ((android.widget.TextView) create.findViewById(R.id.tv_vlid_upto)).getText());
        create.findViewById(R.id.btn_save).performClick();
        Screens.settle();
        System.out.println("SAVE toast " + ShadowToast.getTextOfLatestToast());
        Activity view = Screens.next(create);
        System.out.println("VIEW " + Screens.texts(view));
        view.findViewById(R.id.li_reject).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        System.out.println("REJECT toast " + ShadowToast.getTextOfLatestToast());
        view.onBackPressed();
        Activity list2 = Screens.next(view);
        System.out.println("LIST1 " + Screens.texts(list2));
    }
}
