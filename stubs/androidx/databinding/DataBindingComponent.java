// Stand-in for the data binding runtime: the component handed to the bindings (the app defines none).
package androidx.databinding;

public interface DataBindingComponent {
}
