package unnamed;

/** One stored crash log. */
public class DataLog {
    public String apiVersion;
    public String modelPhone;
    public String log;
    public String appCode;
}
