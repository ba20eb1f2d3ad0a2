/*
 * Carries eleven required String navigation arguments in one map and converts them between a
 * Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle read the keys
 * in a fixed order: taxType, majorHC, typeOfPayment, minorHC, NatureOfPayment, assesmentYear,
 * address, pincode, state, tan, pan. Either factory throws IllegalArgumentException at the first
 * key that is absent or null, so every instance it returns holds all eleven values. toBundle and
 * toSavedStateHandle write the same keys back, which lets an instance round-trip through either
 * container. The nested Builder keeps its own map, and build() copies that map into a new
 * instance, while equals, hashCode and toString walk the same keys in the same order.
 */
package app.welvotix.ui.activity.itr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Values live in one map keyed by argument name rather than in separate fields. Both constructors
 * are private, so instances come only from the two static factories or from Builder.build().
 */
public class ItrPersonalDetailsArgs implements NavArgs {
    /**
     * Raw map from argument name to String value. The keys are the exact strings used in the
     * Bundle and SavedStateHandle, including the capitalised "NatureOfPayment", so a key spelled
     * any other way is treated as missing. Values are cast back to String on every read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty for the two factories, which fill the map key by key and throw before returning
     * if any key fails.
     */
    private ItrPersonalDetailsArgs() {
    }

    /**
     * Used by Builder.build(). putAll copies the entries into this instance's own map, so later
     * setter calls on the same Builder do not reach an instance already built.
     */
    private ItrPersonalDetailsArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the eleven keys in a fixed order and fails fast: the first key that is missing, or
     * present with a null value, throws IllegalArgumentException and nothing is returned. Example:
     * a bundle holding every key except "state" passes taxType through pincode and then throws the
     * missing-"state" error, even if "tan" and "pan" are also absent.
     */
    @SuppressWarnings("unchecked")
    public static ItrPersonalDetailsArgs fromBundle(@NonNull Bundle bundle) {
        ItrPersonalDetailsArgs result = new ItrPersonalDetailsArgs();
        // The class loader is set before any read, so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(ItrPersonalDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("taxType")) {
            // getString returns null both for a stored null and for a value of another type under
            // the key. Either case therefore ends in the non-null error below rather than in a
            // cast failure.
            String taxType = bundle.getString("taxType");
            if (taxType == null) {
                throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("taxType", taxType);
        } else {
            // A missing key has no fallback value, so every caller must supply taxType.
            throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not have an android:defaultValue");
        }

        // Checked only after taxType has passed both tests. A bundle missing both keys therefore
        // reports taxType, not majorHC.
        if (bundle.containsKey("majorHC")) {
            String majorHC = bundle.getString("majorHC");
            if (majorHC == null) {
                throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("majorHC", majorHC);
        } else {
            throw new IllegalArgumentException("Required argument \"majorHC\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("typeOfPayment")) {
            String typeOfPayment = bundle.getString("typeOfPayment");
            if (typeOfPayment == null) {
                throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("typeOfPayment", typeOfPayment);
        } else {
            throw new IllegalArgumentException("Required argument \"typeOfPayment\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("minorHC")) {
            String minorHC = bundle.getString("minorHC");
            if (minorHC == null) {
                throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("minorHC", minorHC);
        } else {
            throw new IllegalArgumentException("Required argument \"minorHC\" is missing and does not have an android:defaultValue");
        }

        // This key starts with a capital letter, unlike the others, and must be matched exactly in
        // the bundle.
        if (bundle.containsKey("NatureOfPayment")) {
            String natureOfPayment = bundle.getString("NatureOfPayment");
            if (natureOfPayment == null) {
                throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("NatureOfPayment", natureOfPayment);
        } else {
            throw new IllegalArgumentException("Required argument \"NatureOfPayment\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("assesmentYear")) {
            String assesmentYear = bundle.getString("assesmentYear");
            if (assesmentYear == null) {
                throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("assesmentYear", assesmentYear);
        } else {
            throw new IllegalArgumentException("Required argument \"assesmentYear\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("address")) {
            String address = bundle.getString("address");
            if (address == null) {
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("address", address);
        } else {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }

        // The pincode value is read as a String, so a bundle that stored it as a number makes
        // getString return null, and the non-null error below is thrown.
        if (bundle.containsKey("pincode")) {
            String pincode = bundle.getString("pincode");
            if (pincode == null) {
                throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("pincode", pincode);
        } else {
            throw new IllegalArgumentException("Required argument \"pincode\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("state")) {
            String state = bundle.getString("state");
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("state", state);
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("tan")) {
            String tan = bundle.getString("tan");
            if (tan == null) {
                throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("tan", tan);
        } else {
            throw new IllegalArgumentException("Required argument \"tan\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("pan")) {
            String pan = bundle.getString("pan");
            if (pan == null) {
                throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("pan", pan);
        } else {
            throw new IllegalArgumentException("Required argument \"pan\" is missing and does not have an android:defaultValue");
        }

        // Reaching this point means all eleven keys were present with non-null String values.
        return result;
    }

    /**
     * Uses the same key order and the same two failures as fromBundle, but reads from a
     * SavedStateHandle. contains() reports presence alone, so a key stored with a null value
     * reaches the null check instead of the missing branch.
     */
    @NonNull
    public static ItrPersonalDetailsArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ItrPersonalDetailsArgs result = new ItrPersonalDetailsArgs();
        if (savedStateHandle.contains("taxType")) {
            // The cast is unchecked at compile time. A non-String value under this key throws
            // ClassCastException here, whereas fromBundle would see null and report the non-null
            // error.
            String taxType = (String)savedStateHandle.get("taxType");
            if (taxType == null) {
                throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("taxType", taxType);
        } else {
            // As in fromBundle, a missing key stops the whole read. No partly filled instance
            // escapes.
            throw new IllegalArgumentException("Required argument \"taxType\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("majorHC")) {
            String majorHC = (String)savedStateHandle.get("majorHC");
            if (majorHC == null) {
                throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("majorHC", majorHC);
        } else {
            throw new IllegalArgumentException("Required argument \"majorHC\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("typeOfPayment")) {
            String typeOfPayment = (String)savedStateHandle.get("typeOfPayment");
            if (typeOfPayment == null) {
                throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("typeOfPayment", typeOfPayment);
        } else {
            throw new IllegalArgumentException("Required argument \"typeOfPayment\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("minorHC")) {
            String minorHC = (String)savedStateHandle.get("minorHC");
            if (minorHC == null) {
                throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("minorHC", minorHC);
        } else {
            throw new IllegalArgumentException("Required argument \"minorHC\" is missing and does not have an android:defaultValue");
        }

        // Uses the same capitalised key as fromBundle, so a handle filled by toSavedStateHandle
        // reads back without a mismatch.
        if (savedStateHandle.contains("NatureOfPayment")) {
            String natureOfPayment = (String)savedStateHandle.get("NatureOfPayment");
            if (natureOfPayment == null) {
                throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("NatureOfPayment", natureOfPayment);
        } else {
            throw new IllegalArgumentException("Required argument \"NatureOfPayment\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("assesmentYear")) {
            String assesmentYear = (String)savedStateHandle.get("assesmentYear");
            if (assesmentYear == null) {
                throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("assesmentYear", assesmentYear);
        } else {
            throw new IllegalArgumentException("Required argument \"assesmentYear\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("address")) {
            String address = (String)savedStateHandle.get("address");
            if (address == null) {
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("address", address);
        } else {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("pincode")) {
            String pincode = (String)savedStateHandle.get("pincode");
            if (pincode == null) {
                throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("pincode", pincode);
        } else {
            throw new IllegalArgumentException("Required argument \"pincode\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("state")) {
            String state = (String)savedStateHandle.get("state");
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("state", state);
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("tan")) {
            String tan = (String)savedStateHandle.get("tan");
            if (tan == null) {
                throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("tan", tan);
        } else {
            throw new IllegalArgumentException("Required argument \"tan\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("pan")) {
            String pan = (String)savedStateHandle.get("pan");
            if (pan == null) {
                throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("pan", pan);
        } else {
            throw new IllegalArgumentException("Required argument \"pan\" is missing and does not have an android:defaultValue");
        }

        // As with fromBundle, only a fully populated instance is returned.
        return result;
    }

    /**
     * Returns the value stored under "taxType". The factories, Builder constructors and setters
     * never store null, so for instances made by this class the result is non-null. Each getter
     * below follows the same pattern with its own key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaxType() {
        return (String)this.arguments.get("taxType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMajorHC() {
        return (String)this.arguments.get("majorHC");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeOfPayment() {
        return (String)this.arguments.get("typeOfPayment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMinorHC() {
        return (String)this.arguments.get("minorHC");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNatureOfPayment() {
        // Reads the capitalised key "NatureOfPayment", the same one the factories and toBundle
        // use.
        return (String)this.arguments.get("NatureOfPayment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAssesmentYear() {
        return (String)this.arguments.get("assesmentYear");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
        return (String)this.arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPincode() {
        return (String)this.arguments.get("pincode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getState() {
        return (String)this.arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTan() {
        return (String)this.arguments.get("tan");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPan() {
        // Reads "pan", the last key in the fixed order used throughout the class.
        return (String)this.arguments.get("pan");
    }

    /**
     * Builds a new Bundle with one putString per key present in the map. Every construction path
     * stores all eleven keys, so the result holds all eleven, and passing it to fromBundle yields
     * an instance equal to this one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The containsKey guard means a key absent from the map is left out of the bundle
        // entirely, rather than written as null.
        if (this.arguments.containsKey("taxType")) {
            String taxType = (String)this.arguments.get("taxType");
            bundle.putString("taxType", taxType);
        }

        if (this.arguments.containsKey("majorHC")) {
            String majorHC = (String)this.arguments.get("majorHC");
            bundle.putString("majorHC", majorHC);
        }

        if (this.arguments.containsKey("typeOfPayment")) {
            String typeOfPayment = (String)this.arguments.get("typeOfPayment");
            bundle.putString("typeOfPayment", typeOfPayment);
        }

        if (this.arguments.containsKey("minorHC")) {
            String minorHC = (String)this.arguments.get("minorHC");
            bundle.putString("minorHC", minorHC);
        }

        // Written under "NatureOfPayment" so that fromBundle, which looks up the same capitalised
        // key, finds it.
        if (this.arguments.containsKey("NatureOfPayment")) {
            String natureOfPayment = (String)this.arguments.get("NatureOfPayment");
            bundle.putString("NatureOfPayment", natureOfPayment);
        }

        if (this.arguments.containsKey("assesmentYear")) {
            String assesmentYear = (String)this.arguments.get("assesmentYear");
            bundle.putString("assesmentYear", assesmentYear);
        }

        if (this.arguments.containsKey("address")) {
            String address = (String)this.arguments.get("address");
            bundle.putString("address", address);
        }

        if (this.arguments.containsKey("pincode")) {
            String pincode = (String)this.arguments.get("pincode");
            bundle.putString("pincode", pincode);
        }

        if (this.arguments.containsKey("state")) {
            String state = (String)this.arguments.get("state");
            bundle.putString("state", state);
        }

        if (this.arguments.containsKey("tan")) {
            String tan = (String)this.arguments.get("tan");
            bundle.putString("tan", tan);
        }

        if (this.arguments.containsKey("pan")) {
            String pan = (String)this.arguments.get("pan");
            bundle.putString("pan", pan);
        }

        // Each call returns a fresh Bundle, so a caller that changes it does not affect this
        // instance's map.
        return bundle;
    }

    /**
     * Mirrors toBundle but writes each present key into a fresh SavedStateHandle with set().
     * fromSavedStateHandle can then read every value back under the same keys.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Writing a missing key as null would make fromSavedStateHandle throw the non-null error.
        // The guard instead leaves the key out, which would give the missing-key error.
        if (this.arguments.containsKey("taxType")) {
            String taxType = (String)this.arguments.get("taxType");
            savedStateHandle.set("taxType", taxType);
        }

        if (this.arguments.containsKey("majorHC")) {
            String majorHC = (String)this.arguments.get("majorHC");
            savedStateHandle.set("majorHC", majorHC);
        }

        if (this.arguments.containsKey("typeOfPayment")) {
            String typeOfPayment = (String)this.arguments.get("typeOfPayment");
            savedStateHandle.set("typeOfPayment", typeOfPayment);
        }

        if (this.arguments.containsKey("minorHC")) {
            String minorHC = (String)this.arguments.get("minorHC");
            savedStateHandle.set("minorHC", minorHC);
        }

        if (this.arguments.containsKey("NatureOfPayment")) {
            String natureOfPayment = (String)this.arguments.get("NatureOfPayment");
            savedStateHandle.set("NatureOfPayment", natureOfPayment);
        }

        if (this.arguments.containsKey("assesmentYear")) {
            String assesmentYear = (String)this.arguments.get("assesmentYear");
            savedStateHandle.set("assesmentYear", assesmentYear);
        }

        if (this.arguments.containsKey("address")) {
            String address = (String)this.arguments.get("address");
            savedStateHandle.set("address", address);
        }

        if (this.arguments.containsKey("pincode")) {
            String pincode = (String)this.arguments.get("pincode");
            savedStateHandle.set("pincode", pincode);
        }

        if (this.arguments.containsKey("state")) {
            String state = (String)this.arguments.get("state");
            savedStateHandle.set("state", state);
        }

        if (this.arguments.containsKey("tan")) {
            String tan = (String)this.arguments.get("tan");
            savedStateHandle.set("tan", tan);
        }

        if (this.arguments.containsKey("pan")) {
            String pan = (String)this.arguments.get("pan");
            savedStateHandle.set("pan", pan);
        }

        // The handle is newly created per call and shares no storage with this instance.
        return savedStateHandle;
    }

    /**
     * Two instances are equal when they are the same class and, for each of the eleven keys in
     * order, both maps either lack the key or hold it with equal values. A null value matches only
     * null, and the first difference returns false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // pan and value are scratch locals that hold this side's getter result, so that getter
            // is called once before the comparison.
            String pan;
            String value;
            // Comparing getClass() rather than using instanceof means an object of any other
            // class, including a subclass, is never equal.
            if (object != null && this.getClass() == object.getClass()) {
                ItrPersonalDetailsArgs that = (ItrPersonalDetailsArgs)object;
                // Presence is compared before value. A map without the key and a map holding null
                // under it therefore differ, even though both getters return null.
                if (this.arguments.containsKey("taxType") != that.arguments.containsKey("taxType")) {
                    return false;
                } else if (this.getTaxType() != null) {
                    if (!this.getTaxType().equals(that.getTaxType())) {
                        return false;
                    }
                } else if (that.getTaxType() != null) {
                    return false;
                }

                if (this.arguments.containsKey("majorHC") != that.arguments.containsKey("majorHC")) {
                    return false;
                } else if (this.getMajorHC() != null) {
                    if (!this.getMajorHC().equals(that.getMajorHC())) {
                        return false;
                    }
                } else if (that.getMajorHC() != null) {
                    return false;
                }

                if (this.arguments.containsKey("typeOfPayment") != that.arguments.containsKey("typeOfPayment")) {
                    return false;
                } else {
                    // value is reused for several keys. Each reuse overwrites it before the
                    // comparison that needs it.
                    value = this.getTypeOfPayment();
                    if (value != null) {
                        if (!value.equals(that.getTypeOfPayment())) {
                            return false;
                        }
                    } else if (that.getTypeOfPayment() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("minorHC") != that.arguments.containsKey("minorHC")) {
                        return false;
                    } else if (this.getMinorHC() != null) {
                        if (!this.getMinorHC().equals(that.getMinorHC())) {
                            return false;
                        }
                    } else if (that.getMinorHC() != null) {
                        return false;
                    }

                    // Compared under the capitalised key, matching how it is stored.
                    if (this.arguments.containsKey("NatureOfPayment") != that.arguments.containsKey("NatureOfPayment")) {
                        return false;
                    } else {
                        value = this.getNatureOfPayment();
                        if (value != null) {
                            if (!value.equals(that.getNatureOfPayment())) {
                                return false;
                            }
                        } else if (that.getNatureOfPayment() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("assesmentYear") != that.arguments.containsKey("assesmentYear")) {
                            return false;
                        } else {
                            value = this.getAssesmentYear();
                            if (value != null) {
                                if (!value.equals(that.getAssesmentYear())) {
                                    return false;
                                }
                            } else if (that.getAssesmentYear() != null) {
                                return false;
                            }

                            if (this.arguments.containsKey("address") != that.arguments.containsKey("address")) {
                                return false;
                            } else if (this.getAddress() != null) {
                                if (!this.getAddress().equals(that.getAddress())) {
                                    return false;
                                }
                            } else if (that.getAddress() != null) {
                                return false;
                            }

                            if (this.arguments.containsKey("pincode") != that.arguments.containsKey("pincode")) {
                                return false;
                            } else {
                                value = this.getPincode();
                                if (value != null) {
                                    if (!value.equals(that.getPincode())) {
                                        return false;
                                    }
                                } else if (that.getPincode() != null) {
                                    return false;
                                }

                                if (this.arguments.containsKey("state") != that.arguments.containsKey("state")) {
                                    return false;
                                } else {
                                    value = this.getState();
                                    if (value != null) {
                                        if (!value.equals(that.getState())) {
                                            return false;
                                        }
                                    } else if (that.getState() != null) {
                                        return false;
                                    }

                                    if (this.arguments.containsKey("tan") != that.arguments.containsKey("tan")) {
                                        return false;
                                    } else if (this.getTan() != null) {
                                        if (!this.getTan().equals(that.getTan())) {
                                            return false;
                                        }
                                    } else if (that.getTan() != null) {
                                        return false;
                                    }

                                    // pan is the last key, so getting past this check means every
                                    // field matched.
                                    if (this.arguments.containsKey("pan") != that.arguments.containsKey("pan")) {
                                        return false;
                                    } else {
                                        pan = this.getPan();
                                        if (pan != null) {
                                            if (!pan.equals(that.getPan())) {
                                                return false;
                                            }
                                        } else if (that.getPan() != null) {
                                            return false;
                                        }

                                        // Only reached after all eleven keys matched on both
                                        // presence and value.
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached for a null argument or an object of a different class.
                return false;
            }
        }
    }

    /**
     * Combines the eleven value hashes with a multiply-by-31 scheme, in the same key order equals
     * uses, so equal instances hash equal. A null value counts as 0. Only values feed in, so a key
     * held with null hashes the same as an absent key. Equals still tells those two cases apart,
     * which hashing does not need to.
     */
    public int hashCode() {
        // Zero seed for the pan term, used below when pan is null.
        byte panHash = 0;
        int taxTypeHash;
        // Each field hash below follows the same rule: the String's own hashCode, or 0 when the
        // getter returns null.
        if (this.getTaxType() != null) {
            taxTypeHash = this.getTaxType().hashCode();
        } else {
            taxTypeHash = 0;
        }

        int majorHCHash;
        if (this.getMajorHC() != null) {
            majorHCHash = this.getMajorHC().hashCode();
        } else {
            majorHCHash = 0;
        }

        int typeOfPaymentHash;
        if (this.getTypeOfPayment() != null) {
            typeOfPaymentHash = this.getTypeOfPayment().hashCode();
        } else {
            typeOfPaymentHash = 0;
        }

        int minorHCHash;
        if (this.getMinorHC() != null) {
            minorHCHash = this.getMinorHC().hashCode();
        } else {
            minorHCHash = 0;
        }

        int natureOfPaymentHash;
        if (this.getNatureOfPayment() != null) {
            natureOfPaymentHash = this.getNatureOfPayment().hashCode();
        } else {
            natureOfPaymentHash = 0;
        }

        int assesmentYearHash;
        if (this.getAssesmentYear() != null) {
            assesmentYearHash = this.getAssesmentYear().hashCode();
        } else {
            assesmentYearHash = 0;
        }

        int addressHash;
        if (this.getAddress() != null) {
            addressHash = this.getAddress().hashCode();
        } else {
            addressHash = 0;
        }

        int pincodeHash;
        if (this.getPincode() != null) {
            pincodeHash = this.getPincode().hashCode();
        } else {
            pincodeHash = 0;
        }

        int stateHash;
        if (this.getState() != null) {
            stateHash = this.getState().hashCode();
        } else {
            stateHash = 0;
        }

        int tanHash;
        if (this.getTan() != null) {
            tanHash = this.getTan().hashCode();
        } else {
            tanHash = 0;
        }

        // result starts from the zero seed and is replaced by the pan hash when pan is present. A
        // null pan therefore contributes 0, like the other fields.
        int result = panHash;
        if (this.getPan() != null) {
            result = this.getPan().hashCode();
        }

        // Equals 31*(...(31*(31*1 + taxTypeHash) + majorHCHash)...) + pan's hash, so swapping two
        // values between fields changes the result. Example: if every value hashed to 0, the
        // result would be 31 to the eleventh power, which exceeds Integer.MAX_VALUE. Java int
        // arithmetic wraps silently, so the wrapped value is used and stays the same on every
        // call.
        return ((((((((((taxTypeHash + 31) * 31 + majorHCHash) * 31 + typeOfPaymentHash) * 31 + minorHCHash) * 31 + natureOfPaymentHash) * 31 + assesmentYearHash) * 31 + addressHash) * 31 + pincodeHash) * 31 + stateHash) * 31 + tanHash) * 31 + result;
    }

    /**
     * Lists every value through its getter in key order, and string concatenation prints null for
     * any absent value. The NatureOfPayment label keeps its capital letter to match the key.
     */
    public String toString() {
        return "ItrPersonalDetailsArgs{taxType=" + this.getTaxType() + ", majorHC=" + this.getMajorHC() + ", typeOfPayment=" + this.getTypeOfPayment() + ", minorHC=" + this.getMinorHC() + ", NatureOfPayment=" + this.getNatureOfPayment() + ", assesmentYear=" + this.getAssesmentYear() + ", address=" + this.getAddress() + ", pincode=" + this.getPincode() + ", state=" + this.getState() + ", tan=" + this.getTan() + ", pan=" + this.getPan() + "}";
    }

    /**
     * Mutable companion used to assemble or modify an argument set before build(). It keeps its
     * own map, so it never shares storage with an instance.
     */
    public static final class Builder {
        /**
         * Uses the same key names and String values as the outer map, so build() can copy it
         * across unchanged.
         */
        private final HashMap arguments;

        /**
         * Starts from every entry of an existing instance, which allows a copy with a few values
         * changed. The map is copied, so setters here never alter original.
         */
        public Builder(@NonNull ItrPersonalDetailsArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes all eleven values, so a Builder made this way already holds a complete set and
         * build() can be called without any setter. Each argument is checked and stored in
         * parameter order, and a null throws at that argument. The exception leaves the
         * constructor, so the partly filled map is never seen.
         */
        public Builder(@NonNull String taxType, @NonNull String majorHC, @NonNull String typeOfPayment, @NonNull String minorHC, @NonNull String natureOfPayment, @NonNull String assesmentYear, @NonNull String address, @NonNull String pincode, @NonNull String state, @NonNull String tan, @NonNull String pan) {
            this.arguments = new HashMap();
            if (taxType == null) {
                throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("taxType", taxType);
                if (majorHC == null) {
                    throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("majorHC", majorHC);
                    if (typeOfPayment == null) {
                        throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("typeOfPayment", typeOfPayment);
                        if (minorHC == null) {
                            throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("minorHC", minorHC);
                            if (natureOfPayment == null) {
                                // The stored key is capitalised even though the parameter is
                                // natureOfPayment, matching what the outer class reads.
                                throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
                            } else {
                                this.arguments.put("NatureOfPayment", natureOfPayment);
                                if (assesmentYear == null) {
                                    throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
                                } else {
                                    this.arguments.put("assesmentYear", assesmentYear);
                                    if (address == null) {
                                        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                                    } else {
                                        this.arguments.put("address", address);
                                        if (pincode == null) {
                                            throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
                                        } else {
                                            this.arguments.put("pincode", pincode);
                                            if (state == null) {
                                                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
                                            } else {
                                                this.arguments.put("state", state);
                                                if (tan == null) {
                                                    throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
                                                } else {
                                                    this.arguments.put("tan", tan);
                                                    if (pan == null) {
                                                        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
                                                    } else {
                                                        // After this put, the map holds all eleven keys with
                                                        // non-null values.
                                                        this.arguments.put("pan", pan);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns a new instance holding a copy of the current map. The Builder stays usable, and
         * later setter calls affect only later builds.
         */
        @NonNull
        public ItrPersonalDetailsArgs build() {
            return new ItrPersonalDetailsArgs(this.arguments);
        }

        /**
         * Replaces the taxType value and returns this Builder so calls can be chained. A null is
         * rejected before the map changes, so a failed call leaves the previous value in place.
         * Every setter below follows this rule for its own key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setTaxType(@NonNull String taxType) {
            if (taxType == null) {
                throw new IllegalArgumentException("Argument \"taxType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("taxType", taxType);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setMajorHC(@NonNull String majorHC) {
            if (majorHC == null) {
                throw new IllegalArgumentException("Argument \"majorHC\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("majorHC", majorHC);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setTypeOfPayment(@NonNull String typeOfPayment) {
            if (typeOfPayment == null) {
                throw new IllegalArgumentException("Argument \"typeOfPayment\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("typeOfPayment", typeOfPayment);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setMinorHC(@NonNull String minorHC) {
            if (minorHC == null) {
                throw new IllegalArgumentException("Argument \"minorHC\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("minorHC", minorHC);
                return this;
            }
        }

        /**
         * Writes to "NatureOfPayment" with a capital N, the key the outer class reads and writes.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setNatureOfPayment(@NonNull String natureOfPayment) {
            if (natureOfPayment == null) {
                throw new IllegalArgumentException("Argument \"NatureOfPayment\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("NatureOfPayment", natureOfPayment);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setAssesmentYear(@NonNull String assesmentYear) {
            if (assesmentYear == null) {
                throw new IllegalArgumentException("Argument \"assesmentYear\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("assesmentYear", assesmentYear);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setAddress(@NonNull String address) {
            if (address == null) {
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("address", address);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setPincode(@NonNull String pincode) {
            if (pincode == null) {
                throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("pincode", pincode);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setState(@NonNull String state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("state", state);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setTan(@NonNull String tan) {
            if (tan == null) {
                throw new IllegalArgumentException("Argument \"tan\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tan", tan);
                return this;
            }
        }

        /**
         * Last setter in the key order. Like the others, it overwrites any earlier value rather
         * than adding a second entry, because the map holds one value per key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ItrPersonalDetailsArgs.Builder setPan(@NonNull String pan) {
            if (pan == null) {
                throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("pan", pan);
                return this;
            }
        }

        /**
         * Reads the current taxType value from the Builder's own map, reflecting any setter calls
         * made so far. The getters below do the same for their keys.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getTaxType() {
            return (String)this.arguments.get("taxType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMajorHC() {
            return (String)this.arguments.get("majorHC");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTypeOfPayment() {
            return (String)this.arguments.get("typeOfPayment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMinorHC() {
            return (String)this.arguments.get("minorHC");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNatureOfPayment() {
            // Reads the capitalised key, so it sees what setNatureOfPayment and the
            // eleven-argument constructor stored.
            return (String)this.arguments.get("NatureOfPayment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAssesmentYear() {
            return (String)this.arguments.get("assesmentYear");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAddress() {
            return (String)this.arguments.get("address");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPincode() {
            return (String)this.arguments.get("pincode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getState() {
            return (String)this.arguments.get("state");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTan() {
            return (String)this.arguments.get("tan");
        }

        /**
         * Returns the same value build() would pass on under "pan" if called now.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getPan() {
            return (String)this.arguments.get("pan");
        }
    }
}
