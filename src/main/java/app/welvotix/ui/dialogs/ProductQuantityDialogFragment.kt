/*
 * Lists current quantities for several products in a bottom sheet with a close button. The list is
 * held only as a constructor field and is loaded into a ProductQuantityAdapter when the view is
 * created.
 */
package app.welvotix.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.welvotix.adapter.ProductQuantityAdapter
import app.welvotix.apiresponse.res.CurrentQuantityMultipleProduct
import app.welvotix.databinding.FragmentProductQuantityDialogBinding
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment

import kotlin.jvm.JvmStatic

class ProductQuantityDialogFragment(private val list:List<CurrentQuantityMultipleProduct>? = null) : BaseBottomSheetDialogFragment() {

    private var _binding:FragmentProductQuantityDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list makes the sheet close itself, but the view may still be built, so orEmpty
        // below turns that case into an empty list.
        if (list == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductQuantityDialogBinding.inflate(inflater, container, false)

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ProductQuantityAdapter().apply {
                addAll(list.orEmpty())
            }
        }
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The binding is set to null here as well as in onDestroyView, so it is null once the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {

        /**
         * The list goes to the constructor, not into arguments.
         */
        @JvmStatic
        fun newInstance(list:List<CurrentQuantityMultipleProduct>) = ProductQuantityDialogFragment(list)

    }
}
