/*
 * Gives typed, final references to the child views of the activity_purchase_order_viewpdf layout,
 * whose root must be a RelativeLayout. Either inflate method builds that layout from a
 * LayoutInflater, optionally adds it to a parent, and passes the root to bind. bind looks up 44
 * child ids in a fixed order, casting each result to its field type, and stops at the first id it
 * cannot find by throwing a NullPointerException that names it. Only when every lookup succeeds
 * does bind call the private constructor, which stores the views in final fields, so a built
 * instance never changes and never holds a null view.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.MovableFloatingButton;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Each public field's declared type
 * must match the cast used for the same id in bind and the class of that element in the layout.
 * Changing an element's class in the layout without changing both the field and the cast makes
 * bind throw ClassCastException at that lookup.
 */
public final class ActivityPurchaseOrderViewpdfBinding implements ViewBinding {
    /**
     * These three buttons and the menu below are the FloatingActionButton and FloatingActionMenu
     * classes from com.github.clans.fab, not the Material Components button of the same simple
     * name. Importing the other class would make the casts in bind fail at run time.
     */
    public final FloatingActionButton fabPoEmail;
    public final FloatingActionButton fabPoSms;
    public final FloatingActionButton fabPoWhatspp;
    public final FloatingActionMenu floatingPoMenu;
    /**
     * Typed as the app's own MovableFloatingButton from app.welvotix.utils. bind casts the found
     * view to that class, so the layout element under floating_po_share_button must be that class
     * or a subclass of it.
     */
    public final MovableFloatingButton floatingPoShareButton;
    public final ImageView imgPoFirst;
    public final ImageView imgPoSecond;
    public final ImageView imgPoThird;
    /**
     * The only CircleImageView field, from the de.hdodenhof library. The cast in bind needs the
     * layout element for iv_company_image to be that exact class or a subclass of it.
     */
    public final CircleImageView ivCompanyImage;
    public final ImageView ivPoBack;
    public final LinearLayout liAutoRec;
    public final LinearLayout liPoAccept;
    public final LinearLayout liPoAddProducts;
    /**
     * Although it shares the li prefix with the LinearLayout fields around it, liPoDelete is an
     * ImageView. The constructor receives it as imageView5, placed between linearLayout3 and
     * linearLayout4 in the parameter list.
     */
    public final ImageView liPoDelete;
    public final LinearLayout liPoDownload;
    public final LinearLayout liPoEdit;
    public final LinearLayout liPoPrint;
    public final LinearLayout liPoReject;
    public final LinearLayout liPoViewPdf;
    /**
     * Bound to R.id.order_status and typed as a LinearLayout, like the li fields above it, not as
     * a TextView.
     */
    public final LinearLayout orderStatus;
    public final ProgressBar progressPoMiddle;
    public final ProgressBar progressPoStart;
    /**
     * Shares its name with a constructor parameter, which is why the assignment in the constructor
     * must keep the this qualifier. Without it the parameter would be assigned to itself and this
     * final field would never be set, which javac rejects.
     */
    public final ScrollView scrollView;
    public final TextView shareTv;
    /**
     * An AppBarLayout from the Material Components library, looked up by the plain id R.id.top.
     */
    public final AppBarLayout top;
    public final TextView tvPoBalanceDue;

