// Stand-in for the androidx.databinding runtime (not served by the registry): the component that
// generated bindings pass along. This app installs no binding adapters of its own, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
