/*
 * An activity that shows its layout's toolbar as the action bar. The toolbar is titled from the
 * tax_filing string and shows the up arrow.
 */
package app.welvotix.ui.activity.itr

import android.os.Bundle
import app.welvotix.R
import app.welvotix.databinding.ItrBaseBinding
import app.welvotix.ui.activity.BaseActivity

class ITRBase : BaseActivity()  {

    private lateinit var bind :ItrBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind=ItrBaseBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setUpToolBar()
    }

    private fun setUpToolBar() {

        setSupportActionBar(bind.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = getString(R.string.tax_filing)
        }
        // This shows the up arrow, which reaches screens as the android.R.id.home menu item.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    }

}
