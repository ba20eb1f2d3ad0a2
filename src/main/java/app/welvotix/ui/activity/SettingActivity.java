/*
 * Settings screen that loads a company's saved settings from the server, mirrors them into
 * switches, radio groups, a spinner and local preferences, and sends changes back as small
 * SettingRequest objects. Loading starts in onCreate with getSetting and getMyAccountData, and
 * onSuccess routes each reply by its tag. setData copies a loaded result into the views and
 * preferences and only then attaches the switch listeners. Most change handlers send just the
 * changed field with user and company ids, and a successful "set_setting" reply shows the server
 * message and calls getSetting again. Collapsible sections are kept in index-paired lists so that
 * opening one closes the rest, and dialogs and bottom sheets handle numbering, footers, bank
 * details, signatures and payment options.
 */
package app.welvotix.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.data.ProfileData;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.ProfileDataResponse;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.bottomsheet.AddUPIBottomFragment;
import app.welvotix.ui.bottomsheet.CNNumberBottomsheetFragment;
import app.welvotix.ui.bottomsheet.DNNumberBottomsheetDialog;
import app.welvotix.ui.bottomsheet.DeliveryChallanNumberBottomSheetDialog;
import app.welvotix.ui.bottomsheet.DialogFooterText;
import app.welvotix.ui.bottomsheet.Fonts;
import app.welvotix.ui.bottomsheet.InvoiceSettingBottomSheetDialog;
import app.welvotix.ui.bottomsheet.PONumberBottomSheetDialog;
import app.welvotix.ui.bottomsheet.QuotationNunberBottomsheetDialog;
import app.welvotix.ui.dialogs.BankDetailsDialog;
import app.welvotix.ui.dialogs.ChangePassword;
import app.welvotix.ui.dialogs.EwayBillCredentialDialog;
import app.welvotix.ui.dialogs.MakePaymentDialog;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.fragments.DialogChooseLayoutSetting;
import app.welvotix.ui.fragments.OtherDetailFragment;
import app.welvotix.ui.views.ckeditor5.CKEditorDataInterface;
import app.welvotix.utils.mUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

