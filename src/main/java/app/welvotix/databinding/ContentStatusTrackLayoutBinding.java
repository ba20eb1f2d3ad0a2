/*
 * Holds typed references to the views of the content_status_track_layout layout, whose root is a
 * CardView. inflate builds the tree and passes its root to bind; bind resolves ten required ids
 * under that root and builds the object only if all are present. A missing view ends bind with an
 * exception that names the first id not found.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * All state is final and set once in the constructor; the class holds references and does not
 * change any view.
 */
public final class ContentStatusTrackLayoutBinding implements ViewBinding {
  /**
   * The CardView the layout inflates to; getRoot returns it and bind searches under it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAbtStarts;

  @NonNull
  public final ImageView imgCompleteds;

  @NonNull
  public final ImageView imgInProgresss;

  @NonNull
  public final ImageView imgWaitingForDocs;

  @NonNull
  public final LinearLayout orderStatus;

  @NonNull
  public final ProgressBar progressAbtStarts;

  @NonNull
  public final ProgressBar progressInProgresss;

  @NonNull
  public final ProgressBar progressWaitForDocs;

  @NonNull
  public final TextView txtStatusStart;

  @NonNull
  public final TextView txtStatusThird;

  /**
   * Only bind calls this, after checking each argument was found.
   */
  private ContentStatusTrackLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgAbtStarts, @NonNull ImageView imgCompleteds,
      @NonNull ImageView imgInProgresss, @NonNull ImageView imgWaitingForDocs,
      @NonNull LinearLayout orderStatus, @NonNull ProgressBar progressAbtStarts,
      @NonNull ProgressBar progressInProgresss, @NonNull ProgressBar progressWaitForDocs,
      @NonNull TextView txtStatusStart, @NonNull TextView txtStatusThird) {
    this.rootView = rootView;
    this.imgAbtStarts = imgAbtStarts;
    this.imgCompleteds = imgCompleteds;
    this.imgInProgresss = imgInProgresss;
    this.imgWaitingForDocs = imgWaitingForDocs;
    this.orderStatus = orderStatus;
    this.progressAbtStarts = progressAbtStarts;
    this.progressInProgresss = progressInProgresss;
    this.progressWaitForDocs = progressWaitForDocs;
    this.txtStatusStart = txtStatusStart;
    this.txtStatusThird = txtStatusThird;
  }

  /**
   * Typed as CardView so callers can use card-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller must place getRoot() into a view tree itself.
   */
  @NonNull
  public static ContentStatusTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ContentStatusTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens in the addView step when
    // requested.
    View root = inflater.inflate(R.layout.content_status_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusTrackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the current lookup, so a break leaves it on the first missing view in this order,
    // for example img_completeds if both it and order_status are absent.
    missingId: {
      id = R.id.img_abt_starts;
      ImageView imgAbtStarts = ViewBindings.findChildViewById(rootView, id);
      if (imgAbtStarts == null) {
        break missingId;
      }

      id = R.id.img_completeds;
      ImageView imgCompleteds = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteds == null) {
        break missingId;
      }

      id = R.id.img_in_progresss;
      ImageView imgInProgresss = ViewBindings.findChildViewById(rootView, id);
      if (imgInProgresss == null) {
        break missingId;
      }

      id = R.id.img_waiting_for_docs;
      ImageView imgWaitingForDocs = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitingForDocs == null) {
        break missingId;
      }

      id = R.id.order_status;
      LinearLayout orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.progress_abt_starts;
      ProgressBar progressAbtStarts = ViewBindings.findChildViewById(rootView, id);
      if (progressAbtStarts == null) {
        break missingId;
      }

      id = R.id.progress_in_progresss;
      ProgressBar progressInProgresss = ViewBindings.findChildViewById(rootView, id);
      if (progressInProgresss == null) {
        break missingId;
      }

      id = R.id.progress_wait_for_docs;
      ProgressBar progressWaitForDocs = ViewBindings.findChildViewById(rootView, id);
      if (progressWaitForDocs == null) {
        break missingId;
      }

      id = R.id.txt_status_start;
      TextView txtStatusStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusStart == null) {
        break missingId;
      }

      id = R.id.txt_status_third;
      TextView txtStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusThird == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's top element to
      // be a CardView.
      return new ContentStatusTrackLayoutBinding((CardView) rootView, imgAbtStarts, imgCompleteds,
          imgInProgresss, imgWaitingForDocs, orderStatus, progressAbtStarts, progressInProgresss,
          progressWaitForDocs, txtStatusStart, txtStatusThird);
    }
    // getResourceName turns the numeric id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
