/*
 * Binds the gst_filing layout: a FrameLayout root with a back CardView, an ImageView, a noData
 * LinearLayout and a RecyclerView. The inflate overloads create the tree from R.layout.gst_filing
 * and delegate to bind. bind checks the four ids in the order back, imageView4, noData, recycler
 * and throws on the first absent one. No adapter, listener or visibility is set here; callers work
 * through the public final fields.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class GstFilingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final ImageView imageView4;

  /**
   * Held next to recycler with no logic linking them; which of the two is shown is left to the
   * code that uses this binding.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recycler;

  private GstFilingBinding(@NonNull FrameLayout rootView, @NonNull CardView back,
      @NonNull ImageView imageView4, @NonNull LinearLayout noData, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.imageView4 = imageView4;
    this.noData = noData;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstFilingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the FrameLayout root's XML layout params are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gst_filing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstFilingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new GstFilingBinding((FrameLayout) rootView, back, imageView4, noData, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
