/*
 * Shows a confirmation screen saying that a payment request was sent, then hands the received flag
 * on to ItrReport. The flag and message are read from the launching intent's extras before the
 * heading is filled. Tapping the status button opens the report and closes this screen.
 */
package app.welvotix.ui.activity.itr

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.welvotix.R
import app.welvotix.databinding.ActivityChallanStatusForItrBinding
import app.welvotix.ui.activity.report.ItrReport

class ChallanStatusForItr : AppCompatActivity(), View.OnClickListener {
    private lateinit var bind: ActivityChallanStatusForItrBinding

    /**
     * Passed through unchanged to ItrReport under "flag"; it stays 0 when no extras arrive.
     */
    var flag=0
    var id=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityChallanStatusForItrBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // Read the extras first so the heading shows the received message
        getPredefinedData()
        initAllComponents()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title=getString(R.string.check_status)
    }

    private fun initAllComponents(){
     bind.status.setOnClickListener(this)
     bind.heading.text="Payment request send to $id"
    }

    override fun onClick(v: View?) {
     if (v?.id==R.id.status){
      // This assigns the activity's own intent property, not a local variable.
      intent= Intent(this,ItrReport::class.java)
      intent.putExtra("flag",flag)
      startActivity(intent)
         // Finishing here means Back from the report does not return to this screen.
         finish()
     }
    }

    private fun getPredefinedData(){
        val bundle=intent.extras
        if (bundle!=null){
            flag=bundle.getInt("flag")
            // When extras exist, "message" is required, and the !! throws if it is missing. getInt
            // above returns 0 for a missing "flag".
            id=bundle.getString("message")!!
        }
    }
}
