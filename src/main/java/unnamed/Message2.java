package unnamed;

/** One message for the driver, as getMessagesForDriver lists it. */
public final class Message2 {
    public int id;
    public String createdAt;
    public String text;
    public String url;
}
