/*
 * Pages through invoice template images, one per page. Whether the company composition preference
 * equals "1" decides the page count, 2 or 7, and which drawables appear. Two pages show invoice2
 * and invoice3; seven pages show invoice1 through invoice7 in order. Each page inflates the same
 * layout and only changes the image's background.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;

public class ViewPagerAdapter extends PagerAdapter {


    private Context context;

    public ViewPagerAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        // Read from preferences on each call rather than cached, so the count follows the current
        // value.
        if(AppSharedPreferences.getInstance(context).getCompanyCompositionValue().equals("1")){
            return 2;
        }else{
            return 7;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity is the match.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.row_pdf_screen, container, false);
        // Uses the same test as getCount, so positions line up with the page count.
        if(AppSharedPreferences.getInstance(context).getCompanyCompositionValue().equals("1")){
            if(position == 0){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice2);
            }else if(position ==1){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice3);
            }
        }else {
            if(position == 0){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice1);
            }else if(position ==1){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice2);
            }else if(position ==2){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice3);
            }else if(position ==3){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice4);
            }else if(position ==4){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice5);
            }else if(position ==5){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice6);
            }else if(position ==6){
                view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.invoice7);
            }
        }

        // The page is added here and removed in destroyItem, as PagerAdapter expects.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
