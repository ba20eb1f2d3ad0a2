/*
 * Declares a single callback that hands implementers two untyped objects to cast.
 */
package app.welvotix.interfaces;

public interface IRecyclerClickListener {

    void onRecyclerClick(Object obj, Object obj1);

}
