/*
 * Shows a full-screen expiry dialog that cannot be cancelled, with the user's id and three
 * actions: call, chat, or sign in with another id. Signing in again clears shared preferences and
 * the local database, logs out of Facebook when a valid token exists, and restarts the app at the
 * login screen in a fresh task.
 */
package app.welvotix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHandler;
import app.welvotix.helper.Helper;
import app.welvotix.ui.activity.LoginActivity;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

public class ExpiryDialog extends DialogFragment {
    private TextView tvUserId;

    private View mBtnCallUs;
    private View mBtnChat;
    private View mLoginNewId;

    public static ExpiryDialog newInstance() {
        Bundle args = new Bundle();
        ExpiryDialog fragment = new ExpiryDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.AppTheme,R.style.AppTheme);
        // Back presses and outside touches cannot dismiss the dialog, so the user must pick one of
        // its actions.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.dialog_expiry,container,false);
        bindView(view);
        // The stored user id goes into the format string after a fixed prefix.
        tvUserId.setText(getString(R.string.your_user_id,"INSTA0"+ AppSharedPreferences.getInstance(getContext()).getUserId()));
        return view;
    }



    private void call() {
        // Hands a fixed phone number to Helper.call.
        Helper.call(getContext(),"5550100100");
    }

    private void chat() {
        // Opens a fixed chat web address through Helper.openUrl.
        Helper.openUrl(getContext(),"https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/default");
    }

    private void onClicked(View view) {
        AppSharedPreferences.getInstance(getContext()).clearData();
        // The database handler is built on the Facebook SDK's application context rather than the
        // fragment's context.
        new DBHandler(FacebookSdk.getApplicationContext()).clearDB();
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Logs out only when a token exists and has not expired; otherwise the SDK logout is
        // skipped.
        if(accessToken != null && !accessToken.isExpired()) {
            LoginManager.getInstance().logOut();
        }
        Intent intent= new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes the whole back stack, so Back from the login screen
        // cannot return to the expired session; finishing the host activity and overriding its
        // transition gives a slide animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
    }

    private void bindView(View view) {

        tvUserId =view.findViewById(R.id.tv_id);

        mBtnCallUs = view.findViewById(R.id.btn_call_us);
        mBtnChat = view.findViewById(R.id.btn_chat);
        mLoginNewId = view.findViewById(R.id.login_new_id);

        // Each button has its own lambda; the login-new-id handler ignores the view it receives.
        mBtnCallUs.setOnClickListener(view1 -> call());
        mBtnChat.setOnClickListener(view1 -> chat());
        mLoginNewId.setOnClickListener(view1 -> onClicked(view1));

    }

}
