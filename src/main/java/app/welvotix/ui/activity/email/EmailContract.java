/*
 * Declares the same four operations for presenter and view, so a presenter can forward each call
 * to its view by name.
 */
package app.welvotix.ui.activity.email;

public interface EmailContract {

    interface Presenter {
        void getEmailParam();

        void sentEmailFunction();

        void callAnimation();

        void setData();
    }

    interface View {
        void getEmailParam();

        void sentEmailFunction();

        void callAnimation();

        void setData();
    }
}
