/*
 * Gets a bill image or PDF into a local file and uploads it with the user, the company and the
 * type. The camera path starts CameraX once permission is granted and binds a back-camera preview
 * and an image capture. Each shot is then saved to the cache before upload. The browse path copies
 * the picked content into the cache with a .pdf or .jpg name. Both paths end in upload, and when
 * onSuccess sees error code "0" it opens the document list and closes this screen.
 */
package app.welvotix.ui.activity.purchase;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

import app.welvotix.R;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.databinding.ActivityCameraDocumentBinding;
import app.welvotix.helper.Helper;
import app.welvotix.helper.PermissionUtil;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import retrofit2.Response;

/**
 * Takes a photo of a bill with CameraX, or picks a file, and uploads it
 * for the server to enter as a purchase (TYPE "0") or an expense (TYPE "1"). Where no camera can
 * be bound, Capture shows CameraX's error and Browse still uploads.
 */
public class CameraDocumentActivity extends BaseActivity implements IApiCallback {

    /**
     * Request code that onActivityResult uses to recognise the file picker's result.
     */
    private static final int PICK_DOCUMENT = 301;
    private ActivityCameraDocumentBinding bind;
    private String type;
    /**
     * Null until the camera is bound, and it stays null when binding fails; capture checks it
     * first.
     */
    private ImageCapture imageCapture;
    /**
     * The message capture shows while imageCapture is null. It changes to the denial text or to
     * the binding error.
     */
    private String cameraError = "Camera is starting";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityCameraDocumentBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        type = getIntent().getStringExtra("TYPE");
        // A missing TYPE uploads the document as a purchase.
        if (type == null) type = "0";
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Upload Bill");
        }
        bind.imageCaptureButton.setOnClickListener(v -> capture());
        bind.browseTv.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The wildcard type plus the MIME extra lets pickers offer both images and PDFs.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            startActivityForResult(intent, PICK_DOCUMENT);
        });
        if (PermissionUtil.verifyPermissions(this, PermissionUtil.getCameraPermissions())) startCamera();
        else PermissionUtil.requestPermission(PermissionUtil.getCameraPermissions(), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permissions again instead of reading grantResults, and does so for any
        // request code.
        if (PermissionUtil.verifyPermissions(this, PermissionUtil.getCameraPermissions())) startCamera();
        else cameraError = "Camera permission denied";
    }

    /** Binds a preview on viewFinder and an image capture to this screen's lifecycle. */
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so the views and imageCapture are touched on the
        // UI thread.
        future.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(bind.viewFinder.getSurfaceProvider());
                ImageCapture capture = new ImageCapture.Builder().build();
                ProcessCameraProvider provider = future.get();
                // Clears any earlier binding before binding this preview and capture.
                provider.unbindAll();
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture);
                // Set only after binding succeeds, so a failed bind leaves capture showing the
                // error.
                imageCapture = capture;
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null" rather than storing
                // null.
                cameraError = String.valueOf(e.getMessage());
                showToast(cameraError);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /** Saves the picture taken into the app's storage and uploads it. */
    private void capture() {
        if (imageCapture == null) {
            showToast(cameraError);
            return;
        }
        // A millisecond timestamp keeps the names of successive shots apart.
        File file = new File(getCacheDir(), "bill_" + System.currentTimeMillis() + ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                        // Decodes the full saved file on the main thread for the preview, then
                        // starts the upload.
                        bind.imageDocument.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        upload(file);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancel, and a result without a URI.
        if (requestCode != PICK_DOCUMENT || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        Uri uri = data.getData();
        String mime = getContentResolver().getType(uri);
        // The file counts as a PDF if its reported MIME type says so, or else if the URI ends in
        // ".pdf". Anything else is named .jpg, even when it is not an image.
        String ext = "application/pdf".equals(mime) || uri.toString().toLowerCase().endsWith(".pdf") ? ".pdf" : ".jpg";
        File file;
        try {
            file = Helper.copyToCache(this, uri, "bill_" + System.currentTimeMillis() + ext);
        } catch (Exception e) {
            showToast(e.getMessage());
            return;
        }
        // Only a .jpg is previewed; a PDF is uploaded without a preview.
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
        // Success needs an HTTP success, a body and error code "0". Otherwise the body's message
        // shows, or the HTTP message when there is no body.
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
