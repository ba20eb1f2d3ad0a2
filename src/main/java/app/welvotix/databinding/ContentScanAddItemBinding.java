/*
 * Holds typed references to the views of the content_scan_add_item layout, rooted in a
 * RelativeLayout. inflate builds the tree from the layout and hands the root to bind; bind can
 * also be called on a tree built elsewhere. bind resolves eighteen ids in a fixed order and
 * constructs the object only if every one is found, throwing otherwise. The fields are final, so
 * the object stays tied to the one tree it was bound to.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Apart from the private root, all state is public final view fields; nothing here reads or
 * changes the views.
 */
public final class ContentScanAddItemBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout, returned by getRoot and used as the search scope for every lookup
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText etProQty;

  @NonNull
  public final AppCompatEditText etProRate;

  @NonNull
  public final FloatingActionButton fabMinus;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat layRupeePer;

  @NonNull
  public final LinearLayout layoutproductName;

  @NonNull
  public final LinearLayout qtyDiscount;

  @NonNull
  public final LinearLayout qtylayout;

  @NonNull
  public final LinearLayout qtyrate;

  @NonNull
  public final Button scanMore;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final AppCompatEditText tvProDiscount;

  @NonNull
  public final TextView tvRupee;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private ContentScanAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull Button done, @NonNull EditText etProQty,
      @NonNull AppCompatEditText etProRate, @NonNull FloatingActionButton fabMinus,
      @NonNull FloatingActionButton fabPlus, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat layRupeePer, @NonNull LinearLayout layoutproductName,
      @NonNull LinearLayout qtyDiscount, @NonNull LinearLayout qtylayout,
      @NonNull LinearLayout qtyrate, @NonNull Button scanMore, @NonNull TextView tvBarcode,
      @NonNull TextView tvItemName, @NonNull TextView tvPercentage,
      @NonNull AppCompatEditText tvProDiscount, @NonNull TextView tvRupee) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.done = done;
    this.etProQty = etProQty;
    this.etProRate = etProRate;
    this.fabMinus = fabMinus;
    this.fabPlus = fabPlus;
    this.ivClose = ivClose;
    this.layRupeePer = layRupeePer;
    this.layoutproductName = layoutproductName;
    this.qtyDiscount = qtyDiscount;
    this.qtylayout = qtylayout;
    this.qtyrate = qtyrate;
    this.scanMore = scanMore;
    this.tvBarcode = tvBarcode;
    this.tvItemName = tvItemName;
    this.tvPercentage = tvPercentage;
    this.tvProDiscount = tvProDiscount;
    this.tvRupee = tvRupee;
  }

  /**
   * Returns the root already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place getRoot() into a container.
   */
  @NonNull
  public static ContentScanAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, as addView is called on it directly.
   */
  @NonNull
  public static ContentScanAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params; attaching is done
    // by the addView step below when requested.
    View root = inflater.inflate(R.layout.content_scan_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScanAddItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; the first absent view in this order is the only one reported.
    missingId: {
      id = R.id.addLayout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_pro_qty;
      EditText etProQty = ViewBindings.findChildViewById(rootView, id);
      if (etProQty == null) {
        break missingId;
      }

      id = R.id.et_pro_rate;
      // et_pro_rate is looked up as AppCompatEditText while et_pro_qty above is a plain EditText;
      // each variable's type must match or be a superclass of the class the layout declares.
      AppCompatEditText etProRate = ViewBindings.findChildViewById(rootView, id);
      if (etProRate == null) {
        break missingId;
      }

      id = R.id.fab_minus;
      // FloatingActionButton comes from the Material components library, so the layout has to
      // declare that class for fab_minus and fab_plus.
      FloatingActionButton fabMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabMinus == null) {
        break missingId;
      }

      id = R.id.fab_plus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_rupee_per;
      LinearLayoutCompat layRupeePer = ViewBindings.findChildViewById(rootView, id);
      if (layRupeePer == null) {
        break missingId;
      }

      id = R.id.layoutproductName;
      LinearLayout layoutproductName = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductName == null) {
        break missingId;
      }

      id = R.id.qtyDiscount;
      LinearLayout qtyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (qtyDiscount == null) {
        break missingId;
      }

      id = R.id.qtylayout;
      LinearLayout qtylayout = ViewBindings.findChildViewById(rootView, id);
      if (qtylayout == null) {
        break missingId;
      }

      id = R.id.qtyrate;
      LinearLayout qtyrate = ViewBindings.findChildViewById(rootView, id);
      if (qtyrate == null) {
        break missingId;
      }

      id = R.id.scanMore;
      Button scanMore = ViewBindings.findChildViewById(rootView, id);
      if (scanMore == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      // Ids are used exactly as declared in the layout, including mixed case such as tv_ItemName.
      id = R.id.tv_ItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_pro_discount;
      // The field type follows the view class, not the id prefix: tv_pro_discount is bound as an
      // AppCompatEditText.
      AppCompatEditText tvProDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProDiscount == null) {
        break missingId;
      }

      id = R.id.tv_rupee;
      TextView tvRupee = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's top
      // element to be a RelativeLayout.
      return new ContentScanAddItemBinding((RelativeLayout) rootView, addLayout, done, etProQty,
          etProRate, fabMinus, fabPlus, ivClose, layRupeePer, layoutproductName, qtyDiscount,
          qtylayout, qtyrate, scanMore, tvBarcode, tvItemName, tvPercentage, tvProDiscount, tvRupee);
    }
    // Reached only through a break; the resource name in package:type/entry form makes the failing
    // id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns an object with every field set or throws here, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
