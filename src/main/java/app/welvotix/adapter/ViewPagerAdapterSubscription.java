/*
 * Builds one subscription page per given layout id, and only the first three positions get any
 * setup. Each of those pages shows its price from mPrice after a rupee sign. A page gets a
 * selected border when its index matches the selected string and its price equals pPrice. The
 * second and third pages show a full-price block only for one exact price string each.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.welvotix.R;

public class ViewPagerAdapterSubscription extends PagerAdapter {

    private Context mContext;
    /**
     * Layout resource per page; its length is the page count.
     */
    private int[] listLayout;
    /**
     * Price strings indexed like the pages; positions 0 to 2 are read, so it needs at least three
     * entries.
     */
    private String[] mPrice;
    /**
     * Selected plan as a page-index string, compared with "0", "1" and "2".
     */
    private String selected;
    private Button sbs;
    /**
     * Compared with a page's price; the border needs this and the index to match.
     */
    private String pPrice;

    public ViewPagerAdapterSubscription(Context mContext, int[] myresId, String[] mPrice,
                                        String position, Button sbs, String pPrice) {
        this.mContext = mContext;
        this.listLayout = myresId;
        this.mPrice = mPrice;
        selected = position;
        this.sbs = sbs;
        this.pPrice = pPrice;
    }

    @Override
    public int getCount() {
        return listLayout.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // View doesn't override equals, so this is an identity check against the view returned by
        // instantiateItem.
        return view.equals(o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        LayoutInflater layoutInflater = null;
        if (position == 0) {
            layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(listLayout[0], container, false);
            final TextView tvprice = view.findViewById(R.id.p_price);
            tvprice.setText("\u20B9 " + mPrice[0]);
            LinearLayout lifree = view.findViewById(R.id.layout_free);
            // Both must match: e.g. selected "0" with pPrice equal to mPrice[0] highlights the
            // first page, while the right index with another price does not.
            if (selected.equals("0") && mPrice[0].equals(pPrice)) {
                lifree.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_selected));
            }


        } else if (position == 1) {
            layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(listLayout[1], container, false);
            final TextView tvprice = view.findViewById(R.id.p_price);
            final LinearLayout lifullproce = view.findViewById(R.id.price_layout_fullprice);
            tvprice.setTextColor(ContextCompat.getColor(mContext, R.color.pink));
            tvprice.setText("\u20B9 " + mPrice[1]);
            LinearLayout lDefault = view.findViewById(R.id.layout_business);

            if (selected.equals("1") && mPrice[1].equals(pPrice)) {
                lDefault.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_selected));

            }
            // The full-price block shows only for the exact string "2499"; "2,499" or "2499.00"
            // hides it.
            if (mPrice[1].equals("2499")) {
                lifullproce.setVisibility(View.VISIBLE);
            } else {
                lifullproce.setVisibility(View.GONE);
            }

        } else if (position == 2) {
            layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(listLayout[2], container, false);
            final TextView tvprice = view.findViewById(R.id.p_price);
            final LinearLayout lifullproce = view.findViewById(R.id.price_layout_fullprice);
            tvprice.setTextColor(ContextCompat.getColor(mContext, R.color.color_purchase));
            tvprice.setText("\u20B9 " + mPrice[2]);
            LinearLayout lEnts = view.findViewById(R.id.layout_enterprise);
            if (selected.equals("2") && mPrice[2].equals(pPrice)) {
                lEnts.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_selected));
            }
            // The same rule applies to this page with "9999".
            if (mPrice[2].equals("9999")) {
                lifullproce.setVisibility(View.VISIBLE);
            } else {
                lifullproce.setVisibility(View.GONE);
            }

        }
        // Added here and removed in destroyItem, as PagerAdapter expects.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Shows msg as a short toast in this adapter's context.
     */
    void showMSg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
