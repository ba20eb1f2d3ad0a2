/*
 * Collects a name, email, mobile number and a business type picked from a spinner, then on submit
 * starts a lead request in the background and opens an external web page in a browser.
 * onItemSelected turns the spinner's label into a code kept in valueOption, which the submit
 * checks need to be non-empty. Results of network calls come back through IApiCallback: onSuccess
 * opens a URL taken from a successful response, and onFailure only closes the progress dialog.
 * initAllComponents must run after the view exists, since it wires the listeners and finds the
 * navigation controller.
 */
package app.welvotix.ui.activity.loan.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.welvotix.R
import app.welvotix.apiresponse.NonIciciLoanApplyModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.NewProfileBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Response

class NewProfile : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener, IApiCallback {

    private var _binding: NewProfileBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    val bind get() = _binding!!

    private lateinit var navController: NavController

    var progressDialog: ProgressDialog? = null
    var preferences: AppSharedPreferences?=null

    /**
     * Starts empty and stays empty until the spinner reports one of the five known labels, so
     * submit does nothing useful before a type is chosen.
     */
    var valueOption : String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NewProfileBinding.inflate(inflater, container, false)
        val root: View = bind.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAllComponents()
    }

    private fun initAllComponents() {
        // Looks the controller up in the host activity's layout, so that layout must hold
        // fragmentContainerLoan; the cast fails if the context is not an Activity.
        navController = Navigation.findNavController(context as Activity, R.id.fragmentContainerLoan)

        bind.cancel.setOnClickListener(this)
        bind.submit.setOnClickListener(this)
        bind.spinner.onItemSelectedListener=this

        progressDialog=Helper.initProgressDialog(requireContext())
        preferences=AppSharedPreferences.getInstance(requireContext())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                navController.popBackStack()
            }
            R.id.submit -> {
                // Both branches below repeat the name, email, mobile and type checks. The length
                // test counts the trimmed text, which must be exactly 10 characters.
                if (mUtil.isValidText(bind.name.text.toString().trim(), bind.name) && Helper.isValidEmail(bind.email.text.toString().trim()) &&
                    mUtil.isValidText(bind.mobile.text.toString().trim(), bind.mobile) && valueOption.isNotEmpty() && bind.mobile.text.toString().trim().length == 10) {
                        // The field values are read here on the main thread, so the background
                        // coroutine never touches the views.
                        val mobile = bind.mobile.text.toString().trim()
                        val name = bind.name.text.toString().trim()
                        val email = bind.email.text.toString().trim()
                        // The coroutine is not awaited, so the browser intent below starts right
                        // after the call is launched, without waiting for its result.
                        CoroutineScope(Dispatchers.IO).launch {
                        async {
                            // Passing this fragment as the callback sends the outcome to onSuccess
                            // or onFailure.
                            ApiCall.getInstance().iciciLoanLead(preferences?.companyId,preferences?.userId,mobile,name,email,this@NewProfile)
                        }
                        }
                        startActivity(Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://clos.icicibank.com/CAOOD/Apply.jsp?channelId=CHANNEL_ID")
                        ))

                } else if (mUtil.isValidText(bind.name.text.toString().trim(), bind.name) && Helper.isValidEmail(bind.email.text.toString().trim()) &&
                    mUtil.isValidText(bind.mobile.text.toString().trim(), bind.mobile) && valueOption.isNotEmpty()){
                    // Reached only when every other check passes but the trimmed mobile text is
                    // not 10 characters, so this toast shows and the method returns.
                    if (bind.mobile.text.toString().trim().length != 10) {
                        mUtil.mToast(
                            requireContext(),
                            "Enter 10 digit mobile number"
                        )
                        return@onClick
                    }
                    if (!Helper.isValidEmail(bind.email.text.toString().trim())) {
                        mUtil.mToast(requireContext(), "Enter valid email address")
                    }
                }else if (mUtil.isValidText(bind.name.text.toString().trim(), bind.name) && !Helper.isValidEmail(bind.email.text.toString().trim()) ) {
                    mUtil.mToast(requireContext(), "Enter valid email address")
                }
            }
        }

    }

    override fun onItemSelected(item: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Matches on the selected item's text; any other label leaves valueOption as it was, so
        // picking "Partnership" and then an unlisted label keeps "E2".
        when(item.selectedItem.toString()){
            "Individual"->{
                valueOption = "E1"
            }
            "Partnership"->{
                valueOption = "E2"
            }
            "Private Ltd"->{
                valueOption = "E3"
            }
            "Public Ltd"->{
                valueOption = "E4"
            }
            "Proprietorship"->{
                valueOption = "E10"
            }
        }
    }


    /**
     * Left empty, so valueOption keeps the last matched code.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onSuccess(type: String?, data: Any?) {
        // Closed first for every response type, before the type is checked.
        progressDialog?.dismiss()
        when(type){
            "NonIcici_LoanApply"->{
                @Suppress("UNCHECKED_CAST")
                val response= data as Response<NonIciciLoanApplyModel>
                if(response.isSuccessful){
                    // body() is forced non-null, so an empty body throws; any errorCode other than
                    // "0" ends the method silently.
                    if(response.body()!!.errorCode=="0"){
                    progressDialog?.show()
                    // The URL comes from the response body and is opened as given with
                    // ACTION_VIEW.
                    val url=response.body()!!.data.url
                    val webIntent: Intent = Intent(Intent.ACTION_VIEW)
                    webIntent.data = Uri.parse(url)
                    progressDialog?.dismiss()
                    mUtil.mToast(requireContext(),"Redirecting to ICICI Bank website")
                    startActivity(webIntent)
                    }

                }
            }
        }
    }

    /**
     * The error message is ignored; only the dialog is closed.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog?.dismiss()
    }

}
