/*
 * Shows a profit-and-loss bar chart for a chosen date range. Creation binds the views, builds the
 * from/to date pickers, styles the chart and then loads the current month. A range comes from a
 * radio dialog (current month, last month or custom); a custom range takes two picker steps
 * tracked by selectDate. Loading chains three API calls: onSuccess starts expense after revenue,
 * then purchase after expense. Totals are kept in static fields, and the purchase reply dismisses
 * the progress dialog and calls setProfitLoss to draw four grouped bars and a net total.
 */
package app.welvotix.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.welvotix.R;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apiresponse.data.ExpensesData;
import app.welvotix.apiresponse.data.PurchaseDetailsData;
import app.welvotix.apiresponse.data.RevenueData;
import app.welvotix.apiresponse.res.ExpensesRes;
import app.welvotix.apiresponse.res.PurchaseDetailsRes;
import app.welvotix.apiresponse.res.RevenueRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.utils.MyRadioViewHolder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

/**
 * Acts as the callback for every API call and for both date pickers, so onSuccess and onDateSet
 * must tell apart which request or which picker is answering.
 */
public class ProfitLossFragment extends Fragment implements IApiCallback, DatePickerDialog.OnDateSetListener {

    ArrayList<Entry> yVals1 = new ArrayList<>();
    ExpensesData expenseData;
    private ProgressDialog progressDialog;
    private static final String TAG = "ProfitLossFragment";
    private BarChart mChart;
    private TextView tv_DisplayDate;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;
    /**
     * Static, so the range outlives this instance; a later instance's onResume reloads it. Dates
     * are dash-separated strings whose second field is parsed as the month in setProfitLoss.
     */
    private static String startDate, endDate;
    /**
     * Holds the from-picker result until the to-picker completes, so startDate is not overwritten
     * while a custom range is half chosen.
     */
    private String pendingStartDate;
    private AlertDialog alert;
    /**
     * "1" means the next onDateSet result is the from date, "2" means it is the to date.
     */
    private static String selectDate;
    /**
     * These three totals keep their last values when a response gives a null string, so old
     * figures can carry into the next chart.
     */
    private double totalExp = 0;
    private double totalRev = 0;
    private double totalPur = 0;
    private TextView tvTotal;
    private static String totalExpense, totalRevenue;
    int startMonth, endMonth;
    private static String totalPurchaseValue;
    RevenueData revenueData;
    PurchaseDetailsData purchaseData;
    private View mPlMonthlayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: bindView must run first because setData and setDates use mChart and
        // tv_DisplayDate. progressDialog must exist before setFromDatePickerDialog, because that
        // call ends in setDates, which shows it.
        View view = inflater.inflate(R.layout.fragment_profit_loss, container, false);
        bindView(view);
        progressDialog = Helper.initProgressDialog(getContext());
        setFromDatePickerDialog();
        revenueData = new RevenueData();
        expenseData = new ExpensesData();
        displayScreenSize();
        return view;
    }


    /**
     * Both pickers open on today's date. The closing setData call also starts the first load for
     * the current month.
     */
    private void setFromDatePickerDialog() {

        Calendar calendar = Calendar.getInstance();
        int calendarYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes.
        int calendarMonth = calendar.get(Calendar.MONTH);
        int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);

        fromDatePickerDialog = new FromDatePickerDialog(getContext(), this, calendarYear, calendarMonth, calendarDay);
        toDatePickerDialog = new ToDatePickerDialog(getContext(), this, calendarYear, calendarMonth, calendarDay);
        setData();
    }

    /**
     * i is the radio index from the range dialog: 0 is the current month, 1 is last month and 2 is
     * a custom range. Any other value only resets selectDate.
     */
    private void setDateForProfitLoss(int i) {

        // Reset so the next picker result is treated as the from date, even if an earlier custom
        // pick stopped after its first step.
        selectDate = "1";

        if (i == 2) {
            // custom range: ask for the start date first
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (i == 0) {
            String[] dateArray = Helper.getCurrentMonthStartEndDate();
            setDates(dateArray);
        } else if (i == 1) {
            String[] dateArray = Helper.getLastMonthStartEndDate();
            setDates(dateArray);
        }
    }

    /**
     * Sizes the chart to a fraction of the display height: 46% up to 1920 px, otherwise 58%. For
     * example, 1920 gives 883 px (1920 × 0.46 = 883.2, truncated) and 2400 gives 1392 px. The 80%
     * width is only logged.
     */
    private void displayScreenSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        String realScreenSizeInPixels = display.getName();
        Point point = new Point();
        display.getSize(point);
        int width_org = point.x;
        int height_org = point.y;
        Log.i("Mymobile", "width        = " + width_org);
        Log.i("Mymobile", "height       = " + height_org);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        int densityDpi = metrics.densityDpi;
        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;

        double width1 = widthPixels * 0.80d;
        double percent;
        if (height_org <= 1920) {
            percent = .46d;
        } else {
            percent = .58d;
        }
        double height1 = height_org * percent;

        mChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) height1));
        Log.i("Mymobile", "my mobile width = " + (int) width1 + " per " + percent);
        Log.i("Mymobile", "my mobile height = " + (int) height1);
    }

    /**
     * Expects the start at index 0 and the end at index 1. The progress dialog shown here is
     * dismissed only in the purchase success branch or in onFailure.
     */
    private void setDates(String[] stringArray) {
        startDate = stringArray[0];
        endDate = stringArray[1];
        progressDialog.show();
        displayDate(startDate, endDate);
        //get revenue api called here
        getRevenue();
    }

    /**
     * Last link of the chain; it sends the same static range and the stored user and company ids
     * as the other two requests.
     */
    private void getPurchase() {

        TaxRequest taxRequest = new TaxRequest();
        taxRequest.setStartDate(startDate);
        taxRequest.setEndDate(endDate);
        taxRequest.setUserId(AppSharedPreferences.getInstance(getContext()).getUserId());
        taxRequest.setCompanyId(AppSharedPreferences.getInstance(getContext()).getCompanyId());
        ApiCall.getInstance().getPurchaseRevenue(taxRequest, this);

    }

    private void displayDate(String startDate2, String endDate2) {
        // Both ends pass through Helper.changeDateFormate and are joined with " To ".
        tv_DisplayDate.setText(Helper.changeDateFormate(startDate2) + " To " + Helper.changeDateFormate(endDate2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs whenever a range is stored, including the one onCreateView has just set or one left
        // by a previous instance, since startDate is static.
        if (!TextUtils.isEmpty(startDate)) {
            progressDialog.show();
            getRevenue();
        }
    }

    private void getRevenue() {

        TaxRequest taxRequest = new TaxRequest();
        taxRequest.setStartDate(startDate);
        taxRequest.setEndDate(endDate);
        taxRequest.setUserId(AppSharedPreferences.getInstance(getContext()).getUserId());
        taxRequest.setCompanyId(AppSharedPreferences.getInstance(getContext()).getCompanyId());
        ApiCall.getInstance().getRevenue(taxRequest, this);

    }

    private void getExpence() {

        TaxRequest taxRequest = new TaxRequest();
        taxRequest.setStartDate(startDate);
        taxRequest.setEndDate(endDate);
        taxRequest.setUserId(AppSharedPreferences.getInstance(getContext()).getUserId());
        taxRequest.setCompanyId(AppSharedPreferences.getInstance(getContext()).getCompanyId());
        ApiCall.getInstance().getExpense(taxRequest, this);
    }

    @Override
    public void onSuccess(String apiName, Object successObject) {
        // Replies can arrive after the fragment is detached, when getContext() and the views are
        // no longer usable, so they are dropped.
        if (!isAdded()) return;

        // requests are chained: revenue -> expense -> purchase
        switch (apiName) {
            // Each cast relies on apiName matching the response type of its request. An error code
            // other than "0" ends the chain at that step.
            case "get_expense":
                Response<ExpensesRes> responseExpence = (Response<ExpensesRes>) successObject;
                if (responseExpence.isSuccessful()) {
                    if (responseExpence.body().getErrorCode().equals("0")) {
                        expenseData = responseExpence.body().getData();
                        totalExpense = expenseData.getTotal();
                        getPurchase();
                    }
                }
                break;
            case "get_purchase":
                progressDialog.dismiss();
                Response<PurchaseDetailsRes> responsePurchase = (Response<PurchaseDetailsRes>) successObject;
                if (responsePurchase.isSuccessful()) {
                    if (responsePurchase.body().getErrorCode().equals("0")) {
                        purchaseData = responsePurchase.body().getData();
                        String finalTotal = purchaseData.getFinalTotal();
                        totalPurchaseValue = finalTotal;
                        // Argument order is revenue, expense, purchase, which matches
                        // setProfitLoss's finalTotal, total and finalTotal2.
                        setProfitLoss(totalRevenue, totalExpense, totalPurchaseValue);
                    }
                }
                break;
            case "get_revenue":
                Response<RevenueRes> response = (Response<RevenueRes>) successObject;
                if (response.isSuccessful()) {
                    if (response.body().getErrorCode().equals("0")) {
                        revenueData = response.body().getData();
                        totalRevenue = revenueData.getFinalTotal();
                        getExpence();
                    }
                }
                break;

        }
    }

    @Override
    public void onFailure(String error) {
        if (!isAdded()) return;
        progressDialog.dismiss();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

        if (selectDate.equals("1")) {
            pendingStartDate = Helper.getFinalDate(year, monthOfYear, dayOfMonth);
        } else {
            startDate = pendingStartDate;
            endDate = Helper.getFinalDate(year, monthOfYear, dayOfMonth);
            progressDialog.show();
            //get revenue api called here
            getRevenue();
        }


        // Checked again after the first block, so the flip to "2" only happens after the from date
        // has been stored.
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }

    /**
     * Builds the range dialog; MyRadioViewHolder gets the alert and reports the checked index to
     * setDateForProfitLoss.
     */
    private void getUserInput() {

        alert = Helper.initDialog(getContext());

        View view = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);

        MyRadioViewHolder viewHolder = new MyRadioViewHolder(getActivity(), view, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int i) {
                setDateForProfitLoss(i);
            }
        });
        alert.setView(view);
        alert.show();

    }

    /**
     * Chart setup: touch and zoom are off, and values stay visible because four bars stay within
     * the value count of 4. After a 2000 ms Y animation it loads the current month.
     */
    private void setData() {

        mChart.setTouchEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(4);

        mChart.animateY(2000, Easing.EasingOption.EaseInOutQuart);

        setDateForProfitLoss(0);      //setting current month

    }

    /**
     * finalTotal is revenue, total is expense and finalTotal2 is purchase. Double.parseDouble
     * throws NumberFormatException on non-numeric strings.
     */
    private void setProfitLoss(String finalTotal, String total, String finalTotal2) {

        if (total != null)
            totalExp = Double.parseDouble(total);
        if (finalTotal != null)
            totalRev = Double.parseDouble(finalTotal);
        if (finalTotal2!=null)
        totalPur = Double.parseDouble(finalTotal2);
        // Purchase is taken out of expense. For revenue 1500, expense 1000 and purchase 300:
        // totalExp becomes 700 and the text shows 1500 − 700 − 300 = 500. The Profit & Loss bar
        // gets 1500 − 700 = 800.
        totalExp = totalExp-totalPur;

        DecimalFormat df = new DecimalFormat("0.00");

        tvTotal.setText("₹ " + df.format((totalRev - totalExp - totalPur)));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinValue(0f);

        mChart.getAxisRight().setEnabled(false);
        List<BarEntry> values = new ArrayList<>();
        List<BarEntry> valuesExp = new ArrayList<>();
        List<BarEntry> valuesPur = new ArrayList<>();
        List<BarEntry> valuesProfitLoss = new ArrayList<>();
        valuesExp.add(new BarEntry(1, (float) totalExp));
        valuesPur.add(new BarEntry(1, (float) totalPur));
        valuesProfitLoss.add(new BarEntry(1, (float) (totalRev - totalExp)));

        // Month is the second dash field, so each date needs at least two fields or parsing
        // throws. The revenue bar is added only when revenueData has a total; otherwise the
        // Revenue set stays empty.
        if (startDate != null && endDate != null) {
            String[] splitStartDate = startDate.split("-");
            String[] splitEndDate = endDate.split("-");
            startMonth = Integer.parseInt(splitStartDate[1]);
            endMonth = Integer.parseInt(splitEndDate[1]);

            if (revenueData != null && revenueData.getFinalTotal() != null) {
                totalRev = Double.parseDouble(revenueData.getFinalTotal());
                values.add(new BarEntry(1, (float) totalRev));
            }
        }


        // Reuses the existing sets by index in the order the else branch builds them: Revenue,
        // Expense, Purchase, Profit & Loss. The casts assume all four exist.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mChart.getData().getDataSetByIndex(1);
            BarDataSet set3 = (BarDataSet) mChart.getData().getDataSetByIndex(2);
            BarDataSet set4 = (BarDataSet) mChart.getData().getDataSetByIndex(3);
            set1.setValues(values);
            set2.setValues(valuesExp);
            set3.setValues(valuesPur);
            set4.setValues(valuesProfitLoss);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "Revenue");
            set1.setColor(Color.rgb(255, 42, 99));

            BarDataSet set2;
            set2 = new BarDataSet(valuesExp, "Expense");
            set2.setColor(Color.rgb(122, 86, 218));

            BarDataSet set3;
            set3 = new BarDataSet(valuesPur, "Purchase");
            set3.setColor(Color.rgb(165, 180, 1));

            BarDataSet set4;
            set4 = new BarDataSet(valuesProfitLoss, "Profit & Loss");
            set4.setColor(Color.rgb(255, 173, 1));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);

            BarData data = new BarData(dataSets);
            mChart.setData(data);
        }

        // Group width is 4 × (0.13 + 0.02) + 0.04 = 0.64 with the spaces given to groupBars, so
        // the four bars fill part of one x unit.
        mChart.getBarData().setBarWidth(0.13f);

        mChart.getXAxis().setAxisMinValue(1);

        // Groups start at x = 1, which matches the axis minimum set just before.
        mChart.groupBars(1, 0.04f, 0.02f);

        mChart.setFitBars(true);

        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setDrawAxisLine(false);
        // Forces a redraw so new values show without waiting for another layout pass.
        mChart.invalidate();
    }

    private void bindView(View view) {

        tv_DisplayDate = view.findViewById(R.id.tv_date_display);
        mChart = view.findViewById(R.id.bar_chart);
        tvTotal = view.findViewById(R.id.tv_total);
        mPlMonthlayout = view.findViewById(R.id.pl_monthLayout);
        // Tapping the month row opens the range dialog, the only way to change the range after the
        // first load.
        mPlMonthlayout.setOnClickListener(v -> {
            getUserInput();
        });
    }

}
