package unnamed;

public final class RedressInfo {

    @pd1("ID")
    private String id;

    @pd1("RedressID")
    private String redressId;

    @pd1("Description")
    private String description;

    @pd1("Operator")
    private String operator;

    @pd1("SubmitFullTime")
    private String submitFullTime;

    @pd1("RedressPrice")
    private String redressPrice;


    /**
     * Only these three fields have getters. id, redressId and redressPrice are not read anywhere
     * in this class.
     */
    public final String getDescription() { return description; }
    public final String getOperator() { return operator; }
    public final String getSubmitFullTime() { return submitFullTime; }
}
