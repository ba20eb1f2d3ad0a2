/*
 * Declares one no-argument callback for implementers to load more items.
 */
package app.welvotix.interfaces;

public interface OnScrollingLinstener {

    void onLoadMore();

}
