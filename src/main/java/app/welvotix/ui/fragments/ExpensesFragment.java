/*
 * Shows a pie chart of expense totals per category for a date range, which the user can set to the
 * current month, last month or a custom range. Building the view creates two date pickers and at
 * once fetches the current month. The range chooser goes through getExpenseCall, which either sets
 * the start and end dates directly or walks the from and to pickers; each path ends in getExpense.
 * The API callback fills the total, the pie chart and the detail list that the view detail button
 * hands to ExpenseListActivity. The three date fields are static, so every instance shares them.
 */
package app.welvotix.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.welvotix.R;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apiresponse.data.AllExpence;
import app.welvotix.apiresponse.data.ExpensesData;
import app.welvotix.apiresponse.data.PurchaseExpenseData;
import app.welvotix.apiresponse.data.RevenueSavedData;
import app.welvotix.apiresponse.res.ExpensesRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHelper;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.expense.ExpenseListActivity;
import app.welvotix.utils.MyRadioViewHolder;

import com.facebook.FacebookSdk;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class ExpensesFragment extends Fragment implements DatePickerDialog.OnDateSetListener,IApiCallback {

    String TAG = DashboardActivity.class.getName();
    private PieChart pieChart;
    private TextView tvDateDisplay, tvTotal;
    private FromDatePickerDialog fromDatePickerDialog;
    private ProgressDialog progressDialog;
    /**
     * selectDate is "1" while the next onDateSet gives the from date and "2" once it gives the to
     * date.
     */
    private static String startDate, endDate,selectDate;
    private AppSharedPreferences preferences;
    private ToDatePickerDialog toDatePickerDialog;
    /**
     * Replaced by each response that carries details, and handed whole to the detail screen.
     */
    private ArrayList<PurchaseExpenseData> expenseDataArrayList=new ArrayList<>();
    private View mBtnViewDetail,mExpMonthlayout;
    private AlertDialog alert;
    /**
     * Last chosen option: 0 current month, 1 last month, 2 custom range; only 0 updates the cached
     * total.
     */
    private int dateType =0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expenses, container, false);
        bindView(view);
        progressDialog = Helper.initProgressDialog(getContext());
        preferences = AppSharedPreferences.getInstance(getContext());
        setFromDatePickerDialog();
        displayScreenSize();
        return view;
    }

    private void displayScreenSize() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        String displayName = display.getName();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int scrHeight1 = displayMetrics.heightPixels;
        int scrWidth1 = displayMetrics.widthPixels;
        int scrDencity = displayMetrics.densityDpi;
        float scrXdPI = displayMetrics.xdpi;
        float scrYdPI = displayMetrics.ydpi;
        double chartHeight = 0;
        // Screens up to 1920 px tall give the chart 40% of the height, taller ones 50%: 1920 gives
        // 768 px, 2400 gives 1200 px.
        if (height <= 1920) {
            chartHeight = height * 0.4;
        } else {
            chartHeight = height * 0.5;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) chartHeight);
        pieChart.setLayoutParams(params);
    }

    private void setFromDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // Both pickers start on today's date and report to this fragment's onDateSet, which tells
        // them apart by selectDate.
        fromDatePickerDialog = new FromDatePickerDialog(getContext(), this, mYear, mMonth, mDay);
        toDatePickerDialog = new ToDatePickerDialog(getContext(), this, mYear, mMonth, mDay);
        // Loads the current month as soon as the view is built.
        getExpenseCall(0);
    }

    private void selectDate() {
        alert = Helper.initDialog(getActivity());
        View view=getLayoutInflater().inflate(R.layout.dialog_radiogroup,null);
        // The radio dialog reports the index of the chosen option, which goes straight into
        // getExpenseCall.
        MyRadioViewHolder holder = new MyRadioViewHolder(getContext(), view, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int id) {
                getExpenseCall(id);
            }
        });
        alert.setView(view);
        alert.show();
    }

    /**
     * Option 2 starts the two-picker flow, 0 and 1 fetch at once from helper date pairs, and any
     * other id only records dateType.
     */
    private void getExpenseCall(int id) {
        dateType =id;
        // Resets the picker step so the next onDateSet is read as the from date.
        selectDate = "1";
        if (id == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (id == 0) {
            setDates(Helper.getCurrentMonthStartEndDate());
        } else if (id == 1) {
            setDates(Helper.getLastMonthStartEndDate());
        }
    }

    /**
     * dates must hold the start at index 0 and the end at index 1.
     */
    private void setDates(String[] dates) {
        startDate = dates[0];
        endDate = dates[1];
        getExpense();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs startDate and endDate already set; it shows them and sends them with the stored user
     * and company ids.
     */
    private void getExpense() {
        Log.d(TAG, "getExpense: called");
        displayDate(startDate, endDate);
        TaxRequest request = new TaxRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        String userId = AppSharedPreferences.getInstance(getContext()).getUserId();
        String companyId = AppSharedPreferences.getInstance(getContext()).getCompanyId();
        request.setUserId(userId);
        request.setCompanyId(companyId);
        progressDialog.show();
        // The result comes back to this fragment's onSuccess or onFailure.
        ApiCall.getInstance().getExpense(request, this);
    }

    private void displayDate(String startDate, String endDate) {
        Log.d("Fragment", "displayDate: start " + startDate + " end " + endDate);
        String start = Helper.changeDateFormate(startDate);
        String end = Helper.changeDateFormate(endDate);
        tvDateDisplay.setText(getString(R.string.from_to, start, end));
    }

    private void viewDetail(){
        Intent intent=new Intent(getContext(),ExpenseListActivity.class);
        // If ExpenseListActivity is already in the back stack, the activities above it are
        // cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The list goes as a Serializable extra, so its elements must serialize.
        intent.putExtra("list",expenseDataArrayList);
        startActivity(intent);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Two-step flow: the first call stores the from date, the second stores the to date and
        // fetches.
        if (selectDate.equals("1")) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            getExpense();
        }
        // Runs right after the from date is stored, so the to picker opens once and the step moves
        // to "2"; the second onDateSet skips this block.
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(getContext(), getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }

    @Override
    public void onSuccess(String tag, Object response) {
        // The response is asynchronous and may arrive after the fragment is detached, when
        // getString and the views can no longer be used.
        if (!isAdded()) return;
        progressDialog.dismiss();
        Response res = (Response) response;
        if (res.isSuccessful()) {
            // An errorCode of "0" means data is present; other codes leave the screen as it was.
            if (((ExpensesRes) res.body()).getErrorCode().equals("0")) {
                ExpensesData data = ((ExpensesRes) res.body()).getData();
                setExpenseData(data);
            }
        }
    }

    @Override
    public void onFailure(String tag) {
        if (!isAdded()) return;
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance, and so its fields, across configuration changes; the view is still
        // rebuilt and the current month fetched again.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        Log.d("TAG", "onDestroyView: called");
        super.onDestroyView();
    }

    private void setExpenseData(ExpensesData data) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Caches only the current-month total, which setExpenseDataOFF later shows.
        if (dateType == 0) {
            preferences.setEXPENSESAMOUNT(data.getTotal());
        }
        // Shows two decimals: a total of "1234.5" appears as 1234.50.
        tvTotal.setText(getString(R.string.rs1, df.format(Double.parseDouble(data.getTotal()))));
        List<AllExpence> allExpence = data.getAllExpence();
        List<PurchaseExpenseData> detail = data.getDetail();
        // A null detail list keeps the previous entries for the detail screen.
        if (detail!=null){
            expenseDataArrayList.clear();
            expenseDataArrayList.addAll(detail);
            Log.d("myexpenselist", "setExpenseData: " + new Gson().toJson(expenseDataArrayList));

        }
        pieChart.animate();
        ArrayList<PieEntry> yVals = new ArrayList<>();
        for (int i = 0; i < allExpence.size(); i++) {
            AllExpence expence=allExpence.get(i);
            // Slice values are truncated to whole units, so "99.99" becomes 99.
            yVals.add(new PieEntry(((int) Double.parseDouble(expence.getTotal())), expence.getName()));
        }
        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        PieData data1 = new PieData(dataSet);
        pieChart.setDrawSliceText(false);
        dataSet.setDrawValues(true);
        pieChart.getDescription().setEnabled(false);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Labels show the rupee sign and the whole value, such as ₹99.
        data1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "₹" + (int) value;
            }
        });
        data1.setValueTextSize(11f);
        data1.setValueTextColor(Color.BLACK);
        pieChart.setData(data1);
        dataSet.setSliceSpace(1f);
        // undo all highlights
        pieChart.highlightValues(null);
        // Animates the x axis over 1000 ms and the y axis over 2000 ms.
        pieChart.animateXY(1000, 2000);
        pieChart.invalidate();
    }

    /**
     * Draws the chart from locally saved revenue entries and the cached total, with the same
     * styling as setExpenseData.
     */
    private void setExpenseDataOFF(List<RevenueSavedData> revenueSavedDataList) {
        DecimalFormat df = new DecimalFormat("0.00");
        // The total comes from the value cached by the last current-month response.
        tvTotal.setText(getString(R.string.rs1, df.format(Double.parseDouble(preferences.getEXPENSESAMOUNT()))));
        pieChart.animate();
        ArrayList<PieEntry> yVals = new ArrayList<>();
        DBHelper dbHelper = new DBHelper(FacebookSdk.getApplicationContext());

        for (int i = 0; i < revenueSavedDataList.size(); i++) {

            // Amounts are truncated to whole units, as in the online chart.
            yVals.add(new PieEntry(((int) Double.parseDouble(revenueSavedDataList.get(i).getAmount())), revenueSavedDataList.get(i).getName()));
        }


        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        PieData data = new PieData(dataSet);
        pieChart.setDrawSliceText(false);
        dataSet.setDrawValues(true);
        pieChart.getDescription().setEnabled(false);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "₹" + (int) value;
            }
        });
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        dataSet.setSliceSpace(1f);
        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.animateXY(1000, 2000);
        pieChart.invalidate();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: called");
    }

    @Override
    public void onStop() {
        super.onStop();
        this.onDestroy();
        Log.d(TAG, "onStop: called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: this is called");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach: this is called");
    }

    private void bindView(View view) {
        pieChart = view.findViewById(R.id.pie_chart);
        tvDateDisplay = view.findViewById(R.id.tv_date_display);
        tvTotal = view.findViewById(R.id.tv_total);
        mExpMonthlayout = view.findViewById(R.id.exp_monthLayout);
        mBtnViewDetail = view.findViewById(R.id.btn_view_detail);
        // The month layout opens the range chooser and the button opens the detail list.
        mExpMonthlayout.setOnClickListener(v -> selectDate());
        mBtnViewDetail.setOnClickListener(v -> viewDetail());



    }

    public void setData() {
    }
}
