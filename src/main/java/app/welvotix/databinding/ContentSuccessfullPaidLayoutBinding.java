/*
 * Wraps the content_successfull_paid_layout view tree in a typed holder that exposes its root
 * RelativeLayout and three children: a button, a circular image and a text view. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id and either returns
 * a filled binding or throws, naming the first id it could not find. The fields are final, so a
 * binding never changes once it is built.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentSuccessfullPaidLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CircleImageView ivPayImage;

  @NonNull
  public final TextView payMsg;

  private ContentSuccessfullPaidLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull CircleImageView ivPayImage,
      @NonNull TextView payMsg) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivPayImage = ivPayImage;
    this.payMsg = payMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSuccessfullPaidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSuccessfullPaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false still lets parent supply layout params, and the call returns
    // the layout's own root instead of the parent. Attaching is then done by hand, so parent must
    // be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.content_successfull_paid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSuccessfullPaidLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each break skips the return and jumps to the error path below, so the constructor runs only
    // after all three lookups succeed.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_pay_image;
      CircleImageView ivPayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPayImage == null) {
        break missingId;
      }

      id = R.id.pay_msg;
      TextView payMsg = ViewBindings.findChildViewById(rootView, id);
      if (payMsg == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new ContentSuccessfullPaidLayoutBinding((RelativeLayout) rootView, btnContinue,
          ivPayImage, payMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
