/*
 * Declares the challan list's view and presenter, each with list loading by start and total record
 * plus recycler view setup.
 */
package app.welvotix.ui.activity.challan.challanlist;

public interface ChallanListContract {

    interface View{
        void getChallanLists(Integer startRecord, Integer totalRecord);

        void setRecycleView();
    }

    interface Presenter{
        void setRecycleView();

        void getChallanLists(Integer startRecord, Integer totalRecord);
    }
}
