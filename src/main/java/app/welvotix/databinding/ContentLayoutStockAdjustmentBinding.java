/*
 * Wraps the stock adjustment panel, a RelativeLayout root holding close and save buttons, quantity
 * and note inputs, a reason spinner, a date text and in/out options under a title. inflate creates
 * the layout, and bind resolves all eighteen child views by id before constructing the binding, so
 * each public field refers to a live view in that tree. Code that shows the panel reads the inputs
 * and attaches listeners through these fields. The binding itself keeps no state beyond the
 * references.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ContentLayoutStockAdjustmentBinding implements ViewBinding {
  /**
   * The panel's root, taken from the view given to bind by a cast to RelativeLayout. A root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout buttomLayout;

  /**
   * Typed as the platform EditText, unlike the note field, which is a TextInputEditText from the
   * material library.
   */
  @NonNull
  public final EditText etQty;

  @NonNull
  public final TextInputEditText etSnote;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final LinearLayout layoutSerivceProduct;

  /**
   * Declared as a plain View, so any view type carrying the lineview id satisfies bind.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final TextView notetexttitle;

  @NonNull
  public final LinearLayout opInOut;

  @NonNull
  public final LinearLayout qty;

  /**
   * The binding only stores the Spinner; it sets no adapter or selection.
   */
  @NonNull
  public final Spinner spReason;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus the eighteen views in the same order bind finds them, storing each
   * reference as given.
   */
  private ContentLayoutStockAdjustmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull LinearLayout buttomLayout, @NonNull EditText etQty,
      @NonNull TextInputEditText etSnote, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutQty,
      @NonNull LinearLayout layoutSerivceProduct, @NonNull View lineview,
      @NonNull TextView notetexttitle, @NonNull LinearLayout opInOut, @NonNull LinearLayout qty,
      @NonNull Spinner spReason, @NonNull AppCompatTextView tvDate, @NonNull TextView tvIn,
      @NonNull TextView tvOut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.buttomLayout = buttomLayout;
    this.etQty = etQty;
    this.etSnote = etSnote;
    this.ivClose = ivClose;
    this.layoutDate = layoutDate;
    this.layoutQty = layoutQty;
    this.layoutSerivceProduct = layoutSerivceProduct;
    this.lineview = lineview;
    this.notetexttitle = notetexttitle;
    this.opInOut = opInOut;
    this.qty = qty;
    this.spReason = spReason;
    this.tvDate = tvDate;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout parameters fit it, but attachment is left to the line
    // below. An attachToParent of true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.content_layout_stock_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutStockAdjustmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Eighteen lookups run in a fixed order from btn_close to tv_title. A layout missing both
      // buttomLayout and tv_title reports only buttomLayout, since the first failure ends the
      // block.
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.buttomLayout;
      LinearLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.et_qty;
      EditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.et_snote;
      TextInputEditText etSnote = ViewBindings.findChildViewById(rootView, id);
      if (etSnote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_qty;
      LinearLayout layoutQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutQty == null) {
        break missingId;
      }

      id = R.id.layout_serivce_product;
      LinearLayout layoutSerivceProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutSerivceProduct == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.notetexttitle;
      TextView notetexttitle = ViewBindings.findChildViewById(rootView, id);
      if (notetexttitle == null) {
        break missingId;
      }

      id = R.id.op_in_out;
      LinearLayout opInOut = ViewBindings.findChildViewById(rootView, id);
      if (opInOut == null) {
        break missingId;
      }

      // qty and layout_qty are separate ids, each a LinearLayout, and both must exist for bind to
      // succeed.
      id = R.id.qty;
      LinearLayout qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.sp_reason;
      Spinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new ContentLayoutStockAdjustmentBinding((RelativeLayout) rootView, btnClose, btnSave,
          buttomLayout, etQty, etSnote, ivClose, layoutDate, layoutQty, layoutSerivceProduct,
          lineview, notetexttitle, opInOut, qty, spReason, tvDate, tvIn, tvOut, tvTitle);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives its
    // package:type/entry name and throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
