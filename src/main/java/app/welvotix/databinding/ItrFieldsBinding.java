/*
 * Gives typed access to the views of the itr_fields layout: a FrameLayout root holding back and
 * next cards, four spinners and the LinearLayout around the nature-of-payment spinner. Both
 * inflate overloads end in bind, which looks up each view by id. It either returns a binding with
 * every field set or throws, naming the first id it could not find. After that, callers read the
 * public fields directly; nothing is looked up again.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ItrFieldsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final Spinner majorHead;

  @NonNull
  public final Spinner minorHead;

  @NonNull
  public final Spinner natureOfPayment;

  @NonNull
  public final LinearLayout natureOfPaymentContainer;

  @NonNull
  public final CardView next;

  @NonNull
  public final Spinner typeOfPayment;

  private ItrFieldsBinding(@NonNull FrameLayout rootView, @NonNull CardView back,
      @NonNull Spinner majorHead, @NonNull Spinner minorHead, @NonNull Spinner natureOfPayment,
      @NonNull LinearLayout natureOfPaymentContainer, @NonNull CardView next,
      @NonNull Spinner typeOfPayment) {
    this.rootView = rootView;
    this.back = back;
    this.majorHead = majorHead;
    this.minorHead = minorHead;
    this.natureOfPayment = natureOfPayment;
    this.natureOfPaymentContainer = natureOfPaymentContainer;
    this.next = next;
    this.typeOfPayment = typeOfPayment;
  }

  /**
   * Returns the root as its concrete FrameLayout type, narrower than the View the interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItrFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; passing the parent still lets the root's layout params
    // be generated for it.
    View root = inflater.inflate(R.layout.itr_fields, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation matches what the inflater would do, while root keeps
      // pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrFieldsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path, so the return runs only when all seven views
    // are found. Lookups run in a fixed order: if both minorHead and next are absent, id still
    // holds minorHead when the block exits, and that is the one reported.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.majorHead;
      Spinner majorHead = ViewBindings.findChildViewById(rootView, id);
      if (majorHead == null) {
        break missingId;
      }

      id = R.id.minorHead;
      Spinner minorHead = ViewBindings.findChildViewById(rootView, id);
      if (minorHead == null) {
        break missingId;
      }

      id = R.id.natureOfPayment;
      Spinner natureOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (natureOfPayment == null) {
        break missingId;
      }

      id = R.id.natureOfPaymentContainer;
      LinearLayout natureOfPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (natureOfPaymentContainer == null) {
        break missingId;
      }

      id = R.id.next;
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.typeOfPayment;
      Spinner typeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (typeOfPayment == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than with a missing-id message.
      return new ItrFieldsBinding((FrameLayout) rootView, back, majorHead, minorHead,
          natureOfPayment, natureOfPaymentContainer, next, typeOfPayment);
    }
    // Turns the numeric id into a readable name of the form package:type/entry, for example one
    // ending in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails at bind time with this
    // NullPointerException, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
