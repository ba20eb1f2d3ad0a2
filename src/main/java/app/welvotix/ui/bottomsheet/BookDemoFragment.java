/*
 * Bottom sheet that books a demo as soon as its view is created. It sends the stored name, phone
 * and email, with "Demo" as the nature of business, through ApiCall. A "book_demo" reply with
 * error code "0" reveals the message and check image and plays a bundled GIF once; any other code
 * shows the server message as a toast. Failures only hide the progress bar.
 */
package app.welvotix.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.welvotix.R;
import app.welvotix.apirequest.BookDemoRequest;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.databinding.FragmentBookDemoBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import retrofit2.Response;

public class BookDemoFragment extends BaseBottomSheetDialogFragment  implements IApiCallback {

    private ProgressBar progressBar;
    private ImageView checkIv;
    private View textMessTv;


    public static BookDemoFragment newInstance(){
        return new BookDemoFragment();
    }
    public BookDemoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBookDemoBinding binding = FragmentBookDemoBinding.inflate(inflater,container,false);
        View view = binding.getRoot();
        progressBar = binding.progressLoad;
        checkIv = binding.checkIv;
        textMessTv = binding.textMessTv;
        // The request is sent each time the view is created, so a recreated view books again.
        getDetails();
        return view;
    }

    private void getDetails() {
        progressBar.setVisibility(View.VISIBLE);
        BookDemoRequest request = new BookDemoRequest();
        request.setName(preferences.getName());
        request.setMobile(preferences.getPhoneNo());
        request.setEmail(preferences.getEmailId());
        request.setNature_of_business("Demo");
        ApiCall.getInstance().bookDemo(request,this);

    }


    @Override
    public void onSuccess(String apiName, Object res) {
        // Drops the reply once the fragment is no longer attached, since the code below touches
        // its views and Glide.with(this).
        if (!isAdded()) return;
        progressBar.setVisibility(View.GONE);
        if(apiName.equals("book_demo")){
            Response<BaseResponse> response = (Response<BaseResponse>) res;
            if (response.isSuccessful()){
                // Error code "0" is the success case; anything else carries a message for the
                // user.
                if (response.body().getErrorCode().equals("0")){
                    textMessTv.setVisibility(View.VISIBLE);
                    checkIv.setVisibility(View.VISIBLE);
                    loadGif();
                }else{
                    showToast(response.body().getErrorMsg());
                }
            }
        }
    }
    private void loadGif() {
        Glide.with(this)
                .asGif()
                .load(R.drawable.book_demo)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure in its usual way.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Plays the animation once. Returning false lets Glide still put the drawable into
                // checkIv.
                resource.setLoopCount(1);
                return false;
            }
        })
                .into(checkIv);
    }


    @Override
    public void onFailure(String errorMsg) {
        progressBar.setVisibility(View.GONE);
    }
}
