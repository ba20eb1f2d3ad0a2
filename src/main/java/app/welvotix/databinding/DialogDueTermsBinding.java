/*
 * Binds the dialog_due_terms layout under a ConstraintLayout root, giving typed access to a
 * floating add button, a RecyclerView and a search edit field. inflate creates the tree and
 * delegates to bind, which looks up the three children in order and only then builds the instance.
 * A missing child aborts with a NullPointerException that names its ID.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogDueTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final RecyclerView dueTermList;

  @NonNull
  public final AppCompatEditText edtSearchAdd;

  private DialogDueTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull RecyclerView dueTermList,
      @NonNull AppCompatEditText edtSearchAdd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dueTermList = dueTermList;
    this.edtSearchAdd = edtSearchAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDueTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDueTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the ConstraintLayout root;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_due_terms, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDueTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // edt_search_add is checked last, so when only it is missing the add button and list are found
    // first and then discarded.
    missingId: {
      id = R.id.btn_add;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.due_term_list;
      RecyclerView dueTermList = ViewBindings.findChildViewById(rootView, id);
      if (dueTermList == null) {
        break missingId;
      }

      id = R.id.edt_search_add;
      AppCompatEditText edtSearchAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAdd == null) {
        break missingId;
      }

      // The cast lets getRoot return ConstraintLayout; it runs after all three lookups pass, so a
      // root of another class fails with ClassCastException.
      return new DialogDueTermsBinding((ConstraintLayout) rootView, btnAdd, dueTermList,
          edtSearchAdd);
    }
    // For example "app.welvotix:id/edt_search_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
