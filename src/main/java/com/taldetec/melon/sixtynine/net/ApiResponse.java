package com.taldetec.melon.sixtynine.net;

/**
 * One answer of the API: the request code and load type the caller sent, whether the server
 * reported success, its message and the data converted for that request code.
 */
public class ApiResponse {

    public int requestCode;
    public int loadType;
    public boolean success;
    public String message;
    public Object data;

    public ApiResponse(int requestCode, int loadType) {
        this.requestCode = requestCode;
        this.loadType = loadType;
    }
}
