/*
 * Shows a revenue line chart and a formatted total for a chosen date range, fetched from a remote
 * API. On view creation it sizes the chart from the screen height, builds the from and to date
 * pickers, styles the chart and requests the current month through getData(0). Tapping the month
 * area opens a radio dialog whose choice feeds getData: 0 is the current month, 1 the last month,
 * 2 a custom range picked as from then to through onDateSet. getRevenue sends the range with the
 * stored user and company ids, and onSuccess hands the result to setRevenueData, which refills
 * yVals1 and the total and redraws through setData.
 */
package app.welvotix.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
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
import app.welvotix.apiresponse.data.Revenue;
import app.welvotix.apiresponse.data.RevenueData;
import app.welvotix.apiresponse.data.RevenueSavedData;
import app.welvotix.apiresponse.res.RevenueRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHelper;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.utils.MyRadioViewHolder;

import com.facebook.FacebookSdk;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class RevenuesFragment extends Fragment implements IApiCallback, DatePickerDialog.OnDateSetListener {

    private static final String TAG = "RevenuesFragment";
    /**
     * Point list shared by setRevenueData, setGraph and setData; it is cleared before each refill
     * and holds points at x = 1..n in response order.
     */
    ArrayList<Entry> yVals1 = new ArrayList<>();
    public ProgressDialog progressDialog;
    private LineChart mChart;
    private View mRevMonthlayout;
    private TextView tvTotal, tv_Dates;
    /**
     * Static, so the range is shared by every instance of this fragment; setDates or onDateSet
     * must set both before getRevenue reads them.
     */
    private static String startDate, endDate;
    /**
     * "1" means the next onDateSet result is the start date, "2" means it is the end date.
     */
    private static String selectDate;
    /**
     * Last radio choice; only 0 lets a successful response overwrite the saved revenue total.
     */
    private int dateType = 0;

    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;
    private AppSharedPreferences preferences;
    public AlertDialog alert;
    public MyRadioViewHolder.OnRadioButtonClicked listner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object, and so its fields, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_revenue, container, false);
        bindView(view);
        progressDialog = Helper.initProgressDialog(getContext());
        preferences = AppSharedPreferences.getInstance(getContext());
        // displayScreenSize needs mChart, so it must follow bindView; setFromDatePickerDialog ends
        // in a network call that uses progressDialog and preferences, so it must come last.
        displayScreenSize();
        setFromDatePickerDialog();
        return view;
    }

    private void displayScreenSize() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getName();

        Point size = new Point();
        display.getSize(size);
        int mScreenWidth = size.x;
        int mScreenHeight = size.y;


        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        int density = displaymetrics.densityDpi;
        float xdpi = displaymetrics.xdpi;
        float ydpi = displaymetrics.ydpi;

        // Chart height is a fraction of the screen height: 1920 px gives 0.45 * 1920 = 864 px,
        // while 2400 px passes the test below and gives 0.57 * 2400 = 1368 px.
        double chartHmax = 0.45;

        if (mScreenHeight > 1920) {
            chartHmax = 0.57;
        }

        int x = (int) (chartHmax * mScreenHeight);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, x);

        mChart.setLayoutParams(params);

    }

    private void setFromDatePickerDialog() {
        Calendar newCalendar = Calendar.getInstance();
        int year = newCalendar.get(Calendar.YEAR);
        int month = newCalendar.get(Calendar.MONTH);
        int day = newCalendar.get(Calendar.DAY_OF_MONTH);

        // Both pickers open on today and report to the same listener; selectDate tells onDateSet
        // which of the two answered.
        fromDatePickerDialog = new FromDatePickerDialog(getContext(), this, year, month, day);
        toDatePickerDialog = new ToDatePickerDialog(getContext(), this, year, month, day);
        setLineChart();
    }

    private void selectDate() {

        alert = Helper.initDialog(getActivity());

        View view = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);

        // The holder manages the dialog's radio group and reports the checked index, which getData
        // then acts on.
        new MyRadioViewHolder(getActivity(), view, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int checkedDate) {
                getData(checkedDate);
            }
        });

        alert.setView(view);
        alert.show();
    }

    /*
     * Line Chart
     * */
    private List<RevenueSavedData> list = new ArrayList<>();

    private void setLineChart() {

        mChart.setDrawGridBackground(false);

        // no description text
        mChart.getDescription().setEnabled(false);

        // disable touch gestures
        mChart.setTouchEnabled(false);

        // scaling and dragging
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        // Loads the current month as soon as the chart is styled.
        getData(0);
    }

    private void getData(int checkedDate) {

        dateType = checkedDate;

        // Reset on every choice so a custom range always starts with the from picker; choices 0
        // and 1 never read it.
        selectDate = "1";

        // Choice 2 sends no request here; the request waits until the end date is set in
        // onDateSet.
        if (checkedDate == 2) {

            fromDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.from)));
            fromDatePickerDialog.show();

        } else if (checkedDate == 0) {

            String[] dates = Helper.getCurrentMonthStartEndDate();
            setDates(dates);

        } else if (checkedDate == 1) {

            String[] dates = Helper.getLastMonthStartEndDate();
            setDates(dates);

        }
    }

    private void setDates(String[] dates) {

        // The helper arrays are read as start at index 0 and end at index 1.
        startDate = dates[0];
        endDate = dates[1];

        getRevenue();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // :- API call --> getRevenue
    private void getRevenue() {

        // The label changes before the request, so it shows the new range even when the call
        // fails.
        displayDate(startDate, endDate);

        TaxRequest request = new TaxRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setUserId(AppSharedPreferences.getInstance(getContext()).getUserId());
        request.setCompanyId(AppSharedPreferences.getInstance(getContext()).getCompanyId());

        Log.d(TAG, "getRevenue: input " + new Gson().toJson(request));

        list = new DBHelper(FacebookSdk.getApplicationContext()).getRevenueData();
        progressDialog.show();
        // The answer comes back through onSuccess or onFailure on this fragment, which dismisses
        // the progress dialog.
        ApiCall.getInstance().getRevenue(request, this);
    }

    /**
     * Draws locally saved rows and shows the cached current-month total from preferences; a
     * non-numeric amount makes Float.parseFloat throw NumberFormatException.
     */
    private void setGraph(List<RevenueSavedData> list) {
        DBHelper dbHelper = new DBHelper(FacebookSdk.getApplicationContext());

        yVals1.clear();

        for (int i = 0; i < list.size(); i++) {
            yVals1.add(new Entry(i + 1, Float.parseFloat(list.get(i).getAmount())));
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double value = Double.parseDouble(preferences.getREVENUEAMOUT());
        tvTotal.setText(getString(R.string.rs1, decimalFormat.format(value)));

        setData(20, 30);
    }

    private void displayDate(String startDate, String endDate) {

        tv_Dates.setText(getString(R.string.from_to,
                Helper.changeDateFormate(startDate), Helper.changeDateFormate(endDate)));
    }

    @Override
    public void onSuccess(String flag, Object message) {
        // The callback can arrive after the fragment is detached, when getString and its views can
        // no longer be used.
        if (!isAdded()) return;
        if (flag.equals("get_revenue")) {
            progressDialog.dismiss();
            // The cast holds because the "get_revenue" flag is tied to the call made in
            // getRevenue.
            Response<RevenueRes> res = (Response<RevenueRes>) message;
            // An error code other than "0" leaves the previous chart and total on screen.
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {

                setRevenueData(res.body().getData());

            }

        }
    }

    @Override
    public void onFailure(String failure) {
        if (!isAdded()) return;
        progressDialog.dismiss();
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // In a custom range the first call stores the start and the second stores the end and
        // fetches.
        if (selectDate.equals("1")) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            getRevenue();
        }

        // Checked after the branch above so the flag turns to "2" only once the start is stored.
        // For example, picking 3 March sets startDate, shows the to picker and sets "2"; picking
        // 10 March then sets endDate and calls getRevenue.
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }

    }

    private void setRevenueData(RevenueData data) {
        yVals1.clear();


        List<Revenue> list = data.getRevenue();

        for (int i = 0; i < list.size(); i++) {
            yVals1.add(new Entry(i + 1, Float.parseFloat(list.get(i).getTotal())));
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // Only the current-month total is cached, for setGraph to show later.
        if (dateType == 0) {
            preferences.setREVENUEAMOUT(data.getFinalTotal());
        }

        // A final total of "1234.5" is shown as 1234.50 through the "0.00" pattern.
        double value = Double.parseDouble(data.getFinalTotal());
        tvTotal.setText(getString(R.string.rs1, decimalFormat.format(value)));

        setData(20, 30);
    }

    private void setData(int count, float range) {
        for (int i = 0; i < count; i++) {
            Math.random();
        }

        // create a dataset and give it a type
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {

            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) mChart.getData().getDataSetByIndex(2);

            set1.setValues(yVals1);
            // Both notifications are needed so the data recomputes its bounds and the chart
            // redraws them.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {

            LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            set1.setDrawValues(false);


            // The dataset is bound to the left axis, so the right axis and the legend are turned
            // off.
            mChart.getAxisRight().setEnabled(false);
            Legend legend = mChart.getLegend();
            legend.setEnabled(false);
            // create a data object with the data sets
            LineData data;
            data = new LineData(set1);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // set data
            mChart.setData(data);
        }
        mChart.invalidate();

        // Redraws with a two-second animation on both axes after each update.
        mChart.animateXY(2000, 2000);

    }

    private void bindView(View view) {
        tvTotal = view.findViewById(R.id.tv_total);
        mChart = view.findViewById(R.id.line_chart);
        tv_Dates = view.findViewById(R.id.tv_month);
        mRevMonthlayout = view.findViewById(R.id.rev_monthLayout);

        // Tapping the month area opens the dialog for choosing the date range.
        mRevMonthlayout.setOnClickListener(view1 -> selectDate());
    }


}
