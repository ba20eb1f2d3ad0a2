/*
 * Binds the delete_confirmation layout, rooted in a LinearLayoutCompat, to one ImageView and two
 * CardViews that it finds by ID. inflate inflates the layout and hands the root to bind. bind
 * checks imageView3, then no, then yes, and throws a NullPointerException naming the first ID that
 * is missing; otherwise it builds the binding.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class DeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView no;

  @NonNull
  public final CardView yes;

  /**
   * The two CardView parameters share a type, so their order at the call in bind is the only thing
   * that ties each field to its own ID.
   */
  private DeleteConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView3, @NonNull CardView no, @NonNull CardView yes) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root instead of parent, which
    // is the view the cast in bind expects.
    View root = inflater.inflate(R.layout.delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the checks run in order, a layout missing all three views reports imageView3.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.no;
      CardView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      CardView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // root type.
      return new DeleteConfirmationBinding((LinearLayoutCompat) rootView, imageView3, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
