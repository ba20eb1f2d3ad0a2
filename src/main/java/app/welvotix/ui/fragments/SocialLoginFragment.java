/*
 * Signs a user in through Google or Facebook, then exchanges the provider's identity for an app
 * session by calling the backend social-login endpoint. Each provider path fills the shared fields
 * id, emailId, firstName, image and loginType, then calls socialLogin(), which sends them through
 * ApiCall with this fragment as the callback. On an error code of "0", onSuccess() stores the
 * returned profile in AppSharedPreferences and replaces the task with either the dashboard or
 * profile creation. Inside SettingActivity the same layout also offers a logout that ends both
 * provider sessions and clears stored data.
 */
package app.welvotix.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.welvotix.R;
import app.welvotix.apirequest.LoginRequest;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.Logger;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.LoginActivity;
import app.welvotix.ui.activity.RegisterActivity;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.profile.CreateProfileActivity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.net.URL;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Acts as its own API callback, so onSuccess and onFailure receive the social_login response and
 * must dismiss the progress dialog that socialLogin() shows.
 */
public class SocialLoginFragment extends Fragment implements IApiCallback {
    private Activity activity;
    protected String imageData;
    protected String firstNameData;
    protected String lastNameData;
    private LinearLayout liLogout;

    // facebook
    private final static String AUTH_TYPE = "rerequest";
    private static final String EMAIL = "email";
    private static final String USER_POSTS = "user_posts";
    private static final String USER_PROFILE = "public_profile";
    private LoginButton loginButton2;
    private AccessToken accessToken;
    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;
    private final String TAG = "SocialLoginFragment";

    //Google
    private static final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * The identity fields below are overwritten by whichever provider finished last and are read
     * only by socialLogin().
     */
    private String image;
    protected String instagramId;
    protected String emailId;
    protected String firstName;
    protected String lastName;
    protected String id;
    /**
     * Provider code sent to the backend: "3" for Google and "2" for Facebook.
     */
    protected String loginType;

    private View mLiGoogle2, mFbLoginButton2, mLiLogout;

    private ProgressDialog progressDialog;


