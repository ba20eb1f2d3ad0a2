/*
 * Gives typed access to the languages layout: a FrameLayout root with three CardViews, english,
 * hindi and telugu. inflate creates the layout and passes its root to bind, which finds all three
 * or throws naming the first missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class LanguagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView english;

  @NonNull
  public final CardView hindi;

  @NonNull
  public final CardView telugu;

  /**
   * Private; instances come only from bind, so each card field is non-null.
   */
  private LanguagesBinding(@NonNull FrameLayout rootView, @NonNull CardView english,
      @NonNull CardView hindi, @NonNull CardView telugu) {
    this.rootView = rootView;
    this.english = english;
    this.hindi = hindi;
    this.telugu = telugu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root rather than the parent it would otherwise
    // return.
    View root = inflater.inflate(R.layout.languages, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root pointing at the inflated layout while still attaching it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Checked in the order english, hindi, telugu; the first null leaves id naming that card.
    missingId: {
      id = R.id.english;
      CardView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.hindi;
      CardView hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.telugu;
      CardView telugu = ViewBindings.findChildViewById(rootView, id);
      if (telugu == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type fails with
      // ClassCastException.
      return new LanguagesBinding((FrameLayout) rootView, english, hindi, telugu);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
