// Stand-in for the Bmob SDK's BmobException (not served here): the error handed to listeners.
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    public BmobException(String message) {
        super(message);
    }
}
