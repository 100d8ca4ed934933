// Stand-in for androidx.databinding (databinding-runtime): not served on Maven Central; only the members this app calls.
package androidx.databinding;

/**
 * Handed to every binding and mapper. The compiler would add adapter getters to it when binding
 * adapters are instance methods; this app's adapters are all static, so it stays empty.
 */
public interface DataBindingComponent {
}
