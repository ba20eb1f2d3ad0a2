/*
 * Manages an editable list of title and description rows, where each row is inflated from a
 * binding and has a delete icon that removes it. Rows can be filled from a JSON array, such as the
 * stored other details when the host is SettingActivity, and read back as a JSON array string by
 * getOtherDetailData. The add-more button adds a blank row only after isAnyEmpty finds every
 * existing row filled in. The update button hands the save to the hosting SettingActivity.
 */
package app.welvotix.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.databinding.OtherDetailLayoutBinding;
import app.welvotix.ui.activity.SettingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherDetailFragment extends Fragment {

    public OtherDetailFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_other_detail, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout viewLi = view.findViewById(R.id.addViewLi);

        view.findViewById(R.id.addMoreTv).setOnClickListener(view1 -> {
            // A new blank row is added only when no existing row has an empty title or
            // description.
            if (!isAnyEmpty()) {
                addView(viewLi, null);
            }
        });
        // Stored details are loaded only when the host is SettingActivity.
        if (getActivity() instanceof SettingActivity) {
            setSettingData();
        }
        view.findViewById(R.id.addMoreOtherDetailUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is done by the host activity, which can read the rows through
                // getOtherDetailData.
                if (getActivity() instanceof SettingActivity) {
                    ((SettingActivity) getActivity()).updateMoreDetail();
                }
            }
        });
    }

    private void setSettingData() {
        // Passes the stored other details to setData.
        setData(AppSharedPreferences.getInstance(getContext()).getOtherDetail());
    }

    /**
     * Null input reloads the stored details. Rows are added after 300 ms, and only if the view
     * still exists by then.
     */
    public void setData(@Nullable JSONArray data) {
        if (data != null){
            Handler handler=new Handler();
            handler.postDelayed(() -> {
                View root = getView();
                if (root == null) {
                    return;
                }
                LinearLayout viewLi = root.findViewById(R.id.addViewLi);
                // Rows are appended to any rows already present, not swapped in for them. An
                // element that is not an object is skipped and the rest still load.
                for (int i = 0; i < data.length(); i++) {
                    try {
                        addView(viewLi, data.getJSONObject(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // If nothing was loaded, one blank row is added so the list is never left empty.
                if (viewLi.getChildCount() == 0) {
                    addView(viewLi, null);
                }
            },300);
    }else
            setSettingData();

    }

    private void addView(LinearLayout viewLi, @Nullable JSONObject jsonObject) {
        OtherDetailLayoutBinding binding = OtherDetailLayoutBinding.inflate(LayoutInflater.from(getContext()));
        // The delete icon removes only its own row.
        binding.deleteIv.setOnClickListener(view -> viewLi.removeView(binding.getRoot()));
        if (jsonObject != null) {
            try {
                // Each field is read on its own, so a missing title still lets the description
                // load, and a missing key leaves that field blank.
                binding.titleEt.setText(jsonObject.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                binding.descriptionEt.setText(jsonObject.getString("description"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewLi.addView(binding.getRoot());
    }

    /**
     * Rows are written in their on-screen order as objects holding title and description. With no
     * rows the result is "[]". The fragment's view must exist when this is called.
     */
    public String getOtherDetailData() {
        JSONArray data = new JSONArray();
        LinearLayout viewLi = getView().findViewById(R.id.addViewLi);
        int children = viewLi.getChildCount();
        for (int i = 0; i < children; i++) {
            View view = viewLi.getChildAt(i);
            JSONObject item = new JSONObject();
            try {
                item.put("title", ((EditText) view.findViewById(R.id.titleEt)).getText().toString());
                item.put("description", ((EditText) view.findViewById(R.id.descriptionEt)).getText().toString());
                data.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data.toString();
    }

    /**
     * Returns true at the first row with a blank field. The title is checked before the
     * description, and that field gets an error message and focus. With no rows it returns false.
     */
    public Boolean isAnyEmpty() {
        LinearLayout viewLi = getView().findViewById(R.id.addViewLi);
        int children = viewLi.getChildCount();
        for (int i = 0; i < children; i++) {
            View view = viewLi.getChildAt(i);
            try {
                EditText etTitle = view.findViewById(R.id.titleEt);
                EditText etDescription = view.findViewById(R.id.descriptionEt);
                if (TextUtils.isEmpty(etTitle.getText())) {
                    etTitle.setError("Enter title");
                    etTitle.requestFocus();
                    return true;
                } else if (TextUtils.isEmpty(etDescription.getText())) {
                    etDescription.setError("Enter description");
                    etDescription.requestFocus();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
