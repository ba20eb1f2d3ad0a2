/*
 * Shows a toolbar with an up arrow and three buttons. Two of the buttons launch an ACTION_VIEW
 * intent for a web page, and the third hands off to mUtils.supportWhatsApp. onCreate inflates the
 * binding, sets up the toolbar, then registers the activity as the click listener, and onClick
 * routes each tap by view id.
 */
package app.welvotix.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.welvotix.R
import app.welvotix.databinding.PcBinding
import app.welvotix.utils.mUtils

class PC : AppCompatActivity(), View.OnClickListener {
    /**
     * This is assigned in onCreate before any other method uses it, so reading it earlier would
     * throw.
     */
    private lateinit var bind: PcBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = PcBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initToolBar()
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.redirect.setOnClickListener(this)
        bind.connect.setOnClickListener(this)
        bind.contactSupport.setOnClickListener(this)
    }

    private fun initToolBar() {
        setSupportActionBar(bind.toolbar)
        // The !! holds because setSupportActionBar on the line above has just installed the action
        // bar.
        supportActionBar!!.title = getString(R.string.connect_to_computer)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.connect -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://billing.example/")
                startActivity(intent)
            }
            R.id.redirect -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://billing.example/")
                startActivity(intent)
            }
            R.id.contactSupport -> {
                mUtils.supportWhatsApp(this)
            }
        }
    }
}
