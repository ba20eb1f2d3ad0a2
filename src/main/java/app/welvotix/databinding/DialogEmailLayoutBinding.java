/*
 * Binds the dialog_email_layout tree, rooted in a RelativeLayout, so callers reach its five text
 * input layouts, two buttons, heading text and container, a plain divider view and two scroll
 * views through typed fields. inflate creates the tree and passes it to bind. bind checks all
 * fourteen children one by one, in constructor order, and calls the private constructor only when
 * every lookup succeeds. An instance therefore never holds a null field, and each final field
 * keeps the same view for the binding's lifetime.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout bcc;

  @NonNull
  public final TextInputLayout cc;

  @NonNull
  public final ScrollView emailBody;

  @NonNull
  public final Button emailClose;

  @NonNull
  public final Button emailSent;

  @NonNull
  public final TextInputLayout fromEmail;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout headingtext;

  @NonNull
  public final TextInputLayout subject;

  @NonNull
  public final TextInputLayout toEmail;

  @NonNull
  public final TextView tvBcc;

  @NonNull
  public final TextView tvCc;

  /**
   * Typed as plain View, so the lookup needs no narrower cast and any widget carrying the
   * view_line ID satisfies it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ScrollView viewScroller;

  private DialogEmailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout bcc, @NonNull TextInputLayout cc, @NonNull ScrollView emailBody,
      @NonNull Button emailClose, @NonNull Button emailSent, @NonNull TextInputLayout fromEmail,
      @NonNull TextView heading, @NonNull LinearLayout headingtext,
      @NonNull TextInputLayout subject, @NonNull TextInputLayout toEmail, @NonNull TextView tvBcc,
      @NonNull TextView tvCc, @NonNull View viewLine, @NonNull ScrollView viewScroller) {
    this.rootView = rootView;
    this.bcc = bcc;
    this.cc = cc;
    this.emailBody = emailBody;
    this.emailClose = emailClose;
    this.emailSent = emailSent;
    this.fromEmail = fromEmail;
    this.heading = heading;
    this.headingtext = headingtext;
    this.subject = subject;
    this.toEmail = toEmail;
    this.tvBcc = tvBcc;
    this.tvCc = tvCc;
    this.viewLine = viewLine;
    this.viewScroller = viewScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrower than the View the interface declares, so callers can use
    // RelativeLayout members without casting.
    return rootView;
  }

  @NonNull
  public static DialogEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters for the root here; attaching happens once,
    // through addView, and only when asked.
    View root = inflater.inflate(R.layout.dialog_email_layout, parent, false);
    // attachToParent true with a null parent throws at addView, and the one-argument overload
    // avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // If to_email were missing, the nine views before it would be found and then dropped, the
    // message would name only to_email, and tv_bcc, tv_cc, view_line and viewScroller would go
    // unchecked.
    missingId: {
      id = R.id.bcc;
      TextInputLayout bcc = ViewBindings.findChildViewById(rootView, id);
      if (bcc == null) {
        break missingId;
      }

      id = R.id.cc;
      TextInputLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.email_body;
      ScrollView emailBody = ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      // These two IDs are camel case, unlike most here, so the R.id names match the layout only
      // with that exact casing.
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

      id = R.id.from_email;
      TextInputLayout fromEmail = ViewBindings.findChildViewById(rootView, id);
      if (fromEmail == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.headingtext;
      LinearLayout headingtext = ViewBindings.findChildViewById(rootView, id);
      if (headingtext == null) {
        break missingId;
      }

      id = R.id.subject;
      TextInputLayout subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.to_email;
      TextInputLayout toEmail = ViewBindings.findChildViewById(rootView, id);
      if (toEmail == null) {
        break missingId;
      }

      id = R.id.tv_bcc;
      TextView tvBcc = ViewBindings.findChildViewById(rootView, id);
      if (tvBcc == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewScroller;
      ScrollView viewScroller = ViewBindings.findChildViewById(rootView, id);
      if (viewScroller == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups pass; a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new DialogEmailLayoutBinding((RelativeLayout) rootView, bcc, cc, emailBody,
          emailClose, emailSent, fromEmail, heading, headingtext, subject, toEmail, tvBcc, tvCc,
          viewLine, viewScroller);
    }
    // For example "app.welvotix:id/viewScroller" when that scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
