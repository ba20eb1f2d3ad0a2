package app.welvotix;

import android.content.Context;

import java.io.IOException;

import app.welvotix.apirequest.LoginRequest;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.APIService;
import app.welvotix.retrofit.RestClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Signs a new user with a company in through the stand-in server, with the app's own APIService, and
 * stores the session the way the app's login does (SocialLoginFragment.setDataToPreferences), so a
 * test can open a screen behind the login.
 */
public final class TestSession {

    private static int count;

    private TestSession() {
    }

    /** Registers, adds a company and signs in again by e-mail; returns the stored login. */
    public static LoginData signIn(Context context) throws IOException {
        TestServer.start();
        // A new session, as after the app's process starts: no screen was opened from a notification.
        app.welvotix.helper.Helper.isComeFromNotification = false;
        // On a device FirebaseInitProvider (declared in the manifest) starts FirebaseApp; Robolectric runs no providers.
        com.google.firebase.FirebaseApp.initializeApp(context);
        // The app's login screen starts the Facebook SDK (SocialLoginFragment); later screens read its context.
        com.facebook.FacebookSdk.sdkInitialize(context);
        APIService api = RestClient.getClient();
        String phone = String.valueOf(9000000000L + System.nanoTime() % 1000000L + (++count));
        String email = "user" + phone + "@mail.example";
        LoginRes registered = api.register(text("android"), text("Test User"), text(phone), text("secret1"),
                text(email), text("token")).execute().body();
        String userId = registered.getData().get(0).getUserId();
        api.addNewCompany(text("android"), text("token"), text(userId), text("Test Company " + phone),
                text("1 Main Road, Pune"), text("27ABCDE1234F1Z5"), text("0"), text(email), text(phone),
                text("0"), text("411001"), text(""), text("ABCDE1234F"), text(""), text(""), text(""),
                text("Retail"), text("Proprietorship"), null).execute();
        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        return store(context, api.socialLogin(request).execute().body().getData().get(0));
    }

    private static LoginData store(Context context, LoginData loginData) {
        AppSharedPreferences instance = AppSharedPreferences.getInstance(context);
        instance.setLogin(true);
        instance.setName(loginData.getName());
        instance.setEmailId(loginData.getEmail());
        instance.setUserId(loginData.getUserId());
        instance.setParentuser(loginData.getUserId());
        instance.setExpiryDate(loginData.getExpireDate());
        instance.setCompanyGstin(loginData.getCompanyGstin());
        instance.setCompanyId(loginData.getCompanyId());
        instance.setCompanyName(loginData.getCompanyName());
        instance.setPackagePlan(loginData.getPackagePlan());
        instance.setPackageId(loginData.getPackageID());
        instance.setPlanType(Helper.getPlanType(loginData.getPackageID()));
        return loginData;
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
