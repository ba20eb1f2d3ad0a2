/*
 * Asks a yes or no question and navigates on the answer: yes opens the eligibility form and no
 * opens the new profile screen. Both go through the NavController of the fragmentContainerLoan
 * host, looked up from the activity.
 */
package app.welvotix.ui.activity.loan.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.welvotix.R
import app.welvotix.databinding.LoanFormBinding

class LoanForm : Fragment(), View.OnClickListener {
    private var _binding: LoanFormBinding? = null
    private val bind get() = _binding!!
    private lateinit var navController: NavController
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoanFormBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.yes.setOnClickListener(this)
        bind.no.setOnClickListener(this)
        // The context must be an Activity whose layout holds fragmentContainerLoan. The lookup
        // runs again on each view creation, so onClick always uses the current controller.
        navController = Navigation.findNavController(context as Activity, R.id.fragmentContainerLoan)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.yes -> {
                navController.navigate(R.id.loanForm_to_eligibilityForm)
            }
            R.id.no -> {
                navController.navigate(R.id.loanForm_to_newProfile)
            }
            else -> null
        }
    }
}
