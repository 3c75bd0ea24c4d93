package unnamed;

/** The backend call that FileStreamEncoder makes with the stored mobile and token. */
public interface DriverApi {
    Object sendRequest(String username, String password, String first, String second, String third, String mobile, String fourth, String token, RequestCallback callback);
}
