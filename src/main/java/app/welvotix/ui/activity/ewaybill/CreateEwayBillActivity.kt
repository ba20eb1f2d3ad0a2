/*
 * Shows the e-way bill creation screen by inflating its data-bound layout, titling the action bar
 * and showing an up arrow that acts like the back button.
 */
package app.welvotix.ui.activity.ewaybill

import android.os.Bundle
import androidx.databinding.DataBindingUtil

import androidx.lifecycle.ViewModelProvider

import app.welvotix.R
import app.welvotix.databinding.ActivityEwayBillCreateBinding
import app.welvotix.ui.activity.BaseActivity

class CreateEwayBillActivity : BaseActivity() {

    private val viewModel: CreateEwayBillViewModel by lazy {
        ViewModelProvider(this)[CreateEwayBillViewModel::class.java]
    }

    private lateinit var binding: ActivityEwayBillCreateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eway_bill_create)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.e_waybill_create)

    }

    /**
     * The up arrow is handed to the back press, and returning true marks it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
