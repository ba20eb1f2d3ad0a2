/*
 * Holds the six values a confirm page receives (message, heading, subHeading, buttonText, image
 * and account) in one string-keyed map, and converts them to and from a Bundle and a
 * SavedStateHandle. The two static factories read every key and reject any missing key or null
 * string with IllegalArgumentException. Because both constructors are private, those factories and
 * the Builder are the only ways to obtain an instance. toBundle and toSavedStateHandle write the
 * same keys back with the same types, so their output passes the matching factory unchanged. The
 * Builder keeps its own map, starts either from an existing instance or from all six values, and
 * copies that map into a new instance on build.
 */
package app.welvotix.ui.activity.loan.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as a destination's argument holder.
 * Equality and hashing compare the six argument values, not object identity.
 */
public class ConfirmPageArgs implements NavArgs{
    /**
     * Keys are the argument names. Values are String for the text arguments and a boxed Integer
     * for image. The map is raw, so every getter casts, and a value of another type would only
     * show up as a ClassCastException when it is read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factories, which fill the map themselves before returning.
     */
    private ConfirmPageArgs() {
    }

    /**
     * Used by Builder.build. putAll copies the entries, so later setter calls on that Builder do
     * not alter the instance built from it.
     */
    @SuppressWarnings("unchecked")
    private ConfirmPageArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfirmPageArgs fromBundle(@NonNull Bundle bundle) {
        ConfirmPageArgs __result = new ConfirmPageArgs();
        // Set before the first read so that the bundle, if it still has to unparcel its contents,
        // resolves classes through this class's loader.
        bundle.setClassLoader(ConfirmPageArgs.class.getClassLoader());
        // Every argument follows the same pattern: an absent key and a present-but-null string
        // both throw. A half-filled bundle therefore fails on its first missing key, in the order
        // message, heading, subHeading, buttonText, image, account, and no instance is returned.
        if (bundle.containsKey("message")) {
            String message;
            message = bundle.getString("message");
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            // Stored only after the null check passes, so the map never holds a null text
            // argument.
            __result.arguments.put("message", message);
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("heading")) {
            String heading;
            heading = bundle.getString("heading");
            if (heading == null) {
                throw new IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("heading", heading);
        } else {
            throw new IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("subHeading")) {
            String subHeading;
            subHeading = bundle.getString("subHeading");
            if (subHeading == null) {
                throw new IllegalArgumentException("Argument \"subHeading\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subHeading", subHeading);
        } else {
            throw new IllegalArgumentException("Required argument \"subHeading\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("buttonText")) {
            String buttonText;
            buttonText = bundle.getString("buttonText");
            if (buttonText == null) {
                throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("buttonText", buttonText);
        } else {
            throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("image")) {
            int image;
            // A primitive needs no null check. If the key maps to a value that is not an int,
            // Bundle.getInt logs a warning and returns 0, so image becomes 0 rather than failing.
            image = bundle.getInt("image");
            // Autoboxed to Integer in the map; getImage unboxes it again.
            __result.arguments.put("image", image);
        } else {
            throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("account")) {
            String account;
            account = bundle.getString("account");
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("account", account);
        } else {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        // By now all six keys are present, which is what lets the getters below return non-null
        // values.
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfirmPageArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Applies the same checks, in the same order, as fromBundle, but reads from a
        // SavedStateHandle for code that receives the arguments that way instead of as a Bundle.
        ConfirmPageArgs __result = new ConfirmPageArgs();
        if (savedStateHandle.contains("message")) {
            String message;
            // get is generic, so the result is cast to String through the assignment; a non-String
            // value stored under this key would throw ClassCastException here.
            message = savedStateHandle.get("message");
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("message", message);
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("heading")) {
            String heading;
            heading = savedStateHandle.get("heading");
            if (heading == null) {
                throw new IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("heading", heading);
        } else {
            throw new IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("subHeading")) {
            String subHeading;
            subHeading = savedStateHandle.get("subHeading");
            if (subHeading == null) {
                throw new IllegalArgumentException("Argument \"subHeading\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subHeading", subHeading);
        } else {
            throw new IllegalArgumentException("Required argument \"subHeading\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("buttonText")) {
            String buttonText;
            buttonText = savedStateHandle.get("buttonText");
            if (buttonText == null) {
                throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("buttonText", buttonText);
        } else {
            throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("image")) {
            int image;
            // The Object returned by get is cast to Integer and unboxed into the int by this
            // assignment.
            image = savedStateHandle.get("image");
            __result.arguments.put("image", image);
        } else {
            throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("account")) {
            String account;
            account = savedStateHandle.get("account");
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("account", account);
        } else {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
        // Casts the value from the raw map. It is non-null whenever the instance came from a
        // factory or the Builder, since each of those requires this key.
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
        // Unboxes the stored Integer. equals, hashCode and toString all read image through this
        // getter.
        return (int) arguments.get("image");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccount() {
        return (String) arguments.get("account");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Builds a fresh Bundle on every call and writes a key only if the map has it, which for
        // instances from the factories or the Builder means all six. Strings go in with putString
        // and image with putInt, matching the getString and getInt calls in fromBundle, so
        // fromBundle(args.toBundle()) equals args.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Returns a fresh SavedStateHandle that mirrors toBundle, with the same keys and value
        // types that fromSavedStateHandle reads back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("message")) {
            String message = (String) arguments.get("message");
            __result.set("message", message);
        }
        if (arguments.containsKey("heading")) {
            String heading = (String) arguments.get("heading");
            __result.set("heading", heading);
        }
        if (arguments.containsKey("subHeading")) {
            String subHeading = (String) arguments.get("subHeading");
            __result.set("subHeading", subHeading);
        }
        if (arguments.containsKey("buttonText")) {
            String buttonText = (String) arguments.get("buttonText");
            __result.set("buttonText", buttonText);
        }
        if (arguments.containsKey("image")) {
            int image = (int) arguments.get("image");
            // set stores the boxed Integer under image.
            __result.set("image", image);
        }
        if (arguments.containsKey("account")) {
            String account = (String) arguments.get("account");
            __result.set("account", account);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a ConfirmPageArgs, even when
        // its values match.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmPageArgs that = (ConfirmPageArgs) object;
        // For each argument, key presence is compared first and then the value. The first mismatch
        // returns false, and the fields are checked in the same fixed order the factories use.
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
        // A plain primitive comparison, since image has no null case.
        if (getImage() != that.getImage()) {
            return false;
        }
        if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31 starting from 1, in the order equals checks them, so
        // equal instances hash equally. Expanded, result = 31^6 + h(message)*31^5 +
        // h(heading)*31^4 + h(subHeading)*31^3 + h(buttonText)*31^2 + image*31 + h(account), with
        // int overflow wrapping modulo 2^32.
        int result = 1;
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
        result = 31 * result + (getSubHeading() != null ? getSubHeading().hashCode() : 0);
        result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
        // image contributes its own value times 31. Two instances that differ only by image 1
        // versus 2 therefore differ in hash by exactly 31 before any wrap.
        result = 31 * result + getImage();
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces, for example, ConfirmPageArgs{message=..., heading=..., subHeading=...,
        // buttonText=..., image=5, account=...}, with string values printed without quotes.
        return "ConfirmPageArgs{"
                + "message=" + getMessage()
                + ", heading=" + getHeading()
                + ", subHeading=" + getSubHeading()
                + ", buttonText=" + getButtonText()
                + ", image=" + getImage()
                + ", account=" + getAccount()
                + "}";
    }

    /**
     * A mutable staging area whose map is separate from any ConfirmPageArgs. build hands a copy of
     * that map to a new instance, so one Builder can produce several instances that differ by the
     * setter calls made between builds.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values. putAll copies the entries, so the setters
         * here never change original.
         */
        public Builder(@NonNull ConfirmPageArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String message, @NonNull String heading,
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
            // image is a primitive, so it needs no null check and is boxed on put.
            this.arguments.put("image", image);
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("account", account);
        }

        @NonNull
        public ConfirmPageArgs build() {
            // The private constructor copies the map, so build may be called again after more
            // setter calls without altering earlier results.
            ConfirmPageArgs result = new ConfirmPageArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored message. Like every setter here, it rejects null with the same
         * IllegalArgumentException the factories throw and returns this for chaining.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setMessage(@NonNull String message) {
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setHeading(@NonNull String heading) {
            if (heading == null) {
                throw new IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("heading", heading);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setSubHeading(@NonNull String subHeading) {
            if (subHeading == null) {
                throw new IllegalArgumentException("Argument \"subHeading\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subHeading", subHeading);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setButtonText(@NonNull String buttonText) {
            if (buttonText == null) {
                throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("buttonText", buttonText);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setImage(int image) {
            // Overwrites image; any int is accepted, including 0 and negative values.
            this.arguments.put("image", image);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setAccount(@NonNull String account) {
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("account", account);
            return this;
        }

        /**
         * The Builder's getters read its current values, which reflect every setter call made so
         * far.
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
            // Unboxes the stored Integer. The key is always present whichever constructor was
            // used, since both fill it.
            return (int) arguments.get("image");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAccount() {
            return (String) arguments.get("account");
        }
    }
}
