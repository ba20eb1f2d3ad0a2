/*
 * Shows the UPI address a payment request went to and leads on to the GST report. onCreate
 * inflates the binding before initAllComponents, which puts the "upi" extra into the heading and
 * hooks up the download button. setUpToolBar then installs the toolbar with an up button.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.welvotix.R
import app.welvotix.databinding.ActivityShowUpiInstructionsBinding
import app.welvotix.helper.Helper
import app.welvotix.ui.activity.report.GstReport
import app.welvotix.utils.mUtil

class ShowUpiInstructions : AppCompatActivity(),View.OnClickListener {
    private lateinit var bind: ActivityShowUpiInstructionsBinding
    var progressDialog: ProgressDialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind=ActivityShowUpiInstructionsBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
        setUpToolBar()
    }

    private fun setUpToolBar(){
        setSupportActionBar(bind.toolbar)
        supportActionBar?.title="Instabill"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun initAllComponents(){
        // With no extras, the heading keeps its layout text; if extras exist without a "upi" key,
        // the value is null and the heading ends in "null".
        if(intent.extras != null){
            val receivedIntent=intent.extras!!.getString("upi")
            mUtil.mLog("RECIEVED$receivedIntent")
            bind.heading.text= "Payment request send to $receivedIntent"
        }
        bind.download.setOnClickListener(this)
        progressDialog= Helper.initProgressDialog(this)

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.download->{
                val intent=Intent(this,GstReport::class.java)
                // If a GstReport already runs in this task, CLEAR_TOP closes the activities above
                // it instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                startActivity(intent)

            }
        }
    }


}
