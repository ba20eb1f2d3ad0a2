/*
 * Acts as the spinner adapter for the currency list. A null list becomes an empty one, so the
 * spinner starts with no rows. The closed spinner and its drop-down are both built by the same
 * bind method from the single layout passed in.
 */
package app.welvotix.ui.activity.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.welvotix.R
import app.welvotix.apiresponse.CurrencyData

/**
 * Spinner adapter of the currency list: each row shows the symbol (tagged with the currency code)
 * and the code.
 */
class CurrencyAdapter(context: Context, private val resource: Int, list: List<CurrencyData>?) :
    ArrayAdapter<CurrencyData>(context, resource, list ?: emptyList()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView, parent)

    private fun bind(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as is. A new one is inflated without being attached, and the
        // spinner adds it.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        // getItem can give null, which leaves both labels empty.
        val item = getItem(position)
        view.findViewById<TextView>(R.id.currencySymbolTv).apply {
            text = item?.symbol
            // The symbol view also carries the currency code as its tag, so the code can be read
            // from the view alone.
            tag = item?.currencyCode
        }
        view.findViewById<TextView>(R.id.currency).text = item?.currencyCode
        return view
    }
}
