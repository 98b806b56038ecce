// Stand-in for Google Mobile Ads' load error (the ads SDK is not served here); y is its message.
package w1;

public class j_2 {
    public final String y;

    /**
     * Only the message is kept; the SDK's error also keeps code, domain and cause.
     */
    public j_2(int code, String message, String domain, Object cause, Object responseInfo) {
        this.y = message;
    }
}
