/*
 * Hosts a screen where the user picks tax payment headings from spinners and then moves on to a
 * details screen. The taxType navigation argument chooses the spinner contents: "0" fills three
 * spinners, "1" fills four and reveals the nature-of-payment block. Each selection callback keeps
 * the chosen row's full text in a string field, and the placeholder row resets that field to "".
 * When Next is pressed, the handler checks that the required fields are non-empty. It then cuts
 * the leading code off each text and passes the codes to the next destination.
 */
package app.welvotix.ui.activity.itr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.welvotix.R
import app.welvotix.databinding.ItrFieldsBinding
import app.welvotix.utils.mUtil

/**
 * Acts as its own click listener and spinner selection listener, so onClick and onItemSelected
 * route events by view id rather than by separate listener objects.
 */
class ItrFields : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Holds the view binding from onCreateView; it is nullable because the fragment exists before
     * its view does.
     */
    private var _binding: ItrFieldsBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used once onCreateView has run.
     */
    private val bind get() = _binding!!
    /**
     * Only taxType is read here; the string "0" and the string "1" select the two layouts and
     * validation rules.
     */
    val args : ItrFieldsArgs by navArgs()
    /**
     * These four fields hold the full text of the selected spinner row, or "" while only the
     * placeholder is selected.
     */
    var typeOfPayment : String  = ""
    var majorHead : String  = ""
    var minorHead : String  = ""
    var nautureOfPayment : String  = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ItrFieldsBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered before the adapters are attached, so the spinners' initial
        // selection of row 0 reaches onItemSelected and leaves the fields empty.
        initAllComponents()
        // A taxType other than "0" or "1" leaves every spinner without an adapter.
        setAllSpinners(args.taxType)
        settUpToolbar()
    }

    private fun settUpToolbar() {
        // Any value other than "0" gets the tds1 title, and the up arrow is enabled in both cases.
        if(args.taxType.equals("0")){
            (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.income_tax)
        }else{
            (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.tds1)
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Builds a fresh adapter for each spinner from hard-coded lists; the parameter receives
     * args.taxType.
     */
    private fun setAllSpinners(chalanNumber : String) {
        if(chalanNumber.equals("0")){
            var listType = ArrayList<String>()
            // Every list starts with a dashed placeholder at index 0; onItemSelected treats
            // position 0 as no choice.
            listType.add("----------")
            listType.add("Income Tax")
            listType.add("Corporation Tax")
            val adapterType = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listType)
            bind.typeOfPayment.adapter = adapterType

            var listMajorHead = ArrayList<String>()
            listMajorHead.add("----------")
            // Major head rows start with a four-digit code followed by a space, so onClick's
            // substring(0,5) plus trim turns "0020 - Income Tax…" into "0020".
            listMajorHead.add("0020 - Income Tax on companies(Corporation tax)")
            listMajorHead.add("0021 - Income Tax Other than companies")
            val adapterMajorHead = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listMajorHead)
            bind.majorHead.adapter = adapterMajorHead

            var listMinorHead = ArrayList<String>()
            listMinorHead.add("----------")
            // Minor head rows start with a three-digit code, so substring(0,4) plus trim turns
            // "100 - Advance Tax" into "100".
            listMinorHead.add("100 - Advance Tax")
            listMinorHead.add("102 - Surtax")
            listMinorHead.add("106 - Tax on distributed profits")
            listMinorHead.add("107 - Tax on distributed income")
            listMinorHead.add("300 - Self assessment tax")
            listMinorHead.add("400 - Tax on Regular Assessment")
            listMinorHead.add("110 - Secondary Adjustment tax")
            listMinorHead.add("111 - Accretion Tax")
            val adapterMinorHead = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listMinorHead)
            bind.minorHead.adapter = adapterMinorHead
        }else if(chalanNumber.equals("1")){

            // The nature-of-payment container is made visible only in this branch; for "0" it
            // keeps the visibility set by the layout.
            bind.natureOfPaymentContainer.visibility = View.VISIBLE

            var listType = ArrayList<String>()
            listType.add("----------")
            listType.add("TDS/TCS from Corporates")
            listType.add("TDS/TCS from non -corporates")
            val adapterType = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listType)
            bind.typeOfPayment.adapter = adapterType

            var listMajorHead = ArrayList<String>()
            listMajorHead.add("----------")
            listMajorHead.add("0020 - Company Deductees")
            listMajorHead.add("0021 - Non-Company Deductees")
            val adapterMajorHead = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listMajorHead)
            bind.majorHead.adapter = adapterMajorHead

            var listMinorHead = ArrayList<String>()
            listMinorHead.add("----------")
            listMinorHead.add("200 - TDS/TCS payable by tax payer")
            listMinorHead.add("400 - Regular Assessment(Raised by I.T dept)")
            val adapterMinorHead = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listMinorHead)
            bind.minorHead.adapter = adapterMinorHead

            var listnatureOfPayment = ArrayList<String>()
            listnatureOfPayment.add("----------")
            // Every row here has a three-character code followed by a space, so substring(0,4)
            // plus trim yields codes such as "193" or "94G".
            listnatureOfPayment.add("193 - Interest on Securities")
            listnatureOfPayment.add("194 - Dividend")
            listnatureOfPayment.add("195 - Other sums payable to a non-resident")
            listnatureOfPayment.add("4BA - Certain income from units of a business trust")
            listnatureOfPayment.add("4BB - Winning from Horse race")
            listnatureOfPayment.add("4DA - Payment in respect of life insurance policy")
            listnatureOfPayment.add("4EE - Payments in respect of Deposits under National Saving Schemes")
            listnatureOfPayment.add("4LA - Payment of Compensation on Acquisition of Certain Immovable property")
            listnatureOfPayment.add("4LB - Income by way of interest from infrastructure debt fund payable to a non-resident")
            listnatureOfPayment.add("4LC - Income by way of interest from specified Company payable to a non-resident")
            listnatureOfPayment.add("4LD - Interest on Rupee denominated bond of Company or Government Securities")
            listnatureOfPayment.add("6CA - Alcoholic liquor for human consumption")
            listnatureOfPayment.add("6CB - Timber obtained under forest lease")
            listnatureOfPayment.add("6CC - Timber obtained other than forest lease")
            listnatureOfPayment.add("6CD - Any other forest produce not being timber or tendu leaves")
            listnatureOfPayment.add("6CE - Scrap")
            listnatureOfPayment.add("6CF - Parking Lot")
            listnatureOfPayment.add("6CG - Toll Plaza")
            listnatureOfPayment.add("6CH - Mining and Quarrying")
            listnatureOfPayment.add("6CI - Tendu Leaves")
            listnatureOfPayment.add("6CJ - Minerals")
            listnatureOfPayment.add("6CK - Bullion and Jewellery")
            listnatureOfPayment.add("92A - Payment to Govt. Employees other than Union Govt. employees")
            listnatureOfPayment.add("92B - Payment of Employees other than Govt. Employees")
            listnatureOfPayment.add("94A - Interest other than Interest on Securities")
            listnatureOfPayment.add("94B - Winning from lotteries and crossword puzzles")
            listnatureOfPayment.add("94C - Payment of contractors and sub-contractors")
            listnatureOfPayment.add("94D - Insurance commission")
            listnatureOfPayment.add("94E - Payments to non-resident Sportsmen/Sport Associations")
            listnatureOfPayment.add("94F - Payments on account of Re-purchase of Units by Mutual Funds of UTI")
            listnatureOfPayment.add("94G -Commission, prize etc. on sale of Lottery tickets")
            listnatureOfPayment.add("94H -Commission or Brokerage")
            listnatureOfPayment.add("94I -Rent")
            listnatureOfPayment.add("94J -Fees for Professional or Technical Services")
            listnatureOfPayment.add("94K -Income Payable to a resident assessee in respect of units of a specified Mutual Fund or of the Units of the UTI")
            listnatureOfPayment.add("94N -Payment of certain amounts in cash")
            listnatureOfPayment.add("94N -Payment of certain amounts in cash")
            listnatureOfPayment.add("96A -Income in respect of Units of non - residents")
            listnatureOfPayment.add("96B -Payments in respect of Units to an Offshore Fund")
            listnatureOfPayment.add("96C -Income from foreign currency Bonds or Shares of Indian Company payable to a non -resident")
            listnatureOfPayment.add("96D -Income of Foreign Institutional investors from securities")
            listnatureOfPayment.add("2AA -Payment of accumulated balance due to an employee")
            listnatureOfPayment.add("LBB - Income in respect of units of investment fund")
            listnatureOfPayment.add("6CL -TCS on sale of Motor vehicle")
            listnatureOfPayment.add("6CM -TCS on sale in cash of any goods (other than bullion / jewellery)")
            listnatureOfPayment.add("6CN -TCS on providing of any services (other than Ch - XVII - B)")
            listnatureOfPayment.add("LBC - Income in respect of investment in securitization trust")
            listnatureOfPayment.add("4IC -Payment under specified agreement")
            val adapterlistnatureOfPayment = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listnatureOfPayment)
            bind.natureOfPayment.adapter = adapterlistnatureOfPayment

        }
    }

    /**
     * The same listener instance handles both buttons and all four spinners, which is why onClick
     * and onItemSelected switch on ids.
     */
    private fun initAllComponents() {
        bind.next.setOnClickListener(this)
        bind.back.setOnClickListener(this)
        bind.typeOfPayment.onItemSelectedListener = this
        bind.majorHead.onItemSelectedListener = this
        bind.minorHead.onItemSelectedListener = this
        bind.natureOfPayment.onItemSelectedListener = this
    }

    /**
     * Only the next and back ids are handled; clicks from any other view fall through with no
     * effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next ->{
                // Logs the four current selections before validation, including any that are still
                // empty.
                mUtil.mLog("typeOfPayment :: $typeOfPayment majorHead :: $majorHead minorHead :: $minorHead nautureOfPayment :: $nautureOfPayment")
                if(args.taxType.equals("0")){
                    // For taxType "0" nature of payment is not required, so the last argument
                    // becomes "" when it was never chosen.
                    if(typeOfPayment.length > 0 && majorHead.length > 0 && minorHead.length > 0){
                        // arguments: taxType, majorHead, typeOfPayment, minorHead, natureOfPayment
                        val action = ItrFieldsDirections.actionItrFieldsToIrtDetails(
                            args.taxType,
                            majorHead.substring(0,5).trim(),
                            typeOfPayment.trim(),
                            minorHead.substring(0,4).trim(),
                            if (nautureOfPayment.length == 0 )"" else nautureOfPayment.substring(0,4).trim()
                        )
                        // v cannot be null here because v?.id already matched R.id.next.
                        v!!.findNavController().navigate(action)
                    }else{
                        mUtil.mToast(requireContext(), "Select All the fields")
                    }
                }else if(args.taxType.equals("1")){
                    // For taxType "1" all four selections must be non-empty; unlike the "0"
                    // branch, typeOfPayment is passed without trimming.
                    if(typeOfPayment.length > 0 && majorHead.length > 0 && minorHead.length > 0 && nautureOfPayment.length > 0){
                        val action = ItrFieldsDirections.actionItrFieldsToIrtDetails(
                            args.taxType,
                            majorHead.substring(0,5).trim(),
                            typeOfPayment,
                            minorHead.substring(0,4).trim(),
                            if (nautureOfPayment.length == 0 )"" else nautureOfPayment.substring(0,4).trim()
                        )
                        // The same navigation action is used for both tax types, with only the
                        // argument values differing.
                        v!!.findNavController().navigate(action)
                    }else{
                        mUtil.mToast(requireContext(), "Select All the fields")
                    }
                }
            }
            R.id.back ->{
                // Returns to the previous destination without passing anything back.
                v!!.findNavController().popBackStack()
            }
        }
    }

    /**
     * The position is used only to tell the placeholder apart from real rows; the stored value
     * comes from selectedItem.toString(), which is the full row text.
     */
    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // Rows after index 0 are real choices; for example, picking position 2 on majorHead when
        // taxType is "1" stores "0021 - Non-Company Deductees".
        if(position > 0){
            when(parent?.id){
                R.id.typeOfPayment ->{
                    mUtil.mLog("typeOfPayment")
                    typeOfPayment = parent!!.selectedItem.toString()
                }
                R.id.majorHead ->{
                    mUtil.mLog("majorHead")
                    majorHead = parent!!.selectedItem.toString()
                }
                R.id.minorHead ->{
                    mUtil.mLog("minorHead")
                    minorHead = parent!!.selectedItem.toString()
                }
                R.id.natureOfPayment ->{
                    mUtil.mLog("natureOfPayment")
                    nautureOfPayment = parent!!.selectedItem.toString()
                }
            }
        }else{
            // the placeholder row clears the selection
            when(parent?.id){
                R.id.typeOfPayment ->{
                    typeOfPayment = ""
                }
                R.id.majorHead ->{
                    majorHead = ""
                }
                R.id.minorHead ->{
                    minorHead = ""
                }
                R.id.natureOfPayment ->{
                    nautureOfPayment = ""
                }
            }
        }
    }

    /**
     * No handling is needed when a spinner's selection disappears; the fields keep whatever they
     * last held.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

}