    /**
     * Together with shareTv and tvPoBalanceDue, there are twenty TextView fields, passed to the
     * constructor as textView through textView20. Because they all share one type, two swapped
     * arguments in the constructor call would still compile and quietly bind each field to the
     * other's view.
     */
    public final TextView tvPoCessCharge;
    public final TextView tvPoCgst;
    public final TextView tvPoDiscount;
    public final TextView tvPoIgst;
    public final TextView tvPoPaid;
    public final TextView tvPoPrice;
    public final TextView tvPoRoundOff;
    public final TextView tvPoSgst;
    public final TextView tvPoShippingCharge;
    public final TextView tvPoSubtotal;
    public final TextView tvPorderDate;
    public final TextView tvPorderNo;
    /**
     * Bound to R.id.tv_porder_no_, an id ending in an underscore, not to an id ending in 1.
     * Searching the layout for the field name will not find the element this field refers to.
     */
    public final TextView tvPorderNo1;
    public final TextView tvPorderNumber;
    public final TextView tvPorderValidUpto;
    public final TextView tvVenderName;
    public final TextView txtStatusStart;
    public final TextView txtStatusThird;
    /**
     * Private and exposed only through getRoot. It is the same view object that was passed to
     * bind, cast to RelativeLayout, so it is also the parent under which every public field was
     * found.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to build an instance, and bind calls this only after all 44
     * lookups have returned non-null. The arguments are positional and follow the same order as
     * the lookups in bind. The RelativeLayout root comes first, then the views grouped by how each
     * local is numbered per type, not by type in blocks.
     */
    private ActivityPurchaseOrderViewpdfBinding(RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3, FloatingActionMenu floatingActionMenu, MovableFloatingButton movableFloatingButton, ImageView imageView, ImageView imageView2, ImageView imageView3, CircleImageView circleImageView, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView5, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, ProgressBar progressBar, ProgressBar progressBar2, ScrollView scrollView, TextView textView, AppBarLayout appBarLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20) {
        // Every assignment is a plain store of a view that has already been found. Their order has
        // no effect, and none of these lines can fail.
        this.rootView = relativeLayout;
        this.fabPoEmail = floatingActionButton;
        this.fabPoSms = floatingActionButton2;
        this.fabPoWhatspp = floatingActionButton3;
        this.floatingPoMenu = floatingActionMenu;
        this.floatingPoShareButton = movableFloatingButton;
        this.imgPoFirst = imageView;
        this.imgPoSecond = imageView2;
        this.imgPoThird = imageView3;
        this.ivCompanyImage = circleImageView;
        this.ivPoBack = imageView4;
        this.liAutoRec = linearLayout;
        this.liPoAccept = linearLayout2;
        this.liPoAddProducts = linearLayout3;
        // liPoDelete takes imageView5, not a LinearLayout. The LinearLayout numbering continues
        // with linearLayout4 on the next field.
        this.liPoDelete = imageView5;
        this.liPoDownload = linearLayout4;
        this.liPoEdit = linearLayout5;
        this.liPoPrint = linearLayout6;
        this.liPoReject = linearLayout7;
        this.liPoViewPdf = linearLayout8;
        this.orderStatus = linearLayout9;
        this.progressPoMiddle = progressBar;
        this.progressPoStart = progressBar2;
        this.scrollView = scrollView;
        // shareTv takes textView, and tvPoBalanceDue takes textView2 two lines down. appBarLayout
        // sits between them in the parameter list, so the TextView numbering does not line up with
        // field positions.
        this.shareTv = textView;
        this.top = appBarLayout;
        this.tvPoBalanceDue = textView2;
        this.tvPoCessCharge = textView3;
        this.tvPoCgst = textView4;
        this.tvPoDiscount = textView5;
        this.tvPoIgst = textView6;
        this.tvPoPaid = textView7;
        this.tvPoPrice = textView8;
        this.tvPoRoundOff = textView9;
        this.tvPoSgst = textView10;
        this.tvPoShippingCharge = textView11;
        this.tvPoSubtotal = textView12;
        this.tvPorderDate = textView13;
        this.tvPorderNo = textView14;
        this.tvPorderNo1 = textView15;
        this.tvPorderNumber = textView16;
        this.tvPorderValidUpto = textView17;
        this.tvVenderName = textView18;
        this.txtStatusStart = textView19;
        this.txtStatusThird = textView20;
    }

    /**
     * Narrows ViewBinding's View-returning getRoot to RelativeLayout, so callers get the root's
     * real type without a cast. This is the view to place on screen or into a parent; the public
     * fields are only meaningful as parts of this tree.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same object on every call. Nothing here inflates again or looks views up
        // again.
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching. Because no parent is given, LayoutInflater
     * makes no layout params for the root, so the root's own layout_ attributes are not applied
     * until something adds it to a parent.
     */
    public static ActivityPurchaseOrderViewpdfBinding inflate(LayoutInflater layoutInflater) {
        // Delegates to the three-argument form with a null parent and false, so the addView branch
        // there is never taken on this path.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup lets LayoutInflater build layout params for the root that suit that parent, even
     * though it is never attached during inflation. When z is true, viewGroup must be non-null;
     * otherwise the addView call throws a NullPointerException after the layout has already been
     * inflated.
     */
    public static ActivityPurchaseOrderViewpdfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always passes false for attaching, so LayoutInflater returns the new RelativeLayout
        // itself rather than viewGroup. If it returned the parent, bind would search the parent's
        // children and try to cast the parent to RelativeLayout.
        View viewInflate = layoutInflater.inflate(R.layout.activity_purchase_order_viewpdf, viewGroup, false);
        // Attaching is done here by hand so that the value handed to bind stays the inflated root,
        // whichever way z is set.
        if (z) {
            // Runs before bind. If a required child is then missing, the exception still
            // propagates, but the inflated view stays added to viewGroup.
            viewGroup.addView(viewInflate);
        }
        // Any failure from bind reaches the caller unchanged. The inflate methods neither catch
        // nor wrap it.
        return bind(viewInflate);
    }

