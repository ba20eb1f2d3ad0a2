/*
 * Shows a full-screen pager of layout choices, marks the saved layout, and sends the chosen one to
 * the server. newInstance stores the current layout number as a 1-based string argument.
 * onCreateView turns it into a 0-based page and keeps it in selected, so reNamebutton can label
 * the button. The select button sends the current page plus one through ApiCall and holds that
 * value in pendingLayout until the callback arrives. Only a successful HTTP response copies it
 * into SettingActivity.layout and closes the dialog.
 */
package app.welvotix.ui.fragments;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;
import app.welvotix.adapter.ViewPagerAdapter;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.SettingActivity;

import com.rd.PageIndicatorView;

import retrofit2.Response;

public class DialogChooseLayoutSetting extends DialogFragment implements IApiCallback {

    private TextView btnSelect;

    private ProgressDialog progressDialog;

    private PageIndicatorView pageIndicatorView;

    private ViewPager viewPager;

    /**
     * Zero-based page index of the saved layout; the button reads "selected" only while the pager
     * shows this page.
     */
    private int selected;

    /**
     * The layout value last sent to the server, kept until onSuccess decides whether to apply it.
     */
    private String pendingLayout;

    /**
     * layout may be null or empty, in which case the pager opens on the first page.
     */
    public static DialogChooseLayoutSetting newInstance(String layout) {
        Bundle args = new Bundle();
        args.putString("layout", layout);
        DialogChooseLayoutSetting layoutSetting = new DialogChooseLayoutSetting();
        layoutSetting.setArguments(args);
        return layoutSetting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.AppTheme, R.style.AppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String layout = getArguments().getString("layout");
        progressDialog = Helper.initProgressDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.infate_layout_select, null);
        bindView(view);

        viewPager.setAdapter(new ViewPagerAdapter(getActivity()));
        pageIndicatorView.setViewPager(viewPager);

        // The argument must be a decimal number, because Integer.parseInt throws otherwise; "3"
        // opens page 2 and marks it selected. With no argument, selected stays 0 and the button
        // label stays as inflated until the first page change.
        if (!TextUtils.isEmpty(layout)) {
            selected = Integer.parseInt(layout) - 1;
            viewPager.setCurrentItem(Integer.parseInt(layout) - 1);
            reNamebutton();
        }

        view.findViewById(R.id.btn_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingRequest request = new SettingRequest();
                request.setUserId(AppSharedPreferences.getInstance(getActivity()).getUserId());
                // Pages are 0-based but the server value is 1-based, so page 2 is sent as "3".
                request.setLayout(String.valueOf(viewPager.getCurrentItem() + 1));
                // Applied to SettingActivity.layout only once the server accepts it.
                pendingLayout = request.getLayout();
                request.setCompanyId(AppSharedPreferences.getInstance(getActivity()).getCompanyId());
                progressDialog.show();
                ApiCall.getInstance().setSetting(request, DialogChooseLayoutSetting.this);
            }
        });
        // Relabels the button on every page change, so it reads "selected" only on the saved page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                reNamebutton();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        return view;
    }

    private void reNamebutton() {
        int currentItem = viewPager.getCurrentItem();
        if (selected == currentItem)
            btnSelect.setText(getResources().getString(R.string.selected));
        else
            btnSelect.setText(getResources().getString(R.string.select));
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        Response res = (Response) response;
        // isSuccessful only checks the HTTP status; on any other status the dialog stays open and
        // the old layout is kept, as in onFailure.
        if (res.isSuccessful()) {
            SettingActivity.layout = pendingLayout;
            dismiss();
        }
    }

    @Override
    public void onFailure(String tag) {
        progressDialog.dismiss();
    }

    private void bindView(View view) {
        viewPager = view.findViewById(R.id.pager);
        pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
        btnSelect = view.findViewById(R.id.btn_select);
    }

}
