/*
 * Binds the activity_camera_document layout to typed final fields: a ConstraintLayout root holding
 * a PreviewView, two AppCompatImageViews, an AppCompatTextView and a Guideline. The inflate
 * overloads build the tree and pass it to bind. bind looks up the five children in order and
 * throws a NullPointerException naming the first ID it cannot find, so a binding is returned only
 * when the whole set is present.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityCameraDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView browseTv;

  @NonNull
  public final AppCompatImageView imageCaptureButton;

  @NonNull
  public final AppCompatImageView imageDocument;

  /**
   * Guideline is a View subclass in ConstraintLayout, so it is found and held like the other
   * children even though it serves as a layout anchor.
   */
  @NonNull
  public final Guideline verticalCenterline;

  /**
   * A CameraX PreviewView; bind requires the view under R.id.viewFinder to be of this class.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView browseTv, @NonNull AppCompatImageView imageCaptureButton,
      @NonNull AppCompatImageView imageDocument, @NonNull Guideline verticalCenterline,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.browseTv = browseTv;
    this.imageCaptureButton = imageCaptureButton;
    this.imageDocument = imageDocument;
    this.verticalCenterline = verticalCenterline;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only shapes the root's layout params; the
    // root is added separately below, and that step needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_camera_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id pointing at the missing
    // view for the message after this block.
    missingId: {
      id = R.id.browseTv;
      AppCompatTextView browseTv = ViewBindings.findChildViewById(rootView, id);
      if (browseTv == null) {
        break missingId;
      }

      id = R.id.image_capture_button;
      AppCompatImageView imageCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureButton == null) {
        break missingId;
      }

      id = R.id.image_document;
      AppCompatImageView imageDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageDocument == null) {
        break missingId;
      }

      id = R.id.vertical_centerline;
      // A Guideline is required here like any visible view; without one under this ID, bind
      // throws.
      Guideline verticalCenterline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterline == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that the layout's root element be of that class.
      return new ActivityCameraDocumentBinding((ConstraintLayout) rootView, browseTv,
          imageCaptureButton, imageDocument, verticalCenterline, viewFinder);
    }
    // The resource name stands in for the bare int in the message, e.g. a full name form in place
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
