/*
 * Runs an onboarding pager whose slides come from the icons, titles and hints arrays. Each page
 * scroll repaints the background from the landing_bg colour array. Next moves one page on, and on
 * the last page it opens RegisterActivity; Skip opens it at once. CustomPageTransformer fades and
 * slides each page's image and text through setAlpha and setTranslationX. Both helpers do nothing
 * while isSliderAnimation is true, and that flag is saved across recreation.
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;
import app.welvotix.utils.CirclePageIndicator;

public class IntroSliderActivity extends BaseActivity {

    private Button btnNext;
    private Button btnSkip;
    private ViewPager viewPager;
    /**
     * Slide count read from the icons array; onPageSelected and onNext use it to detect the last
     * page.
     */
    int SLIDE_NUM;

    private boolean isSliderAnimation = false;
    private static final String SAVING_STATE_SLIDER_ANIMATION = "SliderAnimationSavingState";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_intro_slider);

        bindView(getWindow().getDecorView());
        // The TypedArray is recycled as soon as its length is read.
        TypedArray icons = getResources().obtainTypedArray(R.array.icons);
        SLIDE_NUM = icons.length();
        icons.recycle();
        viewPager.setAdapter(new ViewPagerAdapter(R.array.icons, R.array.titles, R.array.hints));
        ((CirclePageIndicator) findViewById(R.id.indicator)).setViewPager(viewPager);
        viewPager.setPageTransformer(true, new CustomPageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // The last page relabels Next as the ready button and hides Skip; other pages
                // restore both.
                if (arg0 == SLIDE_NUM - 1) {
                    btnNext.setText(getString(R.string.iamready));
                    btnSkip.setVisibility(View.GONE);
                } else {
                    btnNext.setText(getString(R.string.next));
                    btnSkip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
                // pos is the left page's index, so landing_bg needs at least as many colours as
                // there are slides; the colour switches with pos rather than blending.
                findViewById(R.id.landing_backgrond).setBackgroundColor(getResources().getIntArray(R.array.landing_bg)[pos]);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    private void onSkip() {
        Intent intent = new Intent(IntroSliderActivity.this, RegisterActivity.class);
        // CLEAR_TOP with NEW_TASK plus finish means Back does not return to the intro.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    private void onNext() {
        // Example with 3 slides: on page 1, nextIdx is 2, which is below 3, so the pager moves; on
        // page 2, nextIdx is 3, so registration opens.
        int nextIdx = getItem(+1);
        if (nextIdx < SLIDE_NUM) {
            viewPager.setCurrentItem(nextIdx);
        } else {

            Intent intent = new Intent(IntroSliderActivity.this, RegisterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    public class ViewPagerAdapter extends PagerAdapter {

        private int iconResId;
        private int titleArrayResId;
        private int hintArrayResId;

        public ViewPagerAdapter(int iconResId, int titleArrayResId, int hintArrayResId) {
            this.iconResId = iconResId;
            this.titleArrayResId = titleArrayResId;
            this.hintArrayResId = hintArrayResId;
        }

        @Override
        public int getCount() {
            // The page count follows the icons array, so the titles and hints arrays need at least
            // that many entries.
            return getResources().getIntArray(iconResId).length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TypedArray icons = getResources().obtainTypedArray(iconResId);
            // The drawable is taken before the TypedArray is recycled.
            Drawable img = icons.getDrawable(position);
            icons.recycle();

            String title = getResources().getStringArray(titleArrayResId)[position];
            String hint = getResources().getStringArray(hintArrayResId)[position];

            View layout = getLayoutInflater().inflate(R.layout.viewpager_item, container, false);

            ((ImageView) layout.findViewById(R.id.landing_img_slide)).setImageDrawable(img);

            ((TextView) layout.findViewById(R.id.landing_txt_title)).setText(title);
            ((TextView) layout.findViewById(R.id.landing_txt_hint)).setText(hint);

            // The inflated page is added to the container and returned as its key, which is why
            // isViewFromObject compares identity.
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of viewpager_item to be a RelativeLayout.
            container.removeView((RelativeLayout) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    public class CustomPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            // position is 0 for the centred page, -1 one page to the left and 1 one page to the
            // right. Example with width 1000 at -0.5: the page is shifted +500, cancelling the
            // scroll, so the image stays put at alpha 0.5, while title and hint get -500 and move
            // with the swipe.
            int pageWidth = view.getWidth();
            Object OBJHolderSliderIcon = view.findViewById(R.id.landing_img_slide);
            View landingImgSlide = (View) OBJHolderSliderIcon;
            View landingTxtHint = view.findViewById(R.id.landing_txt_hint);
            View landingTxtTitle = view.findViewById(R.id.landing_txt_title);
            // Pages fully off screen are left as they are.
            if (position < -1) { // [-Infinity,-1)

            } else if (position <= 0) { // [-1,0]
                setTranslationX(view, pageWidth * -position);
                if (landingTxtHint != null) {
                    setTranslationX(landingTxtHint, pageWidth * position);
                    setTranslationX(landingTxtTitle, pageWidth * position);
                    setAlpha(landingTxtHint, 1 + position);
                    setAlpha(landingTxtTitle, 1 + position);
                }

                if (landingImgSlide != null) {
                    setAlpha(landingImgSlide, 1 + position);
                }
            } else if (position <= 1) { // (0,1]
                setTranslationX(view, pageWidth * -position);
                if (landingTxtHint != null) {
                    setTranslationX(landingTxtHint, pageWidth * position);
                    setTranslationX(landingTxtTitle, pageWidth * position);
                    setAlpha(landingTxtHint, 1 - position);
                    setAlpha(landingTxtTitle, 1 - position);
                }
                if (landingImgSlide != null) {
                    setAlpha(landingImgSlide, 1 - position);
                }
            } else { // (1,+Infinity]

            }
        }
    }

    /**
     * Both helpers skip every change while isSliderAnimation is true, which keeps pages static.
     */
    private void setAlpha(View v, float a) {
        if (!isSliderAnimation) {
            v.setAlpha(a);
        }
    }

    private void setTranslationX(View v, float a) {
        if (!isSliderAnimation) {
            v.setTranslationX(a);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the flag lets onRestoreInstanceState bring it back after recreation.
        if (outState != null) {
            outState.putBoolean(SAVING_STATE_SLIDER_ANIMATION, isSliderAnimation);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isSliderAnimation = savedInstanceState.getBoolean(SAVING_STATE_SLIDER_ANIMATION, false);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void bindView(View contentView) {
        viewPager = contentView.findViewById(R.id.pager);
        btnNext = contentView.findViewById(R.id.btn_next);
        btnSkip = contentView.findViewById(R.id.btn_skip);

        contentView.findViewById(R.id.btn_skip).setOnClickListener(v -> {
            onSkip();
        });

        contentView.findViewById(R.id.btn_next).setOnClickListener(v -> {
            onNext();
        });

    }
}
