package androidx.databinding;

/**
 * What the Android build plugin would generate: the component interface of the app's data
 * binding. The app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
