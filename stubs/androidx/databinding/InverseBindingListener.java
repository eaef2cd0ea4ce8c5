// Stand-in for the androidx.databinding runtime (not served by the registry): told when a
// two-way bound attribute changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
