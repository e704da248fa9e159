package androidx.databinding;

/** The app registers no binding adapters, so its component has no members. */
public interface DataBindingComponent {
}
