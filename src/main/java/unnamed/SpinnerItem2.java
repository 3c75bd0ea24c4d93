package unnamed;

/** A choice with a subtitle and an icon, picked by ticking it. */
public class SpinnerItem2 {
    public String id;
    public String title;
    public String subtitle;
    public int icon;
    public boolean showSubtitle;
    public boolean checked;

    public SpinnerItem2(String id, String title, String subtitle, int icon, boolean showSubtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.showSubtitle = showSubtitle;
    }
}
