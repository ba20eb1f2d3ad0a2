/*
 * Generic callback that hands the clicked item of type T to the implementer.
 */
package app.welvotix.interfaces

interface DialogClickListener<T> {
     fun onClick(item : T)
}
