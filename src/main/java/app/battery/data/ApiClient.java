package app.battery.data;

/**
 * Where the GIF list server is. The address is a setting: the system property "gif.server.url",
 * by default this machine on port 8080. Retrofit needs it to end with '/'.
 */
public final class ApiClient {

    /**
     * Holds the base address that GIF list requests are built on; it is read once, when the class
     * loads.
     */
    public static String BASE_URL = System.getProperty("gif.server.url", "http://127.0.0.1:8080/");
}
