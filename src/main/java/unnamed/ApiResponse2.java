package unnamed;

public final class ApiResponse2 {
    @pd1("Message")
    private String message;
    @pd1("Response")
    private Integer response;
    @pd1("Status")
    private Integer status;

    public final String getMessage() {
        return this.message;
    }

    /**
     * This is a boxed Integer, so it needs a null check before unboxing.
     */
    public final Integer getStatus() {
        return this.status;
    }
}