    public SocialLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_social_login, container, false);
        // Views must be bound before setLiLogin() and intiFacebookRequest(), because both
        // dereference liLogout and loginButton2.
        bindView(view);
        // Set before setLiLogin(), whose instanceof check on the host decides whether logout is
        // shown.
        activity = getActivity();
        progressDialog = Helper.initProgressDialog(getActivity());
        setLiLogin();

        // Initialize facebook SDK
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getActivity());
        }
        // Clears any Facebook session left from earlier, so each visit starts a fresh login
        // instead of reusing a cached token.
        LoginManager.getInstance().logOut(); // logged out of facebook sign in

        // Created before intiFacebookRequest() registers it on the login button, and fed by
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(
                    AccessToken oldAccessToken,
                    AccessToken currentAccessToken) {
            }
        };
        accessToken = AccessToken.getCurrentAccessToken();
        Log.d(TAG, "accesstoken::=> " + accessToken);

        intiFacebookRequest();


        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the token tracker created in onCreateView; the tracker itself does nothing when
        // the token changes.
        accessTokenTracker.stopTracking();

    }

    private void setLiLogin() {
        // Logout is hidden by default and shown only when the host is SettingActivity.
        liLogout.setVisibility(View.GONE);
        if (activity instanceof SettingActivity) {
            liLogout.setVisibility(View.VISIBLE);

        }
        initGoogleSignIn();

    }

    /**
     * Requests the email scope on top of the default sign-in, so account.getEmail() can be filled
     * in handleSignInResult.
     */
    private void initGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);
    }

    private void googleLogin() {

        // On the registration screen the terms checkbox must be ticked, otherwise a toast is shown
        // and no sign-in intent is started.
        if (activity instanceof RegisterActivity) {
            if (!((RegisterActivity) activity).binding.cbTerm.isChecked()) {
                showSnackBar(getString(R.string.eccept_term));
                return;
            }
        }
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    private void showSnackBar(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first for every request code, so the Facebook LoginButton callback registered
        // in intiFacebookRequest can fire; Google results are then picked out by RC_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; that case is
            // only logged and no backend call is made.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String emailAddress = account.getEmail();
            String id = account.getId();
            String personName = account.getDisplayName();
            // String concatenation turns a missing photo URI into the text "null" rather than a
            // null reference.
            String personPhotoUrl = account.getPhotoUrl() + "";

            emailId = emailAddress;
            this.id = id;
            loginType = "3";
            firstName = personName;
            image = personPhotoUrl;
            socialLogin();
        } catch (ApiException e) {
            Logger.e("signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Attaching this fragment to the button makes the Facebook login result arrive in this
     * fragment's onActivityResult. As with Google, registration requires the terms checkbox first.
     */
    private void facebookLogin() {
        if (activity instanceof LoginActivity) {
            loginButton2.setPermissions(Arrays.asList(EMAIL, USER_PROFILE));
            loginButton2.setFragment(this);
        } else if (activity instanceof RegisterActivity) {
            this.activity = ((RegisterActivity) activity);
            RegisterActivity registerActivity = (RegisterActivity) activity;
            if (!registerActivity.binding.cbTerm.isChecked()) {
                showSnackBar(getString(R.string.eccept_term));
                return;
            }
            loginButton2.setPermissions(Arrays.asList(EMAIL, USER_PROFILE));
            loginButton2.setFragment(this);
        }
    }

    private void handleFacebookAccessToken(AccessToken accessToken) {

        // Asynchronous Graph "me" request; the callback fills the shared identity fields and
        // starts the backend login.
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                (JSONObject object, com.facebook.GraphResponse response) -> {
                    try {
                        String id = object.getString("id");
                        String name = object.getString("name");
                        Log.d("facebooklogin", "onCompleted: " + object);

                        // Email stays empty when the response has no email field, such as when the
                        // user did not grant it, and login still proceeds.
                        String email = "";
                        try {
                            email = object.getString("email");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String image = "";

                        try {
                            URL imageURL = new URL("https://graph.facebook.com/" + id + "/picture?type=large");
                            image = imageURL.toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        emailId = email;
                        this.id = id;
                        loginType = "2";
                        firstName = name;
                        imageData = image;
                        this.image = image;
                        Log.e("facebookId----", id + "");
                        Logger.e(firstName + "  " + emailId + " " + imageData);
                        socialLogin();


                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                });


        Bundle parameters = new Bundle();
        // Limits the Graph response to these fields; id and name are required by the parsing
        // above.
        parameters.putString("fields", "id,name,email,link");
        request.setParameters(parameters);
        request.executeAsync();


    }

    /**
     * Builds the request purely from the shared fields, so it must run only after a provider
     * handler has set them.
     */
    private void socialLogin() {

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setDeviceToken(Helper.showDeviceInfo(getContext()));
        loginRequest.setSocialId(id);
        loginRequest.setImage(image);
        loginRequest.setSocialType(loginType);
        loginRequest.setName(firstName);
        loginRequest.setEmail(emailId);
        Log.d(TAG, "socialLogin: login us " + new Gson().toJson(loginRequest));
        // Shown here and dismissed in onSuccess or onFailure, whichever the API call reports.
        progressDialog.show();
        ApiCall.getInstance().socialLogin(loginRequest, this);
    }

    @Override
    public void onSuccess(String method, Object object) {
        progressDialog.dismiss();

        if (method.equals("social_login")) {
            retrofit2.Response<LoginRes> response = (retrofit2.Response<LoginRes>) object;
            if (response.isSuccessful()) {
                // Only the first item of the data list is used. An error code of "1" shows the
                // server's message, and other codes or an unsuccessful HTTP response just close
                // the dialog.
                if (response.body().getErrorCode().equals("0")) {
                    setDataToPreferences(response.body().getData().get(0));


                    if (!TextUtils.isEmpty(response.body().getData().get(0).getUserId()) && !TextUtils.isEmpty(response.body().getData().get(0).getCompanyId())) {
                        // Runs only when both the user id and the company id are non-empty, after
                        // setDataToPreferences has already started the next activity.
                        new UpdateSettings(AppSharedPreferences.getInstance(getContext()));

                    }

                } else if (response.body().getErrorCode().equals("1")) {
                    Toast.makeText(getContext(), response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                }


            }

        }

    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        Logger.e(msg);
    }

    private void setDataToPreferences(LoginData loginData) {
        AppSharedPreferences instance = AppSharedPreferences.getInstance(getContext());
        instance.setLogin(true);
        instance.setName(loginData.getName());
        instance.setEmailId(loginData.getEmail());
        instance.setUserId(loginData.getUserId());
        // The parent user is stored as the user's own id.
        instance.setParentuser(loginData.getUserId());
        instance.setExpiryDate(loginData.getExpireDate());
        instance.setCompanyGstin(loginData.getCompanyGstin());
        instance.setCompanyId(loginData.getCompanyId());
        instance.setCompanyImage(loginData.getCompanyLogo());
        instance.setCompanyName(loginData.getCompanyName());
        instance.setAddress(loginData.getCompanyAddress());
        instance.setCompanyCompositionValue(loginData.getCompositeValue());
        instance.setPackagePlan(loginData.getPackagePlan());
        // Duration is derived from the package plan and type from the package id; both are stored
        // before getPlanPrice reads them back, so this order must stay.
        instance.setPlanDuration(Helper.getPlanDuration(loginData.getPackagePlan()));
        instance.setPackageId(loginData.getPackageID());
        instance.setPlanType(Helper.getPlanType(loginData.getPackageID()));
        // Integer.parseInt throws NumberFormatException if the server's loginwith value is empty
        // or not numeric.
        instance.setLoginWith(Integer.parseInt(loginData.getLoginwith()));
        instance.setPlanPrice(Helper.getPlanPrice(instance.getPlanType(), instance.getPlanDuration()));
        // Derived from the stored user id, for example user id "57" gives "INSTA057".
        instance.setUserInstaId("INSTA0" + instance.getUserId());

        // Inventory is enabled only when the server sends "1" and the plan type is "Enterprise";
        // every other combination stores false.
        if (loginData.getInventoryStatus().equals("1") && "Enterprise".equals(instance.getPlanType())) {
            instance.setInventoryStatus(true);
        } else {
            instance.setInventoryStatus(false);
        }

        Log.d(TAG, "setDataToPreferences: parent id " + instance.getParentUser());
        Log.d(TAG, "setDataToPreferences: user id " + instance.getUserId());
        Log.d(TAG, "setDataToPreferences: comany id " + instance.getCompanyId());

        // A non-empty company id means the profile is complete and the user goes to the dashboard,
        // marked as a first-time login; otherwise the user goes to profile creation.
        if (!TextUtils.isEmpty(instance.getCompanyId())) {
            Log.d(TAG, "setDataToPreferences: dash");
            Intent intent = new Intent(getContext(), DashboardActivity.class);
            AppSharedPreferences.getInstance(getContext()).setFirstTimeLogin(true);
            // NEW_TASK with CLEAR_TASK removes the login screens from the back stack, so Back
            // cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else {
            Log.d(TAG, "setDataToPreferences: createprofile");
            Intent intent = new Intent(getContext(), CreateProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // Also finishes the host activity explicitly after starting the next screen.
        getActivity().finish();
    }


    private void intiFacebookRequest() {
        // Registers the result handler on the button; onSuccess chains into the Graph request,
        // while cancel or error only shows an alert.
        loginButton2.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Logger.e("success facebook " + loginResult.getAccessToken());
                handleFacebookAccessToken(loginResult.getAccessToken());

            }

            @Override
            public void onCancel() {
                Logger.e("cancel");
                Helper.showAlert("Login has been cancelled.", getContext());
            }

            @Override
            public void onError(FacebookException e) {
                Logger.e("error " + e.getMessage());
                Helper.showAlert(" " + e.getMessage(), getContext());


            }
        });
    }


    /**
     * Signs out of Facebook and Google, wipes all stored preferences, then restarts at
     * LoginActivity in a fresh task.
     */
    private void logout() {
        LoginManager.getInstance().logOut();
        signOut();
        AppSharedPreferences.getInstance(getContext()).clearData();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }


    private void signOut() {
        // Google sign-out is asynchronous and its completion is ignored, so stored data is cleared
        // and navigation happens without waiting for it.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                    }
                });
    }

    /**
     * loginButton2 and mFbLoginButton2 refer to the same view id, as do liLogout and mLiLogout.
     */
    private void bindView(View view) {
        liLogout = view.findViewById(R.id.li_logout);
        loginButton2 = view.findViewById(R.id.fb_login_button2);

        mLiGoogle2 = view.findViewById(R.id.li_google2);
        mFbLoginButton2 = view.findViewById(R.id.fb_login_button2);
        mLiLogout = view.findViewById(R.id.li_logout);

        mLiGoogle2.setOnClickListener(v -> googleLogin());

        mFbLoginButton2.setOnClickListener(v -> facebookLogin());

        mLiLogout.setOnClickListener(v -> logout());
    }





}
