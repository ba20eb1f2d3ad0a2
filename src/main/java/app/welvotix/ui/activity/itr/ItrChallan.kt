/*
 * Lets the user pick an income tax challan, sets the action bar title, and passes the chosen
 * challan number, "280" or "281", as the argument to the ITR fields screen. The back button pops
 * the navigation stack.
 */
package app.welvotix.ui.activity.itr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.welvotix.R
import app.welvotix.databinding.ItrChallanBinding
import app.welvotix.utils.mUtil

class ItrChallan : Fragment(), View.OnClickListener {

    private var _binding: ItrChallanBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val bind: ItrChallanBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ItrChallanBinding.inflate(inflater, container, false)
        val root = bind.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
        settUpToolbar()
    }

    /**
     * The cast requires the host to be an AppCompatActivity; the title is set only when a support
     * action bar exists.
     */
    private fun settUpToolbar() {
        (activity as AppCompatActivity).supportActionBar?.let {
            it.title = getString(R.string.income_tax)
        }
    }

    private fun initAllComponents() {
        bind.twoEighty.setOnClickListener(this)
        bind.twoEightyOne.setOnClickListener(this)
        bind.back.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                v.findNavController().popBackStack()
            }

            R.id.twoEighty -> {
                // The challan number is passed as a String; both buttons go to the same
                // destination and differ only in this value.
                val challan = "280"
                mUtil.mLog("Challan number :: $challan")
                val action = ItrChallanDirections.itrChallanToItrFields(challan)
                v.findNavController().navigate(action)
            }

            R.id.twoEightyOne -> {
                val challan = "281"
                mUtil.mLog("Challan number :: $challan")
                val action = ItrChallanDirections.itrChallanToItrFields(challan)
                v.findNavController().navigate(action)
            }
        }
    }
}
