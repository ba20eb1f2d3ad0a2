/*
 * Shows a company's tax figures for a chosen date range, either as a pie chart or as a table.
 * onCreateView binds the views, reads the company's composition value and creates the two date
 * pickers, then loads the current month at once. Tapping the month row opens a radio dialog whose
 * choice sets startDate and endDate directly or through two picker steps, and every path ends in
 * getTax. getTax sends the request with this fragment as callback, and onSuccess fills the chart
 * or the table. startDate, endDate and selectDate are static, so they are shared by every instance
 * and outlive view recreation, which lets onResume fetch again.
 */
package app.welvotix.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.welvotix.R;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apiresponse.data.TaxData;
import app.welvotix.apiresponse.res.TaxRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.utils.MyRadioViewHolder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class TaxFragment extends Fragment implements DatePickerDialog.OnDateSetListener, IApiCallback {

    /**
     * Step flag for the custom range: "1" means the next picked date is the start, "2" means it is
     * the end; setDateToDisplay resets it and onDateSet advances it.
     */
    private static String selectDate;
    private ProgressDialog progressDialog;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;
    private TextView tv_displa_Date;
    private HorizontalBarChart mChart;
    private AlertDialog alert;
    private TextView tvOutIgst, tvInIgst, tvNetIgst, tvOutCgst, tvInCgst, tvNetCgst, tvOutSgst, tvInSgst, tvNetSgst;

    private TextView tvTaxLiabilityIgst, tvTaxLiabilityCgst, tvTaxLiabilitySgst;

    private TextView tvCreaditAdjIgst, tvCreaditAdjCgst, tvCreaditAdjSgst;
    private TextView tvTotal;
    private View mTfMonthlayout;

    /**
     * Bounds of the range sent by getTax, as strings from the Helper date methods; being static, a
     * range chosen earlier is still set when a new instance resumes.
     */
    private static String startDate, endDate;
    private String compositionValue;
    /**
     * Holds the picked start date until the end date is picked, so startDate is only replaced once
     * both are known and a range abandoned after the first pick leaves the old range intact.
     */
    private String pendingStartDate;
    private PieChart pieChart;
    private LinearLayout layoutPiechart, layoutTax;

    public TaxFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tax, container, false);
        bindView(view);
        progressDialog = Helper.initProgressDialog(getContext());
        // Read once per view creation; onSuccess compares it with "1" to choose the pie chart or
        // the table layout.
        compositionValue = AppSharedPreferences.getInstance(getActivity()).getCompanyCompositionValue();
        setFromDatePickerDialog();
        // Index 0 selects the current month, so a fresh view sets the range and issues a request
        // without user input.
        setDateToDisplay(0);
        return view;
    }

    private void setFromDatePickerDialog() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Both pickers open on today's date and report to this fragment, so onDateSet cannot tell
        // them apart by source and relies on selectDate instead.
        fromDatePickerDialog = new FromDatePickerDialog(getContext(), this, year, month, day);
        toDatePickerDialog = new ToDatePickerDialog(getContext(), this, year, month, day);
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty is true for null as well as "", so no request is sent while the static
        // start date has never been set.
        if (!TextUtils.isEmpty(startDate))
            getTax();
    }


    private void userDateinput() {
        alert = Helper.initDialog(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
        // The index from the radio dialog goes straight to setDateToDisplay, where 0, 1 and 2 mean
        // current month, last month and custom range.
        new MyRadioViewHolder(getActivity(), dialogView, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int which) {
                setDateToDisplay(which);
            }
        });
        alert.setView(dialogView);
        alert.show();
    }

    private void setDateToDisplay(int which) {
        // Reset on every choice so a custom range always begins with the start picker, even if an
        // earlier custom pick stopped after its first date; an index other than 0, 1 or 2 changes
        // nothing else.
        selectDate = "1";
        if (which == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (which == 0) {
            setDates(Helper.getCurrentMonthStartEndDate());
        } else if (which == 1) {
            setDates(Helper.getLastMonthStartEndDate());
        }
    }

    /**
     * Expects the start date at index 0 and the end date at index 1, and fetches as soon as both
     * are stored.
     */
    private void setDates(String[] currentMonthStartEndDate) {
        startDate = currentMonthStartEndDate[0];
        endDate = currentMonthStartEndDate[1];
        getTax();
    }

    private void setmChart() {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(10f);

        YAxis yLeft = mChart.getAxisLeft();
        yLeft.setDrawAxisLine(true);
        yLeft.setDrawGridLines(true);
        yLeft.setAxisMinimum(0f);

        YAxis yRight = mChart.getAxisRight();
        yRight.setDrawAxisLine(true);
        yRight.setDrawGridLines(false);
        yRight.setAxisMinimum(0f);

        setData(12, 50);

        mChart.setFitBars(true);
        mChart.animateY(2500);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);

    }

    private void getTax() {
        TaxRequest taxRequest = new TaxRequest();
        taxRequest.setStartDate(startDate);
        taxRequest.setEndDate(endDate);
        taxRequest.setUserId(AppSharedPreferences.getInstance(getContext()).getUserId());
        taxRequest.setCompanyId(AppSharedPreferences.getInstance(getContext()).getCompanyId());
        // The dialog is closed only in onSuccess or onFailure, and there only while the fragment
        // is still added.
        progressDialog.show();
        // The label is set from the requested range before any reply arrives, so it shows the
        // range being loaded, not the one last loaded.
        displayDate(startDate, endDate);
        ApiCall.getInstance().getTax(taxRequest, this);

    }

    private void displayDate(String startDate, String endDate) {
        tv_displa_Date.setText(Helper.changeDateFormate(startDate) + " To " + Helper.changeDateFormate(endDate));
    }


    private void setData(int count, float range) {

        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range);
            values.add(new BarEntry(i * 10, val));
        }

        BarDataSet set1;

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "DataSet 1");
            set1.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            set1.setColors(ColorTemplate.MATERIAL_COLORS);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(9f);
            mChart.setData(data);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // First call of a custom range: only remember the start, because the end is not known yet.
        if (selectDate.equals("1")) {
            pendingStartDate = Helper.getFinalDate(year, month, day);
        } else {
            // Second call: the remembered start and this end form the range. For example, picking
            // a start on the 3rd and an end on the 20th sends a request covering the 3rd to the
            // 20th.
            startDate = pendingStartDate;
            endDate = Helper.getFinalDate(year, month, day);
            getTax();
        }

        // Still reads the value from before this call, so it holds only after a start pick; the
        // flag is set to "2" here, after the first block has run, so the same call is not taken as
        // the end pick.
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }

    @Override
    public void onSuccess(String tag, Object response) {
        // Replies can arrive after the fragment is detached, and getString and the views need it
        // attached.
        if (!isAdded()) return;
        progressDialog.dismiss();
        // Unchecked cast: the callback is shared, so the reply is assumed to be the
        // Response<TaxRes> that getTax asked for.
        Response<TaxRes> taxResResponse = (Response<TaxRes>) response;
        // An HTTP failure or any error code other than "0" renders nothing; the dialog is already
        // dismissed and earlier figures stay on screen.
        if (taxResResponse.isSuccessful() && taxResResponse.body().getErrorCode().equals("0")) {
            TaxData taxData = taxResResponse.body().getData();
            if (compositionValue.equals("1")) {
                layoutPiechart.setVisibility(View.VISIBLE);
                setPichartDate(taxData);
            } else {
                layoutTax.setVisibility(View.VISIBLE);
                setTaxData(taxData);
            }
        }

    }

    /**
     * Charts output SGST, CGST and CESS; if any of the three is null it returns before touching
     * the total or the chart.
     */
    private void setPichartDate(TaxData taxData) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        if (taxData.getOuputSgst() == null || taxData.getOuputCgst() == null || taxData.getOutputCess() == null) {
            return;
        }

        // The strings must parse as numbers. Example: "100.5", "100.5" and "0" sum to 201.0, shown
        // as "₹ 201.00".
        double total = Double.parseDouble(taxData.getOuputSgst()) + Double.parseDouble(taxData.getOuputCgst()) + Double.parseDouble(taxData.getOutputCess());
        tvTotal.setText("₹ " + formatter.format(total));
        pieChart.animate();

        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(Float.valueOf(taxData.getOuputSgst()), "SGST"));
        pieEntries.add(new PieEntry(Float.valueOf(taxData.getOuputCgst()), "CGST"));
        pieEntries.add(new PieEntry(Float.valueOf(taxData.getOutputCess()), "CESS"));

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        PieData data = new PieData(dataSet);

        pieChart.setData(data);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieChart.animateXY(1500, 2500);
        dataSet.setSliceSpace(1f);
        pieChart.setDrawSliceText(false);
        dataSet.setDrawValues(true);
        pieChart.getDescription().setEnabled(false);

        // Attached to the same PieData object the chart already holds, so the formatter and text
        // settings below apply when the chart is redrawn.
        data.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The int cast drops the fraction: a slice of 99.99 is labelled "₹99", while the
                // total above keeps two decimals.
                return "\u20B9" + ((int) value);
            }
        });
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        // Passing null clears any highlighted slice left from earlier data before the redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    @Override
    public void onFailure(String msg) {
        // Only closes the progress dialog; the previously shown figures are not cleared.
        if (!isAdded()) return;
        progressDialog.dismiss();
    }

    /**
     * Fills the full table of output, input, net, liability and credit figures for IGST, CGST and
     * SGST.
     */
    private void setTaxData(TaxData taxData) {
        if (getContext() == null || !isAdded())
            return;
        // Always two decimals and no grouping separator, for example "1234.5" becomes "1234.50".
        DecimalFormat formatter = new DecimalFormat("0.00");
        // Each of these fields goes through Double.parseDouble with no empty check, so a null
        // value throws NullPointerException and a non-numeric one throws NumberFormatException.
        tvOutIgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getOuputIgst()))));
        tvInIgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getInputIgst()))));
        tvNetIgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getNetIgst()))));

        tvOutCgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getOuputCgst()))));
        tvInCgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getInputCgst()))));
        tvNetCgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getNetCgst()))));

        tvOutSgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getOuputSgst()))));
        tvInSgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getInputSgst()))));
        tvNetSgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getNetSgst()))));

        String totalTax = taxData.getTotal();
        // Unlike the other fields, a null or empty total is accepted and shown as plain "0",
        // without the two decimals.
        if (TextUtils.isEmpty(totalTax)) tvTotal.setText(getString(R.string.tax_money, 0 + ""));
        else
            tvTotal.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(totalTax))));

        tvTaxLiabilityIgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getTaxIgst()))));
        tvTaxLiabilityCgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getTaxCgst()))));
        tvTaxLiabilitySgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getTaxSgst()))));

        tvCreaditAdjIgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getCreditIgst()))));
        tvCreaditAdjCgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getCreditCgst()))));
        tvCreaditAdjSgst.setText(getString(R.string.tax_money, formatter.format(Double.parseDouble(taxData.getCreditSgst()))));
    }


    private void bindView(View view) {
        tv_displa_Date = (TextView) view.findViewById(R.id.tv_date_display);
        mChart = (HorizontalBarChart) view.findViewById(R.id.horizontal_chart);
        tvOutIgst = (TextView) view.findViewById(R.id.tv_out_igst);
        tvInIgst = (TextView) view.findViewById(R.id.tv_in_igst);
        tvNetIgst = (TextView) view.findViewById(R.id.tv_net_igst);

        tvOutCgst = (TextView) view.findViewById(R.id.tv_out_cgst);
        tvInCgst = (TextView) view.findViewById(R.id.tv_in_cgst);
        tvNetCgst = (TextView) view.findViewById(R.id.tv_net_cgst);

        tvOutSgst = (TextView) view.findViewById(R.id.tv_out_sgst);
        tvInSgst = (TextView) view.findViewById(R.id.tv_in_sgst);
        tvNetSgst = (TextView) view.findViewById(R.id.tv_net_sgst);
        tvTotal = (TextView) view.findViewById(R.id.tv_total);

        tvTaxLiabilityIgst = (TextView) view.findViewById(R.id.tv_tax_laibility_igst);
        tvTaxLiabilityCgst = (TextView) view.findViewById(R.id.tv_tax_laibility_cgst);
        tvTaxLiabilitySgst = (TextView) view.findViewById(R.id.tv_tax_laibility_sgst);

        tvCreaditAdjIgst = (TextView) view.findViewById(R.id.tv_creadit_adj_igst);
        tvCreaditAdjCgst = (TextView) view.findViewById(R.id.tv_creadit_adj_cgst);
        tvCreaditAdjSgst = (TextView) view.findViewById(R.id.tv_creadit_adj_sgst);
        pieChart = (PieChart) view.findViewById(R.id.piechart);
        layoutPiechart = (LinearLayout) view.findViewById(R.id.layoutPieChart);
        layoutTax = (LinearLayout) view.findViewById(R.id.layoutTax);
        mTfMonthlayout = view.findViewById(R.id.tf_monthLayout);
        // The month row is the only way to reopen the range dialog.
        mTfMonthlayout.setOnClickListener(v -> {
            userDateinput();
        });
    }
}
