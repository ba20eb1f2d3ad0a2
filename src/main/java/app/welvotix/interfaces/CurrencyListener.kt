/*
 * Two argument-free callbacks: one for a finished conversion, one for a loaded currency list.
 */
package app.welvotix.interfaces

interface CurrencyListener {
    fun onCurrencyConverted()
    fun onCurrencyListLoaded()
}
