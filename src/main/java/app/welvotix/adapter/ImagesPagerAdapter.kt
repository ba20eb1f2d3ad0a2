/*
 * Feeds a ViewPager with exactly three banner pages. Each page is a new ImageView loaded through
 * Glide with centre crop and 20-pixel rounded corners. Each page reports its clicks to the
 * listener with its position. It also reports touch presses and releases with the tags "DOWN" and
 * "UP". A click is produced by the touch handler itself, from how long the press lasted.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.welvotix.R
import app.welvotix.interfaces.IRecyclerClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.TimeUnit

class ImagesPagerAdapter(
    private val context: Context,
    private val clickListener: IRecyclerClickListener
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page's key object is the ImageView that instantiateItem returns.
        return view == obj
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(imageView)
            .load(
                when {
                    // Positions 0 and 1 show banner1 and banner2, and every other position shows
                    // banner3.
                    position == 0 -> R.drawable.banner1
                    position == 1 -> R.drawable.banner2
                    else -> R.drawable.banner3
                }
            ).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
            .into(imageView)
        container.addView(imageView)
        imageView.setOnClickListener {
            // Clicks send the position with an empty tag, while touch events below send an empty
            // first argument with a tag.
            clickListener.onRecyclerClick(position,"")
        }
        // A press released within 200 ms counts as a click
        imageView.setOnTouchListener { _, event ->
            when(event?.action){
                MotionEvent.ACTION_DOWN ->{
                    downTime = System.currentTimeMillis()
                    clickListener.onRecyclerClick("","DOWN")
                }
                MotionEvent.ACTION_UP ->{
                    val upTime = System.currentTimeMillis()
                    val diff = upTime-downTime
                    // Converting milliseconds to milliseconds leaves diff unchanged.
                    val millSecond = TimeUnit.MILLISECONDS.toMillis(diff)
                    if (millSecond<200){
                        // Example: down at 1000 and up at 1150 gives 150, which is a click; up at
                        // 1300 gives 300, which is not a click.
                        imageView.performClick()
                    }
                    clickListener.onRecyclerClick("","UP")
                    downTime = 0
                }
            }
            // Every touch event is consumed, so the view's normal click detection never runs and
            // performClick above is the only way to reach the click listener.
            true
        }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * One timestamp serves all pages. It is set on press and reset to 0 on release.
     */
    var downTime = 0L
    /**
     * Fixed to match the three banner drawables chosen in instantiateItem.
     */
    override fun getCount(): Int = 3
}
