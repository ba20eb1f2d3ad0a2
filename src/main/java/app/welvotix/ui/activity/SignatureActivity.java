package app.welvotix.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.welvotix.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lets the user draw a signature. Submit saves it as a PNG file in the app's external cache and
 * returns its MyProvider address as the result's data; cancel returns no result.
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
        File file = new File(getExternalCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            sign.compress(Bitmap.CompressFormat.PNG, 100, out);
            setResult(RESULT_OK, new Intent().setData(FileProvider.getUriForFile(this, "app.welvotix.provider.MyProvider", file)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
