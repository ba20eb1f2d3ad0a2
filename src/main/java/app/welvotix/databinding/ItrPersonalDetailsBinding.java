/*
 * Gives typed access to the itr_personal_details form: a NestedScrollView root holding back and
 * next cards and ten TextInputEditText fields. inflate creates the layout and hands its root to
 * bind. bind looks up the eleven child views in a fixed order, stopping at the first one that is
 * missing. The result is either a binding whose public fields are all non-null or an exception
 * that names the missing id. The binding only holds references; it reads and writes no text of its
 * own.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ItrPersonalDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; the only access is through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final TextInputEditText educationAmount;

  @NonNull
  public final TextInputEditText equalisationAmount;

  @NonNull
  public final TextInputEditText incomeAmount;

  @NonNull
  public final TextInputEditText interestAmount;

  @NonNull
  public final CardView next;

  @NonNull
  public final TextInputEditText otherAmount;

  @NonNull
  public final TextInputEditText otherFee;

  @NonNull
  public final TextInputEditText penaltyAmount;

  @NonNull
  public final TextInputEditText surchargeAmount;

  @NonNull
  public final TextInputEditText total;

  /**
   * Private so that bind is the only way in; bind calls this only after all eleven lookups
   * succeed, so no field is ever null.
   */
  private ItrPersonalDetailsBinding(@NonNull NestedScrollView rootView, @NonNull CardView back,
      @NonNull TextInputEditText educationAmount, @NonNull TextInputEditText equalisationAmount,
      @NonNull TextInputEditText incomeAmount, @NonNull TextInputEditText interestAmount,
      @NonNull CardView next, @NonNull TextInputEditText otherAmount,
      @NonNull TextInputEditText otherFee, @NonNull TextInputEditText penaltyAmount,
      @NonNull TextInputEditText surchargeAmount, @NonNull TextInputEditText total) {
    this.rootView = rootView;
    this.back = back;
    this.educationAmount = educationAmount;
    this.equalisationAmount = equalisationAmount;
    this.incomeAmount = incomeAmount;
    this.interestAmount = interestAmount;
    this.next = next;
    this.otherAmount = otherAmount;
    this.otherFee = otherFee;
    this.penaltyAmount = penaltyAmount;
    this.surchargeAmount = surchargeAmount;
    this.total = total;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView each time; its type is narrowed from the interface's View
    // so callers can use scroll methods directly.
    return rootView;
  }

  @NonNull
  public static ItrPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the returned view is the form's root, not the parent; bind must
    // receive the layout root, because it searches that root's children.
    View root = inflater.inflate(R.layout.itr_personal_details, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, gives the same attachment the inflater would make,
      // while root still refers to the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrPersonalDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the error path below. Because the order is
    // fixed, the first absent view is the one reported: with educationAmount and total both
    // missing, id holds educationAmount when the block exits.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.educationAmount;
      TextInputEditText educationAmount = ViewBindings.findChildViewById(rootView, id);
      if (educationAmount == null) {
        break missingId;
      }

      id = R.id.equalisationAmount;
      TextInputEditText equalisationAmount = ViewBindings.findChildViewById(rootView, id);
      if (equalisationAmount == null) {
        break missingId;
      }

      id = R.id.incomeAmount;
      TextInputEditText incomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (incomeAmount == null) {
        break missingId;
      }

      id = R.id.interestAmount;
      TextInputEditText interestAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.next;
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.otherAmount;
      TextInputEditText otherAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherAmount == null) {
        break missingId;
      }

      id = R.id.otherFee;
      TextInputEditText otherFee = ViewBindings.findChildViewById(rootView, id);
      if (otherFee == null) {
        break missingId;
      }

      id = R.id.penaltyAmount;
      TextInputEditText penaltyAmount = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmount == null) {
        break missingId;
      }

      id = R.id.surchargeAmount;
      TextInputEditText surchargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (surchargeAmount == null) {
        break missingId;
      }

      id = R.id.total;
      TextInputEditText total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; swapping two
      // TextInputEditText arguments would still compile but would bind the wrong fields. The cast
      // requires the root to be a NestedScrollView.
      return new ItrPersonalDetailsBinding((NestedScrollView) rootView, back, educationAmount,
          equalisationAmount, incomeAmount, interestAmount, next, otherAmount, otherFee,
          penaltyAmount, surchargeAmount, total);
    }
    // Converts the numeric id left in id into a name of the form package:type/entry, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown for the first missing view only; any others stay unreported until
    // that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
