/*
 * Binds the activity_email layout, whose root is a RelativeLayout, to twenty-one typed fields:
 * five LinearLayouts, six EditTexts, two Buttons, two ImageViews, a ScrollView and five plain
 * Views. inflate creates the view tree and hands it to bind. bind resolves each id in a fixed
 * order and either returns a fully populated binding or throws an exception naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding
 * always refers to the tree it was built from.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bcc;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final ScrollView emailBody;

  /**
   * emailClose and emailSent are the only Buttons bound; no listener is attached here, so click
   * handling belongs to whoever holds the binding.
   */
  @NonNull
  public final Button emailClose;

  @NonNull
  public final Button emailSent;

  @NonNull
  public final EditText etBccEmail;

  @NonNull
  public final EditText etCcEmail;

  @NonNull
  public final EditText etEmailBody;

  @NonNull
  public final EditText etFromEmail;

  @NonNull
  public final EditText etToEmail;

  @NonNull
  public final LinearLayout fromEmail;

  @NonNull
  public final ImageView iconAlert;

  @NonNull
  public final ImageView rowExapand;

  /**
   * Typed as EditText, the same as the et-prefixed fields, although its id carries no prefix.
   */
  @NonNull
  public final EditText subject;

  @NonNull
  public final LinearLayout toEmail;

  /**
   * Declared as plain View, so the lookup accepts any widget type under the viewBcc id; the same
   * holds for the four View fields after it.
   */
  @NonNull
  public final View viewBcc;

  @NonNull
  public final View viewCc;

  @NonNull
  public final View viewFrom;

  @NonNull
  public final View viewSubject;

  @NonNull
  public final View viewTo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityEmailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bcc,
      @NonNull LinearLayout buttomLayout, @NonNull LinearLayout cc, @NonNull ScrollView emailBody,
      @NonNull Button emailClose, @NonNull Button emailSent, @NonNull EditText etBccEmail,
      @NonNull EditText etCcEmail, @NonNull EditText etEmailBody, @NonNull EditText etFromEmail,
      @NonNull EditText etToEmail, @NonNull LinearLayout fromEmail, @NonNull ImageView iconAlert,
      @NonNull ImageView rowExapand, @NonNull EditText subject, @NonNull LinearLayout toEmail,
      @NonNull View viewBcc, @NonNull View viewCc, @NonNull View viewFrom,
      @NonNull View viewSubject, @NonNull View viewTo) {
    this.rootView = rootView;
    this.bcc = bcc;
    this.buttomLayout = buttomLayout;
    this.cc = cc;
    this.emailBody = emailBody;
    this.emailClose = emailClose;
    this.emailSent = emailSent;
    this.etBccEmail = etBccEmail;
    this.etCcEmail = etCcEmail;
    this.etEmailBody = etEmailBody;
    this.etFromEmail = etFromEmail;
    this.etToEmail = etToEmail;
    this.fromEmail = fromEmail;
    this.iconAlert = iconAlert;
    this.rowExapand = rowExapand;
    this.subject = subject;
    this.toEmail = toEmail;
    this.viewBcc = viewBcc;
    this.viewCc = viewCc;
    this.viewFrom = viewFrom;
    this.viewSubject = viewSubject;
    this.viewTo = viewTo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The explicit addView below keeps the return value as
    // the inflated RelativeLayout, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order of the fields, so with both bcc and cc absent the message names
    // bcc, the earlier one.
    missingId: {
      id = R.id.bcc;
      // ViewBindings.findChildViewById searches the descendants of rootView, so each bound view
      // may sit at any depth inside the root.
      LinearLayout bcc = ViewBindings.findChildViewById(rootView, id);
      if (bcc == null) {
        break missingId;
      }

      id = R.id.buttomLayout;
      LinearLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.email_body;
      ScrollView emailBody = ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.emailClose;
      Button emailClose = ViewBindings.findChildViewById(rootView, id);
      if (emailClose == null) {
        break missingId;
      }

      id = R.id.emailSent;
      Button emailSent = ViewBindings.findChildViewById(rootView, id);
      if (emailSent == null) {
        break missingId;
      }

      id = R.id.et_bccEmail;
      EditText etBccEmail = ViewBindings.findChildViewById(rootView, id);
      if (etBccEmail == null) {
        break missingId;
      }

      id = R.id.et_ccEmail;
      EditText etCcEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCcEmail == null) {
        break missingId;
      }

      id = R.id.et_emailBody;
      EditText etEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (etEmailBody == null) {
        break missingId;
      }

      id = R.id.et_fromEmail;
      EditText etFromEmail = ViewBindings.findChildViewById(rootView, id);
      if (etFromEmail == null) {
        break missingId;
      }

      id = R.id.et_toEmail;
      EditText etToEmail = ViewBindings.findChildViewById(rootView, id);
      if (etToEmail == null) {
        break missingId;
      }

      id = R.id.from_email;
      LinearLayout fromEmail = ViewBindings.findChildViewById(rootView, id);
      if (fromEmail == null) {
        break missingId;
      }

      id = R.id.iconAlert;
      ImageView iconAlert = ViewBindings.findChildViewById(rootView, id);
      if (iconAlert == null) {
        break missingId;
      }

      id = R.id.rowExapand;
      ImageView rowExapand = ViewBindings.findChildViewById(rootView, id);
      if (rowExapand == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.to_email;
      LinearLayout toEmail = ViewBindings.findChildViewById(rootView, id);
      if (toEmail == null) {
        break missingId;
      }

      id = R.id.viewBcc;
      View viewBcc = ViewBindings.findChildViewById(rootView, id);
      if (viewBcc == null) {
        break missingId;
      }

      id = R.id.viewCc;
      View viewCc = ViewBindings.findChildViewById(rootView, id);
      if (viewCc == null) {
        break missingId;
      }

      id = R.id.viewFrom;
      View viewFrom = ViewBindings.findChildViewById(rootView, id);
      if (viewFrom == null) {
        break missingId;
      }

      id = R.id.viewSubject;
      View viewSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewSubject == null) {
        break missingId;
      }

      id = R.id.viewTo;
      View viewTo = ViewBindings.findChildViewById(rootView, id);
      if (viewTo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; a root that is not a
      // RelativeLayout fails the cast with ClassCastException.
      return new ActivityEmailBinding((RelativeLayout) rootView, bcc, buttomLayout, cc, emailBody,
          emailClose, emailSent, etBccEmail, etCcEmail, etEmailBody, etFromEmail, etToEmail,
          fromEmail, iconAlert, rowExapand, subject, toEmail, viewBcc, viewCc, viewFrom, viewSubject,
          viewTo);
    }
    // getResourceName turns the int id back into its full resource name, so the message names an
    // id from the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view the binding declares as non-null is absent from
    // the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
