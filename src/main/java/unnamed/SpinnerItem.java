package unnamed;

/** One choice of a spinner: an id and a title. */
public class SpinnerItem {
    public String id;
    public String title;

    public SpinnerItem(int id, String title) {
        this(String.valueOf(id), title);
    }

    public SpinnerItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
