/*
 * Holds typed references to the views of the banking_login layout so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * fourteen child ids in a fixed, alphabetical order and builds the binding only when every lookup
 * succeeds. The first missing id aborts the call with a NullPointerException that names it. Every
 * field is final and set once in the private constructor, so an instance stays tied to the one
 * tree it was bound to.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class BankingLoginBinding implements ViewBinding {
  /**
   * This is the inflated root returned by getRoot. bind casts it to LinearLayoutCompat, so a
   * layout with a root of another type fails with a ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputEditText aliasId;

  @NonNull
  public final CardView attach;

  @NonNull
  public final CardView connect;

  @NonNull
  public final CardView connectOtherBank;

  @NonNull
  public final TextInputEditText corporateId;

  @NonNull
  public final LinearLayout guideToConnect;

  @NonNull
  public final NestedScrollView icici;

  @NonNull
  public final ImageView logo;

  /**
   * This field is not found by id. bind assigns the root view itself here, so mainLayout and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final TextView newAccount;

  @NonNull
  public final NestedScrollView other;

  @NonNull
  public final TextView otherBankTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText userID;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked as non-null. Each argument is stored as given.
   */
  private BankingLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText accountNumber, @NonNull TextInputEditText aliasId,
      @NonNull CardView attach, @NonNull CardView connect, @NonNull CardView connectOtherBank,
      @NonNull TextInputEditText corporateId, @NonNull LinearLayout guideToConnect,
      @NonNull NestedScrollView icici, @NonNull ImageView logo,
      @NonNull LinearLayoutCompat mainLayout, @NonNull TextView newAccount,
      @NonNull NestedScrollView other, @NonNull TextView otherBankTv, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText userID) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.aliasId = aliasId;
    this.attach = attach;
    this.connect = connect;
    this.connectOtherBank = connectOtherBank;
    this.corporateId = corporateId;
    this.guideToConnect = guideToConnect;
    this.icici = icici;
    this.logo = logo;
    this.mainLayout = mainLayout;
    this.newAccount = newAccount;
    this.other = other;
    this.otherBankTv = otherBankTv;
    this.toolbar = toolbar;
    this.userID = userID;
  }

  /**
   * The return type is narrowed from the interface's View to LinearLayoutCompat, so callers can
   * use the root without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BankingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.banking_login, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach. A true
    // flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view already inflated from this layout, not only one made by inflate. Each
   * step writes its id into id before searching, so a null result leaves id holding the id that
   * failed.
   */
  @NonNull
  public static BankingLoginBinding bind(@NonNull View rootView) {
    int id;
    // The block ends normally only through its return statement. Every break falls through to the
    // exception that follows the block.
    missingId: {
      id = R.id.accountNumber;
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      // The checks run in order, so only the first gap is reported. If both aliasId and toolbar
      // are absent, aliasId fails first and the message names aliasId alone.
      id = R.id.aliasId;
      TextInputEditText aliasId = ViewBindings.findChildViewById(rootView, id);
      if (aliasId == null) {
        break missingId;
      }

      id = R.id.attach;
      CardView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.connect;
      CardView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.connectOtherBank;
      CardView connectOtherBank = ViewBindings.findChildViewById(rootView, id);
      if (connectOtherBank == null) {
        break missingId;
      }

      id = R.id.corporateId;
      TextInputEditText corporateId = ViewBindings.findChildViewById(rootView, id);
      if (corporateId == null) {
        break missingId;
      }

      id = R.id.guideToConnect;
      LinearLayout guideToConnect = ViewBindings.findChildViewById(rootView, id);
      if (guideToConnect == null) {
        break missingId;
      }

      id = R.id.icici;
      NestedScrollView icici = ViewBindings.findChildViewById(rootView, id);
      if (icici == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root becomes mainLayout without a lookup. This unchecked cast runs in the middle of
      // the checks, so a root of the wrong type throws a ClassCastException before newAccount and
      // the later ids are searched.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      id = R.id.newAccount;
      TextView newAccount = ViewBindings.findChildViewById(rootView, id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.other;
      NestedScrollView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.otherBankTv;
      TextView otherBankTv = ViewBindings.findChildViewById(rootView, id);
      if (otherBankTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userID;
      TextInputEditText userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      return new BankingLoginBinding((LinearLayoutCompat) rootView, accountNumber, aliasId, attach,
          connect, connectOtherBank, corporateId, guideToConnect, icici, logo, mainLayout,
          newAccount, other, otherBankTv, toolbar, userID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException, not a partly filled binding. Its message is the fixed
    // prefix plus the package:type/entry name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
