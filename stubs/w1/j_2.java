// Stand-in for Google Mobile Ads' load error (the ads SDK is not served here); y is its message.
package w1;

public class j_2 {
    public final int code;
    public final String y;
    public final String domain;

    public j_2(int code, String message, String domain, Object cause, Object responseInfo) {
        this.code = code;
        this.y = message;
        this.domain = domain;
    }
}
