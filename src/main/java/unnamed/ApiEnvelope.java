package unnamed;

public final class ApiEnvelope {
    /**
     * JSON keys are capitalised "Response" and "Status"; status has no getter here.
     */
    @JsonKey("Response")
    private ResponsePayload response;
    @JsonKey("Status")
    private Integer status;

    public final ResponsePayload getResponse() {
        return this.response;
    }
}
