/*
 * Lets the user pick between two bank options and opens BankingLoginActivity with an accountType
 * extra: "0" for the icici view, "1" for other. Both choices reuse one intent, so a later tap
 * overwrites the extra.
 */
package app.welvotix.ui.activity.banking

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.welvotix.R
import app.welvotix.databinding.BankTypeBinding

class BankType : AppCompatActivity(), View.OnClickListener {
    private lateinit var bind:BankTypeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind= BankTypeBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
        setUpToolBar()
    }


    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title="Banking"
    }

    private fun initAllComponents() {
        bind.other.setOnClickListener(this)
        bind.icici.setOnClickListener(this)
        // Replaces the activity's own intent, so onClick reads this target back through the intent
        // property. That is why this must run before any click.
        setIntent(Intent(this, BankingLoginActivity::class.java))
    }

    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.other ->
            {
                intent.putExtra("accountType","1")
                startActivity(intent)
            }
            R.id.icici ->
            {
                intent.putExtra("accountType","0")
                startActivity(intent)
            }
        }
    }
}
