package unnamed;

/** Answer of the app's alerts server: status 1 = done. */
public class AlertResponse {
    private int status;
    private boolean success;
    private String message;

    public int getStatus() { return status; }

    public boolean isSuccess() { return success; }

    public String getMessage() { return message; }
}
