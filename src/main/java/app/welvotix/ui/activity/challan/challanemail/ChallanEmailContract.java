/*
 * Pairs the challan email screen's view and presenter, which both carry the same three calls.
 */
package app.welvotix.ui.activity.challan.challanemail;

public interface ChallanEmailContract {
    interface View {
        void setView();

        void animation();

        void validation();
    }

    interface Presenter{

        void setView();

        void animation();

        void validation();
    }
}
