/*
 * Shows a bottom sheet whose layout comes from ComingSoonBinding: onCreateView inflates and
 * returns it, then onViewCreated runs the setup hook.
 */
package app.welvotix.comingsoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvotix.databinding.ComingSoonBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ComingSoon : BottomSheetDialogFragment() {

    private var _binding: ComingSoonBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ComingSoonBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {

    }
}
