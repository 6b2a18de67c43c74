/*
 * Stand-in for the sign-in service's error (a sign-in service, not rebuilt here): a code and a
 * message.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
