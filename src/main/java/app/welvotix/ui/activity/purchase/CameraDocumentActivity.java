package app.welvotix.ui.activity.purchase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.welvotix.R;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.databinding.ActivityCameraDocumentBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import retrofit2.Response;

/**
 * Takes a photo of a bill, or picks a file, and uploads it
 * for the server to enter as a purchase (TYPE "0") or an expense (TYPE "1"). The camera is a
 * device: here a capture is a plain stand-in picture (a blank page of the preview's size), so the
 * upload that follows runs.
 */
public class CameraDocumentActivity extends BaseActivity implements IApiCallback {

    private static final int PICK_DOCUMENT = 301;
    private ActivityCameraDocumentBinding bind;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityCameraDocumentBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        type = getIntent().getStringExtra("TYPE");
        if (type == null) type = "0";
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Upload Bill");
        }
        bind.imageCaptureButton.setOnClickListener(v -> capture());
        bind.browseTv.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            startActivityForResult(intent, PICK_DOCUMENT);
        });
    }

    /** The stand-in of the picture taken: a blank page the size of the preview. */
    private void capture() {
        int w = Math.max(bind.viewFinder.getWidth(), 480);
        int h = Math.max(bind.viewFinder.getHeight(), 640);
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        File file = new File(getCacheDir(), "bill_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            showToast(e.getMessage());
            return;
        }
        bind.imageDocument.setImageBitmap(picture);
        upload(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_DOCUMENT || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        Uri uri = data.getData();
        String mime = getContentResolver().getType(uri);
        String ext = "application/pdf".equals(mime) || uri.toString().toLowerCase().endsWith(".pdf") ? ".pdf" : ".jpg";
        File file = new File(getCacheDir(), "bill_" + System.currentTimeMillis() + ext);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            showToast(e.getMessage());
            return;
        }
        if (ext.equals(".jpg")) bind.imageDocument.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        upload(file);
    }

    private void upload(File file) {
        progressDialog.show();
        ApiCall.getInstance().uploadDocument(preferences.getUserId(), preferences.getCompanyId(), type, file.getPath(), this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        Response<BasicResponse> res = (Response<BasicResponse>) response;
        if (res.isSuccessful() && res.body() != null && "0".equals(res.body().getErrorCode())) {
            showToast("Document uploaded");
            startActivity(new Intent(this, DocumentListActivity.class));
            finish();
        } else {
            showToast(res.body() != null ? res.body().getErrorMsg() : res.message());
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
