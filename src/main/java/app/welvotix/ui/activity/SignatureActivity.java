package app.welvotix.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import app.welvotix.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Lets the user draw a signature. Submit saves it as an image in the media store and returns its
 * address as the result's data; cancel returns no result.
 */
public class SignatureActivity extends AppCompatActivity {

    private SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_here);
        signaturePad = findViewById(R.id.signaturePad);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }

    private void submit() {
        Bitmap sign = signaturePad.getSignatureBitmap();
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), sign, "signature", "");
        if (uri != null) {
            setResult(RESULT_OK, new Intent().setData(Uri.parse(uri)));
        }
        finish();
    }
}
