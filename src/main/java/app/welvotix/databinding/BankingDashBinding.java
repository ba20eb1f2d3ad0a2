/*
 * Binds the banking_dash layout, exposing fifteen public view fields alongside its LinearLayout
 * root. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * resolves each field by ID in a fixed order and stops at the first one that is absent. One field,
 * mainLayout, is never looked up: it is the root itself, so it and getRoot refer to the same
 * object.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the banking_dash layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class BankingDashBinding implements ViewBinding {
  /**
   * The value getRoot returns; it is the view given to bind, cast to LinearLayout in the last
   * step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bankBalance;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView lastUpdated;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup. A change made through either field shows through the other.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMap;

  @NonNull
  public final RecyclerView recyclerUnMap;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView sync;

  /**
   * The one nested LinearLayout found by ID; it is a separate view from mainLayout, which is the
   * root.
   */
  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonthReport;

  @NonNull
  public final TextView unmap;

  private BankingDashBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView bankBalance, @NonNull ImageView download, @NonNull TextView lastUpdated,
      @NonNull LinearLayout mainLayout, @NonNull TextView map, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerMap, @NonNull RecyclerView recyclerUnMap,
      @NonNull EditText search, @NonNull ImageView sync, @NonNull LinearLayout temp,
      @NonNull Toolbar toolbar, @NonNull TextView tvMonthReport, @NonNull TextView unmap) {
    this.rootView = rootView;
    this.balance = balance;
    this.bankBalance = bankBalance;
    this.download = download;
    this.lastUpdated = lastUpdated;
    this.mainLayout = mainLayout;
    this.map = map;
    this.progressBar = progressBar;
    this.recyclerMap = recyclerMap;
    this.recyclerUnMap = recyclerUnMap;
    this.search = search;
    this.sync = sync;
    this.temp = temp;
    this.toolbar = toolbar;
    this.tvMonthReport = tvMonthReport;
    this.unmap = unmap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankingDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root comes back detached
    // and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankingDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always given false so the inflated root is returned; parent is used only for
    // layout parameters and, when attachToParent is true, must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.banking_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankingDashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup casts its result to the declared type, so a view of another class under a
    // matching ID throws ClassCastException instead of reaching the missing-view error below.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bankBalance;
      TextView bankBalance = ViewBindings.findChildViewById(rootView, id);
      if (bankBalance == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      // Because this cast sits partway through the lookups, a root that is not a LinearLayout
      // fails with ClassCastException only after balance through lastUpdated are all found. If one
      // of those four is missing, the missing-view error is raised first.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerMap;
      RecyclerView recyclerMap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMap == null) {
        break missingId;
      }

      id = R.id.recyclerUnMap;
      RecyclerView recyclerUnMap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnMap == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.temp;
      LinearLayout temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_month_report;
      TextView tvMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReport == null) {
        break missingId;
      }

      id = R.id.unmap;
      TextView unmap = ViewBindings.findChildViewById(rootView, id);
      if (unmap == null) {
        break missingId;
      }

      // The root is cast again here; by this point the earlier cast has already succeeded, so this
      // one does too.
      return new BankingDashBinding((LinearLayout) rootView, balance, bankBalance, download,
          lastUpdated, mainLayout, map, progressBar, recyclerMap, recyclerUnMap, search, sync, temp,
          toolbar, tvMonthReport, unmap);
    }
    // Example: if every view up to search exists but sync does not, the block is left with id
    // equal to R.id.sync, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
