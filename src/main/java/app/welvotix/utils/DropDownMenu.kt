/*
 * CustomSpinner calls this pair when its drop-down opens and when it closes.
 */
package app.welvotix.utils

interface DropDownMenu {
    fun opened()
    fun closed()
}
