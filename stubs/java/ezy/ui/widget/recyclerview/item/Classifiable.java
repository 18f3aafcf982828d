// Stand-in for the unserved ezy.ui library: an item that names its subtype, so items of one class can take different item types.
package ezy.ui.widget.recyclerview.item;

public interface Classifiable {
    long toSubtypeId();
}