    /**
     * Accepts a view that should be the root of this layout, whether it was inflated here or
     * elsewhere. ViewBindings.findChildViewById searches the root's children and their subtrees,
     * not the root itself, and returns null for a view that is not a ViewGroup. If an id occurs
     * more than once, the first match found in child order is the one bound.
     */
    public static ActivityPurchaseOrderViewpdfBinding bind(View view) {
        // i is set to each id just before that id is looked up. Because it starts at fab_po_email,
        // a root with no matching children, or a view that is not a ViewGroup, is reported as
        // missing fab_po_email.
        int i = R.id.fab_po_email;
        // The cast is applied before the null check. A null result passes the cast and leads to
        // the missing-view error, while a found view of the wrong class throws ClassCastException
        // here, with no id in the message.
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_po_email);
        // Each if nests the next lookup inside it, so the lookups stop at the first null. For
        // example, if li_po_accept and tv_po_cgst are both absent, only li_po_accept is ever
        // reported, and tv_po_cgst is never searched for.
        if (floatingActionButton != null) {
            i = R.id.fab_po_sms;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_po_sms);
            if (floatingActionButton2 != null) {
                i = R.id.fab_po_whatspp;
                FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_po_whatspp);
                if (floatingActionButton3 != null) {
                    i = R.id.floating_po_menu;
                    FloatingActionMenu floatingActionMenu = (FloatingActionMenu) ViewBindings.findChildViewById(view, R.id.floating_po_menu);
                    if (floatingActionMenu != null) {
                        i = R.id.floating_po_share_button;
                        // Cast to the app's MovableFloatingButton, so a plain floating button
                        // under this id fails the cast rather than the null check.
                        MovableFloatingButton movableFloatingButton = (MovableFloatingButton) ViewBindings.findChildViewById(view, R.id.floating_po_share_button);
                        if (movableFloatingButton != null) {
                            i = R.id.img_po_first;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_po_first);
                            if (imageView != null) {
                                i = R.id.img_po_second;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_po_second);
                                if (imageView2 != null) {
                                    i = R.id.img_po_third;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_po_third);
                                    if (imageView3 != null) {
                                        i = R.id.iv_company_image;
                                        // The cast to CircleImageView needs the layout element to
                                        // be that library class, not a plain ImageView.
                                        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.iv_company_image);
                                        if (circleImageView != null) {
                                            i = R.id.iv_po_back;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_po_back);
                                            if (imageView4 != null) {
                                                i = R.id.li_auto_rec;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_auto_rec);
                                                if (linearLayout != null) {
                                                    i = R.id.li_po_accept;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_po_accept);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.li_po_add_products;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_po_add_products);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.li_po_delete;
                                                            // Although its id has the li_ prefix used by the
                                                            // nearby LinearLayout lookups, this result is cast
                                                            // to ImageView. A LinearLayout under li_po_delete
                                                            // would throw ClassCastException here.
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.li_po_delete);
                                                            if (imageView5 != null) {
                                                                i = R.id.li_po_download;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_po_download);
                                                                if (linearLayout4 != null) {
                                                                    i = R.id.li_po_edit;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_po_edit);
                                                                    if (linearLayout5 != null) {
                                                                        i = R.id.li_po_print;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_po_print);
                                                                        if (linearLayout6 != null) {
                                                                            i = R.id.li_po_reject;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_po_reject);
                                                                            if (linearLayout7 != null) {
                                                                                i = R.id.li_po_view_pdf;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.li_po_view_pdf);
                                                                                if (linearLayout8 != null) {
                                                                                    i = R.id.order_status;
                                                                                    // order_status is the ninth and last LinearLayout
                                                                                    // lookup. After it, the lookups move on to the two
                                                                                    // ProgressBars.
                                                                                    LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.order_status);
                                                                                    if (linearLayout9 != null) {
                                                                                        i = R.id.progress_po_middle;
                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_po_middle);
                                                                                        if (progressBar != null) {
                                                                                            i = R.id.progress_po_start;
                                                                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_po_start);
                                                                                            if (progressBar2 != null) {
                                                                                                i = R.id.scroll_view;
                                                                                                // The local is named scrollView, like the field. It
                                                                                                // is passed positionally to the constructor, which
                                                                                                // copies it into the field through the this
                                                                                                // qualifier.
                                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                                                                if (scrollView != null) {
                                                                                                    i = R.id.shareTv;
                                                                                                    // shareTv is the first of the twenty TextView
                                                                                                    // lookups. The rest follow after the AppBarLayout,
                                                                                                    // starting at tv_po_balance_due.
                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.shareTv);
                                                                                                    if (textView != null) {
                                                                                                        i = R.id.top;
                                                                                                        // The only AppBarLayout lookup, using the plain id
                                                                                                        // R.id.top.
                                                                                                        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.top);
                                                                                                        if (appBarLayout != null) {
                                                                                                            i = R.id.tv_po_balance_due;
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_balance_due);
                                                                                                            if (textView2 != null) {
                                                                                                                i = R.id.tv_po_cess_charge;
                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_cess_charge);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = R.id.tv_po_cgst;
                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_cgst);
                                                                                                                    if (textView4 != null) {
                                                                                                                        i = R.id.tv_po_discount;
                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_discount);
                                                                                                                        if (textView5 != null) {
                                                                                                                            i = R.id.tv_po_igst;
                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_igst);
                                                                                                                            if (textView6 != null) {
                                                                                                                                i = R.id.tv_po_paid;
                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_paid);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    i = R.id.tv_po_price;
                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_price);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        i = R.id.tv_po_round_off;
                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_round_off);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            i = R.id.tv_po_sgst;
                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_sgst);
                                                                                                                                            if (textView10 != null) {
                                                                                                                                                i = R.id.tv_po_shipping_charge;
                                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_shipping_charge);
                                                                                                                                                if (textView11 != null) {
                                                                                                                                                    i = R.id.tv_po_subtotal;
                                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_po_subtotal);
                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                        i = R.id.tv_porder_date;
                                                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_porder_date);
                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                            i = R.id.tv_porder_no;
                                                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_porder_no);
                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                i = R.id.tv_porder_no_;
                                                                                                                                                                // The id ends in an underscore, yet the value
                                                                                                                                                                // becomes textView15 and then the field tvPorderNo1.
                                                                                                                                                                // Renaming the id in the layout means changing this
                                                                                                                                                                // reference too, or the resource class will no
                                                                                                                                                                // longer have it.
                                                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_porder_no_);
                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                    i = R.id.tv_porder_number;
                                                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_porder_number);
                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                        i = R.id.tv_porder_valid_upto;
                                                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_porder_valid_upto);
                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                            i = R.id.tv_vender_name;
                                                                                                                                                                            TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vender_name);
                                                                                                                                                                            if (textView18 != null) {
                                                                                                                                                                                i = R.id.txt_status_start;
                                                                                                                                                                                TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_status_start);
                                                                                                                                                                                if (textView19 != null) {
                                                                                                                                                                                    i = R.id.txt_status_third;
                                                                                                                                                                                    // The last of the 44 lookups. Reaching the
                                                                                                                                                                                    // constructor call inside this if means every
                                                                                                                                                                                    // required child has been found.
                                                                                                                                                                                    TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_status_third);
                                                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                                                        // The root is cast to RelativeLayout only here,
                                                                                                                                                                                        // after every lookup has succeeded. A root of
                                                                                                                                                                                        // another ViewGroup type that happens to contain all
                                                                                                                                                                                        // 44 ids therefore throws ClassCastException at this
                                                                                                                                                                                        // point, not the missing-view exception. The
                                                                                                                                                                                        // argument order here must match the constructor's
                                                                                                                                                                                        // parameter list exactly.
                                                                                                                                                                                        return new ActivityPurchaseOrderViewpdfBinding((RelativeLayout) view, floatingActionButton, floatingActionButton2, floatingActionButton3, floatingActionMenu, movableFloatingButton, imageView, imageView2, imageView3, circleImageView, imageView4, linearLayout, linearLayout2, linearLayout3, imageView5, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, progressBar, progressBar2, scrollView, textView, appBarLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching here means one lookup returned null, and i still holds that view's id, so the
        // message names the first missing view rather than a later one. getResourceName gives the
        // full "package:type/entry" form, so a missing tv_po_paid is reported as "Missing required
        // view with ID: app.welvotix:id/tv_po_paid". An id absent from the resources entirely
        // would throw Resources.NotFoundException here instead of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
