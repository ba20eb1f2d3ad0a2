/*
 * Binds the gst_filing_details_bottom_sheet layout, whose root is a LinearLayoutCompat holding
 * eleven TextViews. Five are in pairs, amount, cgst, cpin, igst and sgst, each with a second view
 * suffixed 2, and cess stands alone. inflate builds the tree from
 * R.layout.gst_filing_details_bottom_sheet and passes it to bind. bind looks up the ids in field
 * declaration order and throws on the first that is missing. The binding only exposes the views;
 * filling in their text is up to callers.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class GstFilingDetailsBottomSheetBinding implements ViewBinding {
  /**
   * Root comes from AppCompat, so getRoot returns LinearLayoutCompat, and bind's cast requires the
   * layout root to be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amount2;

  /**
   * The only field without a matching 2 view; adding cess2 to the layout would need a new field,
   * constructor parameter and lookup here.
   */
  @NonNull
  public final TextView cess;

  @NonNull
  public final TextView cgst;

  @NonNull
  public final TextView cgst2;

  @NonNull
  public final TextView cpin;

  @NonNull
  public final TextView cpin2;

  @NonNull
  public final TextView igst;

  @NonNull
  public final TextView igst2;

  @NonNull
  public final TextView sgst;

  @NonNull
  public final TextView sgst2;

  /**
   * Eleven TextView parameters of one type; the order here must match the call in bind, because a
   * swap such as cgst with cgst2 compiles and quietly binds the wrong views.
   */
  private GstFilingDetailsBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amount, @NonNull TextView amount2, @NonNull TextView cess,
      @NonNull TextView cgst, @NonNull TextView cgst2, @NonNull TextView cpin,
      @NonNull TextView cpin2, @NonNull TextView igst, @NonNull TextView igst2,
      @NonNull TextView sgst, @NonNull TextView sgst2) {
    this.rootView = rootView;
    this.amount = amount;
    this.amount2 = amount2;
    this.cess = cess;
    this.cgst = cgst;
    this.cgst2 = cgst2;
    this.cpin = cpin;
    this.cpin2 = cpin2;
    this.igst = igst;
    this.igst2 = igst2;
    this.sgst = sgst;
    this.sgst2 = sgst2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GstFilingDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated unattached so that
   * bind receives it rather than the parent.
   */
  @NonNull
  public static GstFilingDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gst_filing_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstFilingDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount2;
      TextView amount2 = ViewBindings.findChildViewById(rootView, id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.cess;
      TextView cess = ViewBindings.findChildViewById(rootView, id);
      if (cess == null) {
        break missingId;
      }

      id = R.id.cgst;
      TextView cgst = ViewBindings.findChildViewById(rootView, id);
      if (cgst == null) {
        break missingId;
      }

      id = R.id.cgst2;
      TextView cgst2 = ViewBindings.findChildViewById(rootView, id);
      if (cgst2 == null) {
        break missingId;
      }

      id = R.id.cpin;
      TextView cpin = ViewBindings.findChildViewById(rootView, id);
      if (cpin == null) {
        break missingId;
      }

      id = R.id.cpin2;
      TextView cpin2 = ViewBindings.findChildViewById(rootView, id);
      if (cpin2 == null) {
        break missingId;
      }

      id = R.id.igst;
      TextView igst = ViewBindings.findChildViewById(rootView, id);
      if (igst == null) {
        break missingId;
      }

      id = R.id.igst2;
      TextView igst2 = ViewBindings.findChildViewById(rootView, id);
      if (igst2 == null) {
        break missingId;
      }

      id = R.id.sgst;
      TextView sgst = ViewBindings.findChildViewById(rootView, id);
      if (sgst == null) {
        break missingId;
      }

      id = R.id.sgst2;
      TextView sgst2 = ViewBindings.findChildViewById(rootView, id);
      if (sgst2 == null) {
        break missingId;
      }

      return new GstFilingDetailsBottomSheetBinding((LinearLayoutCompat) rootView, amount, amount2,
          cess, cgst, cgst2, cpin, cpin2, igst, igst2, sgst, sgst2);
    }
    // Reached after any break, with id holding the failed lookup; for example, a layout with
    // amount but no amount2 stops at the second check and reports amount2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
