package android.databinding;

/**
 * What the data binding compiler generates for the app: the holder of instance binding adapters.
 * The app's adapters are all static, so it holds none.
 */
public interface DataBindingComponent {
}
