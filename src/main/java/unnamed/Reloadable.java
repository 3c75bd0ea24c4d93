package unnamed;

/** A screen whose content can be loaded again (ClickActionListener kind 1). */
public interface Reloadable {
    void reload();
}
