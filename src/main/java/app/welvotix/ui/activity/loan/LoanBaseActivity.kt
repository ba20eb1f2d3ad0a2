/*
 * Hosts the loan screens: it inflates its layout, installs that layout's toolbar as the action
 * bar, and sets a loan title and an up button.
 */
package app.welvotix.ui.activity.loan

import android.os.Bundle

import app.welvotix.R
import app.welvotix.databinding.LoanBaseActivityBinding
import app.welvotix.ui.activity.BaseActivity

class LoanBaseActivity : BaseActivity() {
    private lateinit var bind:LoanBaseActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind=LoanBaseActivityBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setUpToolBar()
    }

    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar?.title = getString(R.string.apply_loan_from_icici_bank)
        // The !! holds because setSupportActionBar has just installed a toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}
