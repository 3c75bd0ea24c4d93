package unnamed;

/** One choice of a spinner: an id and a title. */
public class SpinnerItem {
    public String id;
    public String title;
    /** 1 for an item made with a numeric id, 2 for one made with a text id. */
    public int type;
    public boolean checked;

    public SpinnerItem(int id, String title) {
        this(String.valueOf(id), title);
        this.type = 1;
    }

    public SpinnerItem(String id, String title) {
        this.id = id;
        this.title = title;
        this.type = 2;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getStringTitle() {
        return title;
    }
}