/**
 * Implements many listener interfaces itself, so one instance receives switch changes, radio group
 * changes, clicks, color picks, payment completion, API replies and dialog callbacks. The two
 * onCheckedChanged overloads tell compound buttons and radio groups apart, and the tag passed to
 * onSuccess tells the API replies apart.
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ColorPickerDialogListener, MakePaymentDialog.OnCompleteListener, IApiCallback, RadioGroup.OnCheckedChangeListener, View.OnClickListener, titleText.ItemListener, Fonts.FontInterface, CKEditorDataInterface {
    /**
     * Last saved template color as a "#RRGGBB" string. It is static, so it outlives this instance
     * and other classes can read it. setData fills it only when the server sends a non-empty code,
     * pickColor opens the picker on it, and onColorSelected replaces it before the save reply
     * arrives.
     */
    public static String color;
    /**
     * Last saved template layout, also static. setData updates it only when the reply carries a
     * non-empty value, and the layout chooser dialog is opened with it.
     */
    public static String layout;
    private static final String TAG = "SettingActivity";
    /**
     * Request codes that onActivityResult uses to tell apart the screens started for a result.
     * SIGNUP_REQUEST only triggers a settings reload. The gallery pick and the drawn signature
     * both end in a sign upload.
     */
    private static final int SIGNUP_REQUEST = 1090;
    private static final int MEDIA_FILE_REQUEST = 1010;
    private static final int MANUAL_SIGNATURE = 1001;
    private static String prefix, quotprefix, purchaseprefix, debitPrefix, creditPrefix;
    private TextView tvInstaid, tvOn, tvOff, tvShow, tvHide;
    private LinearLayoutCompat mainLayout, llvGenearalSetting, llvTemplateSettings, llvInvoiceSettingsLayout, llvQuotationSettingsLayout, llvInventorySettingsLayout, llvEwayBill;
    private LinearLayoutCompat llvCreditNoteSettingsLayout,llvNavigationLayout;
    private LinearLayoutCompat llvDebitNoteSettingsLayout, llvPurchaseOrderSettingsLayout;
    private LinearLayoutCompat llvSettingPaymentLayout, llvYesNoLayout, layoutYesNo;
    private AppCompatTextView tvGeneralSetting, tvSettingPayment;
    private AppCompatTextView tvSettingTemplate, tvSettingInvoice, tvSettingCreditNote, tvSettingDebitNote, tvSettingQuoatation, tvSettingPurchaseOrder, tvSettingEwaybill, tvSettingInventory;
    private AppCompatTextView tvChangePass;
    /**
     * Settings switches. Their checked state comes from preferences in onCreate and from setData,
     * and every user change goes through onCheckedChanged(CompoundButton, boolean).
     */
    private Switch switchCessCharge, switchShippingCharge, switchQtyUnit, switchRoundOff, switchInvoiceDeliveryDetails, switchInvoicePorderDetails, switchInvoiceTds,switchQuotationTds, switchQuotationoDeliveryDetails, switchQuotationoPorderDetails, switchAffix, switchInventory, switchCompanyLogo;
    private Switch switchMultiCurrencyInvoice, switchReverseCharge, switchOutStandingBalanceDue, switchPreviousBalanceDue, switchDailySalesNotification;

    private AppCompatTextView tvBuySubcription, languages;
    private TextInputLayout otherChargeLayout;
    private TextInputEditText otherCharge;
    private ImageView ivUpdateInfo;
    private AppCompatTextView tvInstamojoPaymentSignup;
    private AppCompatTextView tvInstamojoPaymentUpdate;
    private LinearLayout layInstamojoPaymentUpdate;
    private View viewpaymentupdate;
    /**
     * Gateway status from the settings reply. It is overwritten only when the reply carries a
     * non-empty value, so an empty value keeps the previous one. "0" makes setData hide the on/off
     * block and show the info icon.
     */
    private String instamojoStatus;
    /**
     * paymentStatus holds "1" or "0" for the payment button and is the value setValue sends. The
     * other fields are cached from the last load so that the UPI sheet can be opened with current
     * values.
     */
    private String paymentStatus, upi, qrShowStatus, upiStatus, qrImage;
    /**
     * Kept so that setData and onActivityResult can reach the open UPI sheet. Activity results go
     * to it while it is visible, and fresh QR data is pushed into it after a reload.
     */
    private AddUPIBottomFragment upiDialog;
    private AppCompatTextView tvInstamojoPaymentGateway;
    private ImageView ivPaymentArrow;
    private ImageView ivSign;
    private AppCompatTextView titleText, font;
    /**
     * Label and font values from the last load, passed to the title text and font dialogs in
     * onClick.
     */
    String product, description, fontfamilty, rate, fontSize;
    String quantity = "";
    /**
     * groupSignOption holds the two sign sources, browsing the gallery and drawing a signature. It
     * is shown only while the affix switch is on.
     */
    private RadioGroup groupSignOption, rgEwayBill;
    private Toolbar toolbar;
    /**
     * Settings from the last successful load, or null until then. Several handlers check for null
     * before reading it. setData keeps the previous object when it is called with null.
     */
    public SettingRequest settingsData;

    /**
     * call holds the affix switch's last state so that the permission callback can repeat
     * signUpload with it. calledFromProduct is set when the screen is opened from the product
     * flow.
     */
    private boolean call, calledFromProduct = false;
    /**
     * Settings encode on and off as the strings "1" and "0". This field and zero are what the
     * handlers compare against and send.
     */
    private String one = "1";
    /**
     * Dividers between the navigation headers, collected in listView. onCreate shows and hides
     * view8 together with the inventory header and view10 together with the change password entry.
     */
    private View view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13;
    /**
     * Row that opens the UPI sheet. setViewFor passes it to setRbInvoiceNumbering to open the
     * sheet directly.
     */
    private View mTvUpiSetting;
    /**
     * Index-paired lists filled by setLayoutLists. listLayout and listAppTextView hold each
     * collapsible section and its header at the same index, and showLayout relies on that pairing
     * when it collapses the other sections.
     */
    private ArrayList<LinearLayoutCompat> listLayout = new ArrayList<>();
    private ArrayList<AppCompatTextView> listAppTextView = new ArrayList<>();
    /**
     * A wider header list plus the divider views. Only hideThis uses them, to strip the screen
     * down to a single section.
     */
    private ArrayList<AppCompatTextView> listAppTextViewNew = new ArrayList<>();
    private ArrayList<View> listView = new ArrayList<>();
    private View mLayInstamojoPaymentUpdate;
    private View mTvBuySubcription;
    private View mSettingInvoice;
    private View mSettingCreditNote;
    private View mSettingDebitNote;
    private View mSettingQuoatation;
    private View mSettingPurchaseOrder;
    private View mSettingGeneral;
    private View mSettingInventory;
    private View mTvInstamojoPaymentGateway;
    private View mIvPaymentInsta;
    private View mSettingEwayBill;
    private View mTvInvoiceNo;
    private View mTvDeliveryChallanNo;
    private View mTvOn;
    private View mTvOff;
    private View mTvShow;
    private View mTvHide;
    private View mEtFooterText;
    private View mEtCreditNoteFooterText;
    private View mEtCreditPdfheaderText;
    private View mEtDebitNoteFooterText;
    private View mEtDebitPdfheaderText;
    private View mEtFooterTextQuot;
    private View mEtFooterTextPurchaseOrder;
    private View mEtBankDetails;
    private View mEtInvPdfheaderText;
    private View mEtQuoPdfheaderText;
    private View mEtPorderPdfheaderText;
    private View mTvTempletColor;
    private View mBtnBrowse;
    private View mBtnSignHere;
    private View mIvUpdateInfo;
    private View mSettingDeliveryChallan;
    private View mTvCreditNoteNo;
    private View mTvDebitNoteNo;
    private View mTvPurchaseNo;
    private View mTvQuotationNo;
    private View mTvDifferntLayouts;
    private View mTvEwayBill;
    private View mRbUsername, mRbPassword;
    private View mSettingTemplate, mTvInstamojoPaymentSignup;
    /**
     * The "called_from" extra read in onCreate. When it is set, the screen opens a single section,
     * and the value "upi" also makes setData refresh the visible UPI sheet.
     */
    private String value;
    /**
     * Static gate for the plan lock dialog in callProfileLockForFreeAccount. It is set true by the
     * inventory header, by the invoice, credit note and debit note numbering dialogs, and by the
     * delivery detail switches, and setValue clears it. Because it is static, its value carries
     * over between instances of this screen.
     */
    public static boolean prefixEdit = false;
    private String signup;
    private View mTvChangePassword;
    /**
     * Financial year selector. The selected position is the value sent to the server.
     */
    private Spinner spFinancialYear;
    /**
     * Fragment tags for the text dialogs opened by setFooter. Index 0 is the invoice footer, 1 the
     * quotation footer, 2 the purchase order footer and 3 the bank details. Indexes 4 to 6 are the
     * invoice, quotation and purchase order PDF headers, 7 and 8 the credit note footer and
     * header, and 9 and 10 the debit note footer and header.
     */
    private final String[] fragCallTAG = {"footer", "quot_footer", "purchase_order_footer", "bank_details", "inv_pdf_header", "quo_pdf_header", "porder_pdf_header", "credit_note_footter", "credit_note_pdf_header", "debit_note_footter", "debit_note_pdf_header"};
    private String zero = "0";
    /**
     * When true, the next successful settings load closes the screen with RESULT_OK.
     */
    private boolean isSavedCalled = false;

    /**
     * Latest text handed back by the rich text editor through getDataFromEditor.
     */
    public String footer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before bindView looks up the views, and bindView has to
        // run before the toolbar is installed as the action bar.
        setContentView(R.layout.activity_setting1);
        bindView();
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if no action bar exists after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.settings);
        tvInstaid.setText("INSTA0" + preferences.getUserId());
        // Both loads run asynchronously, and their replies arrive in onSuccess under "my_account"
        // and "get_setting". Until the settings reply has been applied, the switches have no
        // listeners, so the preference-based setup below sends nothing.
        getMyAccountData();
        getSetting();
        // Has to come before setViewFor below, which walks these lists to collapse the other
        // sections.
        setLayoutLists();

        // Runs before the settings reply arrives, so it sees the switch's state from the layout
        // and preferences. setData later shows the sign image when the saved setting says so.
        if (switchAffix.isChecked()) {
            groupSignOption.setVisibility(View.VISIBLE);
            ivSign.setVisibility(View.VISIBLE);
            groupSignOption.clearCheck();
        } else {
            groupSignOption.setVisibility(View.GONE);
            ivSign.setVisibility(View.GONE);
        }
        // One-shot flag from elsewhere in the app. The general section starts open only for this
        // visit, and the flag is reset so that the next opening starts collapsed.
        if (Helper.isComeFromProductService) {
            llvGenearalSetting.setVisibility(View.VISIBLE);
            Helper.isComeFromProductService = false;
            calledFromProduct = true;
        } else {
            llvGenearalSetting.setVisibility(View.GONE);
        }
        // The change password entry and its divider show only when the stored login mode equals 1.
        if (preferences.getLoginWith() == 1) {
            tvChangePass.setVisibility(View.VISIBLE);
            view10.setVisibility(View.VISIBLE);
        } else {
            tvChangePass.setVisibility(View.GONE);
            view10.setVisibility(View.GONE);
        }
        // The cess switch is visible only when the account has GST available.
        if (preferences.isGSTAvail()) {
            switchCessCharge.setVisibility(View.VISIBLE);
        } else {
            switchCessCharge.setVisibility(View.GONE);
        }
        Helper.setShowCase(this);

        // Only restyles the show/hide toggle to match the stored preference. No request is sent.
        if (preferences.getNAVIGATION()) {
            setShow();
        } else {
            setHide();
        }

        // Seeds this switch from cached preferences until the server values arrive.
        if (preferences.getMultiCurrency().equals("1")) {
            switchMultiCurrencyInvoice.setChecked(true);
        } else {
            switchMultiCurrencyInvoice.setChecked(false);
        }

        // A null or empty unit id counts as off, and so does any value other than "1".
        if (preferences.getQtyUnitId()!=null&&!preferences.getQtyUnitId().isEmpty()) {
            if (preferences.getQtyUnitId().equals(one)) {
                switchQtyUnit.setChecked(true);
            } else {
                switchQtyUnit.setChecked(false);
            }
        } else{
            switchQtyUnit.setChecked(false);
        }

        if (preferences.getRoundOff()) {
            switchRoundOff.setChecked(true);
        } else {
            switchRoundOff.setChecked(false);
        }

        value = getIntent().getStringExtra("called_from");

        // With a value, the screen is reduced to one section. An unrecognised value only hides the
        // navigation layout.
        if (!TextUtils.isEmpty(value)) {
                setViewFor(value);
        }


        languages.setOnClickListener(this);
        titleText.setOnClickListener(this);
        font.setOnClickListener(this);

        // Service providers get neither the inventory header nor the divider below it.
        if(preferences.getBusinessType().equals("Service Provider")){
            tvSettingInventory.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
        }else{
            tvSettingInventory.setVisibility(View.VISIBLE);
            view8.setVisibility(View.VISIBLE);
        }
    }

    //method to add other charge on click
    public void updateMoreDetail() {
        // Public entry point that saves the other-charge name together with the details gathered
        // by the OtherDetailFragment under R.id.otherDetailFrag. The cast expects that fragment to
        // be present. Unlike the switch, this path always marks the shipping charge as on.
        SettingRequest moreCharge = new SettingRequest();
        moreCharge.setUserId(preferences.getUserId());
        moreCharge.setCompanyId(preferences.getCompanyId());
        moreCharge.setShippingCharge(one);
        moreCharge.setShipping_name(otherCharge.getText().toString());
        moreCharge.setOtherDetails(((OtherDetailFragment) getSupportFragmentManager().findFragmentById(R.id.otherDetailFrag)).getOtherDetailData());
        // The name is stored locally before the server answers. After a successful save the reload
        // overwrites it with the server's value.
        preferences.setShippingName(otherCharge.getText().toString());
        progressDialog.show();

        ApiCall.getInstance().setSetting(moreCharge, this);
    }

    private void callSignUpActivity() {
        // Opens the sign-up page in whatever app handles ACTION_VIEW for that address. No result
        // comes back to this screen.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instamojo.com/?referrer=client&partner_id=YOUR_PARTNER_ID"));
        startActivity(intent);
    }

    private void callProfileLockForFreeAccount(String feature) {
        // The plan lock dialog appears only while prefixEdit is set or for the multi currency
        // feature, and at most one at a time because of the tag check. Otherwise the blocked
        // switch just reverts without a message.
        if (prefixEdit || feature=="multi_currency"){
            if (getSupportFragmentManager().findFragmentByTag("Profile_lock") == null) {
                ProfileLockDialog dialog = ProfileLockDialog.newInstance(preferences.getPlanType());
                dialog.show(getSupportFragmentManager(), "Profile_lock");
            }
        }
    }

    private void setViewFor(String type){
        // Reduces the screen to the section named by the "called_from" extra. The navigation block
        // goes away, the matching section opens, and hideThis hides every other header and all the
        // dividers.
        llvNavigationLayout.setVisibility(View.GONE);
        switch (type){
            case "invoice":
                showThis(tvSettingInvoice,llvInvoiceSettingsLayout);
                break;
            case "creditnote":
                showThis(tvSettingCreditNote,llvCreditNoteSettingsLayout);
                break;
            case "debitnote":
                showThis(tvSettingDebitNote,llvDebitNoteSettingsLayout);
                break;
            case "quotation":
                showThis(tvSettingQuoatation,llvQuotationSettingsLayout);
                break;
            case "purchase_order":
                showThis(tvSettingPurchaseOrder,llvPurchaseOrderSettingsLayout);
                break;
            case "upi":
                showThis(tvSettingPayment,llvSettingPaymentLayout);
                // For "upi" the UPI sheet opens right away, before the settings have loaded, so it
                // starts with the cached upi values. Once the reply arrives, setData pushes fresh
                // QR data into it.
                setRbInvoiceNumbering(mTvUpiSetting);
                break;
        }
    }

    private void showThis(AppCompatTextView tvSettingInvoice, LinearLayoutCompat llvInvoiceSettingsLayout) {
        // Opens the section through the normal accordion logic first, then hides the remaining
        // headers.
        showLayout(tvSettingInvoice, llvInvoiceSettingsLayout);
        hideThis(tvSettingInvoice,llvInvoiceSettingsLayout);
    }

    private void hideThis(AppCompatTextView appTv,LinearLayoutCompat appLayout) {
        // Hides every header in listAppTextViewNew except the given one, and every divider in
        // listView. Divider ids never match a header id, so all thirteen dividers go.
        for (int index=0;index<listAppTextViewNew.size();index++){
            if (appTv.getId() != listAppTextViewNew.get(index).getId()) {
                listAppTextViewNew.get(index).setVisibility(View.GONE);
            }
        }
        for (int index=0;index<listView.size();index++){
            if (appTv.getId() != listView.get(index).getId()) {
                listView.get(index).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_option_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem favorite) {
        // The support item hands off to mUtils. Every item still falls through to the superclass.
        if (R.id.support == favorite.getItemId()) {
            mUtils.supportWhatsApp(this);
        }
        return super.onOptionsItemSelected(favorite);
    }

    private void settingInvoice(View v) {
        // Click dispatcher for the section headers and the payment row. It first collapses the
        // payment on/off panel unless the gateway text itself was tapped, then toggles the section
        // that matches the clicked id.
        hideOpenTab(v);
        switch (v.getId()) {
            case R.id.iv_payment_insta:
            case R.id.tv_instamojo_payment_gateway:
                // The on/off panel can be toggled only while the payment button status is "1".
                if (one.equals(paymentStatus)) {
                    showLayout1(tvInstamojoPaymentGateway, llvYesNoLayout);
                }
                break;

            case R.id.tv_buy_subcription:
                final Intent mIntent = new Intent(this, SubscriptionActivity.class);
                // If a subscription screen is already in the task, CLEAR_TOP clears the activities
                // above it instead of stacking another copy.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.tv_setting_Payment:
                showLayout(tvSettingPayment, llvSettingPaymentLayout);
                break;
            case R.id.setting_template:
                // These cases look up the header and the section by id on each click. They are the
                // same objects stored in listLayout, so the identity check in showLayout still
                // matches.
                showLayout((AppCompatTextView) findViewById(R.id.setting_template), (LinearLayoutCompat) findViewById(R.id.llv_template_settings));
                break;
            case R.id.setting_invoice:
                showLayout((AppCompatTextView) findViewById(R.id.setting_invoice), (LinearLayoutCompat) findViewById(R.id.llv_invoice_settings));
                break;
            case R.id.setting_credit_note:
                showLayout((AppCompatTextView) findViewById(R.id.setting_credit_note), (LinearLayoutCompat) findViewById(R.id.llv_credit_note_settings));
                break;
            case R.id.setting_debit_note:
                showLayout((AppCompatTextView) findViewById(R.id.setting_debit_note), (LinearLayoutCompat) findViewById(R.id.llv_debit_note_settings));
                break;
            case R.id.setting_delivery_challan:
                // The delivery challan and financial year sections are not in listLayout. Opening
                // them collapses the listed sections, but opening another section leaves them as
                // they are.
                showLayout((AppCompatTextView) findViewById(R.id.setting_delivery_challan), (LinearLayoutCompat) findViewById(R.id.llv_delivery_challan));
                break;
            case R.id.setting_quoatation:
                showLayout((AppCompatTextView) findViewById(R.id.setting_quoatation), (LinearLayoutCompat) findViewById(R.id.llv_quotation_settings));
                break;
            case R.id.setting_purchase_order:
                showLayout((AppCompatTextView) findViewById(R.id.setting_purchase_order), (LinearLayoutCompat) findViewById(R.id.llv_purchase_order_settings));
                break;
            case R.id.setting_general:
                showLayout((AppCompatTextView) findViewById(R.id.setting_general), (LinearLayoutCompat) findViewById(R.id.llv_general_settings));
                break;
            case R.id.setting_inventory:
                showLayout((AppCompatTextView) findViewById(R.id.setting_inventory), (LinearLayoutCompat) findViewById(R.id.llv_inventory_settings));
                // Opening the inventory section arms the plan lock dialog for the inventory
                // switch.
                prefixEdit=true;
                break;
            case R.id.financial_year_template:
                showLayout((AppCompatTextView) findViewById(R.id.financial_year_template), (LinearLayoutCompat) findViewById(R.id.liFinancialYear));
                break;
        }
    }

    private void colorWhite(LinearLayoutCompat llv) {
        llv.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void showLayout(AppCompatTextView textView, LinearLayoutCompat layout) {
        // Accordion toggle. A visible section is collapsed and a hidden one expanded, then every
        // other section in listLayout is collapsed together with its header at the same index in
        // listAppTextView. For example, tapping the closed quotation header while invoice is open
        // opens quotation and closes invoice, and tapping it again closes quotation and leaves
        // everything closed.
        if (layout.getVisibility() == View.VISIBLE) {
            hideLayout(textView, layout);
        } else {
            showLayout1(textView, layout);
        }
        for (int i = 0; i < listLayout.size(); i++) {
            if (layout != listLayout.get(i)) {
                hideLayout(listAppTextView.get(i), listLayout.get(i));
            }
        }
    }

    private void hideOpenTab(View v) {
        // Collapses the payment on/off panel for any tap except the gateway text itself.
        if (v.getId() != R.id.tv_instamojo_payment_gateway) {
            if (llvYesNoLayout.getVisibility() == View.VISIBLE) {
                llvYesNoLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showLayout1(AppCompatTextView textView, LinearLayoutCompat layout) {
        // Expands a section, with the payment gateway row as a special case. For that row it
        // toggles the panel and flips the arrow between 0 and 180 degrees. Any other header gets
        // white text on the accent color and an up arrow.
        if (textView.getId() == R.id.tv_instamojo_payment_gateway) {
            LinearLayoutCompat paymentLayout = findViewById(R.id.layout_instapay);
            if (layout.getVisibility() == View.VISIBLE) {
                layout.setVisibility(View.GONE);
                ivPaymentArrow.setRotation(0.0f);
            } else {
                ivPaymentArrow.setRotation(180.0f);
                layout.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_white, 0);
            layout.setVisibility(View.VISIBLE);
            layout.setBackgroundResource(R.color.white);
        }
    }

    private void hideLayout(AppCompatTextView textView, LinearLayoutCompat layout) {
        // Collapses a section and returns its header to primary-colored text on light grey with a
        // down arrow. This is the inverse of the generic branch of showLayout1.
        layout.setVisibility(View.GONE);
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.lightGrey));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow, 0);
    }

    private void settingEwayBill() {
        // Closes every listed section, then opens the credential dialog prefilled from
        // settingsData. Before the first load, both fields start empty.
        for (int i = 0; i < listLayout.size(); i++) {
            hideLayout(listAppTextView.get(i), listLayout.get(i));
        }
        String ewayUsername = "";
        String ewayPassword = "";

        if (null != settingsData) {
            ewayUsername = settingsData.getEwayUserName();
            ewayPassword = settingsData.getEwayPassword();
        }

        // Shown through the framework fragment manager, not the support manager that most other
        // dialogs here use.
        EwayBillCredentialDialog.newInstance(ewayUsername, ewayPassword).show(getFragmentManager(), "eway_bill");
    }

    private void setRbInvoiceNumbering(View v) {

        // Click dispatcher for the numbering dialogs, payment sign-up and update, and the UPI
        // sheet. The numbering sheets are created with empty arguments and an empty tag. Only the
        // invoice, credit note and debit note numbering dialogs set prefixEdit.
        switch (v.getId()) {
            case R.id.tv_instamojo_payment_signup:
                callSignUpActivity();
                break;
            case R.id.lay_instamojo_payment_update:
                startActivity(new Intent(this, UpdateInstamojoActivity.class));
                break;
            case R.id.tv_invoice_no:
                InvoiceSettingBottomSheetDialog invoiceDialog = InvoiceSettingBottomSheetDialog.newInstance("", "");
                invoiceDialog.show(getSupportFragmentManager(), "");
                prefixEdit=true;
                break;
            case R.id.tv_credit_note_no:
                CNNumberBottomsheetFragment creditNoteDialog = CNNumberBottomsheetFragment.newInstance("", "");
                creditNoteDialog.show(getSupportFragmentManager(), "");
                prefixEdit=true;
                break;
            case R.id.tv_debit_note_no:
                DNNumberBottomsheetDialog debitNoteDialog = DNNumberBottomsheetDialog.newInstance("", "");
                debitNoteDialog.show(getSupportFragmentManager(), "");
                prefixEdit = true;
                break;
            case R.id.tv_delivery_challan_no:
                DeliveryChallanNumberBottomSheetDialog deliveryChallanDialog = DeliveryChallanNumberBottomSheetDialog.newInstance("", "");
                deliveryChallanDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_upi_setting:
                // The sheet gets the values cached by the last setData and is kept in upiDialog
                // for later updates.
                upiDialog = AddUPIBottomFragment.newInstance(upi, upiStatus, qrShowStatus, qrImage);
                upiDialog.show(getSupportFragmentManager(), upiDialog.getTag());
                break;
            case R.id.tv_quotation_no:
                QuotationNunberBottomsheetDialog quotationDialog = QuotationNunberBottomsheetDialog.newInstance("", "");
                quotationDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_purchase_no:
                PONumberBottomSheetDialog purchaseOrderDialog = PONumberBottomSheetDialog.newInstance("", "");
                purchaseOrderDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void signUpload(boolean isCompanyAffix) {
        // Turning the affix switch on reveals the sign options with none selected. Turning it off
        // hides them and asks for confirmation before the stored sign is removed.
        if (isCompanyAffix) {
            groupSignOption.setVisibility(View.VISIBLE);
            groupSignOption.clearCheck();

            ivSign.setVisibility(View.VISIBLE);
        } else {
            groupSignOption.setVisibility(View.GONE);
            showAlertDialog(isCompanyAffix);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Single handler for every settings switch, told apart by view id. Most branches send a
        // request holding the user id, the company id and the changed field as "1" or "0", show
        // the progress dialog, and let the "set_setting" reply trigger a reload. Several branches
        // also write the new value to preferences at once, before the server confirms.
        if (buttonView.getId() == R.id.switch_affix) {
            // Saved so that onRequestPermissionsResult can repeat signUpload with the same state.
            call = isChecked;
            signUpload(isChecked);
        } else if (buttonView.getId() == R.id.switch_company_logo) {
            // Company logo on or off. The choice is not written to preferences here.
            SettingRequest logoReq = new SettingRequest();
            logoReq.setUserId(preferences.getUserId());
            logoReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                logoReq.setCompanyLogo(one);
            } else {
                logoReq.setCompanyLogo(zero);
            }
            progressDialog.show();
            ApiCall.getInstance().setSetting(logoReq, this);

        } else if (buttonView.getId() == R.id.switch_shipping_charge) {
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            // Switching on reveals the name field, but sends only when a name is already typed,
            // and this path shows no progress dialog. With an empty name nothing is sent.
            if (isChecked) {

                chargeReq.setShippingCharge(one);
                chargeReq.setShipping_name(otherCharge.getText().toString());
                otherCharge.setVisibility(View.VISIBLE);
                otherChargeLayout.setVisibility(View.VISIBLE);
                if (!otherCharge.getText().toString().isEmpty()) {
                    ApiCall.getInstance().setSetting(chargeReq, this);
                }
            } else {
                otherCharge.setVisibility(View.GONE);
                otherChargeLayout.setVisibility(View.GONE);
                chargeReq.setShippingCharge(zero);
                progressDialog.show();
                ApiCall.getInstance().setSetting(chargeReq, this);

            }

        } else if (buttonView.getId() == R.id.switch_cess_charge) {
            // Preferences are not written on this path. setData updates the cess preference from
            // the reload.
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setCessActive(one);
            } else {
                chargeReq.setCessActive(zero);

            }
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);

        } else if (buttonView.getId() == R.id.switch_qty_unit) {
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            // The unit flag goes to preferences as "1" or "0" at once, as well as to the server.
            if (isChecked) {
                chargeReq.setQtyUnitId(one);
                preferences.setProductQtyUnit(one);
            } else {
                chargeReq.setQtyUnitId(zero);
                preferences.setProductQtyUnit(zero);
            }
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);

        } else if (buttonView.getId() == R.id.switch_inventory) {
            // Inventory is for the Enterprise plan only. On any other plan the switch is forced
            // back off, which re-enters this handler with isChecked false, and the lock dialog is
            // offered.
            if(preferences.getPlanType().equals("Enterprise")){
                SettingRequest chargeReq = new SettingRequest();
                chargeReq.setUserId(preferences.getUserId());
                chargeReq.setCompanyId(preferences.getCompanyId());
                if (isChecked) {
                    chargeReq.setInventoryStatus(one);
                } else {
                    chargeReq.setInventoryStatus(zero);
                }
                preferences.setInventoryStatus(isChecked);
                progressDialog.show();
                ApiCall.getInstance().setSetting(chargeReq, this);
            }else {
                switchInventory.setChecked(false);
                callProfileLockForFreeAccount("inventory");
            }
        } else if (buttonView.getId() == R.id.switch_invoice_tds) {
            // The TDS, purchase order detail and round off branches follow one pattern: the
            // request field and the preference both take the new value before the reply arrives.
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setInvoiceTDS(one);

            } else {
                chargeReq.setInvoiceTDS(zero);
            }
            preferences.setInvoiceTDS(isChecked);

            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);

        } else if (buttonView.getId() == R.id.switch_quotation_tds) {
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setQuotationTDS(one);
            } else {
                chargeReq.setQuotationTDS(zero);
            }
            preferences.setQuoationTDS(isChecked);
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);
        } else if (buttonView.getId() == R.id.switch_invoice_porder_details) {
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setInvoicePorderDetails(one);
            } else {
                chargeReq.setInvoicePorderDetails(zero);
            }
            preferences.setInvoicePorderDetails(isChecked);
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);

        } else if (buttonView.getId() == R.id.switch_quotationo_porder_details) {
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setQuotationPorderDetails(one);
            } else {
                chargeReq.setQuotationPorderDetails(zero);
            }
            preferences.setQuotationPorderDetails(isChecked);
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);

        } else if (buttonView.getId() == R.id.switch_invoice_deliveryDetails) {
            // Arms the lock dialog first, so the free plan path below can show it.
            prefixEdit=true;
            // On the free plan the switch is forced off. If preferences still mark the option
            // active, "0" is sent so the server matches. Paid plans send the chosen state.
            if(preferences.getPlanType().equals(getResources().getString(R.string.free))){
                switchInvoiceDeliveryDetails.setChecked(false);
                callProfileLockForFreeAccount("Delivery Status");
                if(preferences.isInvoiceDeliveryDetailsActive()){
                    setInvoiceDeliveryData(false, "0");
                }
            }else{
                setInvoiceDeliveryData(isChecked, isChecked ? one : zero);
            }

        } else if (buttonView.getId() == R.id.switch_quotation_deliveryDetails) {
            prefixEdit=true;
            if(preferences.getPlanType().equals(getResources().getString(R.string.free))){
                switchQuotationoDeliveryDetails.setChecked(false);
                callProfileLockForFreeAccount("Quotation delivery details");
                if(preferences.isQuotationDeliveryDetailsActive()){
                    setQuotationDeliveryData(false, "0");
                }
            }else{
                setQuotationDeliveryData(isChecked, isChecked ? one : zero);
            }

        } else if (buttonView.getId() == R.id.switch_roundoff) {
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setRoundOff(one);
            } else {
                chargeReq.setRoundOff(zero);
            }
            preferences.setRoundOff(isChecked);

            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);
        } else if (buttonView.getId() == R.id.switchMultiCurrencyInvoice) {
            // Same Enterprise-only rule as inventory. The "multi_currency" feature name lets the
            // lock dialog show even while prefixEdit is off.
            if(preferences.getPlanType().equals("Enterprise")){
                SettingRequest chargeReq = new SettingRequest();
                chargeReq.setUserId(preferences.getUserId());
                chargeReq.setCompanyId(preferences.getCompanyId());
                if (isChecked) {
                    chargeReq.setMultiCurrency("1");
                } else {
                    chargeReq.setMultiCurrency("0");
                }
                // Preferences take the value read back from the request through getMultiCurrency2.
                preferences.setMultiCurrency(chargeReq.getMultiCurrency2());
                progressDialog.show();
                ApiCall.getInstance().setSetting(chargeReq, this);
            }else {
                switchMultiCurrencyInvoice.setChecked(false);
                callProfileLockForFreeAccount("multi_currency");
            }
        } else if (buttonView.getId() == R.id.switchReverseCharge) {
            // The reverse charge and outstanding balance branches write the request's own value
            // back to preferences, so the two agree.
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setReverseCharge("1");
            } else {
                chargeReq.setReverseCharge("0");
            }
            preferences.setReverseCharge(chargeReq.getReverseCharge());
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);
        } else if (buttonView.getId() == R.id.switchOutstandingBalanceDue) {
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setIsShowOutstandingBalanceDue("1");
            } else {
                chargeReq.setIsShowOutstandingBalanceDue("0");
            }
            preferences.setOutStandingBalanceDue(chargeReq.getIsShowOutstandingBalanceDue());
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);
        } else if (buttonView.getId() == R.id.switchPreviousBalanceDue) {
            // Basic plans cannot use this option. The listener is detached while the switch is
            // flipped back, so the revert does not come back here, and then the upgrade alert is
            // shown.
            if (isBasicPlan()) {
                switchPreviousBalanceDue.setOnCheckedChangeListener(null);
                switchPreviousBalanceDue.setChecked(!isChecked);
                switchPreviousBalanceDue.setOnCheckedChangeListener(this);
                upgradePlanAlert();
            } else {
                SettingRequest chargeReq = new SettingRequest();
                chargeReq.setUserId(preferences.getUserId());
                chargeReq.setCompanyId(preferences.getCompanyId());
                if (isChecked) {
                    chargeReq.setShowPreviewBalanceDue("1");
                } else {
                    chargeReq.setShowPreviewBalanceDue("0");
                }
                preferences.setShowPreviewBalanceDue(chargeReq.getShowPreviewBalanceDue());
                progressDialog.show();
                ApiCall.getInstance().setSetting(chargeReq, this);

            }
        } else if (buttonView.getId() == R.id.switchDailySalesNotification) {
            // The only switch here that writes nothing to preferences. setData sets its state from
            // the reply itself.
            SettingRequest chargeReq = new SettingRequest();
            chargeReq.setUserId(preferences.getUserId());
            chargeReq.setCompanyId(preferences.getCompanyId());
            if (isChecked) {
                chargeReq.setIsSendTotalSale("1");
            } else {
                chargeReq.setIsSendTotalSale("0");
            }
            progressDialog.show();
            ApiCall.getInstance().setSetting(chargeReq, this);
        }
    }

    private void showAlertDialog(final Boolean aBoolean) {
        // Confirmation before the sign changes. In this file it is reached only from signUpload
        // with false, so the remove message is shown and OK leads to showSignReq(false).
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        if (aBoolean) {
            alertDialog.setMessage(R.string.affix_sign);

        } else {
            alertDialog.setMessage(R.string.remove_sign);
        }
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showSignReq(aBoolean);
            }
        });

        // Cancelling restores the switch without triggering the listener
        alertDialog.setNegativeButton(R.string.cencel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switchAffix.setOnCheckedChangeListener(null);
                switchAffix.setChecked(!aBoolean);
                switchAffix.setOnCheckedChangeListener(SettingActivity.this);
            }
        });

        //Show the dialog
        alertDialog.show();
    }

    private void setQuotationDeliveryData(boolean isChecked, String value) {
        // Stores the flag in preferences before sending, so the local value changes whatever the
        // reply. The reload after a successful save overwrites it with the server's value.
        SettingRequest chargeReq = new SettingRequest();
        chargeReq.setUserId(preferences.getUserId());
        chargeReq.setCompanyId(preferences.getCompanyId());
        preferences.setQuotationDeliveryDetails(isChecked);
        chargeReq.setQuotationDeliveryDetails(value);
        progressDialog.show();
        ApiCall.getInstance().setSetting(chargeReq, this);
    }

    private void setInvoiceDeliveryData(boolean isChecked, String value) {
        // Same pattern for invoices. Here the request field is set before the preference, which
        // makes no difference to the outcome.
        SettingRequest chargeReq = new SettingRequest();
        chargeReq.setUserId(preferences.getUserId());
        chargeReq.setCompanyId(preferences.getCompanyId());
        chargeReq.setInvoiceDeliveryDetails(value);
        preferences.setInvoiceDeliveryDetails(isChecked);
        progressDialog.show();
        ApiCall.getInstance().setSetting(chargeReq, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1011 is handled. When the inherited allgranted flag is set, the sign
        // flow is retried with the last affix switch state.
        switch (requestCode) {
            case 1011: {
                if (allgranted) {
                    signUpload(call);
                }
                return;
            }
        }
    }

    private void showSignReq(boolean isChecked) {
        // OK handler of the confirmation. With true it shows the sign options. With false it
        // clears the preview, tells the server the sign is off using the zero flag and an empty
        // path, and hides the image view, without showing a progress dialog.
        if (isChecked) {
            groupSignOption.setVisibility(View.VISIBLE);
            groupSignOption.clearCheck();

        } else {
            groupSignOption.setVisibility(View.GONE);
            //sending zero removes the sign image
            ivSign.setImageBitmap(null);
            ApiCall.getInstance().affixSign(preferences.getUserId(), zero, preferences.getCompanyId(), "", this);
            ivSign.setVisibility(View.GONE);

        }
    }

    private void setFooter(View v) {
        // Opens the text dialog for the tapped field. The dialog is created the same way every
        // time and only the fragCallTAG tag differs, so the tag is what tells the cases apart.
        // Bank details use their own dialog and need loaded settings, so a tap before the first
        // load does nothing.
        switch (v.getId()) {
            case R.id.et_footer_text:
                DialogFooterText dialogFooterText = DialogFooterText.newInstance();
                dialogFooterText.show(getSupportFragmentManager(), fragCallTAG[0]);
                break;
            case R.id.et_credit_note_footer_text:
                DialogFooterText dialogFooterTextCreditNote = DialogFooterText.newInstance();
                dialogFooterTextCreditNote.show(getSupportFragmentManager(), fragCallTAG[7]);
                break;
            case R.id.et_credit_pdfheader_text:
                DialogFooterText dialogFooterTextCreditPDFHeader = DialogFooterText.newInstance();
                dialogFooterTextCreditPDFHeader.show(getSupportFragmentManager(), fragCallTAG[8]);
                break;
            case R.id.et_debit_note_footer_text:
                DialogFooterText dialogFooterTextDebitNote = DialogFooterText.newInstance();
                dialogFooterTextDebitNote.show(getSupportFragmentManager(), fragCallTAG[9]);
                break;
            case R.id.et_debit_pdfheader_text:
                DialogFooterText dialogFooterTextDebitPDFHEader = DialogFooterText.newInstance();
                dialogFooterTextDebitPDFHEader.show(getSupportFragmentManager(), fragCallTAG[10]);
                break;
            case R.id.et_footer_text_quot:
                DialogFooterText mDialogFooterText = DialogFooterText.newInstance();
                mDialogFooterText.show(getSupportFragmentManager(), fragCallTAG[1]);
                break;
            case R.id.et_footer_text_purchase_order:
                DialogFooterText purchaOrderDialog = DialogFooterText.newInstance();
                purchaOrderDialog.show(getSupportFragmentManager(), fragCallTAG[2]);
                break;
            case R.id.et_bank_details:
                if (settingsData == null) break;
                BankDetailsDialog bankDialog = BankDetailsDialog.newInstance(settingsData.getBankName(), settingsData.getBankType());
                bankDialog.show(getSupportFragmentManager(), fragCallTAG[3]);
                break;
            case R.id.et_inv_pdfheader_text:
                DialogFooterText pdfHeaderTextDialog = DialogFooterText.newInstance();
                pdfHeaderTextDialog.show(getSupportFragmentManager(), fragCallTAG[4]);
                break;
            case R.id.et_quo_pdfheader_text:
                DialogFooterText pdfHeaderTextQuotDialog = DialogFooterText.newInstance();
                pdfHeaderTextQuotDialog.show(getSupportFragmentManager(), fragCallTAG[5]);
                break;
            case R.id.et_porder_pdfheader_text:
                DialogFooterText pdfHeaderTextPorderDialog = DialogFooterText.newInstance();
                pdfHeaderTextPorderDialog.show(getSupportFragmentManager(), fragCallTAG[6]);
                break;
        }
    }

    private void pickColor() {
        // Opens the color picker on the saved color, or on black when none is saved. If parsing
        // the saved string throws, the catch swallows it and no picker appears.
        int defaultColor = 0;
        try {
            defaultColor = Color.parseColor("#000000");
            if (!TextUtils.isEmpty(color)) {
                defaultColor = Color.parseColor(color);
            }
            // Presets are off and the alpha slider is on. onColorSelected does not look at the
            // dialog id.
            ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM).setAllowPresets(false).setDialogId(22).setColor(defaultColor).setShowAlphaSlider(true).show(this);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onColorSelected(int dialogId, int color1) {
        // Sends the chosen color as the template color. The static color field is updated before
        // the server answers.
        SettingRequest colorReq = new SettingRequest();
        colorReq.setUserId(preferences.getUserId());
        SettingActivity.color = String.format("#%06X", 0xFFFFFF & color1);
        SettingActivity.color = "#" + Integer.toHexString(color1);
        // The last of the three assignments decides the value. Masking with 0xFFFFFF drops the
        // alpha byte, and %06X pads to six upper-case hex digits, so 0x803366CC becomes "#3366CC"
        // and 0xFF0000FF becomes "#0000FF".
        SettingActivity.color = String.format("#%06X", 0xFFFFFF & color1);
        colorReq.setColorCode(SettingActivity.color);
        colorReq.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().setSetting(colorReq, this);
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onSuccess(String tag, Object object) {
        // Routes API replies by tag and casts the payload to the matching Response type. A
        // settings load feeds setData, a save shows the server message and reloads, and account
        // data may update the stored plan. Any other tag only dismisses the progress dialog.
        // Exceptions, such as a null body, are printed and dropped.
        try {
            if (tag.equals("get_setting")) {
                progressDialog.dismiss();
                Response<GetSettingRes> response = (Response<GetSettingRes>) object;
                // Only a successful HTTP reply with error code "0" is applied. Otherwise the
                // screen keeps its current state.
                if (response.isSuccessful() && response.body().getErrorCode().equals(zero)) {
                    if (!TextUtils.isEmpty(response.body().getInstamojoStatus()))
                        instamojoStatus = response.body().getInstamojoStatus();
                    setData(response.body().getData());
                    // A pending save closes the screen with RESULT_OK once fresh settings are
                    // applied.
                    if (isSavedCalled) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            } else if (tag.equals("set_setting")) {
                progressDialog.dismiss();
                Response<LoginRes> response = (Response<LoginRes>) object;
                // Reloading after each successful save brings the views and preferences in line
                // with the server, including fields the request did not touch.
                if ((response).isSuccessful()) {
                    showToast(response.body().getErrorMsg());
                    getSetting();
                }
            }

            // Runs for every tag, which also covers replies, such as number lookups and sign
            // uploads, that have no branch of their own.
            progressDialog.dismiss();
            if (tag.equals("my_account")) {
                Response<ProfileDataResponse> response = (Response<ProfileDataResponse>) object;
                if ((response).isSuccessful()) {
                    if (response.body().getErrorCode().equals("0")) {
                        setDataForAccount(response.body().getData().get(0));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setDataForAccount(ProfileData data) {
        // Only the parent account, whose parent id equals its own user id, updates the stored
        // plan, and only when the plan type mapped from the package id differs. Duration and type
        // are stored before the price, because the price is looked up from the stored type and
        // duration.
        if (preferences.getParentUser().equals(preferences.getUserId())) {
            if (!preferences.getPlanType().equals(Helper.getPlanType(String.valueOf(data.getPackagesId())))) {
                preferences.setPlanDuration(Helper.getPlanDuration(String.valueOf(data.getPackagePlan())));
                preferences.setPlanType(Helper.getPlanType(String.valueOf(data.getPackagesId())));
                preferences.setPlanPrice(Helper.getPlanPrice(preferences.getPlanType(), preferences.getPlanDuration()));
            }
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String tag) {
        // On any failure the screen is refilled from cached preferences. setData(null) keeps
        // settingsData, sets the toggles from preferences and selects the hide option in both
        // discount groups.
        progressDialog.dismiss();
        setData(null);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingRequest request = new SettingRequest();
        request.setCompanyId(preferences.getCompanyId());
        request.setUserId(preferences.getUserId());

        if (group.getId() == R.id.btn_browse) {
            ivSign.setVisibility(View.VISIBLE);
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, MEDIA_FILE_REQUEST);

        } else if (group.getId() == R.id.btn_sign_here) {
            ivSign.setVisibility(View.VISIBLE);
            Intent intent = new Intent(getApplicationContext(), SignatureActivity.class);
            startActivityForResult(intent, MANUAL_SIGNATURE);
        }
    }

    private void radioCicked(View v) {

        switch (v.getId()) {
            case R.id.btn_browse:
                Toast.makeText(this, "Choose only .jpeg/jpg format", Toast.LENGTH_SHORT).show();
                ivSign.setVisibility(View.VISIBLE);
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, MEDIA_FILE_REQUEST);
                break;
            case R.id.btn_sign_here:
                ivSign.setVisibility(View.VISIBLE);
                Intent intent1 = new Intent(getApplicationContext(), SignatureActivity.class);
                startActivityForResult(intent1, MANUAL_SIGNATURE);
                break;
            case R.id.iv_update_info:
                showToast(getResources().getString(R.string.support_contact_team));
                break;
        }
    }

    private void select3Layouts(View v) {

        // Click dispatcher for the layout chooser, the payment on/off toggle and the show/hide
        // toggle. On and off restyle the toggle, set paymentStatus and send it. Turning off also
        // closes an open payment panel through the toggle in showLayout1.
        switch (v.getId()) {
            case R.id.tv_differnt_layouts:
                DialogChooseLayoutSetting dialogChooseLayout = DialogChooseLayoutSetting.newInstance(SettingActivity.layout);
                dialogChooseLayout.show(getFragmentManager(), "choose_layout");
                break;
            case R.id.tv_off:
                setOff();
                setValue();
                if (llvYesNoLayout.getVisibility() == View.VISIBLE) {
                    showLayout1(tvInstamojoPaymentGateway, llvYesNoLayout);
                }
                break;
            case R.id.tv_on:
                setOn();
                setValue();
                break;
            case R.id.tv_show:
                setShow();
                // Show and hide store the choice through Helper.reSetShowCase and restyle the
                // toggle.
                Helper.reSetShowCase(this, true);
                showToast(getResources().getString(R.string.data_has_been_changed));
                break;
            case R.id.tv_hide:
                Helper.reSetShowCase(this, false);
                showToast(getResources().getString(R.string.data_has_been_changed));
                setHide();
                break;
        }
    }

    private void setHide() {
        // Styling only. The selected half gets the theme gradient and white text, and the other
        // half gets white with black text.
        tvShow.setBackground(getResources().getDrawable(R.drawable.view_gradient_color_white_right));
        tvHide.setBackground(getResources().getDrawable(R.drawable.view_gradient_theme_color_left));
        tvShow.setTextColor(getResources().getColor(R.color.black));
        tvHide.setTextColor(getResources().getColor(R.color.white));
    }

    private void setShow() {
        tvShow.setBackground(getResources().getDrawable(R.drawable.view_gradient_color_right));
        tvHide.setBackground(getResources().getDrawable(R.drawable.view_gradient_color_white_left));

        tvShow.setTextColor(getResources().getColor(R.color.white));
        tvHide.setTextColor(getResources().getColor(R.color.black));
    }

    private void setOff() {
        // Also sets paymentStatus, which setValue sends. setData calls this and setOn to mirror
        // the server value without sending anything.
        tvOn.setBackground(getResources().getDrawable(R.drawable.view_gradient_color_white_right));
        tvOff.setBackground(getResources().getDrawable(R.drawable.view_gradient_theme_color_left));

        tvOn.setTextColor(getResources().getColor(R.color.black));
        tvOff.setTextColor(getResources().getColor(R.color.white));

        paymentStatus = "0";

    }

    private void setOn() {
        try {

        tvOn.setBackground(getResources().getDrawable(R.drawable.view_gradient_color_right));
        tvOff.setBackground(getResources().getDrawable(R.drawable.view_gradient_color_white_left));

        tvOn.setTextColor(getResources().getColor(R.color.white));
        tvOff.setTextColor(getResources().getColor(R.color.black));

        paymentStatus = "1";
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    private void setValue() {
        // Sends only the payment button status and clears prefixEdit. No progress dialog is shown,
        // but the reply still triggers a reload.
        SettingRequest chargeReq = new SettingRequest();
        chargeReq.setUserId(preferences.getUserId());
        chargeReq.setCompanyId(preferences.getCompanyId());
        chargeReq.setPaymentBTnStatus(paymentStatus);

        ApiCall.getInstance().setSetting(chargeReq, this);
        prefixEdit=false;
    }

    private void getSetting() {
        // Central reload, used at start, after every successful save, after sign-up and payment
        // results, and from dialog callbacks. The reply reaches setData through onSuccess.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().getSetting(baseRequest, this);
    }

    private void setData(SettingRequest result) {
        // Given a result, this method stores it in settingsData, starts the credit and debit note
        // number lookups, sets the switches from their "1"/"0" values and copies the values into
        // preferences. Given null, it only reapplies cached preferences and defaults. In both
        // cases it resets the discount groups and attaches the listeners at the end.
        if (result != null) {
            getCreditNoteNumber();
            getDebitNoteNumber();
        }
        String qutNumStatus = "", invPre = "", qutPre = "", purPre = "", cessActive = "", qtyUnitId = "";
        String shippingCharge = "", layout = "", affixSign = "", invoiceNumberStatus = "", creditNoteNumberStatus = "";
        String debitNoteNumberStatus = "", debitNotePrefix = "", creditNotePrefix = "", inventoryStatus = "";
        String bankDetail = "", porderPdfHeader = "", quotationPDFHeader = "", invoicePDFHeader = "";
        String purchaseNumber = "";
        String discountAmount = "";
        String discountPercent = "";
        // Everything up to the matching brace reads settingsData, so it runs only for a real
        // result.
        if(result!=null) {
            settingsData = result;

        fontfamilty = settingsData.getFont_family();
        fontSize = settingsData.getFont_size();
        String companyLogo = settingsData.getCompanyLogo();
        invoiceNumberStatus = settingsData.getInvoiceNumber();
        creditNoteNumberStatus = settingsData.getCreditNoteNumberStatus();
        debitNoteNumberStatus = settingsData.getDebitNoteNumberStatus();
        qutNumStatus = settingsData.getQuotNumber();
        purchaseNumber = settingsData.getPurchaseNumber();
        affixSign = settingsData.getAffixSign();
        layout = settingsData.getLayout();
        cessActive = settingsData.getCessActive();
        shippingCharge = settingsData.getShippingCharge();
        invPre = settingsData.getInvoicePrefix();
        creditNotePrefix = settingsData.getCreditNotePrefix();
        debitNotePrefix = settingsData.getDebitNotePrefix();
        qutPre = settingsData.getQuotatinoPrefix();
        qtyUnitId = settingsData.getQtyUnitId();
        inventoryStatus = settingsData.getInventoryStatus();
        upi = settingsData.getUpi();
        qrShowStatus = settingsData.getQrCodeStatus();
        qrImage = settingsData.getQrCodeImage();
        // The UPI id and the payment flag go to preferences here, ahead of the other values saved
        // below.
        preferences.setUpiID(upi);
        preferences.setPaymentFlag(settingsData.getPaymentStatus());
        upiStatus = settingsData.getUpiStatus();
        bankDetail = settingsData.getBankDetails();
        porderPdfHeader = settingsData.getPorderPdfHeader();
        quotationPDFHeader = settingsData.getQuotationPDFHeader();
        invoicePDFHeader = settingsData.getInvoicePDFHeader();
        String creditNotePdfHeader = settingsData.getCreditNotePdfHeader();
        String creditNoteFooter = settingsData.getCreditNoteFooter();
        String debitNotePdfHeader = settingsData.getDebitNotePdfHeader();
        String debitNoteFooter = settingsData.getDebitNoteFooter();
        String invoiceTDS = settingsData.getInvoiceTDS();
        String quoatationTDS = settingsData.getQuotationTDS();
        String invoiceDeliveryDetails = settingsData.getInvoiceDeliveryDetails();
        String quotationDeliveryDetails = settingsData.getQuotationDeliveryDetails();
        String invoicePorderDetails = settingsData.getInvoicePorderDetails();
        String quotationPorderDetails = settingsData.getQuotationPorderDetails();
        String acNumber = settingsData.getAccountNumber();
        String acHolderName = settingsData.getAccountHolderName();
        String ifscCode = settingsData.getIfscCode();
        // paymentStatus takes the saved value, replacing any toggle state that was not sent.
        paymentStatus = settingsData.getPaymentBTnStatus();
        String roundOff = settingsData.getRoundOff();
        String instamojoId = settingsData.getInstamojoId();
        // The spinner position follows the saved year: "1" and "2" select those positions, and
        // anything else selects position 0. Restoring "2" selects position 2, and the listener in
        // bindView then finds the same value and sends nothing.
        if (settingsData.getFinancialYear().equals("1")) {
            this.spFinancialYear.setSelection(1);
        }else if (settingsData.getFinancialYear().equals("2")) {
            this.spFinancialYear.setSelection(2);
        }else {
            this.spFinancialYear.setSelection(0);
        }

        // Restyles the payment toggle and sets paymentStatus without sending.
        if (one.equals(paymentStatus)) {
            setOn();
        } else {
            setOff();
        }
        if (!TextUtils.isEmpty(settingsData.getColorCode())) {
            color = settingsData.getColorCode();
        }
        // Only "1" checks these switches. Other values leave them as they were instead of
        // unchecking them.
        if (one.equals(companyLogo)) {
            switchCompanyLogo.setChecked(true);
        }
        if (!TextUtils.isEmpty(layout)) {
            SettingActivity.layout = layout;
        }


        if (one.equals(affixSign)) {
            switchAffix.setChecked(true);
            ivSign.setVisibility(View.VISIBLE);
            // Glide loads the saved sign image from the address in the reply into the preview.
            Glide.with(this).load(settingsData.getAffixImage()).into(ivSign);
        }

        if (one.equals(cessActive)) {
            switchCessCharge.setChecked(true);
            preferences.setCess(true);
        } else {
            preferences.setCess(false);
            switchCessCharge.setChecked(false);
        }
        // Inventory counts as on only with "1" and an Enterprise plan. Otherwise both the switch
        // and the preference are turned off.
        if (one.equals(inventoryStatus) && preferences.getPlanType().equals("Enterprise")) {
            switchInventory.setChecked(true);
            preferences.setInventoryStatus(true);
        } else {
            preferences.setInventoryStatus(false);
            switchInventory.setChecked(false);
        }

        // "1" shows the other-charge name field and its layout. The name itself is filled near the
        // end of this method from preferences.
        if (one.equals(shippingCharge)) {
            preferences.setShippingCharge(true);
            switchShippingCharge.setChecked(true);
            otherCharge.setVisibility(View.VISIBLE);
            otherChargeLayout.setVisibility(View.VISIBLE);
        } else {
            preferences.setShippingCharge(false);
            switchShippingCharge.setChecked(false);
        }
        if (one.equals(roundOff)) {
            switchRoundOff.setChecked(true);
            preferences.setRoundOff(true);
        } else {
            preferences.setRoundOff(false);
            switchRoundOff.setChecked(false);
        }

        if (one.equals(qtyUnitId)) {
            preferences.setProductQtyUnit(one);
            switchQtyUnit.setChecked(true);
        } else {
            preferences.setProductQtyUnit(zero);
            switchQtyUnit.setChecked(false);
        }
        if (one.equals(invoiceTDS)) {
            preferences.setInvoiceTDS(true);
            switchInvoiceTds.setChecked(true);
        } else {
            preferences.setInvoiceTDS(false);
            switchInvoiceTds.setChecked(false);
        }
        if (one.equals(quoatationTDS)) {
            preferences.setQuoationTDS(true);
            switchQuotationTds.setChecked(true);
        } else {
            preferences.setQuoationTDS(false);
            switchQuotationTds.setChecked(false);
        }
        if (one.equals(invoiceDeliveryDetails)) {
            preferences.setInvoiceDeliveryDetails(true);
            switchInvoiceDeliveryDetails.setChecked(true);
        } else {
            preferences.setInvoiceDeliveryDetails(false);
            switchInvoiceDeliveryDetails.setChecked(false);
        }
        if (one.equals(quotationDeliveryDetails)) {
            preferences.setQuotationDeliveryDetails(true);
            switchQuotationoDeliveryDetails.setChecked(true);
        } else {
            preferences.setQuotationDeliveryDetails(false);
            switchQuotationoDeliveryDetails.setChecked(false);
        }
        if (one.equals(invoicePorderDetails)) {
            preferences.setInvoicePorderDetails(true);
            switchInvoicePorderDetails.setChecked(true);
        } else {
            preferences.setInvoicePorderDetails(false);
            switchInvoicePorderDetails.setChecked(false);

        }

        if (one.equals(quotationPorderDetails)) {
            preferences.setQuotationPorderDetails(true);
            switchQuotationoPorderDetails.setChecked(true);
        } else {
            preferences.setQuotationPorderDetails(false);
            switchQuotationoPorderDetails.setChecked(false);
        }
        // A stored gateway id shows the update row, the on/off block and the arrow. Without one,
        // only the sign-up entry is shown.
        if (!TextUtils.isEmpty(instamojoId)) {
            layoutYesNo.setVisibility(View.VISIBLE);
            tvInstamojoPaymentSignup.setVisibility(View.GONE);
            layInstamojoPaymentUpdate.setVisibility(View.VISIBLE);
            ivPaymentArrow.setVisibility(View.VISIBLE);
        } else {
            viewpaymentupdate.setVisibility(View.GONE);
            layInstamojoPaymentUpdate.setVisibility(View.GONE);
            layoutYesNo.setVisibility(View.GONE);
            ivPaymentArrow.setVisibility(View.GONE);
            tvInstamojoPaymentSignup.setVisibility(View.VISIBLE);
        }
        // Status "0" hides the on/off block even when an id exists, and shows the info icon, whose
        // tap shows the support toast.
        if (!TextUtils.isEmpty(instamojoStatus)) {
            if (instamojoStatus.equals("0")) {
                layoutYesNo.setVisibility(View.GONE);
                ivUpdateInfo.setVisibility(View.VISIBLE);
            }
        }

        // The prefixes are read again here and saved to preferences. purPre is read only at this
        // point.
        invPre = settingsData.getInvoicePrefix();
        creditNotePrefix = settingsData.getCreditNotePrefix();
        debitNotePrefix = settingsData.getDebitNotePrefix();
        purPre = settingsData.getPurchasePrefix();
        qutPre = settingsData.getQuotatinoPrefix();
        preferences.setPurchasePrefix(purPre);
        preferences.setInvoicePrefix(invPre);
        preferences.setCreditNotePrefix(creditNotePrefix);
        preferences.setDebitNotePrefix(debitNotePrefix);
        preferences.setQuotPrefix(qutPre);
        preferences.setShippingName(settingsData.getShipping_name());
        preferences.setMultiCurrency(settingsData.getMultiCurrency());
        preferences.setInvoicePdfHeader(Helper.isNUllValue(invoicePDFHeader));
        preferences.setCreditNoteFooter(Helper.isNUllValue(creditNoteFooter));
        preferences.setCreditNotePdfHeader(Helper.isNUllValue(creditNotePdfHeader));
        preferences.setDebitNoteFooter(Helper.isNUllValue(debitNoteFooter));
        preferences.setDebitNotePdfHeader(Helper.isNUllValue(debitNotePdfHeader));
        preferences.setQuotationPdfHeader(Helper.isNUllValue(quotationPDFHeader));
        preferences.setPorderPdfHeader(Helper.isNUllValue(porderPdfHeader));
        preferences.setBankDetails(Helper.isNUllValue(bankDetail));
        preferences.setACCHOLDERNUMBER(acNumber);
        preferences.setACCHOLDERNAME(acHolderName);
        preferences.setACCBankNAME(Helper.isNUllValue(settingsData.getBankName()));
        preferences.setACCBankTYPE(Helper.isNUllValue(settingsData.getBankType()));
        preferences.setACCIFSCCODE(ifscCode);
        preferences.setPAYMENTSTATUS(settingsData.getPaymentStatus());
        preferences.setPaymentBtnStatus(paymentStatus);
        preferences.setInstamojoId(instamojoId);
        // Numbering mode values are copied into preferences as received.
        preferences.setINVOICEMANUAL(invoiceNumberStatus);
        preferences.setQUOTATIONEMANUAL(qutNumStatus);
        preferences.setCREDITNOTEMANUAL(creditNoteNumberStatus);
        preferences.setDEBITNOTEMANUAL(debitNoteNumberStatus);
        preferences.setPOMANUAL(purchaseNumber);
        preferences.setOtherDetail(settingsData.getOtherDetails());
        preferences.setReverseCharge(settingsData.getReverseCharge());
        preferences.setShowPreviewBalanceDue(settingsData.getShowPreviewBalanceDue());
        preferences.setFooter(settingsData.getFooter());
        preferences.setOutStandingBalanceDue(settingsData.getIsShowOutstandingBalanceDue());
        // Column labels kept for the title text dialog opened from onClick.
        product = settingsData.getProduct_service_name().toString();
        description = settingsData.getDescriptionName().toString();
        quantity = settingsData.getQtyName().toString();
        rate= settingsData.getRateName().toString();
        discountAmount = settingsData.getIsDiscountAmount();
        discountPercent = settingsData.getIsDiscountPercent();
        }


        // Runs with or without a result. Without one, discountAmount and discountPercent stay "",
        // which selects the hide buttons.
        RadioGroup discountAmountRadioGroup = findViewById(R.id.radioGroupDiscountAmount);
        RadioGroup discountPercentageRadioGroup = findViewById(R.id.radioGroupDiscountPercentage);
        final int discountAmountRadioButtonId = discountAmount.equals("1") ? R.id.radioDiscountShow : R.id.radioDiscountHide;
        final int discountPercetageRadioButtonId = discountPercent.equals("1") ? R.id.radioDiscountPerShow : R.id.radioDiscountPerHide;
        // The listeners are removed before check(), so restoring the saved state sends no request.
        // They are attached again below.
        discountAmountRadioGroup.setOnCheckedChangeListener(null);
        discountPercentageRadioGroup.setOnCheckedChangeListener(null);
        discountAmountRadioGroup.check(discountAmountRadioButtonId);
        discountPercentageRadioGroup.check(discountPercetageRadioButtonId);

        switchReverseCharge.setChecked(preferences.getReverseCharge());
        switchOutStandingBalanceDue.setChecked(preferences.getOutStandingBalanceDue());
        switchPreviousBalanceDue.setChecked(preferences.getShowPreviewBalanceDue());
        // This switch reads the response directly rather than preferences, so a failed load
        // (result null) leaves it as it is. The three switches above keep their cached values.
        if (result != null) switchDailySalesNotification.setChecked(result.getIsSendTotalSale().equals("1"));

        // The listeners are attached only after the switches have been set, so on the first load
        // restoring the saved states sends nothing back. Later loads replace each listener with
        // the same object.
        switchAffix.setOnCheckedChangeListener(this);
        switchCompanyLogo.setOnCheckedChangeListener(this);
        groupSignOption.setOnCheckedChangeListener(this);
        switchShippingCharge.setOnCheckedChangeListener(this);
        switchCessCharge.setOnCheckedChangeListener(this);
        switchInventory.setOnCheckedChangeListener(this);
        switchQtyUnit.setOnCheckedChangeListener(this);
        switchRoundOff.setOnCheckedChangeListener(this);
        switchInvoiceDeliveryDetails.setOnCheckedChangeListener(this);
        switchInvoicePorderDetails.setOnCheckedChangeListener(this);
        switchInvoiceTds.setOnCheckedChangeListener(this);
        switchQuotationoDeliveryDetails.setOnCheckedChangeListener(this);
        switchQuotationoPorderDetails.setOnCheckedChangeListener(this);
        switchQuotationTds.setOnCheckedChangeListener(this);
        switchMultiCurrencyInvoice.setOnCheckedChangeListener(this);
        switchReverseCharge.setOnCheckedChangeListener(this);
        switchOutStandingBalanceDue.setOnCheckedChangeListener(this);
        switchPreviousBalanceDue.setOnCheckedChangeListener(this);
        switchDailySalesNotification.setOnCheckedChangeListener(this);
        // Each change is sent by setDiscountAmount or setDiscountPercentage, which detach the
        // listener until the next setData attaches a new one.
        discountAmountRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setDiscountAmount(group, checkedId);
            }
        });
        discountPercentageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setDiscountPercentage(group, checkedId);
            }
        });
        // The name field shows the shipping name from preferences, which holds the server value
        // after a successful load.
        otherCharge.setText(preferences.getShippingName());

        // If the screen was opened for UPI and the sheet is still on screen, its QR fields are
        // replaced with the fresh values and it redraws.
        if (value != null && value.equals("upi")) {
            if (upiDialog != null && upiDialog.isVisible()) {
                upiDialog.qrImageUrl = qrImage;
                upiDialog.qrCodeStatus = qrShowStatus;
                upiDialog.setQrImageUrl();
            }
        }
    }

    private void setFinancialYear(int id) {
        // Sends the spinner position as the financial year. No progress dialog is shown, but the
        // reply still triggers a reload.
        SettingRequest invoiceReq = new SettingRequest();
        invoiceReq.setUserId(preferences.getUserId());
        invoiceReq.setCompanyId(preferences.getCompanyId());
        invoiceReq.setFinancialYear(String.valueOf(id));
        ApiCall.getInstance().setSetting(invoiceReq, this);
    }

    private void getInvoiceNumber() {
        InvoiceReq invoiceReq = new InvoiceReq();
        invoiceReq.setUserId(preferences.getUserId());
        invoiceReq.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getInvoiceNumber(invoiceReq, this);
    }

    private void getCreditNoteNumber() {
        // This lookup and getDebitNoteNumber are started by setData on each successful load. Their
        // replies only dismiss the progress dialog in onSuccess.
        InvoiceReq invoiceReq = new InvoiceReq();
        invoiceReq.setUserId(preferences.getUserId());
        invoiceReq.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getCreditNoteNumber(invoiceReq, SettingActivity.this);
    }

    private void getDebitNoteNumber() {
        InvoiceReq invoiceReq = new InvoiceReq();
        invoiceReq.setUserId(preferences.getUserId());
        invoiceReq.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getDebitNoteNo(invoiceReq, SettingActivity.this);
    }

    private void getQutationNumber() {
        QuotationReq quotReq = new QuotationReq();
        quotReq.setUserId(preferences.getUserId());
        quotReq.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getQuotationNumber(quotReq, this);
    }

    private void getPurchasenumber() {
        PurchaseReq purchaseReq = new PurchaseReq();
        purchaseReq.setUserId(preferences.getUserId());
        purchaseReq.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getPurchaseNumber(purchaseReq, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getMyAccountData() {
        // Fetches the profile so that setDataForAccount can update the stored plan. The reply
        // arrives under "my_account".
        progressDialog.show();
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        ApiCall.getInstance().getMyProfile(req, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While the UPI sheet is visible, every result goes to it whatever the request code.
        // Otherwise only RESULT_OK (-1) results are processed: sign-up reloads the settings, a
        // gallery pick goes to the crop screen, and drawn or cropped images are uploaded as the
        // sign and previewed. Any other result code resets the affix switch without firing its
        // listener and hides the sign options and the image.
        super.onActivityResult(requestCode, resultCode, data);
        if (upiDialog != null && upiDialog.isVisible()) {
            upiDialog.onActivityResult(requestCode, resultCode, data);
        } else {
            if (resultCode == -1) {
                if (requestCode == SIGNUP_REQUEST) {
                    getSetting();
                } else if (requestCode == MEDIA_FILE_REQUEST) {
                    // The cropper's own result comes back to this method under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(data.getData()).start(this);
                } else if (requestCode == MANUAL_SIGNATURE) {
                    Uri path = data.getData();
                    progressDialog.show();
                    // Uploads with flag "1" and the file path resolved from the returned address,
                    // then previews the bitmap. Checking the switch fires its listener if the
                    // switch was off, which reveals the options, and clearCheck then deselects
                    // both buttons.
                    ApiCall.getInstance().affixSign(preferences.getUserId(), one, preferences.getCompanyId(), getRealPathFromURI(path), this);
                    try {
                        Bitmap photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), path);
                        if (photo != null) {
                            ivSign.setImageBitmap(photo);
                            switchAffix.setChecked(true);
                            groupSignOption.clearCheck();
                        } else {
                            ivSign.setImageBitmap(null);
                            switchAffix.setChecked(false);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    if (resultCode == RESULT_OK) {
                        Uri resultUri = result.getUri();
                        // The cropped image is previewed and its path uploaded, with the same
                        // switch and option handling as a drawn signature.
                        Glide.with(this).load(resultUri).into(ivSign);
                        switchAffix.setChecked(true);

                        progressDialog.show();
                        groupSignOption.clearCheck();
                        ApiCall.getInstance().affixSign(preferences.getUserId(), one, preferences.getCompanyId(), resultUri.getPath(), this);
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Exception error = result.getError();
                        showToast("Image crop failed");
                    }
                } else {
                    // An OK result with any other request code only hides the sign options. The
                    // switch state is left as it is.
                    switchAffix.setOnCheckedChangeListener(null);
                    groupSignOption.setVisibility(View.GONE);
                    switchAffix.setOnCheckedChangeListener(this);
                }
            } else {
                switchAffix.setOnCheckedChangeListener(null);
                switchAffix.setChecked(false);
                groupSignOption.setVisibility(View.GONE);
                groupSignOption.clearCheck();
                switchAffix.setOnCheckedChangeListener(this);
                ivSign.setVisibility(View.GONE);
            }
        }
    }

    /** The file behind a MyProvider address of the external cache, as SignatureActivity returns it. */
    public String getRealPathFromURI(Uri contentUri) {
        // Joins the external cache directory with the last path segment of the address. For
        // example, a last segment of "sign.png" gives "<external cache dir>/sign.png".
        return new File(getExternalCacheDir(), contentUri.getLastPathSegment()).getPath();
    }

    private void onViewClicked(View view) {
        // Click dispatcher for the e-way bill entries and change password. Each of the two radio
        // buttons sends a single-field request with the user id. The e-way bill entry opens the
        // same credential dialog as settingEwayBill but leaves the sections as they are.
        switch (view.getId()) {
            case R.id.rb_username:
                SettingRequest request = new SettingRequest();
                request.setEwayUserName(one);
                request.setUserId(preferences.getUserId());
                ApiCall.getInstance().setSetting(request, this);
                break;
            case R.id.rb_password:
                SettingRequest password = new SettingRequest();
                password.setEwayPassword("2");
                password.setUserId(preferences.getUserId());
                ApiCall.getInstance().setSetting(password, this);
                break;
            case R.id.tv_change_password:
                // Collapses every listed section before opening the dialog, as settingEwayBill
                // does.
                for (int i = 0; i < listLayout.size(); i++) {
                    hideLayout(listAppTextView.get(i), listLayout.get(i));
                }

                new ChangePassword().show(getSupportFragmentManager(), "Change Pass");
                break;

            case R.id.tv_e_way_bill:
                String ewayUserName = "";
                String ewayPassword = "";

                if (null != settingsData) {
                    ewayUserName = settingsData.getEwayUserName();
                    ewayPassword = settingsData.getEwayPassword();
                }
                EwayBillCredentialDialog.newInstance(ewayUserName, ewayPassword).show(getFragmentManager(), "eway_bill");
                break;
        }
    }

    private void setLayoutLists() {
        // Fills the index-paired lists used by showLayout and hideThis. It has to run after
        // bindView, so that the fields are bound, and before setViewFor. Entries at the same index
        // in listLayout and listAppTextView belong together, so any new section has to be added to
        // both lists at the same position.
        listLayout.add(llvSettingPaymentLayout);
        listLayout.add(llvInventorySettingsLayout);
        listLayout.add(llvDebitNoteSettingsLayout);
        listLayout.add(llvPurchaseOrderSettingsLayout);
        listLayout.add(llvQuotationSettingsLayout);
        listLayout.add(llvCreditNoteSettingsLayout);
        listLayout.add(llvInvoiceSettingsLayout);
        listLayout.add(llvTemplateSettings);
        listLayout.add(llvGenearalSetting);


        listAppTextView.add(tvSettingPayment);
        listAppTextView.add(tvSettingInventory);
        listAppTextView.add(tvSettingDebitNote);
        listAppTextView.add(tvSettingPurchaseOrder);
        listAppTextView.add(tvSettingQuoatation);
        listAppTextView.add(tvSettingCreditNote);
        listAppTextView.add(tvSettingInvoice);
        listAppTextView.add(tvSettingTemplate);
        listAppTextView.add(tvGeneralSetting);


        // This list is wider than listAppTextView, including entries without a collapsible section
        // of their own, and only hideThis reads it.
        listAppTextViewNew.add(tvSettingPayment);
        listAppTextViewNew.add(tvSettingInventory);
        listAppTextViewNew.add(tvSettingDebitNote);
        listAppTextViewNew.add(tvSettingPurchaseOrder);
        listAppTextViewNew.add(tvSettingQuoatation);
        listAppTextViewNew.add(tvSettingCreditNote);
        listAppTextViewNew.add(tvSettingInvoice);
        listAppTextViewNew.add(tvSettingTemplate);
        listAppTextViewNew.add(tvSettingEwaybill);
        listAppTextViewNew.add(tvChangePass);
        listAppTextViewNew.add(tvBuySubcription);

        // Dividers between the headers. hideThis hides all of them.
        listView.add(view1);
        listView.add(view2);
        listView.add(view3);
        listView.add(view4);
        listView.add(view5);
        listView.add(view6);
        listView.add(view7);
        listView.add(view8);
        listView.add(view9);
        listView.add(view10);
        listView.add(view11);
        listView.add(view12);
        listView.add(view13);
    }

    public void setEwayBillCredential(String username, String password) {
        // Lets the credential dialog record what it saved, so that reopening it before the next
        // load shows the new values. Expects settingsData to be loaded already.
        settingsData.setEwayUserName(username);
        settingsData.setEwayPassword(password);
    }

    @Override
    public void onCompletePayment(String step) {
        // A successful payment reloads the settings so that the plan and payment state are
        // current.
        if ("success".equals(step)) {
            getSetting();
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the language, title text and font entries, which onCreate gave this activity as
        // their listener. The title and font dialogs are shown with showNow, which commits the
        // fragment at once, and they receive the values from the last load.
        switch (view.getId()) {
            case R.id.languages:
                startActivity(new Intent(this, Languages.class));
                break;
            case R.id.title_text:
                titleText dialog = new titleText(product, description,quantity,rate,this);
                dialog.showNow(getSupportFragmentManager(), "ROBIN");

                break;
            case R.id.font:
                Fonts obj = new Fonts(this, fontSize, fontfamilty);
                obj.showNow(getSupportFragmentManager(), "ROBIN");
                break;
        }
    }

    @Override
    public void fontStyle(String fontFamily, String fontSize) {
        // Called back by the font dialog. Size and family are sent together, and the reply
        // triggers a reload.
        SettingRequest fontReq = new SettingRequest();
        fontReq.setUserId(preferences.getUserId());
        fontReq.setCompanyId(preferences.getCompanyId());
        fontReq.setFont_size(fontSize);
        fontReq.setFont_family(fontFamily);
        ApiCall.getInstance().setSetting(fontReq, this);

    }

    @Override
    public void updateUI() {
        // Callback from a dialog that changed settings itself. Reloads so that the screen catches
        // up.
        getSetting();
    }

    private void bindView() {
        // Binds all the views, then wires each clickable one to a dispatcher that switches on the
        // view id. The switch and discount listeners are attached later, in setData.
        llvGenearalSetting = findViewById(R.id.llv_general_settings);
        tvGeneralSetting = findViewById(R.id.setting_general);
        tvSettingTemplate = findViewById(R.id.setting_template);
        tvSettingInvoice = findViewById(R.id.setting_invoice);
        tvSettingCreditNote = findViewById(R.id.setting_credit_note);
        tvSettingDebitNote = findViewById(R.id.setting_debit_note);
        tvSettingQuoatation = findViewById(R.id.setting_quoatation);
        tvSettingPurchaseOrder = findViewById(R.id.setting_purchase_order);
        tvSettingEwaybill = findViewById(R.id.setting_eway_bill);
        tvBuySubcription = findViewById(R.id.tv_buy_subcription);
        languages = findViewById(R.id.languages);
        tvSettingInventory = findViewById(R.id.setting_inventory);
        ivPaymentArrow = findViewById(R.id.iv_payment_insta);

        llvTemplateSettings = findViewById(R.id.llv_template_settings);
        llvEwayBill = findViewById(R.id.llv_eway_bill_settings);
        llvInvoiceSettingsLayout = findViewById(R.id.llv_invoice_settings);
        llvCreditNoteSettingsLayout = findViewById(R.id.llv_credit_note_settings);
        llvDebitNoteSettingsLayout = findViewById(R.id.llv_debit_note_settings);
        llvQuotationSettingsLayout = findViewById(R.id.llv_quotation_settings);
        llvPurchaseOrderSettingsLayout = findViewById(R.id.llv_purchase_order_settings);
        mainLayout = findViewById(R.id.head_setting);
        llvInventorySettingsLayout = findViewById(R.id.llv_inventory_settings);
        llvYesNoLayout = findViewById(R.id.layoutShowOther);
        switchCessCharge = findViewById((R.id.switch_cess_charge));
        switchShippingCharge = findViewById(R.id.switch_shipping_charge);
        switchQtyUnit = findViewById(R.id.switch_qty_unit);
        switchRoundOff = findViewById(R.id.switch_roundoff);
        tvInstaid = findViewById(R.id.tv_insta_id);
        tvInstamojoPaymentGateway = findViewById(R.id.tv_instamojo_payment_gateway);
        llvSettingPaymentLayout = findViewById(R.id.llv_bank_settings);
        llvNavigationLayout=findViewById(R.id.layout_navigation);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        view5 = findViewById(R.id.view5);
        view6 = findViewById(R.id.view6);
        view7 = findViewById(R.id.view7);
        view8 = findViewById(R.id.view8);
        view9 = findViewById(R.id.view9);
        view10 = findViewById(R.id.view10);
        view11 = findViewById(R.id.view11);
        view12 = findViewById(R.id.view12);
        view13 = findViewById(R.id.view13);
        otherChargeLayout = findViewById(R.id.otherChargeLayout);
        otherCharge = findViewById(R.id.otherCharge);
        layoutYesNo = findViewById(R.id.layout_yes_no);
        switchInvoiceDeliveryDetails = findViewById(R.id.switch_invoice_deliveryDetails);
        switchInvoicePorderDetails = findViewById(R.id.switch_invoice_porder_details);
        switchInvoiceTds = findViewById(R.id.switch_invoice_tds);
        switchQuotationTds = findViewById(R.id.switch_quotation_tds);
        switchQuotationoDeliveryDetails = findViewById(R.id.switch_quotation_deliveryDetails);
        switchQuotationoPorderDetails = findViewById(R.id.switch_quotationo_porder_details);
        switchAffix = findViewById(R.id.switch_affix);
        switchInventory = findViewById(R.id.switch_inventory);
        switchCompanyLogo = findViewById(R.id.switch_company_logo);
        ivSign = findViewById(R.id.iv_sign);
        rgEwayBill = findViewById(R.id.rg_eway_bill);
        groupSignOption = findViewById(R.id.sign_option);
        tvChangePass = findViewById(R.id.tv_change_password);
        tvSettingPayment = findViewById(R.id.tv_setting_Payment);
        viewpaymentupdate = findViewById(R.id.view_tv_instamojo_payment_update);
        tvInstamojoPaymentSignup = findViewById(R.id.tv_instamojo_payment_signup);
        tvInstamojoPaymentUpdate = findViewById(R.id.tv_instamojo_payment_update);
        ivUpdateInfo = findViewById(R.id.iv_update_info);
        layInstamojoPaymentUpdate = findViewById(R.id.lay_instamojo_payment_update);
        tvOn = findViewById(R.id.tv_on);
        tvOff = findViewById(R.id.tv_off);
        tvShow = findViewById(R.id.tv_show);
        tvHide = findViewById(R.id.tv_hide);
        titleText = findViewById(R.id.title_text);
        toolbar = findViewById(R.id.toolbar);
        font = findViewById(R.id.font);
        switchMultiCurrencyInvoice = findViewById(R.id.switchMultiCurrencyInvoice);
        switchPreviousBalanceDue = findViewById(R.id.switchPreviousBalanceDue);
        switchReverseCharge= findViewById(R.id.switchReverseCharge);
        switchOutStandingBalanceDue = findViewById(R.id.switchOutstandingBalanceDue);
        mSettingTemplate = findViewById(R.id.setting_template);
        mSettingInvoice = findViewById(R.id.setting_invoice);
        mSettingCreditNote = findViewById(R.id.setting_credit_note);
        mSettingDebitNote = findViewById(R.id.setting_debit_note);
        mSettingQuoatation = findViewById(R.id.setting_quoatation);
        mSettingPurchaseOrder = findViewById(R.id.setting_purchase_order);
        mSettingGeneral = findViewById(R.id.setting_general);
        mTvBuySubcription = findViewById(R.id.tv_buy_subcription);
        mSettingInventory = findViewById(R.id.setting_inventory);
        mTvInstamojoPaymentGateway = findViewById(R.id.tv_instamojo_payment_gateway);
        mIvPaymentInsta = findViewById(R.id.iv_payment_insta);
        mSettingDeliveryChallan = findViewById(R.id.setting_delivery_challan);
        mSettingEwayBill = findViewById(R.id.setting_eway_bill);
        mTvInvoiceNo = findViewById(R.id.tv_invoice_no);
        mTvCreditNoteNo = findViewById(R.id.tv_credit_note_no);
        mTvDebitNoteNo = findViewById(R.id.tv_debit_note_no);
        mTvInstamojoPaymentSignup = findViewById(R.id.tv_instamojo_payment_signup);
        mLayInstamojoPaymentUpdate = findViewById(R.id.lay_instamojo_payment_update);
        mTvUpiSetting = findViewById(R.id.tv_upi_setting);
        mTvQuotationNo = findViewById(R.id.tv_quotation_no);
        mTvPurchaseNo = findViewById(R.id.tv_purchase_no);
        mTvDeliveryChallanNo = findViewById(R.id.tv_delivery_challan_no);
        mEtFooterText = findViewById(R.id.et_footer_text);
        mEtCreditNoteFooterText = findViewById(R.id.et_credit_note_footer_text);
        mEtCreditPdfheaderText = findViewById(R.id.et_credit_pdfheader_text);
        mEtDebitNoteFooterText = findViewById(R.id.et_debit_note_footer_text);
        mEtDebitPdfheaderText = findViewById(R.id.et_debit_pdfheader_text);
        mEtFooterTextQuot = findViewById(R.id.et_footer_text_quot);
        mEtFooterTextPurchaseOrder = findViewById(R.id.et_footer_text_purchase_order);
        mEtBankDetails = findViewById(R.id.et_bank_details);
        mEtInvPdfheaderText = findViewById(R.id.et_inv_pdfheader_text);
        mEtQuoPdfheaderText = findViewById(R.id.et_quo_pdfheader_text);
        mEtPorderPdfheaderText = findViewById(R.id.et_porder_pdfheader_text);
        mTvTempletColor = findViewById(R.id.tv_templet_color);
        mBtnBrowse = findViewById(R.id.btn_browse);
        mBtnSignHere = findViewById(R.id.btn_sign_here);
        mIvUpdateInfo = findViewById(R.id.iv_update_info);
        mTvDifferntLayouts = findViewById(R.id.tv_differnt_layouts);
        mTvOff = findViewById(R.id.tv_off);
        mTvOn = findViewById(R.id.tv_on);
        mTvShow = findViewById(R.id.tv_show);
        mTvHide = findViewById(R.id.tv_hide);
        mTvEwayBill = findViewById(R.id.tv_eway_bill);
        mRbUsername = findViewById(R.id.rb_username);
        mRbPassword = findViewById(R.id.rb_password);
        mTvChangePassword = findViewById(R.id.tv_change_password);
        switchDailySalesNotification = (Switch) findViewById(R.id.switchDailySalesNotification);
        spFinancialYear = findViewById(R.id.spFinancialYear);

        // Every header and the payment row go through settingInvoice, which first collapses the
        // payment panel.
        mSettingTemplate.setOnClickListener(v -> settingInvoice(v));
        mSettingInvoice.setOnClickListener(v -> settingInvoice(v));
        mSettingCreditNote.setOnClickListener(v -> settingInvoice(v));
        mSettingDebitNote.setOnClickListener(v -> settingInvoice(v));
        mSettingQuoatation.setOnClickListener(v -> settingInvoice(v));
        mSettingPurchaseOrder.setOnClickListener(v -> settingInvoice(v));
        mSettingGeneral.setOnClickListener(v -> settingInvoice(v));
        mTvBuySubcription.setOnClickListener(v -> settingInvoice(v));
        mSettingInventory.setOnClickListener(v -> settingInvoice(v));
        tvSettingPayment.setOnClickListener(v -> settingInvoice(v));
        mTvInstamojoPaymentGateway.setOnClickListener(v -> settingInvoice(v));
        mIvPaymentInsta.setOnClickListener(v -> settingInvoice(v));
        mSettingDeliveryChallan.setOnClickListener(v -> settingInvoice(v));
        mSettingEwayBill.setOnClickListener(v -> settingEwayBill());
        mTvInvoiceNo.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mTvCreditNoteNo.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mTvDebitNoteNo.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mTvInstamojoPaymentSignup.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mLayInstamojoPaymentUpdate.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mTvUpiSetting.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mTvQuotationNo.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mTvPurchaseNo.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mTvDeliveryChallanNo.setOnClickListener(v -> setRbInvoiceNumbering(v));
        mEtFooterText.setOnClickListener(v -> setFooter(v));
        mEtCreditNoteFooterText.setOnClickListener(v -> setFooter(v));
        mEtCreditPdfheaderText.setOnClickListener(v -> setFooter(v));
        mEtDebitNoteFooterText.setOnClickListener(v -> setFooter(v));
        mEtDebitPdfheaderText.setOnClickListener(v -> setFooter(v));
        mEtFooterTextQuot.setOnClickListener(v -> setFooter(v));
        mEtFooterTextPurchaseOrder.setOnClickListener(v -> setFooter(v));
        mEtBankDetails.setOnClickListener(v -> setFooter(v));
        mEtInvPdfheaderText.setOnClickListener(v -> setFooter(v));
        mEtQuoPdfheaderText.setOnClickListener(v -> setFooter(v));
        mEtPorderPdfheaderText.setOnClickListener(v -> setFooter(v));
        mTvTempletColor.setOnClickListener(v -> pickColor());
        mBtnBrowse.setOnClickListener(v -> radioCicked(v));
        mBtnSignHere.setOnClickListener(v -> radioCicked(v));
        mIvUpdateInfo.setOnClickListener(v -> radioCicked(v));
        mTvDifferntLayouts.setOnClickListener(v -> select3Layouts(v));
        mTvOff.setOnClickListener(v -> select3Layouts(v));
        mTvOn.setOnClickListener(v -> select3Layouts(v));
        mTvShow.setOnClickListener(v -> select3Layouts(v));
        mTvHide.setOnClickListener(v -> select3Layouts(v));
        mTvEwayBill.setOnClickListener(v -> onViewClicked(v));
        mRbUsername.setOnClickListener(v -> onViewClicked(v));
        mRbPassword.setOnClickListener(v -> onViewClicked(v));
        mTvChangePassword.setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.financial_year_template).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingInvoice(v);
            }
        });
        TextView tvDiscount = (TextView)findViewById(R.id.tvDiscount);
        tvDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscount((TextView) v);
            }
        });
        // Runs showDiscount once at bind time, so the discount rows flip from their layout
        // visibility and the arrow matches their new state.
        tvDiscount.performClick();

        this.spFinancialYear.setOnItemSelectedListener(null);
        this.spFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Before the first load settingsData is null and any selection is ignored. After
                // it, only a position that differs from the saved year is sent; for example,
                // picking position 1 while "2" is saved sends "1".
                if( null != settingsData  )   {
                    if(!settingsData.getFinancialYear().equals(String.valueOf(position))) {
                        setFinancialYear(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showDiscount(TextView tvDiscount) {
        // Toggles both discount rows together, based on the amount row's visibility, and shows an
        // up arrow while they are open.
        View liDiscountAmount = findViewById(R.id.liDiscountAmount);
        View liDiscountPercentage = findViewById(R.id.liDiscountPercentage);
        if( liDiscountAmount.getVisibility() == View.GONE ) {
            liDiscountAmount.setVisibility(View.VISIBLE);
            liDiscountPercentage.setVisibility(View.VISIBLE);
            tvDiscount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);
        } else {
            liDiscountAmount.setVisibility(View.GONE);
            liDiscountPercentage.setVisibility(View.GONE);
            tvDiscount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow, 0);
        }
    }

    private void setDiscountAmount(RadioGroup rg, int checkedId) {
        // Sends "1" when the show button is picked and "0" otherwise. The group's listener is
        // removed first, so further taps send nothing until setData attaches a new listener after
        // the reload.
        rg.setOnCheckedChangeListener(null);
        showLoader();
        SettingRequest discountReq = new SettingRequest();
        discountReq.setUserId(preferences.getUserId());
        discountReq.setCompanyId(preferences.getCompanyId());
        discountReq.setIsDiscountAmount(checkedId == R.id.radioDiscountShow ? "1" : "0");
        ApiCall.getInstance().setSetting(discountReq, this);
    }

    private void setDiscountPercentage(RadioGroup rg, int checkedId) {
        // Same pattern for the percentage group, keyed on the percentage show button.
        rg.setOnCheckedChangeListener(null);
        showLoader();
        SettingRequest discountReq = new SettingRequest();
        discountReq.setUserId(preferences.getUserId());
        discountReq.setCompanyId(preferences.getCompanyId());
        discountReq.setIsDiscountPercent(checkedId == R.id.radioDiscountPerShow ? "1" : "0");
        ApiCall.getInstance().setSetting(discountReq, this);
    }

    @Override
    public void getDataFromEditor(String footer) {
        // Editor callback that keeps the latest text in footer. Nothing is sent to the server
        // here.
        this.footer = footer;
    }

}
