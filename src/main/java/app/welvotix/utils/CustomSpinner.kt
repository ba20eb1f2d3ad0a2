/*
 * Extends the AppCompat spinner so that a DropDownMenu listener hears when the spinner's drop-down
 * opens and closes. Each constructor uses reflection to take the parent's private mPopup field and
 * keeps it in listPopupWindow, set to non-modal. On a click, performClick lets the parent act
 * first and reports opened(). It then wraps the popup's existing dismiss listener so that closed()
 * runs before it. Reflection failures are printed and swallowed, and the spinner then works
 * without the close callback.
 */
package app.welvotix.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import java.lang.reflect.Field

class CustomSpinner : AppCompatSpinner {
    lateinit var listPopupWindow: ListPopupWindow
    lateinit var onPopUpOpenedListener: DropDownMenu
    /**
     * The explicit JVM name keeps this setter from clashing with the property's generated
     * setOnPopUpOpenedListener. The listener stays optional because every use checks
     * isInitialized.
     */
    @JvmName("setPopUpOpenedListener") fun setOnPopUpOpenedListener(listener: DropDownMenu) { onPopUpOpenedListener = listener }

    constructor(context: Context) : super(context) {
        try {
            val popup: Field = AppCompatSpinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            // If mPopup does not hold a ListPopupWindow, this cast throws and the catch prints the
            // error. listPopupWindow then stays uninitialized, so the later read in performClick
            // also throws into its catch.
            listPopupWindow = popup.get(this) as ListPopupWindow
            listPopupWindow.isModal = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            val popup: Field = AppCompatSpinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            listPopupWindow = popup.get(this) as ListPopupWindow
            listPopupWindow.isModal = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        try {
            val popup: Field = AppCompatSpinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            listPopupWindow = popup.get(this) as ListPopupWindow
            listPopupWindow.isModal = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun performClick(): Boolean {
        val result = super.performClick()

        if (this::onPopUpOpenedListener.isInitialized)
            onPopUpOpenedListener.opened()

        try {
            val mPopup: Field = ListPopupWindow::class.java.getDeclaredField("mPopup")
            mPopup.isAccessible = true
            val popupWindow = mPopup.get(listPopupWindow) as PopupWindow
            val mDismissListener: Field = PopupWindow::class.java.getDeclaredField("mOnDismissListener")
            mDismissListener.isAccessible = true
            val mDismissHandler = mDismissListener.get(popupWindow)
            // A null dismiss listener also fails this non-null cast. The catch then leaves
            // dismissal without a closed() call.
            val onDismiss: PopupWindow.OnDismissListener = mDismissHandler as PopupWindow.OnDismissListener

            listPopupWindow.setOnDismissListener(PopupWindow.OnDismissListener {
                // callback when spinner closes
                if (this::onPopUpOpenedListener.isInitialized)
                    onPopUpOpenedListener.closed()
                // Forwarding to the listener that was read before it was replaced keeps the
                // parent's own dismiss handling.
                onDismiss.onDismiss()
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return result
    }
}
