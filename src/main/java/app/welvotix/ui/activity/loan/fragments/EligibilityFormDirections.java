/*
 * Creates the navigation action that leads from the eligibility form to the confirm page, carrying
 * the six values that ConfirmPageArgs later reads. eligibilityFormToConfirmPage is the entry
 * point: it takes every value, and the returned object can still be adjusted with chained setters
 * before it is handed to navigation. getActionId supplies the action's id, and getArguments turns
 * the stored values into a Bundle whose keys and types match ConfirmPageArgs.fromBundle. A
 * navigation call made with this object therefore gives the confirm page arguments it can parse.
 */
package app.welvotix.ui.activity.loan.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welvotix.R;

import java.util.HashMap;

/**
 * Serves only as a holder for the static factory; the private constructor keeps it from being
 * instantiated.
 */
public class EligibilityFormDirections {
    private EligibilityFormDirections() {
    }

    /**
     * Requires all six values, so the resulting action always carries every argument
     * ConfirmPageArgs demands. A null string throws IllegalArgumentException from the constructor.
     */
    @NonNull
    public static EligibilityFormToConfirmPage eligibilityFormToConfirmPage(
            @NonNull String message, @NonNull String heading, @NonNull String subHeading,
            @NonNull String buttonText, int image, @NonNull String account) {
        return new EligibilityFormToConfirmPage(message, heading, subHeading, buttonText, image, account);
    }

    /**
     * A mutable action object: setters change it in place, and equals and hashCode follow its
     * current values. It should therefore not be changed while it serves as a key in a hash-based
     * collection.
     */
    public static class EligibilityFormToConfirmPage implements NavDirections {
        /**
         * Same layout as in ConfirmPageArgs: argument names map to String values, and image maps
         * to a boxed Integer.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only through eligibilityFormToConfirmPage. Null checks run in
         * parameter order, and the first null throws before any object is returned.
         */
        private EligibilityFormToConfirmPage(@NonNull String message, @NonNull String heading,
                @NonNull String subHeading, @NonNull String buttonText, int image,
                @NonNull String account) {
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
            if (heading == null) {
                throw new IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("heading", heading);
            if (subHeading == null) {
                throw new IllegalArgumentException("Argument \"subHeading\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subHeading", subHeading);
            if (buttonText == null) {
                throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("buttonText", buttonText);
            // A primitive, so no null check is needed; it is boxed on put.
            this.arguments.put("image", image);
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("account", account);
        }

        /**
         * Each setter replaces one value and returns this same object, not a copy, so every
         * reference to it sees the change. Null is rejected just as in the constructor.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public EligibilityFormToConfirmPage setMessage(@NonNull String message) {
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EligibilityFormToConfirmPage setHeading(@NonNull String heading) {
            if (heading == null) {
                throw new IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("heading", heading);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EligibilityFormToConfirmPage setSubHeading(@NonNull String subHeading) {
            if (subHeading == null) {
                throw new IllegalArgumentException("Argument \"subHeading\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subHeading", subHeading);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EligibilityFormToConfirmPage setButtonText(@NonNull String buttonText) {
            if (buttonText == null) {
                throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("buttonText", buttonText);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EligibilityFormToConfirmPage setImage(int image) {
            // Any int is accepted.
            this.arguments.put("image", image);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EligibilityFormToConfirmPage setAccount(@NonNull String account) {
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("account", account);
            return this;
        }

        /**
         * Builds a new Bundle on every call and writes a key only when present, which after the
         * constructor means all six. putString and putInt here match getString and getInt in
         * ConfirmPageArgs.fromBundle, so that method accepts this Bundle without error.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __result.putString("message", message);
            }
            if (arguments.containsKey("heading")) {
                String heading = (String) arguments.get("heading");
                __result.putString("heading", heading);
            }
            if (arguments.containsKey("subHeading")) {
                String subHeading = (String) arguments.get("subHeading");
                __result.putString("subHeading", subHeading);
            }
            if (arguments.containsKey("buttonText")) {
                String buttonText = (String) arguments.get("buttonText");
                __result.putString("buttonText", buttonText);
            }
            if (arguments.containsKey("image")) {
                int image = (int) arguments.get("image");
                __result.putInt("image", image);
            }
            if (arguments.containsKey("account")) {
                String account = (String) arguments.get("account");
                __result.putString("account", account);
            }
            return __result;
        }

        /**
         * Returns the current value from the map; it is non-null because the constructor and every
         * setter refuse null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHeading() {
            return (String) arguments.get("heading");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubHeading() {
            return (String) arguments.get("subHeading");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getButtonText() {
            return (String) arguments.get("buttonText");
        }

        @SuppressWarnings("unchecked")
        public int getImage() {
            // Unboxes the stored Integer.
            return (int) arguments.get("image");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAccount() {
            return (String) arguments.get("account");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Only an object of exactly this class can compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EligibilityFormToConfirmPage that = (EligibilityFormToConfirmPage) object;
            // The argument checks match ConfirmPageArgs.equals: key presence first, then the
            // value, field by field in the same order.
            if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
                return false;
            }
            if (arguments.containsKey("heading") != that.arguments.containsKey("heading")) {
                return false;
            }
            if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
                return false;
            }
            if (arguments.containsKey("subHeading") != that.arguments.containsKey("subHeading")) {
                return false;
            }
            if (getSubHeading() != null ? !getSubHeading().equals(that.getSubHeading()) : that.getSubHeading() != null) {
                return false;
            }
            if (arguments.containsKey("buttonText") != that.arguments.containsKey("buttonText")) {
                return false;
            }
            if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
                return false;
            }
            if (arguments.containsKey("image") != that.arguments.containsKey("image")) {
                return false;
            }
            if (getImage() != that.getImage()) {
                return false;
            }
            if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
                return false;
            }
            if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
                return false;
            }

            // The action id is also compared. Because getClass already matched, both sides return
            // the same constant here, so this step never changes the outcome for this class.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Uses the same fold as ConfirmPageArgs.hashCode plus one extra step for the action
            // id. Expanded, result = 31^7 + h(message)*31^6 + h(heading)*31^5 + h(subHeading)*31^4
            // + h(buttonText)*31^3 + image*31^2 + h(account)*31 + actionId, with wrapping on int
            // overflow.
            int result = 1;
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
            result = 31 * result + (getSubHeading() != null ? getSubHeading().hashCode() : 0);
            result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
            result = 31 * result + getImage();
            result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prefixes the action id, giving for example
            // EligibilityFormToConfirmPage(actionId=<id>){message=..., heading=..., ...,
            // account=...}.
            return "EligibilityFormToConfirmPage(actionId=" + getActionId() + "){"
                    + "message=" + getMessage()
                    + ", heading=" + getHeading()
                    + ", subHeading=" + getSubHeading()
                    + ", buttonText=" + getButtonText()
                    + ", image=" + getImage()
                    + ", account=" + getAccount()
                    + "}";
        }

        /**
         * Identifies the action in the navigation graph by its resource id. The navigation library
         * uses this id together with getArguments to perform the move.
         */
        @Override
        public int getActionId() {
            return R.id.eligibilityForm_to_confirmPage;
        }
    }
}
