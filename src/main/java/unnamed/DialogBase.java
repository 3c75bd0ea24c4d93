/*
 * Empty subclass of DialogHost.Entry that adds the Dismissable and Closeable2 interfaces.
 */
package unnamed;

public class DialogBase extends DialogHost.Entry implements Dismissable, Closeable2 {
}
